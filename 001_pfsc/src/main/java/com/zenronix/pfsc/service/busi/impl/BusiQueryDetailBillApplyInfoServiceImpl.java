/*
 * Serves two POST endpoints that look up an invoice application by its number and return paged
 * details. queryApply pages through the sale orders linked to the application and attaches each
 * order's line items; queryInvoice pages through the invoices issued for it and attaches each
 * invoice's detail lines. Both first validate the request and load the BillApplyInfo, throwing
 * PfscExtBusinessException with code 18000 when the request, the number or the record is missing.
 * Paging totals in each response are read from the Page object after it has been passed into the
 * paged mapper call.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.BusiQueryDetailBillApplyInfoService;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailBillApplyInfoApplyRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailBillApplyInfoInvoiceDetailRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailBillApplyInfoInvoiceInfoRspBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiQueryDetailBillApplyInfoInvoiceRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailBillApplyInfoItemRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailBillApplyInfoOrderRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailBillApplyInfoReqBO;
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
import com.zenronix.pfsc.enums.ApplyType;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.core.enums.SaleInvoiceInfoInvoiceStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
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
 * 查询开票申请详情服务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQueryDetailBillApplyInfoService")
public class BusiQueryDetailBillApplyInfoServiceImpl implements BusiQueryDetailBillApplyInfoService {
    private static final Logger logger = LoggerFactory.getLogger(BusiQueryDetailBillApplyInfoServiceImpl.class);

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
    @Autowired
    private UserInfoService userInfoService;

    /**
     * Returns the application header copied from BillApplyInfo, the member name for its userId,
     * and one page of its orders, each with its item list.
     */
    @PostMapping("queryApply")
    @Override
    public BusiQueryDetailBillApplyInfoApplyRspBO queryApply(@RequestBody BusiQueryDetailBillApplyInfoReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("查询开票申请详情服务(电子超市)-查询开票申请信息入参：" + reqBO);
        }
        //校验入参
        if(reqBO == null) {
            throw new PfscExtBusinessException("18000", "入参不能为空");
        }
        String applyNo = reqBO.getApplyNo();
        if(!StringUtils.hasText(applyNo)) {
            throw new PfscExtBusinessException("18000", "入参开票申请单号【applyNo】不能为空");
        }

        //查询开票申请单
        BillApplyInfo billApplyInfo = billApplyInfoMapper.selectByPrimaryKey(applyNo);
        if (billApplyInfo == null) {
            throw new PfscExtBusinessException("18000", "找不到开票申请单【开票申请单号=" + applyNo + "】");
        }

        //查询开票申请包含订单列表
        SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
        saleOrderInfoVO.setApplyNo(applyNo);
        // Orders are matched on the application's operating unit and source as well as its number.
        saleOrderInfoVO.setOperUnitNo(billApplyInfo.getOperUnitNo());
        saleOrderInfoVO.setSource(billApplyInfo.getSource());
        // The ordering is passed to the mapper as text and sorts by inspection id, descending.
        saleOrderInfoVO.setOrderBy(" tt.inspectionId DESC");
        // Page number and size are taken straight from the request.
        Page<Map<String,Object>> page = new Page(reqBO.getPageNo(),reqBO.getPageSize());
        List<SaleOrderInfo> saleOrderInfoList = saleOrderInfoMapper.getListPageByApplyNo(saleOrderInfoVO,page);
        List<BusiQueryDetailBillApplyInfoOrderRspBO> orderList = new ArrayList<>();
        if(saleOrderInfoList != null){
            for (SaleOrderInfo saleOrderInfo : saleOrderInfoList) {
                //查询开票申请包含订单项详情列表
                SaleItemInfoVO condition = new SaleItemInfoVO();
                condition.setInspectionId(saleOrderInfo.getInspectionId());
                condition.setApplyNo(billApplyInfo.getApplyNo());
                // Items are selected by both the order's inspection id and this application's
                // number, so an order only shows the items tied to this application. This runs one
                // query per order on the page.
                List<SaleItemInfo> saleItemInfoList = saleItemInfoMapper.getListContainsItemApplyInfo(condition);
                List<BusiQueryDetailBillApplyInfoItemRspBO> itemList = new ArrayList<>();
                for (SaleItemInfo saleItemInfo : saleItemInfoList) {
                    BusiQueryDetailBillApplyInfoItemRspBO item = new BusiQueryDetailBillApplyInfoItemRspBO();
                    // copyProperties copies same-named properties; the applied amount and quantity
                    // set below overwrite whatever it copied for them.
                    BeanUtils.copyProperties(saleItemInfo, item);
                    // For the item application type, the applied amount and quantity come from the
                    // item's amountApplied and quantityApplied. For any other type, the item's
                    // full amount and quantity are reported as applied.
                    if (ApplyType.APPLY_TYPE_ITEM.getCode().equals(billApplyInfo.getApplyType())){
                        item.setAmountApply(saleItemInfo.getAmountApplied());
                        item.setQuantityApply(saleItemInfo.getQuantityApplied());
                    }else{
                        item.setAmountApply(saleItemInfo.getAmount());
                        item.setQuantityApply(saleItemInfo.getQuantity());
                    }
                    itemList.add(item);
                }

                BusiQueryDetailBillApplyInfoOrderRspBO order = new BusiQueryDetailBillApplyInfoOrderRspBO();
                BeanUtils.copyProperties(saleOrderInfo,order);
                // Spring's copyProperties does not convert between types, so orderId is set here
                // explicitly as a string.
                order.setOrderId(String.valueOf(saleOrderInfo.getOrderId()));
                // The numeric order status is mapped to its enum and then to a display
                // description.
                order.setOrderStatusDescr(enumsService.getDescr(OrderStatus.getInstance(saleOrderInfo.getOrderStatus())));
                order.setItemList(itemList);

                orderList.add(order);
            }
        }

        //响应
        BusiQueryDetailBillApplyInfoApplyRspBO rspBO = new BusiQueryDetailBillApplyInfoApplyRspBO();
        // The header is copied from BillApplyInfo only after the order loop; the fields set after
        // it are not overwritten.
        BeanUtils.copyProperties(billApplyInfo,rspBO);
        // Any exception from the member lookup is replaced by a code 18000 business exception, and
        // the original cause is not attached.
        try {
            //查询会员名称
            rspBO.setSubUserName(userInfoService.queryUserNameByUserId(billApplyInfo.getUserId()));
        } catch (Exception e) {
            throw new PfscExtBusinessException("18000", "调用会员中心接口：UmcMemDetailQueryAbilityService 失败");
        }
        // orderCount and recordsTotal both hold the total number of matching orders across all
        // pages, not just this page; total holds the page count.
        rspBO.setOrderCount(page.getTotalCount());
        rspBO.setRows(orderList);
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        return rspBO;
    }

    /**
     * Returns one page of the invoices issued under the application, each carrying application
     * fields, its own invoice fields, a status description and its detail lines.
     */
    @PostMapping("queryInvoice")
    @Override
    public BusiQueryDetailBillApplyInfoInvoiceRspBO queryInvoice(@RequestBody BusiQueryDetailBillApplyInfoReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("查询开票申请详情服务(电子超市)-查询发票信息入参：" + reqBO);
        }
        //校验入参
        if(reqBO == null) {
            throw new PfscExtBusinessException("18000", "入参不能为空");
        }
        String applyNo = reqBO.getApplyNo();
        if(!StringUtils.hasText(applyNo)) {
            throw new PfscExtBusinessException("18000", "入参开票申请单号【applyNo】不能为空");
        }

        //查询开票申请单
        BillApplyInfo billApplyInfo = billApplyInfoMapper.selectByPrimaryKey(applyNo);
        if (billApplyInfo == null) {
            throw new PfscExtBusinessException("18000", "找不到开票申请单【开票申请单号=" + applyNo + "】");
        }

        BusiQueryDetailBillApplyInfoInvoiceRspBO rspBO = new BusiQueryDetailBillApplyInfoInvoiceRspBO();
        List<BusiQueryDetailBillApplyInfoInvoiceInfoRspBO> rows = new ArrayList<>();
        // The rows list is attached before it is filled, so the response still carries a non-null,
        // empty list when no invoices match.
        rspBO.setRows(rows);

        SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
        saleInvoiceInfoVO.setApplyNo(applyNo);
        Page<Map<String,Object>> page = new Page(reqBO.getPageNo(),reqBO.getPageSize());
        List<SaleInvoiceInfo> saleInvoiceInfoList = saleInvoiceInfoMapper.selectListPage(saleInvoiceInfoVO,page);
        // The flag reflects only the returned page: "1" when it holds at least one invoice, "0"
        // otherwise. A page number past the last page therefore yields "0" even if invoices exist.
        rspBO.setIsExistsInvoice("1");
        if(saleInvoiceInfoList.isEmpty()){
            rspBO.setIsExistsInvoice("0");
        }
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        for (SaleInvoiceInfo saleInvoiceInfo : saleInvoiceInfoList) {
            BusiQueryDetailBillApplyInfoInvoiceInfoRspBO row = new BusiQueryDetailBillApplyInfoInvoiceInfoRspBO();
            List<BusiQueryDetailBillApplyInfoInvoiceDetailRspBO> invoiceDetails = new ArrayList<>();
            row.setInvoiceDetails(invoiceDetails);
            // The row is added to the list before it is populated; the later setters fill the same
            // object.
            rows.add(row);

            // Each row starts with the application's fields, then the invoice's code, number,
            // date, amounts and status are set on top.
            BeanUtils.copyProperties(billApplyInfo,row);
            row.setInvoiceCode(saleInvoiceInfo.getInvoiceCode());
            row.setInvoiceNo(saleInvoiceInfo.getInvoiceNo());
            row.setInvoiceDate(saleInvoiceInfo.getInvoiceDate());
            row.setTaxAmt(saleInvoiceInfo.getTaxAmt());
            row.setUntaxAmt(saleInvoiceInfo.getUntaxAmt());
            row.setAmt(saleInvoiceInfo.getAmt());
            row.setInvoiceStatusDescr(enumsService.getDescr(SaleInvoiceInfoInvoiceStatus.getInstance(saleInvoiceInfo.getInvoiceStatus())));

            // Detail lines are loaded by invoice number, one query per invoice.
            List<SaleInvoiceDetail> saleInvoiceDetailList = saleInvoiceDetailMapper.selectByInvoiceNo(saleInvoiceInfo.getInvoiceNo());
            for (SaleInvoiceDetail saleInvoiceDetail : saleInvoiceDetailList) {
                BusiQueryDetailBillApplyInfoInvoiceDetailRspBO invoiceDetail = new BusiQueryDetailBillApplyInfoInvoiceDetailRspBO();
                BeanUtils.copyProperties(saleInvoiceDetail,invoiceDetail);
                // Inspection id and item number are converted to strings explicitly, because
                // copyProperties skips properties whose types differ.
                invoiceDetail.setInspectionId(String.valueOf(saleInvoiceDetail.getInspectionId()));
                invoiceDetail.setItemNo(String.valueOf(saleInvoiceDetail.getItemNo()));
                invoiceDetails.add(invoiceDetail);
            }
        }
        return rspBO;
    }
}
