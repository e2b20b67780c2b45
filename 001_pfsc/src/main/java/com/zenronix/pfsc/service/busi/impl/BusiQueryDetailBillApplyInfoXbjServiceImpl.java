/*
 * Builds the detail view of one invoicing application in the inquiry-and-bid flow, through three
 * independent queries keyed by the same application number. Each public method checks the request
 * and the application number, then loads the application record, throwing a business error with
 * code 18000 when it is absent. The two fee queries count the payment orders linked to the
 * application and fetch one page of them. Each order becomes a response row enriched with
 * organisation names, supplier names and enum descriptions. The invoice query loads the
 * application's invoices on one large page and attaches each invoice's detail lines; the methods
 * share only the injected mappers and services and need no call order.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.BusiQueryDetailBillApplyInfoXbjService;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailBillApplyInfoApplyXbjPlatfRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailBillApplyInfoApplyXbjTradeRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailBillApplyInfoInvoiceDetailXbjRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailBillApplyInfoInvoiceInfoXbjRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailBillApplyInfoInvoiceXbjRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailBillApplyInfoXbjReqBO;
import com.zenronix.pfsc.api.busi.bo.PayPlatfUseFeeRspBO;
import com.zenronix.pfsc.api.busi.bo.PayTradeServiceFeeRspBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.core.dao.InquiryPayOrderMapper;
import com.zenronix.pfsc.dao.SaleInvoiceDetailMapper;
import com.zenronix.pfsc.dao.SaleInvoiceInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.core.dao.po.InquiryPayOrder;
import com.zenronix.pfsc.core.dao.po.InquiryPayOrderExt;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceDetail;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceInfo;
import com.zenronix.pfsc.core.dao.vo.SaleInvoiceInfoVO;
import com.zenronix.pfsc.enums.CompanyType;
import com.zenronix.pfsc.core.enums.InquiryMailStatus;
import com.zenronix.pfsc.core.enums.InquiryPayFeeType;
import com.zenronix.pfsc.enums.InquiryPayPass;
import com.zenronix.pfsc.core.enums.InquiryPaymentStatus;
import com.zenronix.pfsc.core.enums.InvoiceClasses;
import com.zenronix.pfsc.core.enums.InvoiceType;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.core.enums.SaleInvoiceInfoInvoiceStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.UserInfoService;
import com.zenronix.pfsc.utils.FileUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * @Description 查询开票申请详情服务(询比价)
 */
@Service
public class BusiQueryDetailBillApplyInfoXbjServiceImpl implements BusiQueryDetailBillApplyInfoXbjService {

    private static final Logger logger = LoggerFactory.getLogger(BusiQueryDetailBillApplyInfoXbjServiceImpl.class);
    /**
     * Maps enum instances to display descriptions for every status, type and class field exposed
     * by the three responses.
     */
    @Autowired
    private EnumsService enumsService;
    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;
    @Autowired
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;
    @Autowired
    private SaleInvoiceDetailMapper saleInvoiceDetailMapper;
    /**
     * Counts and pages payment orders; both fee queries call it with a filter holding only the
     * apply number.
     */
    @Autowired
    private InquiryPayOrderMapper inquiryPayOrderMapper;

    /**
     * Resolves organisation and supplier names with one call per order row, so a page of N orders
     * costs 2N lookups here.
     */
    @Autowired
    private OrganizationInfoService organizationInfoService;

    /**
     * Used only by the trade service fee query, to name the operator of each order.
     */
    @Autowired
    private UserInfoService userInfoService;

    /**
     * Returns the application for a platform use fee together with one page of its payment orders,
     * each order carrying readable names and descriptions.
     */
    @Override
    public BusiQueryDetailBillApplyInfoApplyXbjPlatfRspBO queryApplyForPlatfUseFee(BusiQueryDetailBillApplyInfoXbjReqBO reqBO) {

        // 入参校验
        if (logger.isDebugEnabled()) {
            logger.debug("查询开票申请详情服务(询比价)-查询开票申请信息(平台使用费)入参：" + reqBO);
        }
        // Both checks throw code 0001 before any database access; StringUtils.hasText also rejects
        // an apply number made only of whitespace.
        if (reqBO == null) {
            throw new PfscExtBusinessException("0001", "入参不能为空");
        }
        String applyNo = reqBO.getApplyNo();
        if (!StringUtils.hasText(applyNo)) {
            throw new PfscExtBusinessException("0001", "入参开票申请单号【applyNo】不能为空");
        }

        BillApplyInfo billApplyInfo = billApplyInfoMapper.selectByPrimaryKey(applyNo);
        if (billApplyInfo == null) {
            throw new PfscExtBusinessException("18000", "找不到开票申请单【开票申请单号=" + applyNo + "】");
        }

        InquiryPayOrderExt record = new InquiryPayOrderExt();
        record.setApplyNo(applyNo);
        // Both counters stay 0 when no order matches, so the response then reports zero records,
        // zero pages and null rows.
        int recordsTotal = 0;
        int total = 0;
        recordsTotal = inquiryPayOrderMapper.getCount(record);
        List<InquiryPayOrder> payOrderList = null;
        if (recordsTotal > 0) {
            // Ceiling division of the record count by the page size, which must be positive
            // because it is the divisor; for example 23 records at size 10 give 23/10 = 2, plus 1
            // for the remainder 3, so 3 pages.
            total = recordsTotal / reqBO.getPageSize() + (recordsTotal % reqBO.getPageSize() > 0 ? 1 : 0);
            // The list query is built only from the apply number and is paged to the requested page.
            payOrderList = inquiryPayOrderMapper.getListByPage(record, new Page<Map<String, Object>>(reqBO.getPageNo(), reqBO.getPageSize()));
        }


        // Stays null, not an empty list, when the page holds no orders, and is passed to the
        // response as is.
        List<PayPlatfUseFeeRspBO> orderList = null;
        if (payOrderList == null || payOrderList.isEmpty()) {
            logger.info("开票申请：" + applyNo + "没有对应订单信息");
        } else {
            orderList = new ArrayList<>();
            for (InquiryPayOrder inquiryPayOrder : payOrderList) {
                PayPlatfUseFeeRspBO order = new PayPlatfUseFeeRspBO();
                // Copies every same-named property from the order first, so the name and
                // description setters below overwrite anything copied under those names.
                BeanUtils.copyProperties(inquiryPayOrder, order);

                String operUnitName = organizationInfoService.queryOrgName(inquiryPayOrder.getOperUnitNo());
                order.setOperUnitName(operUnitName);

                String supplierName = organizationInfoService.querySupplierName(inquiryPayOrder.getSupplierId());
                order.setSupplierName(supplierName);

                // Each stored code is turned into its enum and then into a description;
                // CompanyType goes through convert instead of getInstance.
                order.setPayPassDesc(enumsService.getDescr(InquiryPayPass.getInstance(inquiryPayOrder.getPayPass())));
                order.setPaymentStatusDesc(enumsService.getDescr(InquiryPaymentStatus.getInstance(inquiryPayOrder.getPaymentStatus())));
                order.setOrderStatusDesc(enumsService.getDescr(OrderStatus.getInstance(inquiryPayOrder.getOrderStatus())));
                order.setMailStatusDesc(enumsService.getDescr(InquiryMailStatus.getInstance(inquiryPayOrder.getMailStatus())));
                order.setCompanyTypeDesc(enumsService.getDescr(CompanyType.convert(inquiryPayOrder.getCompanyType())));
                orderList.add(order);
            }
        }

        BusiQueryDetailBillApplyInfoApplyXbjPlatfRspBO rspBO = new BusiQueryDetailBillApplyInfoApplyXbjPlatfRspBO();

        // Application properties are copied before the invoice type name is set; parseInt needs
        // the stored invoice type to be numeric text, otherwise it throws NumberFormatException.
        BeanUtils.copyProperties(billApplyInfo, rspBO);
        rspBO.setInvoiceTypeName(enumsService.getDescr(InvoiceType.getInstance(Integer.parseInt(billApplyInfo.getInvoiceType()))));

        // Order count and records total both hold the full match count, not the size of the
        // returned page.
        rspBO.setOrderCount(recordsTotal);

        rspBO.setRows(orderList);
        rspBO.setRecordsTotal(recordsTotal);
        rspBO.setTotal(total);
        // Echoes the requested page number, even when it lies past the last page and rows are
        // null.
        rspBO.setPageNo(reqBO.getPageNo());


        return rspBO;
    }

    /**
     * Same flow as the platform use fee query, but each row also gets the operator name and the
     * fee type description.
     */
    @Override
    public BusiQueryDetailBillApplyInfoApplyXbjTradeRspBO queryApplyForTradeServiceFee(BusiQueryDetailBillApplyInfoXbjReqBO reqBO) {

        // 入参校验
        if (logger.isDebugEnabled()) {
            logger.debug("查询开票申请详情服务(询比价)-查询开票申请信息(成交服务费)入参：" + reqBO);
        }
        if (reqBO == null) {
            throw new PfscExtBusinessException("0001", "入参不能为空");
        }
        String applyNo = reqBO.getApplyNo();
        if (!StringUtils.hasText(applyNo)) {
            throw new PfscExtBusinessException("0001", "入参开票申请单号【applyNo】不能为空");
        }

        BillApplyInfo billApplyInfo = billApplyInfoMapper.selectByPrimaryKey(applyNo);
        if (billApplyInfo == null) {
            throw new PfscExtBusinessException("18000", "找不到开票申请单【开票申请单号=" + applyNo + "】");
        }

        InquiryPayOrderExt record = new InquiryPayOrderExt();
        record.setApplyNo(applyNo);
        int total = 0;
        int recordsTotal = inquiryPayOrderMapper.getCount(record);
        List<InquiryPayOrder> payOrderList = null;
        if (recordsTotal > 0) {
            // Same ceiling rule as the platform fee query: 5 records at page size 2 give 2 full
            // pages plus 1 for the remainder, so 3.
            total = recordsTotal / reqBO.getPageSize() + (recordsTotal % reqBO.getPageSize() > 0 ? 1 : 0);
            // The orders of the apply are loaded for the requested page only.
            payOrderList = inquiryPayOrderMapper.getListByPage(record, new Page<Map<String, Object>>(reqBO.getPageNo(), reqBO.getPageSize()));
        }

        List<PayTradeServiceFeeRspBO> orderList = null;
        if (payOrderList == null || payOrderList.isEmpty()) {
            logger.info("开票申请：" + applyNo + "没有对应订单信息");
        } else {
            orderList = new ArrayList<>();
            for (InquiryPayOrder inquiryPayOrder : payOrderList) {
                PayTradeServiceFeeRspBO order = new PayTradeServiceFeeRspBO();
                BeanUtils.copyProperties(inquiryPayOrder, order);
                // The user lookup runs only for orders that have an operator; otherwise the
                // operator name keeps whatever the property copy left in it.
                if (inquiryPayOrder.getOperator() != null) {
                    String operatorName = userInfoService.queryUserNameByUserId(inquiryPayOrder.getOperator());
                    order.setOperatorName(operatorName);
                }

                String operUnitName = organizationInfoService.queryOrgName(inquiryPayOrder.getOperUnitNo());
                order.setOperUnitName(operUnitName);

                String supplierName = organizationInfoService.querySupplierName(inquiryPayOrder.getSupplierId());
                order.setSupplierName(supplierName);

                order.setPayPassDesc(enumsService.getDescr(InquiryPayPass.getInstance(inquiryPayOrder.getPayPass())));
                order.setPaymentStatusDesc(enumsService.getDescr(InquiryPaymentStatus.getInstance(inquiryPayOrder.getPaymentStatus())));
                order.setOrderStatusDesc(enumsService.getDescr(OrderStatus.getInstance(inquiryPayOrder.getOrderStatus())));
                order.setMailStatusDesc(enumsService.getDescr(InquiryMailStatus.getInstance(inquiryPayOrder.getMailStatus())));
                order.setCompanyTypeDesc(enumsService.getDescr(CompanyType.convert(inquiryPayOrder.getCompanyType())));
                // This description is the only enum field that the platform fee rows do not carry.
                order.setPayFeeTypeDesc(enumsService.getDescr(InquiryPayFeeType.getInstance(inquiryPayOrder.getPayFeeType())));
                orderList.add(order);
            }
        }

        BusiQueryDetailBillApplyInfoApplyXbjTradeRspBO rspBO = new BusiQueryDetailBillApplyInfoApplyXbjTradeRspBO();

        BeanUtils.copyProperties(billApplyInfo, rspBO);
        // Copies the application first and then sets the invoice type name, which needs numeric
        // invoice type text, as in the other fee query.
        rspBO.setInvoiceTypeName(enumsService.getDescr(InvoiceType.getInstance(Integer.parseInt(billApplyInfo.getInvoiceType()))));

        rspBO.setOrderCount(recordsTotal);

        rspBO.setRows(orderList);
        rspBO.setRecordsTotal(recordsTotal);
        rspBO.setTotal(total);
        rspBO.setPageNo(reqBO.getPageNo());


        return rspBO;
    }

    /**
     * Returns every invoice issued for the application, each with application fields, invoice
     * amounts, descriptions, a download URL and its detail lines.
     */
    @Override
    public BusiQueryDetailBillApplyInfoInvoiceXbjRspBO queryInvoice(BusiQueryDetailBillApplyInfoXbjReqBO reqBO) {

        // 入参校验
        if (logger.isDebugEnabled()) {
            logger.debug("查询开票申请详情服务(询比价)-查询发票信息入参：" + reqBO);
        }
        if (reqBO == null) {
            throw new PfscExtBusinessException("0001", "入参不能为空");
        }
        String applyNo = reqBO.getApplyNo();
        if (!StringUtils.hasText(applyNo)) {
            throw new PfscExtBusinessException("0001", "入参开票申请单号【applyNo】不能为空");
        }

        BillApplyInfo billApplyInfo = billApplyInfoMapper.selectByPrimaryKey(applyNo);
        if (billApplyInfo == null) {
            throw new PfscExtBusinessException("18000", "找不到开票申请单【开票申请单号=" + applyNo + "】");
        }

        // 返回结果
        BusiQueryDetailBillApplyInfoInvoiceXbjRspBO rspBO = new BusiQueryDetailBillApplyInfoInvoiceXbjRspBO();
        // The rows list is attached to the response before it is filled, so rows added in the loop
        // below appear in the response through the same reference.
        List<BusiQueryDetailBillApplyInfoInvoiceInfoXbjRspBO> rows = new ArrayList<>();
        rspBO.setRows(rows);

        // 发票主表查询参数
        SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
        saleInvoiceInfoVO.setApplyNo(applyNo);

        // A page size of 99999 puts all invoices of an application on one page, while the page
        // number still comes from the request.
        Page<Map<String, Object>> page = new Page(reqBO.getPageNo(), 99999);
        // 发票主表
        List<SaleInvoiceInfo> saleInvoiceInfoList = saleInvoiceInfoMapper.selectListPage(saleInvoiceInfoVO, page);

        // Flags "1" when at least one invoice was found and "0" otherwise, in which case rows
        // stays an empty list.
        rspBO.setIsExistsInvoice("1");
        if (saleInvoiceInfoList.isEmpty()) {
            rspBO.setIsExistsInvoice("0");
        }

        // Paging totals are read back from the same Page instance passed to the mapper, so they
        // reflect what the mapper call left in it.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());

        for (SaleInvoiceInfo saleInvoiceInfo : saleInvoiceInfoList) {
            BusiQueryDetailBillApplyInfoInvoiceInfoXbjRspBO row = new BusiQueryDetailBillApplyInfoInvoiceInfoXbjRspBO();
            List<BusiQueryDetailBillApplyInfoInvoiceDetailXbjRspBO> invoiceDetails = new ArrayList<>();
            row.setInvoiceDetails(invoiceDetails);
            // Each row and its detail list are linked into the response before being filled, as
            // with rows above.
            rows.add(row);

            // Application fields are copied first, so the invoice-specific setters that follow
            // take precedence over any same-named application property.
            BeanUtils.copyProperties(billApplyInfo, row);

            row.setInvoiceCode(saleInvoiceInfo.getInvoiceCode());
            row.setInvoiceNo(saleInvoiceInfo.getInvoiceNo());
            row.setInvoiceDate(saleInvoiceInfo.getInvoiceDate());
            row.setTaxAmt(saleInvoiceInfo.getTaxAmt());
            row.setUntaxAmt(saleInvoiceInfo.getUntaxAmt());
            row.setAmt(saleInvoiceInfo.getAmt());

            // The invoice type and invoice class come from the application, not from the invoice,
            // so all rows of one response share them.
            row.setInvoiceType(enumsService.getDescr(InvoiceType.getInstance(Integer.valueOf(billApplyInfo.getInvoiceType()))));
            row.setInvoiceStatusDescr(enumsService.getDescr(SaleInvoiceInfoInvoiceStatus.getInstance(saleInvoiceInfo.getInvoiceStatus())));
            row.setInvoiceClassesDescr(enumsService.getDescr(InvoiceClasses.getInstance(billApplyInfo.getInvoiceClasses())));
            // The download URL is derived from the stored electronic invoice file name, which is
            // also returned unchanged on the next line.
            row.setInvoiceUrl(FileUtils.obtainOSSUrl(saleInvoiceInfo.getElectronicInvoiceName()));
            row.setElectronicInvoiceName(saleInvoiceInfo.getElectronicInvoiceName());


            // Detail lines are matched by invoice number alone, with one query per invoice in the
            // loop.
            List<SaleInvoiceDetail> saleInvoiceDetailList = saleInvoiceDetailMapper.selectByInvoiceNo(saleInvoiceInfo.getInvoiceNo());

            for (SaleInvoiceDetail saleInvoiceDetail : saleInvoiceDetailList) {
                BusiQueryDetailBillApplyInfoInvoiceDetailXbjRspBO invoiceDetail = new BusiQueryDetailBillApplyInfoInvoiceDetailXbjRspBO();
                BeanUtils.copyProperties(saleInvoiceDetail, invoiceDetail);
                // The response holds inspection id and item number as text, so both are converted
                // with String.valueOf after the bulk property copy.
                invoiceDetail.setInspectionId(String.valueOf(saleInvoiceDetail.getInspectionId()));
                invoiceDetail.setItemNo(String.valueOf(saleInvoiceDetail.getItemNo()));
                invoiceDetails.add(invoiceDetail);
            }
        }

        // The response is filled in place through the shared lists, so nothing is assembled after
        // the loop.
        return rspBO;
    }
}
