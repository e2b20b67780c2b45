/*
 * Serves a paged POST query over invoice-application records, shared by operating-unit users and
 * purchasing units. It first checks the request, then builds a filter VO: fee-type and return-bill
 * conditions, an optional user-name filter, a resolved operating unit and an end date widened to
 * the end of that day. Next it picks one of two mapper queries, depending on whether invoice
 * number or date filters are present. For each row it runs further lookups for issued invoices,
 * descriptions, organisation names and linked sale orders, so one page costs several queries per
 * row. The paging totals come from the Page object that the mapper filled.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.BusiQueryBillApplyInfoDlzqService;
import com.zenronix.pfsc.api.busi.bo.BusiQueryBillApplyInfoDetailDlzqRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryBillApplyInfoDlzqReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryBillApplyInfoDlzqRspBO;
import com.zenronix.pfsc.api.busi.bo.SaleOrderDetailInfoRspBO;
import com.zenronix.pfsc.api.busi.vo.InvoiceInfoVO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.dao.SaleInvoiceInfoMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceInfo;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;
import com.zenronix.pfsc.core.dao.vo.BillApplyInfoVO;
import com.zenronix.pfsc.core.dao.vo.SaleInvoiceInfoVO;
import com.zenronix.pfsc.core.dao.vo.SaleOrderInfoVO;
import com.zenronix.pfsc.enums.BillStatus;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.SaleInvoiceInfoInvoiceStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.UserInfoService;
import com.zenronix.pfsc.utils.BusinessUtils;
import com.zenronix.pfsc.utils.FscStringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 功能描述:查询开票申请服务(电力专区、询比价、煤炭专区)(专业公司和采购单位共用)
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQueryBillApplyInfoDlzqService")
public class BusiQueryBillApplyInfoDlzqServiceImpl implements BusiQueryBillApplyInfoDlzqService {

    private static final Logger logger = LoggerFactory.getLogger(BusiQueryBillApplyInfoDlzqServiceImpl.class);

    @Autowired
    private EnumsService enumsService;

    @Autowired
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;

    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;

    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;

    @Autowired
    private OrganizationInfoService organizationInfoService;

    @Autowired
    private UserInfoService userInfoService;

    @PostMapping("query")
    @Override
    public BusiQueryBillApplyInfoDlzqRspBO query(@RequestBody BusiQueryBillApplyInfoDlzqReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("查询开票申请服务(电力专区、询比价、煤炭专区)(专业公司和采购单位共用)入参：" + reqBO);
        }

        //1. 入参校验
        if (reqBO == null) {
            throw new PfscExtBusinessException("0001", "入参不能为空");
        }

        if (!StringUtils.hasText(reqBO.getSource())) {
            throw new PfscExtBusinessException("0001", "来源不能为空");
        }
        if (!StringUtils.hasText(reqBO.getIsOperUnit())) {
            throw new PfscExtBusinessException("0001", "是否专业公司用户【isOperUnit】不能为空");
        }
        // A purchase unit number is required only when isOperUnit is exactly "0"; any other
        // non-blank value skips this check.
        if ("0".equals(reqBO.getIsOperUnit())) {
            if (reqBO.getPurchaseNo() == null) {
                throw new PfscExtBusinessException("0001", "采购单位【purchaseNo】不能为空");
            }
        }

        //2. 设值
        BillApplyInfoVO billApplyInfoVO = new BillApplyInfoVO();
        BeanUtils.copyProperties(reqBO, billApplyInfoVO);
        // This SQL fragment is passed to the mapper and limits results to rows whose PAY_FEE_TYPE
        // is null.
        billApplyInfoVO.setCondition1(" t.PAY_FEE_TYPE is null");
        if(null!= reqBO.getUserNameLike() && StringUtils.hasText(reqBO.getUserNameLike())){
            List<Long> userIdList = userInfoService.queryUserIdListByUserNameLike(reqBO.getUserNameLike());
            // If no user name matches, -1 is added so the user id filter still reaches the mapper
            // as a non-empty list; this requires the returned list to be mutable.
            if(userIdList.isEmpty()){
                userIdList.add(-1L);
            }
            billApplyInfoVO.setUserIdList(userIdList);
        }
        /**
         * 判断是专业公司还是采购单位获取operUnitNo
         */
        Long operUnitNo = null;
        // Only "1" passes false to judgeOperUnitNo; "0" and any other value pass true.
        if("1".equals(reqBO.getIsOperUnit())){
            operUnitNo = BusinessUtils.judgeOperUnitNo(reqBO.getOperUnitNo(),reqBO.getCompanyId(),false);
        }else{
            operUnitNo = BusinessUtils.judgeOperUnitNo(reqBO.getOperUnitNo(),reqBO.getCompanyId(),true);
        }
        billApplyInfoVO.setOperUnitNo(operUnitNo);

        // The end date is reformatted and reparsed so that a value at midnight on some day becomes
        // 23:59:59 on that day, which keeps that whole last day in range.
        if (billApplyInfoVO.getApplyDateEnd() != null) {
            try {
                String applyDateEndString = new SimpleDateFormat("yyyy-MM-dd").format(billApplyInfoVO.getApplyDateEnd()) + " 23:59:59";
                billApplyInfoVO.setApplyDateEnd(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(applyDateEndString));
            } catch (ParseException e) {
                throw new PfscExtBusinessException("18000", "格式化日期出错");
            }
        }
        // The mapper receives the flag "1" for the return-bill-number condition on every call.
        billApplyInfoVO.setReturnBillNoIsNull("1");
        // The order clause is taken from the request for table d_bill_apply_info, falling back to
        // "t.APPLY_NO DESC".
        String orderBy = FscStringUtils.obtainOrderBy(reqBO, "d_bill_apply_info", "t.APPLY_NO DESC");
        billApplyInfoVO.setOrderBy(orderBy);
        Page<Map<String, Object>> page = new Page(reqBO.getPageNo(), reqBO.getPageSize());
        //查询数据库
        List<BillApplyInfo> billApplyInfoList = null;
        // The plain list query is used only when all four invoice number and date bounds are null;
        // any one of them switches to the invoice-aware query.
        if (reqBO.getInvoiceNoStart() == null && reqBO.getInvoiceNoEnd() == null && reqBO.getInvoiceDateStart() == null && reqBO.getInvoiceDateEnd() == null) {
            //没有用发票号码和日期去查询时
            billApplyInfoList = billApplyInfoMapper.getListPage(billApplyInfoVO, page);
        } else {
            //用发票号码或日期去查询时
            billApplyInfoList = billApplyInfoMapper.getListPageForQryBillApply(billApplyInfoVO, page);
        }
        List<BusiQueryBillApplyInfoDetailDlzqRspBO> rows = new ArrayList<>();
        // Each row triggers its own invoice, organisation, user and sale-order lookups, so the
        // cost grows with the page size.
        for (BillApplyInfo billApplyInfo : billApplyInfoList) {
            BusiQueryBillApplyInfoDetailDlzqRspBO row = new BusiQueryBillApplyInfoDetailDlzqRspBO();
            BeanUtils.copyProperties(billApplyInfo, row);

            SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
            saleInvoiceInfoVO.setApplyNo(billApplyInfo.getApplyNo());
            //发票已经开了状态
            saleInvoiceInfoVO.setInvoiceStatus(SaleInvoiceInfoInvoiceStatus.SEND_BILL.getCode());
            //查询发票编码和发票日期
            List<SaleInvoiceInfo> saleInvoiceInfoList = saleInvoiceInfoMapper.selectBy(saleInvoiceInfoVO);
            String invoiceNos = "";
            String invoiceDates = "";
            List<InvoiceInfoVO> invoiceInfoVO = new ArrayList<>();
            if (saleInvoiceInfoList != null && !saleInvoiceInfoList.isEmpty()) {
                for (SaleInvoiceInfo saleInvoiceInfo : saleInvoiceInfoList) {
                    InvoiceInfoVO vo = new InvoiceInfoVO();
                    vo.setInvoiceNo(saleInvoiceInfo.getInvoiceNo());
                    invoiceInfoVO.add(vo);
                    // Numbers and dates are built in matching order with a trailing comma after
                    // each.
                    invoiceNos += saleInvoiceInfo.getInvoiceNo() + ",";
                    invoiceDates += new SimpleDateFormat("yyyy-MM-dd").format(saleInvoiceInfo.getInvoiceDate()) + ",";
                }
                // The trailing comma is cut off only inside the non-empty branch, so two invoices
                // A and B give "A,B", and no invoices leave both strings empty.
                invoiceNos = invoiceNos.substring(0, invoiceNos.length() - 1);
                invoiceDates = invoiceDates.substring(0, invoiceDates.length() - 1);
            }
            row.setInvoiceInfoList(invoiceInfoVO);
            row.setInvoiceNos(invoiceNos);
            row.setInvoiceDates(invoiceDates);

            // Bill status and source codes are turned into display text through their enums and
            // the enum service.
            row.setBillStatusDescr(enumsService.getDescr(BillStatus.getInstance(billApplyInfo.getBillStatus())));
            row.setSourceDescr(enumsService.getDescr(OrderSource.getInstance(row.getSource())));
            row.setProfessionalDepartDescr(organizationInfoService.queryOrgName(row.getProfessionalDepartId()));
            row.setServiceDepartDescr(organizationInfoService.queryServiceDepartName(row.getServiceDepartId()));
            // The project lookup result is dereferenced directly to read its account name.
            row.setPurchaseProjectName(organizationInfoService.queryProjectName(row.getPurchaseProjectId()).getAccountName());
            row.setSupplierName(organizationInfoService.querySupplierName(row.getSupplierNo()));
            row.setBranchCompanyName(organizationInfoService.queryOrgName(billApplyInfo.getBranchCompany()));
            row.setSubUserName(userInfoService.queryUserNameByUserId(billApplyInfo.getUserId()));


            List<SaleOrderDetailInfoRspBO> saleOrderDetailList = new LinkedList<>();

            SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
            saleOrderInfoVO.setApplyNo(billApplyInfo.getApplyNo());
            saleOrderInfoVO.setOperUnitNo(billApplyInfo.getOperUnitNo());
            saleOrderInfoVO.setSource(billApplyInfo.getSource());
            // Sale orders are matched on the application's applyNo, operUnitNo and source
            // together.
            List<SaleOrderInfo> orderInfoList = saleOrderInfoMapper.getListByApplyNo(saleOrderInfoVO);
            for (SaleOrderInfo orderInfo : orderInfoList) {
                SaleOrderDetailInfoRspBO detailRspBO = new SaleOrderDetailInfoRspBO();
                detailRspBO.setInspectionId(orderInfo.getInspectionId());
                detailRspBO.setSaleOrderCode(orderInfo.getSaleOrderCode());
                detailRspBO.setSaleOrderName(orderInfo.getSaleOrderName());
                detailRspBO.setSupplierName(orderInfo.getSupplierName());

                saleOrderDetailList.add(detailRspBO);
            }

            row.setSaleOrderDetailList(saleOrderDetailList);


            rows.add(row);

        }

        //3. 返回响应
        BusiQueryBillApplyInfoDlzqRspBO rspBO = new BusiQueryBillApplyInfoDlzqRspBO();
        rspBO.setRows(rows);
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());

        return rspBO;
    }


}
