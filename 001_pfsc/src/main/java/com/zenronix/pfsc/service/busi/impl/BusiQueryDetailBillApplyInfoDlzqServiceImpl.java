/*
 * Answers two POST queries about one billing application, named by applyNo. queryApply returns the
 * application with the sale orders whose items belong to it, each with its item lines.
 * queryInvoice returns the sales invoices recorded for the application, each with its detail
 * lines. Both check the request the same way: code "0001" for missing input and "18000" when no
 * application row exists. Both build a Page with a fixed size of 99999, so one page holds up to
 * 99999 rows, and then copy the page's count, page total and page number into the response.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.BusiQueryDetailBillApplyInfoDlzqService;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailBillApplyInfoApplyDlzqRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailBillApplyInfoDlzqReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailBillApplyInfoInvoiceDetailDlzqRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailBillApplyInfoInvoiceDlzqRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailBillApplyInfoInvoiceInfoDlzqRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailBillApplyInfoItemDlzqRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailBillApplyInfoOrderDlzqRspBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.dao.SaleInvoiceDetailMapper;
import com.zenronix.pfsc.dao.SaleInvoiceInfoMapper;
import com.zenronix.pfsc.dao.SaleItemInfoMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceDetail;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceInfo;
import com.zenronix.pfsc.dao.po.SaleItemInfo;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;
import com.zenronix.pfsc.core.dao.vo.SaleInvoiceInfoVO;
import com.zenronix.pfsc.dao.vo.SaleItemInfoVO;
import com.zenronix.pfsc.core.dao.vo.SaleOrderInfoVO;
import com.zenronix.pfsc.core.enums.InvoiceType;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.core.enums.SaleInvoiceInfoInvoiceStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.UserInfoService;

import java.util.ArrayList;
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
 * 查询开票申请详情服务(电力专区)
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQueryDetailBillApplyInfoDlzqService")
public class BusiQueryDetailBillApplyInfoDlzqServiceImpl implements BusiQueryDetailBillApplyInfoDlzqService {

    /**
     * Used only to log the request at debug level.
     */
    private static final Logger logger = LoggerFactory.getLogger(BusiQueryDetailBillApplyInfoDlzqServiceImpl.class);

    /**
     * Turns enum instances built from stored codes into display descriptions, for order, invoice
     * type and invoice status.
     */
    @Autowired
    private EnumsService enumsService;

    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;

    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;

    @Autowired
    private SaleItemInfoMapper saleItemInfoMapper;

    @Autowired
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;

    @Autowired
    private SaleInvoiceDetailMapper saleInvoiceDetailMapper;

    /**
     * Supplies the purchase project's account name for each order.
     */
    @Autowired
    private OrganizationInfoService organizationInfoService;

    /**
     * Supplies the submitting user's name from the application's userId.
     */
    @Autowired
    private UserInfoService userInfoService;

    /**
     * Gets the application row, then the orders linked to it, then for each order its items
     * limited to this application. Each level is copied into its response object with extra
     * display fields.
     */
    @Override
    @PostMapping("queryApply")
    public BusiQueryDetailBillApplyInfoApplyDlzqRspBO queryApply(@RequestBody BusiQueryDetailBillApplyInfoDlzqReqBO reqBO) {
        // The guard avoids building the concatenated request string when debug logging is off.
        if (logger.isDebugEnabled()) {
            logger.debug("查询开票申请详情服务(电力专区)-查询开票申请信息入参：" + reqBO);
        }
        //校验入参
        if (reqBO == null) {
            throw new PfscExtBusinessException("0001", "入参不能为空");
        }
        String applyNo = reqBO.getApplyNo();
        // hasText fails on null, empty and whitespace-only values, so "  " is rejected here with
        // code "0001".
        if (!StringUtils.hasText(applyNo)) {
            throw new PfscExtBusinessException("0001", "入参开票申请单号【applyNo】不能为空");
        }
        //查询开票申请
        BillApplyInfo billApplyInfo = billApplyInfoMapper.selectByPrimaryKey(applyNo);
        // applyNo is the primary key, so at most one application row is found.
        if (billApplyInfo == null) {
            throw new PfscExtBusinessException("18000", "找不到开票申请单【开票申请单号=" + applyNo + "】");
        }
        // Selects orders through the application number of their items, newest order id first,
        // with inspection id descending as the tie-breaker.
        SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
        saleOrderInfoVO.setApplyNoOfItem(applyNo);
        saleOrderInfoVO.setOrderBy("t.ORDER_ID DESC,t.INSPECTION_ID DESC");
        // The page number comes from the request. The same page object is read again when the
        // response is built, for orderCount, recordsTotal, total and pageNo.
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), 99999);
        List<SaleOrderInfo> saleOrderInfoList = saleOrderInfoMapper.getListPage(saleOrderInfoVO, page);
        List<BusiQueryDetailBillApplyInfoOrderDlzqRspBO> orderList = new ArrayList<>();
        for (SaleOrderInfo saleOrderInfo : saleOrderInfoList) {
            // Items are narrowed to both this order's inspection and this application, so an
            // order's items that belong to other applications are not listed.
            SaleItemInfoVO condition = new SaleItemInfoVO();
            condition.setInspectionId(saleOrderInfo.getInspectionId());
            condition.setApplyNo(applyNo);
            List<SaleItemInfo> saleItemInfoList = saleItemInfoMapper.getList(condition);
            List<BusiQueryDetailBillApplyInfoItemDlzqRspBO> itemList = new ArrayList<>();
            for (SaleItemInfo saleItemInfo : saleItemInfoList) {
                BusiQueryDetailBillApplyInfoItemDlzqRspBO item = new BusiQueryDetailBillApplyInfoItemDlzqRspBO();
                // Copies properties that have the same name and a compatible type. Fields set
                // afterwards override anything copied.
                BeanUtils.copyProperties(saleItemInfo,item);
                //规格型号字段拼接
                StringBuilder specModelFigureNo=new StringBuilder();
                if(StringUtils.hasText(saleItemInfo.getSpec())){
                    specModelFigureNo.append(saleItemInfo.getSpec()).append("\\");
                }
                if(StringUtils.hasText(saleItemInfo.getModel())){
                    specModelFigureNo.append(saleItemInfo.getModel()).append("\\");
                }
                if(StringUtils.hasText(saleItemInfo.getFigureNo())){
                    specModelFigureNo.append(saleItemInfo.getFigureNo()).append("\\");
                }
                // If all three parts are blank the builder stays empty and specModelFigureNo is
                // left as copied, not set to "".
                if(specModelFigureNo.length()>=1){
                    item.setSpecModelFigureNo(specModelFigureNo.toString().substring(0, specModelFigureNo.length()-1));
                }
                itemList.add(item);
            }

            BusiQueryDetailBillApplyInfoOrderDlzqRspBO order = new BusiQueryDetailBillApplyInfoOrderDlzqRspBO();
            BeanUtils.copyProperties(saleOrderInfo, order);
            // Looks up the project by the purchaseProjectId that was just copied onto the order,
            // so the copy must come first.
            order.setPurchaseProjectName(organizationInfoService.queryProjectName(order.getPurchaseProjectId()).getAccountName());
            // The numeric order id is written as its String form.
            order.setOrderId(String.valueOf(saleOrderInfo.getOrderId()));
            // The stored status code is mapped to an OrderStatus instance and then to its
            // description.
            order.setOrderStatusDescr(enumsService.getDescr(OrderStatus.getInstance(saleOrderInfo.getOrderStatus())));
            order.setItemList(itemList);
            orderList.add(order);
        }

        //组装返回参数
        BusiQueryDetailBillApplyInfoApplyDlzqRspBO rspBO = new BusiQueryDetailBillApplyInfoApplyDlzqRspBO();
        // Application fields are copied first. The user name and the paging values are then set on
        // top of them.
        BeanUtils.copyProperties(billApplyInfo, rspBO);
        rspBO.setSubUserName(userInfoService.queryUserNameByUserId(billApplyInfo.getUserId()));
        // orderCount and recordsTotal both take the page's total count, and total takes its number
        // of pages.
        rspBO.setOrderCount(page.getTotalCount());
        rspBO.setRows(orderList);
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        return rspBO;
    }

    /**
     * Gets the application, then its sales invoices, then each invoice's detail lines. Each detail
     * line is matched to a sale item to build the spec/model/figure text.
     */
    @Override
    @PostMapping("queryInvoice")
    public BusiQueryDetailBillApplyInfoInvoiceDlzqRspBO queryInvoice(@RequestBody BusiQueryDetailBillApplyInfoDlzqReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("查询开票申请详情服务(电力专区)-查询发票信息入参：" + reqBO);
        }
        //入参校验
        if (reqBO == null) {
            throw new PfscExtBusinessException("0001", "入参不能为空");
        }
        String applyNo = reqBO.getApplyNo();
        if (!StringUtils.hasText(applyNo)) {
            throw new PfscExtBusinessException("0001", "入参开票申请单号【applyNo】不能为空");
        }
        //查询开票申请单是否存在
        BillApplyInfo billApplyInfo = billApplyInfoMapper.selectByPrimaryKey(applyNo);
        if (billApplyInfo == null) {
            throw new PfscExtBusinessException("18000", "找不到开票申请单【开票申请单号=" + applyNo + "】");
        }

        BusiQueryDetailBillApplyInfoInvoiceDlzqRspBO rspBO = new BusiQueryDetailBillApplyInfoInvoiceDlzqRspBO();
        List<BusiQueryDetailBillApplyInfoInvoiceInfoDlzqRspBO> rows = new ArrayList<>();
        // The empty rows list is attached before the loop, so a response with no invoices still
        // carries an empty list.
        rspBO.setRows(rows);

        SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
        saleInvoiceInfoVO.setApplyNo(applyNo);
        // 因为存在一对多的关系，出参recordsTotal和total为根据开票申请单号，按照销售发票表分页的数量和页数
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), 99999);
        List<SaleInvoiceInfo> saleInvoiceInfoList = saleInvoiceInfoMapper.selectListPage(saleInvoiceInfoVO, page);
        // "1" when at least one invoice is on the page, "0" when the list is empty.
        rspBO.setIsExistsInvoice("1");
        if (saleInvoiceInfoList.isEmpty()) {
            rspBO.setIsExistsInvoice("0");
        }
        // Paging values count sales invoice rows, not detail lines, since one invoice can have
        // many details.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        for (SaleInvoiceInfo saleInvoiceInfo : saleInvoiceInfoList) {
            BusiQueryDetailBillApplyInfoInvoiceInfoDlzqRspBO row = new BusiQueryDetailBillApplyInfoInvoiceInfoDlzqRspBO();
            List<BusiQueryDetailBillApplyInfoInvoiceDetailDlzqRspBO> invoiceDetails = new ArrayList<>();
            row.setInvoiceDetails(invoiceDetails);
            rows.add(row);
            // Every row repeats the application's fields. The invoice code, number, date and
            // amounts from the invoice are set afterwards, so they win over same-named copied
            // values.
            BeanUtils.copyProperties(billApplyInfo, row);
            row.setInvoiceCode(saleInvoiceInfo.getInvoiceCode());
            row.setInvoiceNo(saleInvoiceInfo.getInvoiceNo());
            row.setInvoiceDate(saleInvoiceInfo.getInvoiceDate());
            row.setTaxAmt(saleInvoiceInfo.getTaxAmt());
            row.setUntaxAmt(saleInvoiceInfo.getUntaxAmt());
            row.setAmt(saleInvoiceInfo.getAmt());
            // The invoice type comes from the application, not the invoice. Its string value is
            // parsed with Integer.valueOf before the enum lookup.
            row.setInvoiceType(enumsService.getDescr(InvoiceType.getInstance(Integer.valueOf(billApplyInfo.getInvoiceType()))));
            row.setInvoiceStatusDescr(enumsService.getDescr(SaleInvoiceInfoInvoiceStatus.getInstance(saleInvoiceInfo.getInvoiceStatus())));
            // Detail lines are linked to their invoice by invoice number.
            List<SaleInvoiceDetail> saleInvoiceDetailList = saleInvoiceDetailMapper.selectByInvoiceNo(saleInvoiceInfo.getInvoiceNo());
            for (SaleInvoiceDetail saleInvoiceDetail : saleInvoiceDetailList) {
                BusiQueryDetailBillApplyInfoInvoiceDetailDlzqRspBO invoiceDetail = new BusiQueryDetailBillApplyInfoInvoiceDetailDlzqRspBO();
                BeanUtils.copyProperties(saleInvoiceDetail, invoiceDetail);
                SaleItemInfoVO condition = new SaleItemInfoVO();
                condition.setInspectionId(saleInvoiceDetail.getInspectionId());
                // The sale item is matched by inspection id plus item number.
                condition.setItemNo(saleInvoiceDetail.getItemNo());
                List<SaleItemInfo> saleItemInfoList = saleItemInfoMapper.getList(condition);
                if (saleItemInfoList != null && saleItemInfoList.size() > 0) {
                    // Each matching item rewrites specModelFigureNo when it has any non-blank
                    // part. When several items match, the last such item decides the value.
                    for (SaleItemInfo saleItemInfo : saleItemInfoList) {
                        //规格型号字段拼接
                        StringBuilder specModelFigureNo=new StringBuilder();
                        if(StringUtils.hasText(saleItemInfo.getSpec())){
                            specModelFigureNo.append(saleItemInfo.getSpec()).append("\\");
                        }
                        if(StringUtils.hasText(saleItemInfo.getModel())){
                            specModelFigureNo.append(saleItemInfo.getModel()).append("\\");
                        }
                        if(StringUtils.hasText(saleItemInfo.getFigureNo())){
                            specModelFigureNo.append(saleItemInfo.getFigureNo()).append("\\");
                        }
                        if(specModelFigureNo.length()>=1){
                            invoiceDetail.setSpecModelFigureNo(specModelFigureNo.toString().substring(0, specModelFigureNo.length()-1));
                        }
                    }
                }
                // Inspection id and item number are written again as String.valueOf forms after
                // the bean copy.
                invoiceDetail.setInspectionId(String.valueOf(saleInvoiceDetail.getInspectionId()));
                invoiceDetail.setItemNo(String.valueOf(saleInvoiceDetail.getItemNo()));
                invoiceDetails.add(invoiceDetail);
            }
        }
        return rspBO;
    }
}
