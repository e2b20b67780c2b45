/*
 * Serves payable records, each carrying a payable amount, a paid amount and a pending amount,
 * through POST endpoints. The endpoints list payables page by page with display labels, submit a
 * payment application against one or more payables, show one application with its lines, and
 * update an application's status. A submission first validates the request. It then checks that
 * the selected payables share source, type, supplier and operating company, and applies merge
 * rules when several orders are involved. After that it writes one detail row per payable, moves
 * each amount into pending via doAction (which loads the payable through checkParamter), and
 * writes one header whose pay number from getPayInfoId ties the rows together.
 */
package com.zenronix.pfsc.service.trade.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.bo.ApplyPayBO;
import com.zenronix.pfsc.api.busi.bo.ApplyPayInfoBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiApplyPayServiceReqBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiApplyPayServiceRspBO;
import com.zenronix.pfsc.api.busi.bo.PayableDetailBO;
import com.zenronix.pfsc.api.busi.bo.QueryApplyPayInfoByIdReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryApplyPayInfoByIdRspBO;
import com.zenronix.pfsc.api.busi.bo.QueryPayableDetailReqBO;
import com.zenronix.pfsc.api.busi.vo.ApplyDetailVO;
import com.zenronix.pfsc.api.trade.PayableService;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import com.zenronix.pfsc.core.dao.ApplyDetailMapper;
import com.zenronix.pfsc.core.dao.ApplyPayInfoMapper;
import com.zenronix.pfsc.dao.PayableDetailMapper;
import com.zenronix.pfsc.core.dao.po.ApplyDetail;
import com.zenronix.pfsc.dao.po.ApplyPayInfoPO;
import com.zenronix.pfsc.dao.po.PayableDetailPO;
import com.zenronix.pfsc.core.dao.vo.PayableDetailVO;
import com.zenronix.pfsc.core.dao.vo.SaleOrderInfoVO;
import com.zenronix.pfsc.enums.ApplyPayStatus;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.enums.PayChannel;
import com.zenronix.pfsc.core.enums.PayResultStatus;
import com.zenronix.pfsc.core.enums.PayablePayType;
import com.zenronix.pfsc.core.enums.PayableStatus;
import com.zenronix.pfsc.enums.PayableType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrderService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.core.service.atom.bo.SaleOrderBO;
import com.zenronix.pfsc.utils.AntiSqlInjectionManage;
import com.zenronix.pfsc.utils.FscStringUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Each operation below is a POST endpoint under this mapping path, with the request object bound
 * from the request body.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.trade.PayableService")
public class PayableServiceImpl implements PayableService {

    private static final Logger logger = LoggerFactory.getLogger(PayableServiceImpl.class);

    @Autowired
    private PayableDetailMapper payableDetailMapper;// 预付应付明细服务

    /**
     * Turns a looked-up enum constant into its display description; used for every status, source
     * and pay-type label below.
     */
    @Autowired
    private EnumsService enumsService;

    /**
     * Looks up supplier, organisation and service-department names by id; it is called once per
     * labelled field per row, so a list page makes several lookups for each record.
     */
    @Autowired
    private OrganizationInfoService organizationInfoService;

    /**
     * Application headers: inserted on submit, read by id for the detail view, status-updated by
     * pay number, and queried for the highest sequence already used in a day's pay numbers.
     */
    @Autowired
    private ApplyPayInfoMapper applyPayInfoMapper;

    /**
     * Per-payable lines of an application; each line stores its header's pay number in applyNo.
     */
    @Autowired
    private ApplyDetailMapper applyDetailMapper;

    /**
     * Used only in qryApplyPayDetail, to fetch the sale order and its receive details for each
     * line's order.
     */
    @Autowired
    private OrderService orderService;


    /*
     * 查询预付应付列表（分页）
     */
    @Override
    @PostMapping(value = "queryPayableListPage")
    public PfscExtRspPageBaseBO<PayableDetailBO> queryPayableListPage(@RequestBody QueryPayableDetailReqBO reqBO) {
        // Guarded so the request's toString is only built when debug logging is on.
        if (logger.isDebugEnabled()) {
            logger.debug("查询预付应付服务入参：" + reqBO.toString());
        }
        // 汇价框架
        if (null != reqBO.getIsShop() && 0 == reqBO.getIsShop()) {
            // An isShop of 0 replaces any source the caller sent with the price-frame source code,
            // so the query filters on that source.
            reqBO.setSource(OrderSource.PRICE_FRAME.getCode());
        }

        // The caller's companyId becomes a filter: "1" puts it in purchaseNo, "2" puts it in
        // supplierId, and any other value leaves both fields as sent.
        if ("1".equals(reqBO.getIsProfessionalOrgExt())) {
            reqBO.setPurchaseNo(reqBO.getCompanyId());
        }
        if ("2".equals(reqBO.getIsProfessionalOrgExt())) {
            reqBO.setSupplierId(reqBO.getCompanyId());
        }

        PfscExtRspPageBaseBO<PayableDetailBO> rspPageBO = new PfscExtRspPageBaseBO<>();
        // Sorting falls back to newest created first unless both sortName and sortOrder are
        // non-empty; sending only one of them is the same as sending neither.
        String orderBy = null;
        if (StringUtils.isEmpty(reqBO.getSortName())
                || StringUtils.isEmpty(reqBO.getSortOrder())) {
            orderBy = " CREATE_DATE desc";
        } else {
            // sqlValidate returning true marks the value as containing disallowed characters; both
            // parts are checked before they are joined into the ORDER BY text.
            if (AntiSqlInjectionManage.sqlValidate(reqBO.getSortName())) {
                logger.error("您发送请求中的参数中含有非法字符");
                throw new PfscExtBusinessException("18000", "您发送请求中的参数中含有非法字符");
            }
            if (AntiSqlInjectionManage.sqlValidate(reqBO.getSortOrder())) {
                logger.error("您发送请求中的参数中含有非法字符");
                throw new PfscExtBusinessException("18000", "您发送请求中的参数中含有非法字符");
            }
            // Column and direction are joined with a single space, e.g. "A" and "desc" give "A
            // desc".
            orderBy = reqBO.getSortName() + " " + reqBO.getSortOrder();
        }
        // 分页
        Page<Map<String, Object>> page = new Page<Map<String, Object>>(reqBO.getPageNo(), reqBO.getPageSize());
        // 获取应付单列表
        List<PayableDetailPO> payableDetailPOs = payableDetailMapper.getListPageByTerms(reqBO, page, orderBy);
        // Stays empty when the query finds nothing, so the response then carries an empty rows
        // list together with the page totals.
        List<PayableDetailBO> payableDetailBOs = new LinkedList<PayableDetailBO>();
        if (!CollectionUtils.isEmpty(payableDetailPOs)) {
            for (PayableDetailPO payableDetailPO : payableDetailPOs) {
                PayableDetailBO singleDetail = new PayableDetailBO();
                // Same-named properties are copied first; the lines below then fill in the labels
                // and the fields that need conversion or a lookup.
                BeanUtils.copyProperties(payableDetailPO, singleDetail);

                // orderId is set in its string form through FscStringUtils rather than left to the
                // property copy.
                singleDetail.setOrderId(FscStringUtils.valueOf(payableDetailPO.getOrderId()));
                // 应付类型
                if (singleDetail.getPayableType() != null) {
                    // Only the payable type is guarded by a null check; the status, source and
                    // pay-type codes below are passed to getInstance as they are.
                    singleDetail.setPayableTypeStr(PayableType.getInstance(payableDetailPO.getPayableType().toString()).getDescr());
                }
                logger.debug("getPayableStatus：" + payableDetailPO.getPayableStatus());
                // 应付状态
                PayableStatus payableEnum = PayableStatus.getInstance(payableDetailPO.getPayableStatus());
                singleDetail.setPayableStatusStr(enumsService.getDescr(payableEnum));
                logger.debug("getPayableStatusStr：" + singleDetail.getPayableStatusStr());
                // 订单来源
                OrderSource orderSourceEnum = OrderSource.getInstance(singleDetail.getSource());
                singleDetail.setSourceStr(enumsService.getDescr(orderSourceEnum));
                // 供应商名称
                String supplierStr = organizationInfoService.querySupplierName(singleDetail.getSupplierId());
                singleDetail.setSupplierStr(supplierStr);
                // 操作机构
                String orgNameStr = organizationInfoService.queryOrgName(singleDetail.getOperatorId());
                singleDetail.setOperatorStr(orgNameStr);
                // 付款类型
                PayablePayType payTypeEnum = PayablePayType.getInstance(singleDetail.getPayType());
                singleDetail.setPayTypeStr(enumsService.getDescr(payTypeEnum));
                // The same pay-type description fills both payTypeStr and payTypeName.
                singleDetail.setPayTypeName(enumsService.getDescr(payTypeEnum));

                // 专业组织机构名称（专业部）
                singleDetail.setProfessionalDepartDescr(organizationInfoService.queryOrgName(singleDetail.getProfessionalDepartId()));
                //营服中心名称
                singleDetail.setServiceDepartDescr(organizationInfoService.queryServiceDepartName(singleDetail.getServiceDepartId()));
                // 分公司名称
                singleDetail.setBranchCompanyName(organizationInfoService.queryOrgName(payableDetailPO.getBranchCompany()));
                singleDetail.setOrderAmt(payableDetailPO.getOrderAmt());

                // A payable counts as fully in payment once paid plus pending reaches its payable
                // amount: payable 100, paid 60, pending 40 gives 100 <= 100 and "Y"; with pending
                // 30 the sum is 90 and the flag is "N".
                BigDecimal totAmt = singleDetail.getPayableAmt();
                BigDecimal paidAmt = singleDetail.getPaidAmt().add(singleDetail.getPendingAmt());
                if (totAmt.compareTo(paidAmt) <= 0) {
                    // 应付单金额全部在付款中及已付款
                    singleDetail.setAllInPaying("Y");// 标识应付单已全部在付款（没有待付款的）
                } else {
                    singleDetail.setAllInPaying("N");
                }
                payableDetailBOs.add(singleDetail);
            }
        }
        // The record count, page count and page number are read from the Page object that was
        // passed into the mapper call.
        rspPageBO.setRows(payableDetailBOs);
        rspPageBO.setRecordsTotal(page.getTotalCount());
        rspPageBO.setTotal(page.getTotalPages());
        rspPageBO.setPageNo(page.getPageNo());
        return rspPageBO;
    }


    /**
     * Validates the request, records one application under a new pay number and moves each
     * requested amount into its payable's pending amount. The method is transactional and the
     * business exception is unchecked, since no method declares it. So a failure on a later
     * payable also rolls back the detail rows and pending amounts already written for earlier
     * ones.
     */
    @Override
    @PostMapping(value = "submitApplyPay")
    @Transactional
    public BusiApplyPayServiceRspBO submitApplyPay(@RequestBody BusiApplyPayServiceReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("付款申请业务服务入参：" + reqBO);
        }

        // The receiving account number and name are required for every channel; the payment
        // voucher is only required when payChannel is "1".
        if (!org.springframework.util.StringUtils.hasText(reqBO.getReceiptAcctNo())) {
            throw new PfscExtBusinessException("18000", "收款方账户不能为空");
        }
        if (!org.springframework.util.StringUtils.hasText(reqBO.getRecAcctName())) {
            throw new PfscExtBusinessException("18000", "收款方户名不能为空");
        }
        // 校验参数
        if (CollectionUtils.isEmpty(reqBO.getApplyPayBOList())) {
            throw new PfscExtBusinessException("18000", "来源、开票编号、付款金额和开票通知编号组成的集合不能为空");
        }
        // 校验非空
        if ("1".equals(reqBO.getPayChannel())
                && !org.springframework.util.StringUtils.hasText(reqBO.getPayVoucher())) {
            throw new PfscExtBusinessException("18000", "付款凭证不能为空");
        }


        // Three parallel lists in request order; the first element of the source and type lists is
        // the reference that every other line must match.
        List<String> payableNoList = new ArrayList<>();
        List<String> sourceList = new ArrayList<>();
        List<Integer> payableTypeList = new ArrayList<>();
        List<ApplyPayBO> applyPayBOList = reqBO.getApplyPayBOList();
        // 校验元素
        for (ApplyPayBO applyPayBO : applyPayBOList) {
            // Each line needs a non-blank payable number, a non-null amount and a non-blank source
            // before it is collected.
            if (!org.springframework.util.StringUtils.hasText(applyPayBO.getPayableNo())) {
                throw new PfscExtBusinessException("18000",
                        "付款编号不能为空");
            }
            if (applyPayBO.getPayAmt() == null) {
                throw new PfscExtBusinessException("18000",
                        "付款金额不能为空");
            }
            if (!org.springframework.util.StringUtils.hasText(applyPayBO.getSource())) {
                throw new PfscExtBusinessException("18000",
                        "来源不能为空");
            }
            payableNoList.add(applyPayBO.getPayableNo());
            sourceList.add(applyPayBO.getSource());
            payableTypeList.add(applyPayBO.getPayableType());
        }

        // 获取单据来源
        String firstSource = sourceList.get(0);
        for (String source : sourceList) {
            // Source codes must be identical across all lines, and compareTo != 0 here acts as
            // plain string inequality; e.g. sources A, A, B fail on the third line.
            if (firstSource.compareTo(source) != 0) {
                throw new PfscExtBusinessException("18000",
                        "不同来源不能一起汇总");
            }
        }

        // All lines must carry the same payable type, compared as Integer values.
        Integer firstPaybaleType = payableTypeList.get(0);
        for (Integer payableType : payableTypeList) {
            if (firstPaybaleType.compareTo(payableType) != 0) {
                throw new PfscExtBusinessException("18000",
                        "应付类行不同不能一起付款");
            }
        }

        // 查询应付记录
        PayableDetailVO payableDetailVO = new PayableDetailVO();
        payableDetailVO.setPayableNos(payableNoList);
        // Loads the stored payables for the requested numbers. A number with no stored record is
        // not caught here; it is caught later by checkParamter inside doAction, which throws
        // 18001.
        List<PayableDetailPO> payableDetailPOs = payableDetailMapper.selectList(payableDetailVO);
        // Ends up holding the first non-null branch company among the loaded payables and is
        // written to the application header.
        Long branchCompany = null;// 分公司

        // 校验供应商是否相同，付款公司是否是申请付款的归属分公司
        Long supplierId = null;
        // Every loaded payable must share the first one's supplier and have an operatorId equal to
        // the caller's companyId. When nothing is loaded, the loop does nothing and supplierId
        // stays null.
        for (PayableDetailPO payableDetailPO : payableDetailPOs) {
            if (supplierId == null) {
                supplierId = payableDetailPO.getSupplierId();
            } else if (!supplierId.equals(payableDetailPO.getSupplierId())) {
                throw new PfscExtBusinessException("18000",
                        "不同供应商不能一起付款");
            }
            if (!reqBO.getCompanyId().equals(payableDetailPO.getOperatorId())) {
                throw new PfscExtBusinessException("18000",
                        "不能办理其他公司的业务");
            }
            if (branchCompany == null) {
                branchCompany = payableDetailPO.getBranchCompany();
            }
        }
        // 特定来源的单据涉及多张订单时，校验是否可以合并付款
        if (OrderSource.ELECTRIC_AREA.getCode().equals(firstSource) ||
                OrderSource.CONSULT_PRICE.getCode().equals(firstSource) ||
                OrderSource.COAL_AREA.getCode().equals(firstSource) ||
                OrderSource.PRICE_FRAME.getCode().equals(firstSource)) {
            // Distinct order ids of the selected payables; the merge rules below apply only when
            // they span more than one order.
            Set<Long> orders = new HashSet<>();
            for (PayableDetailPO payableDetailPO : payableDetailPOs) {
                orders.add(payableDetailPO.getOrderId());
            }
            if (orders.size() > 1) {
                // 校验合同编号是否相同
                if (OrderSource.ELECTRIC_AREA.getCode().equals(firstSource) ||
                        OrderSource.COAL_AREA.getCode().equals(firstSource) ||
                        OrderSource.PRICE_FRAME.getCode().equals(firstSource)) {
                    // For these three sources (the consult-price source is excluded), every
                    // payable needs a purchase agreement code and all codes must match, e.g. codes
                    // X, X, Y reject the batch.
                    String plaAgreementCode = null;
                    for (PayableDetailPO payableDetailPO : payableDetailPOs) {
                        if (!org.springframework.util.StringUtils.hasText(payableDetailPO.getPlaAgreementCode())) {
                            throw new PfscExtBusinessException("18000",
                                    "订单（采购订单编号：" + payableDetailPO.getPurchaseOrderCode() + "）的应付记录上没有记录采购合同编号，不能付款");
                        }
                        if (plaAgreementCode == null) {
                            plaAgreementCode = payableDetailPO.getPlaAgreementCode();
                        } else if (!plaAgreementCode.equals(payableDetailPO.getPlaAgreementCode())) {
                            throw new PfscExtBusinessException("18000",
                                    "采购合同编号不同的订单不能合并付款");
                        }
                    }
                }

                // Reloads every payable of the involved orders, not just the selected ones, so a
                // prepay record on any of those orders blocks the merge even when it was not part
                // of the submission.
                List<Long> purchaseOrderIds = new ArrayList<>(orders);// 查询应付记录
                payableDetailVO = new PayableDetailVO();
                payableDetailVO.setOrderIdList(purchaseOrderIds);
                payableDetailPOs = payableDetailMapper.selectList(payableDetailVO);

                for (PayableDetailPO payableDetailPO : payableDetailPOs) {
                    // 校验付款类型
                    String payType = payableDetailPO.getPayType();
                    // Any prepay-type payable on a merged order is refused; submissions that touch
                    // a single order skip this check.
                    if (PayablePayType.PREPAY.getCode().equals(payType)) {
                        throw new PfscExtBusinessException("18000", "订单（采购订单编号：" + payableDetailPO.getPurchaseOrderCode() + "）有" + PayablePayType.getInstance(payType).getDescr() + "，不能和其他订单合并付款");
                    }
                }
            }
        }
        // 生成付款流水号
        String payno = getPayInfoId();
        // The pay number links the header row and every detail row written below.
        logger.info("流水号：" + payno);
        // Running total of the line amounts, e.g. lines of 30 and 20 give a header payAmt of 50.
        BigDecimal payAmtCount = new BigDecimal(0);
        // 记录付款明细
        for (ApplyPayBO applyPayBO : applyPayBOList) {
            // 付款申请
            payAmtCount = applyPayBO.getPayAmt().add(payAmtCount);
            // Detail rows take operator, supplier and company from the request rather than from
            // the payable, and start in the pay-confirmed status.
            ApplyDetail applyDetail = new ApplyDetail();
            applyDetail.setApplyNo(payno);// 付款流水号
            applyDetail.setPayableNo(applyPayBO.getPayableNo());// 应付单号
            applyDetail.setOperatorId(reqBO.getUserId());
            applyDetail.setSource(applyPayBO.getSource());
            applyDetail.setSupplierId(reqBO.getSupplierId());// 供应商id
            applyDetail.setStatus(ApplyPayStatus.PAY_CONFIRMED.getCode());// 付款确认
            applyDetail.setAmt(applyPayBO.getPayAmt());// 付款金额
            applyDetail.setCompanyId(reqBO.getCompanyId());
            // The row is inserted before doAction checks the amount; if doAction throws, the
            // transaction rolls back this insert as well.
            applyDetailMapper.insert(applyDetail);

            // 提交付款--》更改应付记录中的付款中金额
            doAction(applyPayBO.getPayableNo(), applyPayBO.getPayAmt(), 1);
        }


        // 付款申请记录--》记录本次付款申请
        Date applyDate = new Date();// 申请日期
        ApplyPayInfoPO applyPayInfoPO = new ApplyPayInfoPO();
        // Same-named request fields are copied first; the setters below then overwrite amount, pay
        // number, source, date, operator, status, branch company, channel and voucher fields.
        BeanUtils.copyProperties(reqBO, applyPayInfoPO);
        applyPayInfoPO.setPayAmt(payAmtCount);// 付款金额
        applyPayInfoPO.setPayno(payno);// 付款流水号
        applyPayInfoPO.setSource(firstSource);// 来源
        applyPayInfoPO.setApplyDate(applyDate);// 申请日
        applyPayInfoPO.setOperatorId(reqBO.getUserId());// 申请人
        applyPayInfoPO.setPayStatus(ApplyPayStatus.PAY_CONFIRMED.getCode());// 付款确认（付款结果状态）
        applyPayInfoPO.setBranchCompany(branchCompany);// 分公司
        applyPayInfoPO.setPayChannel("1");// 付款渠道
        applyPayInfoPO.setPayVoucher(reqBO.getPayVoucher());// 付款凭证
        applyPayInfoPO.setPayVoucherName(reqBO.getPayVoucherName());// 付款凭证名称
        // Inserted last, only after every payable update has succeeded.
        applyPayInfoMapper.insert(applyPayInfoPO);

        // The response object is returned empty; success is signalled by the absence of an
        // exception.
        BusiApplyPayServiceRspBO rspBO = new BusiApplyPayServiceRspBO();
        return rspBO;
    }

    /**
     * Builds the view of one application: its header with display labels, then one row per detail
     * line merged with the current state of its payable. A missing header, an application with no
     * lines, or a line whose payable cannot be found each raise code 18001.
     */
    @Override
    @PostMapping(value = "qryApplyPayDetail")
    public QueryApplyPayInfoByIdRspBO qryApplyPayDetail(@RequestBody QueryApplyPayInfoByIdReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("查询付款申请详情服务入参：" + reqBO.toString());
        }

        //参数校验
        if (reqBO.getId() == null) {
            throw new PfscExtBusinessException("18000", "入参[ID]不能为空");
        }

        //返回对象
        QueryApplyPayInfoByIdRspBO queryApplyPayInfoByIdRspBO = new QueryApplyPayInfoByIdRspBO();

        ApplyPayInfoPO applyPayInfoPO = applyPayInfoMapper.getModelById(reqBO.getId());
        if (applyPayInfoPO == null) {
            throw new PfscExtBusinessException("18001", "付款申请不存在");
        }
        ApplyPayInfoBO applyPayInfoBO = new ApplyPayInfoBO();
        BeanUtils.copyProperties(applyPayInfoPO, applyPayInfoBO);
        //付款所需的参数转换
        if (applyPayInfoBO.getPayChannel() != null) {
            // The channel label is resolved from the channel's string form, and only when a
            // channel is set.
            applyPayInfoBO.setPayChannelStr(PayChannel.getInstance(applyPayInfoBO.getPayChannel().toString()).getDescr());
        }
        PayResultStatus payResultEnum = PayResultStatus.getInstance(applyPayInfoBO.getPayStatus());
        applyPayInfoBO.setPayStatusStr(enumsService.getDescr(payResultEnum));
        OrderSource orderSourceEnum = OrderSource.getInstance(applyPayInfoBO.getSource());
        applyPayInfoBO.setSourceStr(enumsService.getDescr(orderSourceEnum));
        // 供应商名称
        String supplierStr = organizationInfoService.querySupplierName(applyPayInfoBO.getSupplierId());
        applyPayInfoBO.setSupplierStr(supplierStr);
        // The supplier name fills both supplierStr and supplierName.
        applyPayInfoBO.setSupplierName(supplierStr);
        // The header's pay method is labelled through the payable pay-type enum.
        PayablePayType psPayTypeEnum = PayablePayType.getInstance(applyPayInfoBO.getPayMathod());
        applyPayInfoBO.setPayMathodStr(enumsService.getDescr(psPayTypeEnum));

        queryApplyPayInfoByIdRspBO.setApplyPayInfoBO(applyPayInfoBO);

        //根据id查询应付记录明细
        List<ApplyDetail> applyDetails = applyDetailMapper.selectPayableList(reqBO.getId());
        // An application with no detail lines is reported the same way as a missing application,
        // with code 18001.
        if (CollectionUtils.isEmpty(applyDetails)) {
            throw new PfscExtBusinessException("18001", "付款申请明细不存在");
        }

        List<ApplyDetailVO> rows = new LinkedList<ApplyDetailVO>();
        for (ApplyDetail singleDetail : applyDetails) {
            //根据应付单号获取最新状态
            PayableDetailPO singlePayable = payableDetailMapper.getModelById(singleDetail.getPayableNo());
            if (singlePayable == null) {
                throw new PfscExtBusinessException("18001", "付款申请明细不存在");
            }
            singlePayable.getPayType();

            ApplyDetailVO payableDetailBO = new ApplyDetailVO();
            BeanUtils.copyProperties(singleDetail, payableDetailBO);
            // Copied after the detail line, so any same-named field present on both, such as
            // supplierId or source, takes the payable's value.
            BeanUtils.copyProperties(singlePayable, payableDetailBO);//同名字段以预付单为准

            // 应付类型
            if (payableDetailBO.getPayableType() != null) {
                payableDetailBO.setPayableTypeStr(PayableType.getInstance(payableDetailBO.getPayableType().toString()).getDescr());
            }
            // The status is labelled through the pay-result enum, not the payable status enum used
            // in the list view.
            PayResultStatus payResultStatus = PayResultStatus.getInstance(payableDetailBO.getStatus());
            payableDetailBO.setPayResultStatusStr(enumsService.getDescr(payResultStatus));
            OrderSource orderSourceEnum2 = OrderSource.getInstance(payableDetailBO.getSource());
            payableDetailBO.setSourceStr(enumsService.getDescr(orderSourceEnum2));

            //供应商名称
            String supplierStr2 = organizationInfoService.querySupplierName(payableDetailBO.getSupplierId());
            payableDetailBO.setSupplierStr(supplierStr2);

            // 操作机构
            String orgNameStr = organizationInfoService.queryOrgName(payableDetailBO.getOperatorId());
            payableDetailBO.setOperatorStr(orgNameStr);

            // 售后接口参数值获取
            SaleOrderBO saleOrderBO = orderService.obtainSaleOrder(singlePayable.getOrderId());
            SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
// 来源
            saleOrderInfoVO.setSource(singlePayable.getSource());
// 销售订单id
            saleOrderInfoVO.setOrderId(saleOrderBO.getSaleOrderId());
// 销售订单编码
            saleOrderInfoVO.setSaleOrderCode(saleOrderBO.getSaleOrderCode());
// 获取售后参数
            orderService.obtainReceiveDetail(saleOrderInfoVO);

            rows.add(payableDetailBO);
        }

        queryApplyPayInfoByIdRspBO.setRows(rows);

        return queryApplyPayInfoByIdRspBO;
    }

    /**
     * Sets the status of the applications that have the given pay number to the string form of the
     * request's status. Any exception from building or running the update is logged and rethrown
     * with code 18000; on success the response code is 0000.
     */
    @Override
    @PostMapping(value = "updateApplyPay")
    public PfscExtRspBaseBO updateApplyPay(@RequestBody BusiApplyPayServiceReqBO reqBO) {
        PfscExtRspBaseBO pfscExtRspBaseBO = new PfscExtRspBaseBO();
        try {
            ApplyPayInfoPO applyPayInfoPO = new ApplyPayInfoPO();
            applyPayInfoPO.setPayno(reqBO.getPayNo());
            applyPayInfoPO.setPayStatus(reqBO.getPayStatus().toString());
            applyPayInfoMapper.updateStatusBatch(applyPayInfoPO);
            pfscExtRspBaseBO.setRespCode("0000");
            pfscExtRspBaseBO.setRespDesc("成功");
        } catch (Exception e) {
            logger.error("修改应付信息失败", e);
            throw new PfscExtBusinessException("18000", "修改应付信息失败");
        }
        return pfscExtRspBaseBO;
    }

    /**
     * Builds the next pay number from a fixed prefix, the current date as yyyyMMdd and a six-digit
     * sequence. The mapper returns the highest sequence already used under that prefix and date.
     * If there is none, the sequence starts at 000001; otherwise it is that value plus one, e.g.
     * 000041 becomes 000042. A value of 999999 plus one formats to seven digits.
     */
    private String getPayInfoId() {
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
        // The Long round trip returns the same eight digits, since a yyyyMMdd value has no leading
        // zero.
        String dateL = (Long.valueOf(df.format(new Date()))).toString();
        String prefix = "CGFK";
        String maxNum = applyPayInfoMapper.selectMaxPayNoNum(prefix + dateL);
        String num = "000001";
        if (maxNum != null && !"".equals(maxNum)) {
            num = maxNum;
            num = String.format("%06d", Integer.parseInt(num) + 1);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(prefix).append(dateL).append(num);
        return sb.toString();
    }

    /**
     * 处理金额,写应付相关的金额.
     *
     * @param payableNo 应付记录号
     * @param amount    写的金额
     * @param actType   操作类型：1 申请付款，3 付款成功，其他 扣减付款中金额
     */
    private void doAction(String payableNo, BigDecimal amount, int actType) {
        logger.debug("---准备处理应付单的相关金额操作,应付单号=" + payableNo + ",涉及金额="
                + amount + ",actType=" + actType);
        // 校验参数
        PayableDetailPO payable = checkParamter(payableNo, amount);
        // The pending and payable amounts must both be present before any comparison; a missing
        // one is reported as a data error with code 18000.
        if (payable.getPendingAmt() == null) {
            logger.debug("应付单的付款中金额(pendingAmt)为null,应付单号="
                    + payableNo);
            throw new PfscExtBusinessException("18000", "此应付单的付款中金额数据异常");
        }
        if (payable.getPayableAmt() == null) {
            logger.debug("应付单的付款金额(payableAmt)为null,应付单号="
                    + payableNo);
            throw new PfscExtBusinessException("18000", "此应付单的付款金额数据异常");
        }
        // forUpdate carries the fields to change plus the payable number as key; its pending and
        // paid fields hold the amount of this change (negated when releasing), not new totals.
        PayableDetailPO forUpdate = new PayableDetailPO();
        forUpdate.setPayableAmt(payable.getPendingAmt());
        if (actType == 1) {// 申请付款：增加付款中金额，状态变为付款中
            // 校验金额未超出总金额及剩余金额
            if (payable.getPayableAmt().compareTo(amount) < 0) {
                logger.debug("应付付款失败,应付单=" + payableNo + ",涉及金额=" + amount
                        + ",总金额=" + payable.getPayableAmt());
                throw new PfscExtBusinessException("18000", "涉及的金额超出应付单号的总金额"
                        + payable.getPayableAmt());
            }
            // Remaining = total − paid − pending: total 100, paid 30, pending 50 leaves 20, so 25
            // is rejected and 20 is accepted.
            BigDecimal remainAmt = payable.getPayableAmt()
                    .subtract(payable.getPaidAmt())
                    .subtract(payable.getPendingAmt());
            if (remainAmt.compareTo(amount) < 0) {
                logger.debug("应付付款失败,超出剩余金额,应付单=" + payableNo + ",涉及金额="
                        + amount + ",剩余金额=" + remainAmt);
                throw new PfscExtBusinessException("18000", "涉及的金额超出剩余需支付的金额"
                        + remainAmt);
            }
            forUpdate.setPendingAmt(amount);
            // Each accepted application moves the payable to PAYING, even when part of it has
            // already been paid.
            forUpdate.setPayableStatus(PayableStatus.PAYING.getCode());
        } else {
            BigDecimal pendingAmt = payable.getPendingAmt();
            BigDecimal paidAmt = payable.getPaidAmt();

            // Release and success both take money out of pending, so the amount may not exceed
            // what is currently pending.
            if (pendingAmt.compareTo(amount) < 0) {
                logger.debug("应付付款失败,超出付款中金额,应付单=" + payableNo + ",涉及金额="
                        + amount + ",付款中金额=" + payable.getPendingAmt());
                throw new PfscExtBusinessException("18000", "涉及的金额超出付款中的金额"
                        + payable.getPendingAmt());
            }
            if (actType == 3) {// 付款成功：增加已付款金额
                // 已付款+M
                paidAmt = paidAmt.add(amount);
                // Full payment is detected by exact equality after adding: total 100, paid 60,
                // amount 40 gives 100 and SUCCESS; with paid 50 the sum is 90 and the status is
                // left unchanged.
                if (paidAmt.compareTo(payable.getPayableAmt()) == 0) {
                    // 整单付款完成
                    forUpdate.setPayableStatus(PayableStatus.SUCCESS.getCode());
                }
                forUpdate.setPaidAmt(amount);
            }
            // In both non-apply cases pending falls by the amount; on success that money moves
            // from pending to paid.
            forUpdate.setPendingAmt(amount.negate());
            pendingAmt = pendingAmt.subtract(amount);
            // The status goes back to PENDING only when nothing remains pending and nothing has
            // been paid: total 100, paid 0, pending 40, releasing 40 gives 0 and 0. With paid 30
            // the status is kept, and a success always has paid above zero.
            if (pendingAmt.compareTo(BigDecimal.ZERO) == 0
                    && paidAmt.compareTo(BigDecimal.ZERO) == 0) {
                forUpdate.setPayableStatus(PayableStatus.PENDING.getCode());
            }
        }
        forUpdate.setPayableNo(payableNo);
        logger.debug("准备修改应付单的相关金额,act=" + actType + ",参数=" + forUpdate);
        // Any result other than exactly one changed row is reported as the payable having changed
        // since it was read. The exception also rolls back the submitting transaction.
        int cnt = payableDetailMapper.updateAmount(forUpdate);
        if (cnt != 1) {
            logger.error("应付单设置付款金额失败,应付单=" + payableNo + ",金额="
                    + amount + ",更新数=" + cnt);
            throw new PfscExtBusinessException("18006", "付款申请失败,此预付单发生了变化,请重新操作.");
        }
    }

    /**
     * Validates the inputs and loads the payable by its number. A blank number, or an amount that
     * is null, zero or negative, fails with code 0001. A lookup error is wrapped as 18000 with its
     * message, and a missing record gives 18001; otherwise the loaded payable is returned, never
     * null.
     */
    private PayableDetailPO checkParamter(String payableNo, BigDecimal amount) {
        if (!org.springframework.util.StringUtils.hasText(payableNo)) {
            throw new PfscExtBusinessException("0001", "应付单号必须输入");
        }
        if (amount == null || amount.compareTo(BigDecimal.ZERO) <= 0) {
            throw new PfscExtBusinessException("0001", "涉及金额必须大于0");
        }
        PayableDetailPO payable = null;
        try {
            payable = payableDetailMapper.getModelById(payableNo);
        } catch (Exception e) {
            logger.error("查询应付单失败,应付单=" + payableNo, e);
            throw new PfscExtBusinessException("18000", "查询应付单失败" + e.getMessage());
        }
        if (payable == null) {
            logger.debug("应付单不存在,应付单=" + payableNo);
            throw new PfscExtBusinessException("18001", "应付单不存在");
        }
        return payable;
    }
}
