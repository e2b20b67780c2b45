/*
 * Builds a paged view of payment inquiry orders, with every bill application and invoice return
 * linked to each one. Orders are fetched newest first. Each order is enriched with a supplier name
 * and status descriptions, then joined to its bill application through the order's apply number.
 * For each sale invoice under that application, the first matching return detail leads to the
 * return record and, when one exists, to a secondary application. Every lookup happens per row, so
 * the number of queries grows with orders times invoices.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.BusiQryInquiryPayOrderRelateAllInfoService;
import com.zenronix.pfsc.api.busi.bo.BusiInquiryPayOrderRelateAllInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiInquiryPayOrderRelateAllInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiInquiryPayOrderRelateDetailInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiInvoiceReturnInfoRspBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.core.dao.InquiryPayOrderMapper;
import com.zenronix.pfsc.core.dao.InvoiceReturnDetailMapper;
import com.zenronix.pfsc.core.dao.InvoiceReturnMapper;
import com.zenronix.pfsc.dao.SaleInvoiceInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.core.dao.po.InquiryPayOrder;
import com.zenronix.pfsc.core.dao.po.InquiryPayOrderExt;
import com.zenronix.pfsc.core.dao.po.InvoiceReturn;
import com.zenronix.pfsc.core.dao.po.InvoiceReturnDetail;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceInfo;
import com.zenronix.pfsc.core.dao.vo.SaleInvoiceInfoVO;
import com.zenronix.pfsc.enums.BillStatus;
import com.zenronix.pfsc.core.enums.InquiryApprovalStatus;
import com.zenronix.pfsc.enums.InquiryPayPass;
import com.zenronix.pfsc.core.enums.InquiryPaymentStatus;
import com.zenronix.pfsc.core.enums.InvoiceClasses;
import com.zenronix.pfsc.core.enums.InvoiceReturnStatus;
import com.zenronix.pfsc.enums.InvoiceReturnType;
import com.zenronix.pfsc.core.enums.InvoiceType;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.utils.FileUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * @Description 查询询比价订单相关联全部信息服务
 */
@Service
public class BusiQryInquiryPayOrderRelateAllInfoServiceImpl implements BusiQryInquiryPayOrderRelateAllInfoService{

    private static final Logger logger = LoggerFactory.getLogger(BusiQryInquiryPayOrderRelateAllInfoServiceImpl.class);

    private @Autowired
    OrganizationInfoService organizationInfoService;//org供应商公共服务服务
    private @Autowired
    EnumsService enumsService;//枚举服务
    private @Autowired
    InquiryPayOrderMapper inquiryPayOrderMapper;
    private @Autowired
    BillApplyInfoMapper billApplyInfoMapper;
    private @Autowired
    SaleInvoiceInfoMapper saleInvoiceInfoMapper;
    private @Autowired
    InvoiceReturnMapper invoiceReturnMapper;
    private @Autowired
    InvoiceReturnDetailMapper invoiceReturnDetailMapper;

    @Override
    public BusiInquiryPayOrderRelateAllInfoRspBO queryInquiryPayOrderRelateAllInfo(BusiInquiryPayOrderRelateAllInfoReqBO reqBO) {
        if(logger.isDebugEnabled()){
            logger.debug("查询询比价订单相关联全部信息服务入参："+reqBO.toString());
        }

        //从应付询比价订单中查询订单信息
        InquiryPayOrderExt payOrderInfoExt = new InquiryPayOrderExt();
        // Request properties with matching names become order filters; anything else in the
        // request is ignored by the query.
        BeanUtils.copyProperties(reqBO,payOrderInfoExt);
        // Set after the property copy, so any sort order copied from the request is replaced and
        // results are always newest order time first.
        payOrderInfoExt.setSortOrder("ORDER_TIME DESC");
        Page<Map<String,Object>> page = new Page<>(reqBO.getPageNo(),reqBO.getPageSize());
        // The same Page instance is read at the end for record and page totals, so it must not be
        // swapped between these calls.
        List<InquiryPayOrder> inquiryPayOrderList = inquiryPayOrderMapper.getListByPage(payOrderInfoExt,page);

        List<BusiInquiryPayOrderRelateDetailInfoRspBO> detailInfoRspBOList = new ArrayList<>();
        // Reassigned for each order; every iteration adds a fresh object, so rows never share
        // state.
        BusiInquiryPayOrderRelateDetailInfoRspBO detailInfoRspBO = null;
        for(InquiryPayOrder inquiryPayOrder : inquiryPayOrderList){
            detailInfoRspBO = new BusiInquiryPayOrderRelateDetailInfoRspBO();
            BeanUtils.copyProperties(inquiryPayOrder,detailInfoRspBO);
            //查询供应商名称
            detailInfoRspBO.setSupplierName(organizationInfoService.querySupplierName(inquiryPayOrder.getSupplierId()));
            //付款状态
            detailInfoRspBO.setPaymentStatusDescr(enumsService.getDescr(InquiryPaymentStatus.getInstance(inquiryPayOrder.getPaymentStatus())));
            //审批状态
            detailInfoRspBO.setApprovalStatusDescr(enumsService.getDescr(InquiryApprovalStatus.getInstance(inquiryPayOrder.getApprovalStatus())));
            //支付凭证状态
            detailInfoRspBO.setPayPassDesc(enumsService.getDescr(InquiryPayPass.getInstance(inquiryPayOrder.getPayPass())));
            //查询询比价订单申请单号信息
            BillApplyInfo billApplyInfo = billApplyInfoMapper.selectByPrimaryKey(inquiryPayOrder.getApplyNo());
            // Created before the application lookup so that an order with no bill application
            // still gets an empty list rather than none.
            List<BusiInvoiceReturnInfoRspBO> invoiceReturnInfoList = new ArrayList<>();

            // Application fields, status descriptions and invoice data are only filled when the
            // order's apply number resolves to a stored application.
            if(null != billApplyInfo){
                detailInfoRspBO.setApplyNo(billApplyInfo.getApplyNo());
                detailInfoRspBO.setApplyDate(billApplyInfo.getApplyDate());
                //申请单状态描述
                detailInfoRspBO.setBillStatusDescr(enumsService.getDescr(BillStatus.getInstance(billApplyInfo.getBillStatus())));
                // The invoice type is stored as text and converted to an Integer before the enum
                // lookup, so it has to hold a decimal number.
                detailInfoRspBO.setInvoiceTypeDescr(enumsService.getDescr(InvoiceType.getInstance(Integer.valueOf(billApplyInfo.getInvoiceType()))));
                detailInfoRspBO.setInvoiceClassesDescr(enumsService.getDescr(InvoiceClasses.getInstance(billApplyInfo.getInvoiceClasses())));

                //查询询比价订单申请单号下生成的销售方票据信息
                SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
                saleInvoiceInfoVO.setApplyNo(billApplyInfo.getApplyNo());
                // Every sale invoice issued under this application becomes one return-info entry,
                // whether or not it has been returned.
                List<SaleInvoiceInfo> allSaleInvoice = saleInvoiceInfoMapper.selectBy(saleInvoiceInfoVO);
                BusiInvoiceReturnInfoRspBO invoiceReturnInfoRspBO = null;
                for(SaleInvoiceInfo eachSaleInvoice : allSaleInvoice){
                    invoiceReturnInfoRspBO = new BusiInvoiceReturnInfoRspBO();
                    invoiceReturnInfoRspBO.setInvoiceNo(eachSaleInvoice.getInvoiceNo());
                    //查询关联服务单号信息
                    InvoiceReturnDetail invoiceReturnDetail = new InvoiceReturnDetail();
                    // A return detail is matched on both the original apply number and the invoice
                    // number, so an invoice number reused under another application does not
                    // match.
                    invoiceReturnDetail.setApplyNo1(billApplyInfo.getApplyNo());
                    invoiceReturnDetail.setInvoiceNo1(eachSaleInvoice.getInvoiceNo());
                    List<InvoiceReturnDetail> invoiceReturnDetailList = invoiceReturnDetailMapper.getList(invoiceReturnDetail);
                    if(!CollectionUtils.isEmpty(invoiceReturnDetailList)){
                        // When several return details match, only the first one in list order is
                        // used; the rest are ignored.
                        InvoiceReturnDetail firstInvoiceReturnDetail = invoiceReturnDetailList.get(0);
                        invoiceReturnInfoRspBO.setReturnBillNo(firstInvoiceReturnDetail.getBillNo());
                        // The return record is fetched by the bill number from that first detail,
                        // and its type and status are then described through the enum service.
                        InvoiceReturn invoiceReturn = invoiceReturnMapper.selectByPrimaryKey(firstInvoiceReturnDetail.getBillNo());
                        //退票单类型描述
                        invoiceReturnInfoRspBO.setTypeDescr(enumsService.getDescr(InvoiceReturnType.getInstance(invoiceReturn.getType())));
                        //退票单状态描述
                        invoiceReturnInfoRspBO.setReturnStatusDescr(enumsService.getDescr(InvoiceReturnStatus.getInstance(invoiceReturn.getStatus())));
                        // The secondary application fields are filled only when the detail carries
                        // a non-blank third apply number; otherwise they stay unset.
                        if(StringUtils.hasText(firstInvoiceReturnDetail.getApplyNo3())){
                            invoiceReturnInfoRspBO.setApplyNo3(firstInvoiceReturnDetail.getApplyNo3());
                            invoiceReturnInfoRspBO.setApplyNo3InvoiceNo(firstInvoiceReturnDetail.getInvoiceNo3());
                            // A second primary-key lookup on the application table supplies the
                            // status, invoice type and invoice class of the replacement
                            // application.
                            BillApplyInfo billApplyNo3 = billApplyInfoMapper.selectByPrimaryKey(firstInvoiceReturnDetail.getApplyNo3());
                            invoiceReturnInfoRspBO.setApplyNo3BillStatusDescr(enumsService.getDescr(BillStatus.getInstance(billApplyNo3.getBillStatus())));
                            invoiceReturnInfoRspBO.setApplyNo3InvoiceTypeDescr(enumsService.getDescr(InvoiceType.getInstance(Integer.valueOf(billApplyNo3.getInvoiceType()))));
                            invoiceReturnInfoRspBO.setApplyNo3InvoiceClassesDescr(enumsService.getDescr(InvoiceClasses.getInstance(billApplyNo3.getInvoiceClasses())));
                        }
                    }
                    // The link is derived from the stored electronic invoice name, and that name
                    // is also returned alongside it.
                    invoiceReturnInfoRspBO.setInvoiceUrl(FileUtils.obtainOSSUrl(eachSaleInvoice.getElectronicInvoiceName()));
                    invoiceReturnInfoRspBO.setElectronicInvoiceName(eachSaleInvoice.getElectronicInvoiceName());
                    invoiceReturnInfoList.add(invoiceReturnInfoRspBO);
                }
            }
            detailInfoRspBO.setInvoiceReturnInfoList(invoiceReturnInfoList);
            detailInfoRspBOList.add(detailInfoRspBO);
        }

        BusiInquiryPayOrderRelateAllInfoRspBO rspBO = new BusiInquiryPayOrderRelateAllInfoRspBO();
        rspBO.setRows(detailInfoRspBOList);
        // The paging totals cover orders only; nested invoices do not change them.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());

        return rspBO;
    }
}
