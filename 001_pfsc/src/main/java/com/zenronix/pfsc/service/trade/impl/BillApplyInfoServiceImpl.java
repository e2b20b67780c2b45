/*
 * Runs the life cycle of an invoice request ("bill apply") against stored sale orders, sale items
 * and received invoices. Creating a request stores the header, links orders and items to a new
 * apply number and may notify a separate service. Listing and detail queries read it back.
 * Cancelling unlinks the orders and items. Verification compares the request header and each order
 * item with the invoices and their lines, and in signing mode writes adjusted amounts, a payable
 * bill, an outstock record and new statuses. The class keeps no mutable state of its own: every
 * step shares data only through the mappers and the apply number, so a request must exist before
 * it can be verified or cancelled.
 */
package com.zenronix.pfsc.service.trade.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.BusiApplyCreateNotificationService;
import com.zenronix.pfsc.api.busi.BusiCreateOutstockInfoService;
import com.zenronix.pfsc.api.busi.ReconciliationHisService;
import com.zenronix.pfsc.api.busi.bo.BusiCreateOutstockInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiNotificationReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryPayPurchaseOrderInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.ReconciliationReqBo;
import com.zenronix.pfsc.api.busi.vo.InvoiceHeaderVO;
import com.zenronix.pfsc.api.busi.vo.InvoiceVeriySamp;
import com.zenronix.pfsc.core.api.vo.busi.MatchingResult;
import com.zenronix.pfsc.api.busi.vo.ReconciliationHisVo;
import com.zenronix.pfsc.api.busi.vo.ReconciliationRspVo;
import com.zenronix.pfsc.api.trade.BillApplyInfoService;
import com.zenronix.pfsc.api.trade.bo.BillApplyInfoReqBO;
import com.zenronix.pfsc.api.trade.bo.BillApplyInfoRspBO;
import com.zenronix.pfsc.api.trade.bo.BusiApplyInvoiceVerifyReqBO;
import com.zenronix.pfsc.api.trade.bo.BusiApplyInvoiceVerifyRspBO;
import com.zenronix.pfsc.api.zm.bo.AddBillApplyInfoReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.dao.PayInvoiceInfoMapper;
import com.zenronix.pfsc.dao.PayItemInfoMapper;
import com.zenronix.pfsc.dao.SaleInvoiceInfoMapper;
import com.zenronix.pfsc.dao.SaleItemInfoMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.dao.po.PayableDetailPO;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceDetail;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceInfo;
import com.zenronix.pfsc.dao.po.SaleItemInfo;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;
import com.zenronix.pfsc.core.dao.vo.BillApplyInfoVO;
import com.zenronix.pfsc.core.dao.vo.SaleInvoiceDetailVO;
import com.zenronix.pfsc.dao.vo.SaleItemInfoVO;
import com.zenronix.pfsc.core.dao.vo.SaleOrderInfoVO;
import com.zenronix.pfsc.dao.vo.Statis;
import com.zenronix.pfsc.enums.BillStatus;
import com.zenronix.pfsc.core.enums.InvoiceClasses;
import com.zenronix.pfsc.core.enums.InvoiceType;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.AccountantEngineService;
import com.zenronix.pfsc.service.atom.PayableService;
import com.zenronix.umcext.ability.account.UmcQryEnterpriseAccountListAbilityService;
import com.zenronix.umcext.ability.account.bo.UmcEnterpriseAccountAbilityBO;
import com.zenronix.umcext.ability.account.bo.UmcQryEnterpriseAccountListNoPageAbilityReqBO;
import com.zenronix.umcext.ability.account.bo.UmcQryEnterpriseAccountListNoPageAbilityRspBO;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Each public method is a POST endpoint under this base path and takes its request object as a
 * JSON body.
 */
@RestController
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.trade.BillApplyInfoService")
public class BillApplyInfoServiceImpl implements BillApplyInfoService {

    private static final Logger logger = LoggerFactory.getLogger(BillApplyInfoServiceImpl.class);

    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;

    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;
    @Autowired
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;
    @Autowired
    private SaleItemInfoMapper saleItemInfoMapper;
    @Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;
    @Autowired
    private PayInvoiceInfoMapper payInvoiceInfoMapper;

    @Autowired
    private PayItemInfoMapper payItemInfoMapper;

    @Autowired
    private BusiCreateOutstockInfoService busiCreateOutstockInfoService;
    @Autowired
    private PayableService payableService;

    @Autowired
    private AccountantEngineService accountantEngineService;

    /**
     * Used only by the list query, to turn purchase project IDs into account names in one batch
     * call.
     */
    @Autowired 
    private UmcQryEnterpriseAccountListAbilityService umcQryEnterpriseAccountListAbilityService;

    /**
     * Used only when a request is created from a reconciliation batch, to fetch the order IDs of
     * that batch.
     */
    @Autowired
    private ReconciliationHisService reconciliationHisService;

    /**
     * Used only on the batch path of addBillApplyInfo, to raise a notification for the batch's
     * orders.
     */
    @Autowired
    private BusiApplyCreateNotificationService busiApplyCreateNotificationService;


    /**
     * Creates a request header with a new apply number, then links the orders and items named by
     * the request to it. The orders come either from a reconciliation batch (when batchNo is set)
     * or from the listed inspection IDs. Linking sets each matching order to status "01" and
     * writes the apply number onto orders and items. A request that yields no order codes and no
     * inspection IDs ends in an exception.
     */
    @PostMapping(value = "addBillApplyInfo")
    @Override
    public PfscExtRspBaseBO addBillApplyInfo(@RequestBody AddBillApplyInfoReqBO addBillApplyInfoReqBO) {
        PfscExtRspBaseBO pfscExtRspBaseBO = new PfscExtRspBaseBO();
        // These three null checks run before the try block, so their specific messages reach the
        // caller; a failure inside the try is replaced by the generic message in the catch.
        if (addBillApplyInfoReqBO == null) {
            throw new PfscExtBusinessException("18000", "生产开票申请单入参不能为空");
        }
        if (addBillApplyInfoReqBO.getMailAddrInfo() == null) {
            throw new PfscExtBusinessException("18000", "邮寄信息入参不能为空");
        }
        if (addBillApplyInfoReqBO.getInvoiceInfo() == null) {
            throw new PfscExtBusinessException("18000", "发票信息入参不能为空");
        }
        try {
            BillApplyInfo billApplyInfo = new BillApplyInfo();
            String applyNo = getBillApplyNo();
            // The order matters: request properties are copied first, mail address properties then
            // overwrite any field with the same name, and the explicit setters that follow
            // override both.
            BeanUtils.copyProperties(addBillApplyInfoReqBO, billApplyInfo);
            billApplyInfo.setApplyNo(applyNo);
            billApplyInfo.setPurchaseName(addBillApplyInfoReqBO.getPurchaseName());
            BeanUtils.copyProperties(addBillApplyInfoReqBO.getMailAddrInfo(), billApplyInfo);
            billApplyInfo.setApplyDate(new Date());
            billApplyInfo.setSubUserName(addBillApplyInfoReqBO.getName());
            // A new request always starts with apply type "00" and bill status "00".
            billApplyInfo.setApplyType("00");
            billApplyInfo.setBillStatus("00");
            billApplyInfo.setOperUnitNo(addBillApplyInfoReqBO.getCompanyId());
            billApplyInfo.setOperUnitName(addBillApplyInfoReqBO.getCompanyName());
            InvoiceHeaderVO invoiceInfo = addBillApplyInfoReqBO.getInvoiceInfo();
            billApplyInfo.setInvoceName(invoiceInfo.getInvoiceTitle());

            logger.error("invType"+invoiceInfo.getInvoiceType());
            // The request's invoice type code gives both stored values. 0 gives the SPECIAL type
            // with paper class, 2 gives the NORMAL type with electronic class, and any other value
            // such as 1 gives the NORMAL type with paper class. The type is stored as the string
            // form of the enum's integer code; the queries parse it back with Integer.parseInt.
            Integer invType = invoiceInfo.getInvoiceType()==0 ?
                InvoiceType.SPECIAL.getCode() : InvoiceType.NORMAL.getCode();
            if (invType != null) {
                billApplyInfo.setInvoiceType(invType.toString());
            }
            String invClass = invoiceInfo.getInvoiceType()==2?
                InvoiceClasses.ELECTRONIC_INVOICE.getCode() : InvoiceClasses.PAPER_INVOICE.getCode();
            billApplyInfo.setInvoiceClasses(invClass);

            billApplyInfo.setTaxNo(invoiceInfo.getTaxpayerId());
            billApplyInfo.setPhone(invoiceInfo.getPhone());
            billApplyInfo.setBankName(invoiceInfo.getBank());
            billApplyInfo.setBankAcctNo(invoiceInfo.getAccount());
            billApplyInfo.setAddr(invoiceInfo.getAddress());

            // The header is inserted before any order is linked, and this method has no
            // transaction annotation of its own.
            billApplyInfoMapper.insertSelective(billApplyInfo);


            List<String> orderCodes = new ArrayList<>();
            List<Long> ids = new ArrayList<>();
            // In batch mode only order codes are collected and ids stays empty; in the other mode
            // only inspection IDs are collected. The update below matches on whichever list is
            // filled.
            if(addBillApplyInfoReqBO.getBatchNo() != null){
                logger.error("#######BatchNo#######:"+addBillApplyInfoReqBO.getBatchNo());
                ReconciliationReqBo condition = new ReconciliationReqBo();
                condition.setVersionNo(addBillApplyInfoReqBO.getBatchNo());
                condition.setTabId(1);
                // supplierNo must be non-null here, because intValue() is called on it directly.
                condition.setSupplierNo(addBillApplyInfoReqBO.getSupplierNo().intValue());
                ReconciliationRspVo reconciliationRspVo = reconciliationHisService.getReceiptInfoByTabId(condition);
                // With no reconciliation rows, no notification is sent and orderCodes stays empty,
                // so the check below throws.
                if(reconciliationRspVo != null && reconciliationRspVo.getRows() != null && reconciliationRspVo.getRows().size() > 0){
                    for (ReconciliationHisVo reconciliationHisVo : reconciliationRspVo.getRows()) {
                        orderCodes.add(reconciliationHisVo.getOrderId());
                    }
                    BusiNotificationReqBO busiNotificationReqBO = new BusiNotificationReqBO();
                    BeanUtils.copyProperties(addBillApplyInfoReqBO,busiNotificationReqBO);
                    busiNotificationReqBO.setOrderCodes(orderCodes);
                    // The operating unit for the notification is taken from the first
                    // reconciliation row only.
                    busiNotificationReqBO.setOperUnitNo(reconciliationRspVo.getRows().get(0).getOperUnitNo());
                    busiNotificationReqBO.setSupplierNo(addBillApplyInfoReqBO.getSupplierNo());
                    busiNotificationReqBO.setSource(addBillApplyInfoReqBO.getSource().toString());
                    busiApplyCreateNotificationService.applyCreateNotification(busiNotificationReqBO);
                }
            }else{
                // This path requires getQueryPayPurchaseOrderInfoReqBOs() to be non-null, since
                // both the log line and the loop call methods on it.
                logger.error("#######getQueryPayPurchaseOrderInfoReqBOs#######:"+addBillApplyInfoReqBO.getQueryPayPurchaseOrderInfoReqBOs().size());
                for (QueryPayPurchaseOrderInfoReqBO queryPayPurchaseOrderInfoReqBO : addBillApplyInfoReqBO.getQueryPayPurchaseOrderInfoReqBOs()) {
                    ids.add(queryPayPurchaseOrderInfoReqBO.getInspectionId());
                }
            }
            // Orders and items are updated through one condition object carrying both lists. These
            // are the rows that cancelBillApplyInfoStatus later finds again by apply number.
            if (ids.size() > 0 || orderCodes.size() > 0) {
                logger.error("####### ids #######:"+ids.size());
                SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
                SaleOrderInfo saleOrderInfo = new SaleOrderInfo();
                saleOrderInfoVO.setInspectionIdList(ids);
                saleOrderInfoVO.setSaleOrderCodeList(orderCodes);
                saleOrderInfo.setOrderStatus("01");
                saleOrderInfo.setApplyNo(applyNo);
                saleOrderInfoMapper.updateByCondition(saleOrderInfoVO, saleOrderInfo);
                SaleItemInfoVO saleItemInfoVO = new SaleItemInfoVO();
                SaleItemInfo saleItemInfo = new SaleItemInfo();
                saleItemInfo.setApplyNo(applyNo);
                saleItemInfoVO.setInspectionIdList(ids);
                saleItemInfoVO.setSaleOrderCodeList(orderCodes);
                saleItemInfoMapper.updateByCondition(saleItemInfoVO, saleItemInfo);
            } else {
                // This is thrown inside the try, so the catch below replaces it and the caller
                // sees the generic failure message instead.
                throw new PfscExtBusinessException("18000", "订单编号不能为空");
            }

            pfscExtRspBaseBO.setRespCode("0000");
            pfscExtRspBaseBO.setRespDesc("成功");
            return pfscExtRspBaseBO;
        } catch (Exception e) {
            logger.error("生产开票申请单失败", e);
            throw new PfscExtBusinessException("18000", "生产开票申请单失败");
        }
    }

    /**
     * Returns one page of requests, newest apply date first. Each row is enriched with the fields
     * of its invoice, the purchase project's account name and readable texts for status, invoice
     * class, invoice type and payment flag. It uses three database reads plus one account-service
     * call per page, not one call per row.
     */
    @PostMapping(value = "qryBillApplyInfoList")
    @Override
    public PfscExtRspPageBaseBO<BillApplyInfoRspBO> qryBillApplyInfoList(@RequestBody BillApplyInfoReqBO billApplyInfoReqBO) {
        PfscExtRspPageBaseBO<BillApplyInfoRspBO> rspBO = new PfscExtRspPageBaseBO();
        try {
            BillApplyInfoVO billApplyInfoVO = new BillApplyInfoVO();
            List<BillApplyInfoRspBO> billApplyInfoRspBOs = new ArrayList<>();
            BeanUtils.copyProperties(billApplyInfoReqBO, billApplyInfoVO);
            billApplyInfoVO.setOrderBy("APPLY_DATE DESC");
            // The mapper fills the page object during getListPage; its totals are copied into the
            // response after the loop.
            Page<Map<String, Object>> page = new Page<>(billApplyInfoReqBO.getPageNo(), billApplyInfoReqBO.getPageSize());

            List<BillApplyInfo> billApplyInfos = billApplyInfoMapper.getListPage(billApplyInfoVO, page);
            if (billApplyInfos != null) {
                // The contains checks keep both ID lists free of duplicates, so each project and
                // each apply number is sent once to the batch lookups.
                List<Long> inAccountIds = new ArrayList<>();
                List<String> applyNos = new ArrayList<>();
                for (BillApplyInfo billApplyInfo : billApplyInfos) {
                    if (!inAccountIds.contains(billApplyInfo.getPurchaseProjectId())) {
                        inAccountIds.add(billApplyInfo.getPurchaseProjectId());
                    }
                    if (!applyNos.contains(billApplyInfo.getApplyNo())) {
                        applyNos.add(billApplyInfo.getApplyNo());
                    }
                }
                //查询发票
                List<SaleInvoiceInfo> saleInvoiceInfos = saleInvoiceInfoMapper.selectByapplyNoList(applyNos);
                // When several invoices share an apply number, the map keeps the last one
                // returned, so only that invoice's fields reach the row.
                Map<String, SaleInvoiceInfo> maps = new HashMap<>();
                for (SaleInvoiceInfo saleInvoiceInfo : saleInvoiceInfos) {
                    maps.put(saleInvoiceInfo.getApplyNo(), saleInvoiceInfo);
                }

                Map<Long, String> map = new HashMap<>();
                UmcQryEnterpriseAccountListNoPageAbilityReqBO umcQryEnterpriseAccountListNoPageAbilityReqBO = new UmcQryEnterpriseAccountListNoPageAbilityReqBO();
                umcQryEnterpriseAccountListNoPageAbilityReqBO.setInAccountIds(inAccountIds);
                UmcQryEnterpriseAccountListNoPageAbilityRspBO rspBo = umcQryEnterpriseAccountListAbilityService.qryEnterpriseAccountListNoPage(umcQryEnterpriseAccountListNoPageAbilityReqBO);
                // A null or empty account response leaves the map empty, and project names then
                // stay null instead of failing the query.
                if (rspBo != null && rspBo.getRows() != null && rspBo.getRows().size() > 0) {
                    for (UmcEnterpriseAccountAbilityBO umcEnterpriseAccountAbilityBO : rspBo.getRows()) {
                        map.put(umcEnterpriseAccountAbilityBO.getAccountId(), umcEnterpriseAccountAbilityBO.getAccountName());
                    }
                }

                for (BillApplyInfo billApplyInfo : billApplyInfos) {
                    BillApplyInfoRspBO billApplyInfoRspBO = new BillApplyInfoRspBO();
                    BeanUtils.copyProperties(billApplyInfo, billApplyInfoRspBO);
                    // The invoice is copied after the request header, so invoice properties with
                    // the same name override the header's values in the response row.
                    if (maps.get(billApplyInfo.getApplyNo()) != null) {
                        BeanUtils.copyProperties(maps.get(billApplyInfo.getApplyNo()), billApplyInfoRspBO);
                    }
                    if (billApplyInfo.getBillStatus() != null) {
                        billApplyInfoRspBO.setBillStatusStr(BillStatus.getInstance(billApplyInfo.getBillStatus()).getDescr());
                    }
                    if (billApplyInfo.getInvoiceClasses() != null) {
                        billApplyInfoRspBO.setInvoiceClassesStr(InvoiceClasses.getInstance(billApplyInfo.getInvoiceClasses()).getDescr());
                    }
                    if (billApplyInfo.getInvoiceType() != null) {
                        billApplyInfoRspBO.setInvoiceTypeStr(InvoiceType.getInstance(Integer.parseInt(billApplyInfo.getInvoiceType())).getDescr());
                    }
                    if (billApplyInfo.getPurchaseProjectId() != null) {
                        billApplyInfoRspBO.setPurchaseProjectName(map.get(billApplyInfo.getPurchaseProjectId()));
                    }
                    // A payment flag of 1 gives the text meaning "no"; any other value, including
                    // null, gives the text meaning "yes".
                    if (billApplyInfo.getIsPay() != null && billApplyInfo.getIsPay() == 1) {
                        billApplyInfoRspBO.setIsPayStr("否");
                    } else {
                        billApplyInfoRspBO.setIsPayStr("是");
                    }
                    billApplyInfoRspBOs.add(billApplyInfoRspBO);
                }
                rspBO.setRows(billApplyInfoRspBOs);
                // Paging fields are set only when the mapper returned a list; with a null list the
                // response carries just the success code.
                rspBO.setRecordsTotal(page.getTotalCount());
                rspBO.setTotal(page.getTotalPages());
                rspBO.setPageNo(page.getPageNo());
            }
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        } catch (Exception e) {
            logger.error("查询开票申请单失败", e);
            throw new PfscExtBusinessException("18000", "查询开票申请单失败");
        }
    }

    /**
     * Loads one request by its apply number and adds the same status, invoice class and invoice
     * type texts the list query adds. Invoice and account enrichment are not done here.
     */
    @PostMapping(value = "qryBillApplyInfoDetail")
    @Override
    public BillApplyInfoRspBO qryBillApplyInfoDetail(@RequestBody BillApplyInfoReqBO billApplyInfoReqBO) {
        if (billApplyInfoReqBO.getApplyNo() == null) {
            throw new PfscExtBusinessException("18000", "开票申请单号不能为空");
        }
        BillApplyInfoRspBO billApplyInfoRspBO = new BillApplyInfoRspBO();
        try {
            BillApplyInfo billApplyInfo = billApplyInfoMapper.selectByPrimaryKey(billApplyInfoReqBO.getApplyNo());
            // An unknown apply number gives an empty response object with no error.
            if (billApplyInfo != null) {
                BeanUtils.copyProperties(billApplyInfo, billApplyInfoRspBO);
                if (billApplyInfo.getBillStatus() != null) {
                    billApplyInfoRspBO.setBillStatusStr(BillStatus.getInstance(billApplyInfo.getBillStatus()).getDescr());
                }
                if (billApplyInfo.getInvoiceClasses() != null) {
                    billApplyInfoRspBO.setInvoiceClassesStr(InvoiceClasses.getInstance(billApplyInfo.getInvoiceClasses()).getDescr());
                }
                if (billApplyInfo.getInvoiceType() != null) {
                    billApplyInfoRspBO.setInvoiceTypeStr(InvoiceType.getInstance(Integer.parseInt(billApplyInfo.getInvoiceType())).getDescr());
                }
            }
            return billApplyInfoRspBO;
        } catch (Exception e) {
            logger.error("查询开票申请单失败详情", e);
            throw new PfscExtBusinessException("18000", "查询开票申请单失败详情");
        }
    }

    /**
     * Cancels a request. Once the signed-in status is reached, cancelling is refused. Otherwise
     * the request gets status "99", its orders go back to "00", and its items are handed to
     * cancelBillApplyInfo with apply number null and item status "00", which unlinks what
     * addBillApplyInfo linked.
     */
    @PostMapping(value = "cancelBillApplyInfoStatus")
    @Override
    public PfscExtRspBaseBO cancelBillApplyInfoStatus(@RequestBody BillApplyInfoReqBO billApplyInfoReqBO) {
        PfscExtRspBaseBO pfscExtRspBaseBO = new PfscExtRspBaseBO();
        BillApplyInfo billApplyInfo = billApplyInfoMapper.selectByPrimaryKey(billApplyInfoReqBO.getApplyNo());
        // Only the signed-in status blocks cancelling. A missing request is not rejected, so the
        // updates below still run for the given apply number.
        if (billApplyInfo != null && BillStatus.SIGNED_IN.getCode().equals(billApplyInfo.getBillStatus())) {
            throw new PfscExtBusinessException("18000", "开票申请单已签收,不能取消");
        }
        try {
            //更新通知单
            billApplyInfoMapper.updateStatusByApplyNo(billApplyInfoReqBO.getApplyNo(),"99");
            //更新订单
            saleOrderInfoMapper.updateStatusByApplyNo(billApplyInfoReqBO.getApplyNo(),"00");
            //更新订单明细
            SaleItemInfoVO saleItemInfoVO = new SaleItemInfoVO();
            // The values object carries a null apply number and item status "00"; the rows to
            // change are picked by the one-element apply number list in saleItemInfoVO.
            SaleItemInfo saleItemInfo = new SaleItemInfo();
            saleItemInfo.setApplyNo(null);
            saleItemInfo.setItemStatus("00");
            List<String> appluNos = new ArrayList<>();
            appluNos.add(billApplyInfoReqBO.getApplyNo());
            saleItemInfoVO.setApplyNoList(appluNos);
            saleItemInfoMapper.cancelBillApplyInfo(saleItemInfoVO, saleItemInfo);
            pfscExtRspBaseBO.setRespCode("0000");
            pfscExtRspBaseBO.setRespDesc("成功");
            return pfscExtRspBaseBO;
        } catch (Exception e) {
            logger.error("取消开票申请单失败", e);
            throw new PfscExtBusinessException("18000", "取消开票申请单失败");
        }
    }

    /**
     * Checks the invoices received for a request against its orders, and in sign mode 1 also signs
     * them in. All database writes made in this transaction are rolled back on any exception, so a
     * sign-in that fails a check in verify leaves nothing half-written.
     */
    @PostMapping(value = "invoiceVerify")
    @Override
    @Transactional(rollbackFor = Exception.class)
    public BusiApplyInvoiceVerifyRspBO invoiceVerify(@RequestBody BusiApplyInvoiceVerifyReqBO busiApplyInvoiceVerifyReqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("发票核对签收服务入参=" + busiApplyInvoiceVerifyReqBO);
        }
        String applyNo = busiApplyInvoiceVerifyReqBO.getApplyNo();
        Long companyId = busiApplyInvoiceVerifyReqBO.getCompanyId();
        if (null == companyId) {
            throw new PfscExtBusinessException("0001", "公司ID必须输入");
        }
        if (StringUtils.isEmpty(applyNo)) {
            throw new PfscExtBusinessException("0001", "开票申请单号(apply)必须输入");
        }
        // A missing sign mode counts as 0, a check-only run.
        if (null == busiApplyInvoiceVerifyReqBO.getSignMode()) {
            busiApplyInvoiceVerifyReqBO.setSignMode(0);
        }
        BillApplyInfo billApplyInfo = billApplyInfoMapper.selectByPrimaryKey(applyNo);
        if (billApplyInfo == null) {
            logger.error("发票核对失败,找不到开票通知单,申请单号=" + applyNo + ",companyId=" + companyId);
            throw new PfscExtBusinessException("0001", "开票申请单号" + applyNo + "不存在!");
        } else if (!companyId.equals(billApplyInfo.getOperUnitNo())) {
            throw new PfscExtBusinessException("18000", "不能办理其他公司的业务");
        }
        String billSta = billApplyInfo.getBillStatus();
        BillStatus nowSta = BillStatus.getInstance(billSta);
        if (nowSta == null) {
            logger.error("发票核对失败,通知单的状态数据异常,通知单号=" + applyNo + ",单状态=" + billSta);
            throw new PfscExtBusinessException("RSP_CODE_PARAM_ERROR", "通知单" + applyNo + "状态数据异常,无效的发票状态值");
        } else if (BillStatus.SEND_BILL != nowSta) {
            if (busiApplyInvoiceVerifyReqBO.getSignMode() == 1) {
                logger.error("发票核对失败,通知单的状态不是已开票(03),通知单号=" + applyNo + ",单状态=" + billSta);
                throw new PfscExtBusinessException("RSP_CODE_PARAM_ERROR", "通知单" + applyNo + "状态不正确,只有已开票状态才可进行核对操作");
            }
            busiApplyInvoiceVerifyReqBO.setSignMode(2);
        }
        // The order of this list matters, because verify compares the request header only with its
        // first invoice.
        List<SaleInvoiceInfo> invoices = saleInvoiceInfoMapper.selectByApplyNoOrderBy(applyNo);
        logger.debug("发票核对,通知单内涉及发票数量=" + invoices.size() + ",通知单号=" + applyNo);
        if (invoices.size() == 0) {
            logger.error("发票核对失败,找不到开票通知单对应的发票,通知单号=" + applyNo);
            throw new PfscExtBusinessException("0001", "未找到通知单" + applyNo + "对应的发票");
        }
        // These aggregates feed the order and invoice totals in the response, which verify
        // compares and, when signing, requires to be equal.
        Statis ivStatis = this.saleInvoiceInfoMapper.invoiceStatis(applyNo);
        Statis ordStatis = this.saleItemInfoMapper.orderStatis(applyNo);
        logger.debug("发票核对,订单商品统计=" + ordStatis);
        logger.debug("发票核对,发票商品明细统计=" + ivStatis);

        // Passing null for both filters loads every item of the apply number. verify consumes this
        // list, so it is empty after the call.
        List<SaleItemInfo> sampsInOrders = this.saleItemInfoMapper.selectByApplyNoAndOrderId(applyNo, null, null);
        logger.debug("发票核对,通知单内商品明细数量=" + sampsInOrders.size() + ",通知单号=" + applyNo);
        if (sampsInOrders.size() == 0) {
            logger.error("发票核对失败,找不到开票通知单对应的订单及其商品明细,通知单号=" + applyNo);
            throw new PfscExtBusinessException("0001", "未找到通知对应的订单及其商品明细");
        }

        BusiApplyInvoiceVerifyRspBO resp = new BusiApplyInvoiceVerifyRspBO();
        resp.setApplyNo(applyNo);
        resp.setSignMode(busiApplyInvoiceVerifyReqBO.getSignMode());
        resp.setOrderCount(ordStatis.getGrpCount());
        resp.setOrderAmount(ordStatis.getTotAmt());
        resp.setOrderUntaxAmt(ordStatis.getTotUntaxAmt());
        resp.setOrderTaxAmt(ordStatis.getTotTaxAmt());
        resp.setInvoiceAmount(ivStatis.getTotAmt());
        resp.setInvoiceCount(ivStatis.getGrpCount());
        resp.setInvoiceTaxAmt(ivStatis.getTotTaxAmt());
        resp.setInvoiceUntaxAmt(ivStatis.getTotUntaxAmt());
        resp.setVerifyPersonId(busiApplyInvoiceVerifyReqBO.getUserId());

        // The final flag is true only for sign mode 1, which can survive to here only when the
        // status is SEND_BILL.
        verify(busiApplyInvoiceVerifyReqBO, resp, billApplyInfo, invoices, sampsInOrders,
            busiApplyInvoiceVerifyReqBO.getSignMode() == 1);

        if (resp.getVerifyResult() != null && !"".equals(resp.getVerifyResult())) {
            // Result 1 means every summary and detail row matched; 0 means at least one
            // difference.
            if (resp.getVerifyResult() == 1) {
                resp.setVerifyResultDescr("核对匹配");
            } else if (resp.getVerifyResult() == 0) {
                resp.setVerifyResultDescr("核对存在差异");
            }
        }
        // A successful sign-in returns a new, empty response; only check-only runs return the
        // comparison itself.
        if (busiApplyInvoiceVerifyReqBO.getSignMode() == 1) {
            resp = new BusiApplyInvoiceVerifyRspBO();
        }
        return resp;
    }

    /**
     * Does the comparison for invoiceVerify and fills the summaries, details and overall result in
     * resp. First it compares header fields and totals. Then it merges duplicate invoice lines,
     * pairs them with order items through collectSameOrderSamps, and adjusts untaxed amounts when
     * the totals differ. When forSigned is true it first runs strict checks that throw, and then
     * writes item, order, payable, outstock, request and invoice updates.
     */
    private void verify(BusiApplyInvoiceVerifyReqBO busiInvoiceVerifyReqBO, BusiApplyInvoiceVerifyRspBO resp,
                        BillApplyInfo bill, List<SaleInvoiceInfo> invoices,
                        List<SaleItemInfo> sampsInOrders, boolean forSigned) {
        // Only the first invoice is compared with the request header and passed to
        // selectJoinDetail.
        SaleInvoiceInfo invoice = invoices.get(0);
        resp.setSummaries(new ArrayList());
        resp.setDetails(new ArrayList());
        // The result starts as matched; any mismatching summary or detail row sets it to 0.
        resp.setVerifyResult(1);
        // For this one supplier number, blank header fields on the invoice are filled from the
        // request before comparing. Those summary rows then match whenever the invoice left them
        // empty.
        if(bill.getSupplierNo() != null && bill.getSupplierNo().equals(100055L)){
            invoice.setName(StringUtils.hasText(invoice.getName()) ?invoice.getName():bill.getInvoceName());
            invoice.setTaxNo(StringUtils.hasText(invoice.getTaxNo())?invoice.getTaxNo():bill.getTaxNo());
            invoice.setAddress(StringUtils.hasText(invoice.getAddress())?invoice.getAddress():bill.getAddr());
            invoice.setPhone(StringUtils.hasText(invoice.getPhone())?invoice.getPhone():bill.getPhone());
            invoice.setBankName(StringUtils.hasText(invoice.getBankName())?invoice.getBankName():bill.getBankName());
            invoice.setBankAcNo(StringUtils.hasText(invoice.getBankAcNo())?invoice.getBankAcNo():bill.getBankAcctNo());
        }
        // Nine summary rows are built in a fixed order: six header fields at indexes 0 to 5, then
        // taxed total, untaxed total and tax. The sign-in check below depends on this order by
        // reading only the first six.
        resp.getSummaries().add(new MatchingResult().compare("名称", bill.getInvoceName(), invoice.getName()));
        resp.getSummaries().add(new MatchingResult().compare("纳税人识别号", bill.getTaxNo(), invoice.getTaxNo()));
        resp.getSummaries().add(new MatchingResult().compare("地址", bill.getAddr(), invoice.getAddress()));
        resp.getSummaries().add(new MatchingResult().compare("电话", bill.getPhone(), invoice.getPhone()));
        resp.getSummaries().add(new MatchingResult().compare("开户行", bill.getBankName(), invoice.getBankName()));
        resp.getSummaries().add(new MatchingResult().compare("账户", bill.getBankAcctNo(), invoice.getBankAcNo()));
        resp.getSummaries().add(new MatchingResult().compare("汇总金额(含税)", resp.getOrderAmount(), resp.getInvoiceAmount()));
        resp.getSummaries().add(new MatchingResult().compare("汇总金额(不含税)", resp.getOrderUntaxAmt(), resp.getInvoiceUntaxAmt()));
        resp.getSummaries().add(new MatchingResult().compare("税额", resp.getOrderTaxAmt(), resp.getInvoiceTaxAmt()));

        for (MatchingResult result : resp.getSummaries()) {
            if (new Integer(0).equals(result.getMatched())) {
                resp.setVerifyResult(0);
                break;
            }
        }
        List<SaleInvoiceDetailVO> saleInvoiceDetailVOs = saleInvoiceInfoMapper.selectJoinDetail(invoice);
        List<SaleInvoiceDetail> payInvoiceDetails = new ArrayList<SaleInvoiceDetail>();
        // Invoice lines that repeat the same order item are merged. For these sources the key is
        // order ID plus external SKU; for electric area, consult price and coal area sources it is
        // order ID plus item number. For example, two lines for order 7 and SKU A on invoices N1
        // and N2, with amounts 50 and 30, become one line with invoice numbers "N1,N2" and amount
        // 80, with quantity, tax and untaxed amount summed the same way.
        if (!OrderSource.ELECTRIC_AREA.getCode().equals(bill.getSource()) &&
                !OrderSource.CONSULT_PRICE.getCode().equals(bill.getSource()) &&
                !OrderSource.COAL_AREA.getCode().equals(bill.getSource())) {
            List<SaleInvoiceDetailVO> payInvoiceDetailVOsE = new ArrayList<SaleInvoiceDetailVO>();
            for (SaleInvoiceDetailVO vo : saleInvoiceDetailVOs) {
                boolean matchFlag=false;
                for(SaleInvoiceDetailVO vo2:payInvoiceDetailVOsE){
                    if(vo2.getOrderId().equals(vo.getOrderId()) && vo2.getExtSkuId().equals(vo.getExtSkuId())) {
                        matchFlag = true;
                        String invoiceNo =vo2.getInvoiceNo();
                        // An invoice number is appended only if the joined text does not already
                        // contain it, so repeated lines from one invoice do not repeat its number.
                        if(!invoiceNo.contains(vo.getInvoiceNo())){
                            invoiceNo = invoiceNo+","+vo.getInvoiceNo();
                        }
                        // The first line seen for a key is kept in the list and accumulates the
                        // later ones, so the detail objects returned by the mapper are modified in
                        // place.
                        vo2.setInvoiceNo(invoiceNo);
                        vo2.setQuantity(vo2.getQuantity().add(vo.getQuantity()));
                        vo2.setTaxAmt(vo2.getTaxAmt().add(vo.getTaxAmt()));
                        vo2.setUntaxAmt(vo2.getUntaxAmt().add(vo.getUntaxAmt()));
                        vo2.setAmount(vo2.getAmount().add(vo.getAmount()));
                    }
                }
                if(!matchFlag){
                    payInvoiceDetailVOsE.add(vo);
                }
            }
            for (SaleInvoiceDetailVO vo2 : payInvoiceDetailVOsE) {
                SaleInvoiceDetail invoiceDetail = new SaleInvoiceDetail();
                BeanUtils.copyProperties(vo2,invoiceDetail);
                payInvoiceDetails.add(invoiceDetail);
            }
        }else{
            List<SaleInvoiceDetailVO> payInvoiceDetailVOs2 = new ArrayList<SaleInvoiceDetailVO>();
            for (SaleInvoiceDetailVO vo : saleInvoiceDetailVOs) {
                boolean matchFlag=false;
                for(SaleInvoiceDetailVO vo2:payInvoiceDetailVOs2){
                    if(vo2.getOrderId().equals(vo.getOrderId()) && vo2.getItemNo().equals(vo.getItemNo())) {
                        matchFlag = true;
                        String invoiceNo =vo2.getInvoiceNo();
                        if(!invoiceNo.contains(vo.getInvoiceNo())){
                            invoiceNo = invoiceNo+","+vo.getInvoiceNo();
                        }
                        vo2.setInvoiceNo(invoiceNo);
                        vo2.setQuantity(vo2.getQuantity().add(vo.getQuantity()));
                        vo2.setTaxAmt(vo2.getTaxAmt().add(vo.getTaxAmt()));
                        vo2.setUntaxAmt(vo2.getUntaxAmt().add(vo.getUntaxAmt()));
                        vo2.setAmount(vo2.getAmount().add(vo.getAmount()));
                    }
                }
                if(!matchFlag){
                    payInvoiceDetailVOs2.add(vo);
                }
            }
            for (SaleInvoiceDetailVO vo2 : payInvoiceDetailVOs2) {
                SaleInvoiceDetail invoiceDetail = new SaleInvoiceDetail();
                BeanUtils.copyProperties(vo2,invoiceDetail);
                payInvoiceDetails.add(invoiceDetail);
            }
        }
        // The count has to be taken before the loop below, because collectSameOrderSamps removes
        // entries from both lists until they are empty. The count later chooses how untaxed
        // amounts are adjusted.
        int invoiceDetailCount = payInvoiceDetails.size();
        // Each call handles one order ID's run of items and lines and removes them from the lists.
        // The loop repeats until both lists are empty.
        while (payInvoiceDetails.size() != 0 || sampsInOrders.size() != 0) {
            collectSameOrderSamps(resp, payInvoiceDetails, sampsInOrders, bill.getSource());
        }

        // The difference is order total minus invoice total; signing requires it to be exactly
        // zero.
        BigDecimal amtDif = resp.getOrderAmount().subtract(resp.getInvoiceAmount());
        if (forSigned) {
            // Sign-in rules: positive invoice untaxed amount; untaxed plus tax must equal the
            // invoice amount (100 + 13 against 113 passes, against 112.99 fails); equal order and
            // invoice totals; matching header fields. compareTo is used, so 113.0 and 113.00 count
            // as equal.
            if (resp.getInvoiceUntaxAmt().compareTo(BigDecimal.ZERO) <= 0) {
                throw new PfscExtBusinessException("18000", "发票的不含税金额为零,不可以签收");
            }

            if (resp.getInvoiceUntaxAmt().add(resp.getInvoiceTaxAmt()).compareTo(resp.getInvoiceAmount()) != 0) {
                throw new PfscExtBusinessException("18000", "发票的不含税金额+税额总和不等于发票金额,不可以签收");
            }

            if (amtDif.compareTo(BigDecimal.ZERO) != 0) {
                throw new PfscExtBusinessException("18000", "通知单内的订单总金额与发票的总金额不一致,相差 " + amtDif + ",不可以签收");
            }

            // Only the six header rows are checked here; the total amounts were already checked
            // through amtDif above.
            for (int j = 0; j < 6; ++j) {
                MatchingResult r = resp.getSummaries().get(j);
                if (0 == r.getMatched()) {
                    throw new PfscExtBusinessException("18000", r.getItemName() + "不一致,不可以签收");
                }
            }
        }

        // The variable is reused for invoice untaxed minus order untaxed. A positive value means
        // the invoice has more untaxed amount, a negative one means the orders have more.
        amtDif = resp.getInvoiceUntaxAmt().subtract(resp.getOrderUntaxAmt());
        if (amtDif.compareTo(BigDecimal.ZERO) != 0) {
            // With no invoice lines, the difference is spread across the order rows; with invoice
            // lines, each row takes its paired line's untaxed amount.
            if (invoiceDetailCount == 0) {
                adjustUnTaxAmount(resp, amtDif);
            } else {
                adjustUnTaxAmountWithInvoice(resp);
            }
        }

        // Writes happen only after every check above has passed, so a rejected sign-in throws
        // before anything is updated.
        if (forSigned) {
            // Order status is updated only for the electric market source; item status is updated
            // for every source.
            if(bill.getSource().equals(OrderSource.ELECTRIC_MARKET.getCode())){
                this.updateOrderStatus(resp);
            }
            this.updateSampStatusAndUnTaxAmt(resp);
            logger.debug("准备产生应付款单,通知单号=" + bill.getApplyNo());
            BigDecimal writeOffAmt = BigDecimal.ZERO;
            Long companyId = busiInvoiceVerifyReqBO.getCompanyId();
            String companyName = busiInvoiceVerifyReqBO.getCompanyName();
            // The payable is created from data already stored for the apply number, so the item
            // amounts must be written first, as the line above does.
            List<PayableDetailPO> payLs = this.payableService.createApplyPayableBill(bill.getApplyNo(),companyId,companyName);
            if(payLs.size() > 0){
                writeOffAmt = payLs.get(0).getNeedAgainstAmt();
            }

            logger.debug("准备产生chu库单号,通知单号=" + bill.getApplyNo());
            BusiCreateOutstockInfoReqBO busiCreateOutstockInfoReqBO = new BusiCreateOutstockInfoReqBO();
            busiCreateOutstockInfoReqBO.setApplyNo(bill.getApplyNo());
            busiCreateOutstockInfoService.addOutstockInfo(busiCreateOutstockInfoReqBO);

            logger.debug("准备更新开票申请单的状态为已收票(03),通知单号=" + bill.getApplyNo());
            BillApplyInfo forUpdate = new BillApplyInfo();
            forUpdate.setApplyNo(bill.getApplyNo());
            forUpdate.setBillStatus(BillStatus.SIGNED_IN.getCode());
            // Only the apply number and the signed-in status are set, so the selective update
            // leaves every other column of the request unchanged.
            billApplyInfoMapper.updateByPrimaryKeySelective(forUpdate);

            logger.debug("准备更新发票的状态为已核对(03),通知单号=" + bill.getApplyNo());
            SaleInvoiceInfo updInvoice = new SaleInvoiceInfo();
            updInvoice.setApplyNo(bill.getApplyNo());
            updInvoice.setInvoiceStatus("03");
            // The invoice update likewise carries only the apply number and status "03".
            saleInvoiceInfoMapper.updateByPrimaryKeySelective(updInvoice);
            logger.debug("开票通知单涉及的发票签收完毕,通知单号=" + bill.getApplyNo());
        }
    }

    /**
     * Pairs the order items and invoice lines of one order ID and adds one detail row per pair, or
     * per unpaired item or line, to resp. The order ID comes from the first remaining item, or
     * from the first invoice line if no items remain. Only the leading run of entries with that ID
     * is moved, one item and one line per pass, into local lists, and the moved entries are
     * removed from both input lists. Matching starts once both runs have ended and returns when
     * both local lists are empty.
     */
    private void collectSameOrderSamps(BusiApplyInvoiceVerifyRspBO resp, List<SaleInvoiceDetail> invoices, List<SaleItemInfo> sampsInOrders, String source) {
        List<SaleItemInfo> orders = new ArrayList();
        List<SaleInvoiceDetail> ivDetails = new ArrayList();
        SaleItemInfo order = null;
        SaleInvoiceDetail detail = null;
        boolean orderOut = true;
        boolean ivOut = true;
        Long ordNo = null;
        // orderOut and ivOut mean that no more entries for the current order ID can be taken from
        // that list; an empty list counts as already finished.
        if (sampsInOrders.size() > 0) {
            order = sampsInOrders.get(0);
            logger.error("order"+order.getOrderId());
            ordNo = order.getOrderId();
            orderOut = false;
        }

        if (invoices.size() > 0) {
            // An invoice line gives the order ID only when no order items remain, so items lead
            // the grouping.
            if (ordNo == null) {
                detail = invoices.get(0);
                ordNo = detail.getOrderId();
                logger.error("detail"+ordNo);
            }
            ivOut = false;
        }

        while (true) {
            // This is reached only when neither list can give more entries for ordNo. Each pass of
            // the inner loop consumes the first local order item, or the first invoice line if no
            // items are left.
            while (orderOut && ivOut) {
                logger.debug("发票比对,本次涉及订单号=" + ordNo + ",订单明细数=" + orders.size() + ",发票明细数=" + ivDetails.size() + ",通知单=" + resp.getApplyNo());
                int j = 0;
                boolean equiped = false;
                InvoiceVeriySamp ordIvs = null;
                InvoiceVeriySamp ivIvs = null;

                while (true) {
                    while (true) {
                        int ordersCnt = orders.size();
                        int detailsCnt = ivDetails.size();
                        // Once every collected item and line has been turned into a detail row,
                        // the method returns; the caller's loop then starts the next order ID.
                        if (ordersCnt == 0 && detailsCnt == 0) {
                            return;
                        }

                        j = 0;
                        if (ordersCnt > 0) {
                            order = orders.get(0);
                            equiped = false;

                            // An item pairs with a line only if their inspection IDs are equal.
                            // Electric market items also need the same external SKU; other sources
                            // need the same SKU ID and item number. The first line that qualifies
                            // is used.
                            for (; j < detailsCnt; ++j) {
                                detail = ivDetails.get(j);
                                Long ordSkuId = order.getSkuId();
                                Long ivskuId = detail.getSkuId();
                                Long ordItemNo = order.getItemNo();
                                Long ivItemNo = detail.getItemNo();
                                Long ordInspId = order.getInspectionId();
                                String extSkuId = order.getExtSkuId();
                                String ivExtSkuId = detail.getExtSkuId();
                                Long ivInspId = detail.getInspectionId();
                                // The item's inspection ID must be non-null, since equals is
                                // called on it directly.
                                if (ordInspId.equals(ivInspId)) {
                                    if (OrderSource.ELECTRIC_MARKET.getCode().equals(source)) {
                                        if (extSkuId != null && extSkuId.equals(ivExtSkuId)) {
                                            equiped = true;
                                        }
                                    } else if (ordSkuId != null && ordSkuId.equals(ivskuId) && ordItemNo != null && ordItemNo.equals(ivItemNo)) {
                                        equiped = true;
                                    }
                                }

                                if (equiped) {
                                    break;
                                }
                            }
                        } else {
                            // No order items are left, so the first invoice line becomes a row of
                            // its own with no order item.
                            detail = ivDetails.get(j);
                        }

                        ordIvs = new InvoiceVeriySamp();
                        ivIvs = new InvoiceVeriySamp();
                        ivIvs.setMatching(0);
                        if (ordersCnt > 0) {
                            BeanUtils.copyProperties(order, ordIvs);
                            ordIvs.setPriceIntax(order.getSaleUnitPrice());
                            ordIvs.setSaleOrderCode(order.getSaleOrderCode());
                            ordIvs.setQuantity(order.getQuantity() == null ? "" : order.getQuantity().stripTrailingZeros().toPlainString());
                            ordIvs.setMatching(0);
                            ivIvs.setSaleOrderCode(order.getSaleOrderCode());
                            if (equiped) {
                                // A pair matches only if amount and untaxed amount are equal by
                                // BigDecimal.equals, which also compares scale, so 10.0 and 10.00
                                // count as different. A pair that differs records the line's
                                // untaxed amount as the item's adjustment.
                                if (order.getAmount().equals(detail.getAmount()) && order.getUntaxAmt().equals(detail.getUntaxAmt())) {
                                    ordIvs.setMatching(1);
                                } else {
                                    ordIvs.setUntaxAmtAdjust(detail.getUntaxAmt());
                                }
                            }

                            // The order item is always removed, paired or not, so each item gives
                            // exactly one detail row.
                            orders.remove(0);
                        }

                        // A line is consumed only when it paired with the current item, or when no
                        // items remain. An unpaired item's row keeps an invoice side with only its
                        // sale order code and matching 0.
                        if (detailsCnt > 0 && (equiped || ordersCnt == 0)) {
                            BeanUtils.copyProperties(detail, ivIvs);
                            ivIvs.setOrderId("" + detail.getOrderId());
                            ivIvs.setUnitName(detail.getUnitName());
                            ivIvs.setQuantity(""+detail.getQuantity().stripTrailingZeros().toPlainString());
                            ivIvs.setPriceUntax(detail.getAmount());
                            ivIvs.setMatching(0);
                            if (equiped) {
                                ivIvs.setMatching(ordIvs.getMatching());
                            }
                            // Index j is the paired line, or 0 when no items remain.
                            ivDetails.remove(j);
                        }
                        ordIvs.setJoiner(ivIvs);
                        ordIvs.setOrderId("" + ordNo);
                        resp.getDetails().add(ordIvs);
                        // Any row left at matching 0, such as an unpaired item or differing
                        // amounts, makes the whole verification a mismatch.
                        if (new Integer(0).equals(ordIvs.getMatching())) {
                            resp.setVerifyResult(0);
                        }
                    }
                }
            }

            // Moves at most one order item per pass. The item must carry both amount and untaxed
            // amount, otherwise the verification fails. When the next item belongs to another
            // order, the run ends.
            if (!orderOut) {
                order = sampsInOrders.get(0);
                if (ordNo.equals(order.getOrderId())) {
                    if (order.getAmount() != null && order.getUntaxAmt() != null) {
                        orders.add(order);
                        sampsInOrders.remove(0);
                        if (sampsInOrders.size() == 0) {
                            orderOut = true;
                        }
                    } else {
                        logger.error("发票核对,订单[" + ordNo + "]内商品的含税金额和不含税金额数据异常,amount=" + order.getAmount() + ",UntaxAmt=" + order.getUntaxAmt());
                        throw new PfscExtBusinessException("18000", "订单" + ordNo + "的商品的含税金额或不含税金额数据异常");
                    }
                } else {
                    // The remaining items belong to later order IDs and stay in sampsInOrders for
                    // the next call.
                    orderOut = true;
                }
            }

            // Moves at most one invoice line per pass under the same rules as items, so both runs
            // for ordNo are collected in step.
            if (!ivOut) {
                detail = invoices.get(0);
                logger.error("detail+===="+ordNo+"-----"+ detail.getOrderId()+invoices.get(0));
                if (ordNo.equals(detail.getOrderId())) {
                    if (detail.getAmount() != null && detail.getUntaxAmt() != null) {
                        ivDetails.add(detail);
                        invoices.remove(0);
                        if (invoices.size() == 0) {
                            ivOut = true;
                        }
                    } else {
                        logger.error("发票核对,发票明细内商品[订单号:" + ordNo + "]的含税金额和不含税金额数据异常,amount=" + detail.getAmount() + ",UntaxAmt=" + detail.getUntaxAmt());
                        throw new PfscExtBusinessException("18000", "发票明细的订单" + ordNo + "的商品的含税金额或不含税金额数据异常");
                    }
                } else {
                    ivOut = true;
                }
            }
        }
    }

    /**
     * Sets every sale order linked to the request to RECEIVE_BILL. The row count from the mapper
     * is only logged.
     */
    private void updateOrderStatus(BusiApplyInvoiceVerifyRspBO resp) {
        SaleOrderInfo payOrderUpd = new SaleOrderInfo();
        payOrderUpd.setApplyNo(resp.getApplyNo());
        payOrderUpd.setOrderStatus(OrderStatus.RECEIVE_BILL.getCode());
        int cnt = this.saleOrderInfoMapper.updateByApplyNo(payOrderUpd);
        logger.debug("更新采购订单状态为已收票(03),开票通知单号=" + resp.getApplyNo() + ",数量=" + cnt);
    }

    /**
     * Spreads an untaxed difference over the order rows when there are no invoice lines. The step
     * is |difAmt| divided by the row count, rounded half up (mode 4) at difAmt's scale, plus 0.01,
     * and never more than what is left. For example, with 0.05 over 3 rows: 0.05/3 rounds to 0.02,
     * plus 0.01 gives a step of 0.03. Row 1 moves 0.03, leaving 0.02, so the step drops to 0.02.
     * Row 2 moves 0.02, leaving 0, and the method returns.
     */
    private void adjustUnTaxAmount(BusiApplyInvoiceVerifyRspBO resp, BigDecimal difAmt) {
        int cnt = resp.getDetails().size();
        // A negative difference means the orders carry more untaxed amount than the invoices, so
        // the rows are lowered; otherwise they are raised.
        boolean orderAmtIsMore = difAmt.compareTo(BigDecimal.ZERO) < 0;
        difAmt = difAmt.abs();
        BigDecimal avgAmt = difAmt.divide(new BigDecimal("" + cnt), 4);
        avgAmt = avgAmt.add(new BigDecimal("0.01"));
        if (difAmt.compareTo(avgAmt) < 0) {
            avgAmt = difAmt;
        }
        logger.debug("订单明细不含税价调整,记录数=" + cnt + ",需调整总金额=" + difAmt + ",每笔调整=" + avgAmt + ",开票通知单=" + resp.getApplyNo());

        for (int i = 0; i < cnt; ++i) {
            InvoiceVeriySamp ordSamp = resp.getDetails().get(i);
            // Only rows built from an order item carry an amount, so invoice-only rows are skipped
            // and use up none of the difference.
            if (ordSamp.getAmount() != null) {
                // An adjustment already recorded during pairing is taken as the base, so both
                // adjustments add up instead of the later one replacing the earlier.
                BigDecimal amt = ordSamp.getUntaxAmtAdjust();
                if (amt == null) {
                    amt = ordSamp.getUntaxAmt();
                }
                if (orderAmtIsMore) {
                    amt = amt.subtract(avgAmt);
                } else {
                    amt = amt.add(avgAmt);
                }

                ordSamp.setUntaxAmtAdjust(amt);
                difAmt = difAmt.subtract(avgAmt);
                if (difAmt.compareTo(avgAmt) < 0) {
                    avgAmt = difAmt;
                }

                if (difAmt.compareTo(BigDecimal.ZERO) == 0) {
                    return;
                }
            }
        }

    }

    /**
     * Gives each row with a paired invoice side the untaxed amount of that side, and its tax rate
     * when the rate is positive, so a zero or missing rate keeps the item's own rate.
     */
    private void adjustUnTaxAmountWithInvoice(BusiApplyInvoiceVerifyRspBO resp) {
        int cnt = resp.getDetails().size();

        for (int i = 0; i < cnt; ++i) {
            InvoiceVeriySamp ordSamp = resp.getDetails().get(i);
            InvoiceVeriySamp ivDetail = ordSamp.getJoiner();
            if (ivDetail != null) {
                ordSamp.setUntaxAmtAdjust(ivDetail.getUntaxAmt());
                if (ivDetail.getTaxRate() != null && ivDetail.getTaxRate().compareTo(BigDecimal.ZERO) > 0) {
                    ordSamp.setTaxRate(ivDetail.getTaxRate());
                }

            }
        }

    }

    /**
     * Writes the verification result back to each sale item that has both a sequence number and an
     * amount. Every such item gets status RECEIVE_BILL, and items with an untaxed adjustment also
     * get the new untaxed amount and a recomputed tax. For example, amount 113 with adjusted
     * untaxed 100 gives tax 13.
     */
    private void updateSampStatusAndUnTaxAmt(BusiApplyInvoiceVerifyRspBO resp) {
        int cnt = resp.getDetails().size();
        // One update object is reused for all rows, so the amount fields are reset to null on each
        // pass. The selective update then skips them for rows without an adjustment instead of
        // writing the previous row's values.
        SaleItemInfo forUpdate = new SaleItemInfo();
        int updcnt = 0;

        for (int i = 0; i < cnt; ++i) {
            InvoiceVeriySamp samp = resp.getDetails().get(i);
            if (samp.getSeq() != null && samp.getAmount() != null) {
                forUpdate.setSeq(samp.getSeq());
                forUpdate.setTaxAmt(null);
                forUpdate.setUntaxAmt(null);
                forUpdate.setTaxRate(null);
                if (samp.getUntaxAmtAdjust() != null) {
                    if (samp.getTaxRate() != null) {
                        forUpdate.setTaxRate(samp.getTaxRate());
                    }

                    forUpdate.setUntaxAmt(samp.getUntaxAmtAdjust());
                    forUpdate.setTaxAmt(samp.getAmount().subtract(samp.getUntaxAmtAdjust()));
                }

                forUpdate.setItemStatus(OrderStatus.RECEIVE_BILL.getCode());
                logger.debug("发票签收,商品不含税金额及税额调整,seq=" + samp.getSeq() + ",新不含税额=" + forUpdate.getUntaxAmt() + ",税额=" + forUpdate.getTaxAmt());
                this.saleItemInfoMapper.updateByPrimaryKeySelective(forUpdate);
                ++updcnt;
            }
        }

        logger.debug("发票核对,签收并自动调整状态、不含税金额,涉及记录数=" + updcnt);
    }

    /**
     * Builds an apply number from the prefix, today's eight date digits and a six-digit sequence.
     * The sequence is one more than the highest number the mapper finds for that day's prefix, or
     * 000001 when it finds none; for example 41 becomes 000042.
     */
    private String getBillApplyNo() {
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
        // The yyyyMMdd text always has eight digits with no leading zero, so the round trip
        // through Long leaves it unchanged.
        String dateL = Long.valueOf(df.format(new Date())).toString();
        String prefix = "KPSQ";
        String maxNum = billApplyInfoMapper.selectMaxPayNoNum(prefix + dateL);
        String num = "000001";
        // The stored maximum must parse as an int; an empty or null result restarts the day's
        // sequence at 000001.
        if (maxNum != null && !"".equals(maxNum)) {
            num = String.format("%06d", Integer.parseInt(maxNum) + 1);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(prefix).append(dateL).append(num);
        return sb.toString();
    }
}
