/*
 * Receives a purchase order pushed from the order side, with its inspection (acceptance) record
 * and item lines, and stores them as one order header row plus item rows. Request checks come
 * first, then item lines are merged by item number. Any earlier push for the same inspection id is
 * deleted, as is any earlier electric-market push for the same order id. Fresh rows are then built
 * with names from the organization service, tax split per item and unit conversion for
 * electric-market items. Consult-price orders finally get their second order status updated across
 * every header sharing the purchase order code.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiPushPayPurchaseOrderInfoService;
import com.zenronix.pfsc.api.busi.bo.BusiPushPayPurchaseOrderInfoItemReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiPushPayPurchaseOrderInfoOrderReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiPushPayPurchaseOrderInfoReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.dao.PayItemInfoMapper;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.PayItemInfo;
import com.zenronix.pfsc.core.dao.po.PayPurchaseOrderInfo;
import com.zenronix.pfsc.core.dao.vo.PayItemInfoVO;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.core.enums.OrderStatus2;
import com.zenronix.pfsc.core.enums.PurchaseSaleType;
import com.zenronix.pfsc.enums.ReconciliationStatus;
import com.zenronix.pfsc.enums.SaleOrderPayType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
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
 * Published as a Spring REST controller, so add is reached by a POST to the mapped path followed
 * by "add", with the request body read as JSON.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiPushPayPurchaseOrderInfoService")
public class BusiPushPayPurchaseOrderInfoServiceImpl implements BusiPushPayPurchaseOrderInfoService {

    private static final Logger logger = LoggerFactory.getLogger(BusiPushPayPurchaseOrderInfoServiceImpl.class);

    /**
     * Resolves supplier and organization names, child organization ids and the branch company used
     * to fill in the header row.
     */
    @Autowired
    private OrganizationInfoService organizationInfoService;

    /**
     * Header table access, queried and deleted by inspection id or order id and updated by
     * purchase order code.
     */
    @Autowired
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;

    /**
     * Item table access, keyed here by inspection id or order id.
     */
    @Autowired
    private PayItemInfoMapper payItemInfoMapper;

    /**
     * Supplies the tax rate for items that arrive without one.
     */
    @Autowired
    private EnumsService enumsService;

    /**
     * Returns a "0000" response only when every step succeeds; any rule breach throws a business
     * exception whose code is "0001" for missing input and "18000" for state or content problems.
     */
    @PostMapping("add")
    @Override
    public PfscExtRspBaseBO add(@RequestBody BusiPushPayPurchaseOrderInfoReqBO reqBO) {
        // The guard skips building the concatenated string when debug logging is off.
        if (logger.isDebugEnabled()) {
            logger.debug("接收订单中心推送采购订单信息服务入参：" + reqBO);
        }
        if (reqBO == null) {
            throw new PfscExtBusinessException("0001", "入参不能为空");
        }
        BusiPushPayPurchaseOrderInfoOrderReqBO orderInfo = reqBO.getOrderInfo();
        if (orderInfo == null) {
            throw new PfscExtBusinessException("0001", "入参中的采购订单信息【orderInfo】不能为空");
        }
        Long orderId = orderInfo.getOrderId();
        Long inspectionId = orderInfo.getInspectionId();
        // Zero or negative ids are rejected the same way as a missing id.
        if (orderId == null || orderId <= 0) {
            throw new PfscExtBusinessException("0001", "入参中的采购订单编号【orderId】不能为空");
        }
        if (inspectionId == null || inspectionId <= 0) {
            throw new PfscExtBusinessException("0001", "入参中的验收单号【inspectionId】不能为空");
        }
        List<BusiPushPayPurchaseOrderInfoItemReqBO> itemList = reqBO.getItemList();
        if (itemList == null || itemList.isEmpty()) {
            throw new PfscExtBusinessException("0001", "入参中的采购商品信息【itemList】不能为空");
        }

        // 商品按明细编号合并数量和金额
        Map<Long, BusiPushPayPurchaseOrderInfoItemReqBO> itemMap = new HashMap<>(itemList.size() + 1);
        for (BusiPushPayPurchaseOrderInfoItemReqBO itemInfo : itemList) {
            if (!itemMap.containsKey(itemInfo.getItemNo())) {
                itemMap.put(itemInfo.getItemNo(), itemInfo);
            } else {
                BusiPushPayPurchaseOrderInfoItemReqBO itemInMap = itemMap.get(itemInfo.getItemNo());
                itemInMap.setQuantity(itemInMap.getQuantity().add(itemInfo.getQuantity()));
                itemInMap.setAmount(itemInMap.getAmount().add(itemInfo.getAmount()));
            }
        }
        // The rebuilt list follows HashMap iteration order, not the order of the request.
        itemList = new ArrayList<>(itemMap.values());

        PayPurchaseOrderInfo payPurchaseOrderInfo = new PayPurchaseOrderInfo();
        payPurchaseOrderInfo.setInspectionId(inspectionId);
        // Null when no header exists yet for this inspection.
        payPurchaseOrderInfo = payPurchaseOrderInfoMapper.getModelBy(payPurchaseOrderInfo);
        PayItemInfoVO payItemInfoVO = new PayItemInfoVO();
        payItemInfoVO.setInspectionId(inspectionId);
        // Counts this inspection's items whose status is anything other than not-applied, that is,
        // items that have already moved on.
        List<String> itemStatusNotIn = new ArrayList<>();
        itemStatusNotIn.add(OrderStatus.NO_APPLY.getCode());
        payItemInfoVO.setItemStatusNotIn(itemStatusNotIn);
        int count = payItemInfoMapper.selectCount(payItemInfoVO);
        // A repeated push replaces the old data only while none of its items has progressed. Item
        // rows are deleted before the header.
        if (payPurchaseOrderInfo != null) {
            if (count > 0) {
                logger.error("交易失败：验收单[验收单号=" + inspectionId + "]重复推送，且原推送验收单有商品已提交开票通知。");
                throw new PfscExtBusinessException("18000", "交易失败：验收单[验收单号=" + inspectionId + "]重复推送，且原推送验收单有商品已提交开票通知。");
            }
            PayItemInfo payItemInfo = new PayItemInfo();
            payItemInfo.setInspectionId(inspectionId);
            payItemInfoMapper.deleteBy(payItemInfo);
            payPurchaseOrderInfo = new PayPurchaseOrderInfo();
            payPurchaseOrderInfo.setInspectionId(inspectionId);
            payPurchaseOrderInfoMapper.deleteBy(payPurchaseOrderInfo);
        }
        String source = orderInfo.getSource();
        // Electric-market rows are also unique by order id, so a header and items stored under
        // another inspection id for the same order are removed too.
        if (OrderSource.ELECTRIC_MARKET.getCode().equals(source)) { // 电子超市，根据订单编号，保证唯一性
            payPurchaseOrderInfo = new PayPurchaseOrderInfo();
            payPurchaseOrderInfo.setOrderId(orderId);
            payPurchaseOrderInfo = payPurchaseOrderInfoMapper.getModelBy(payPurchaseOrderInfo);
            if (payPurchaseOrderInfo != null) {
                payPurchaseOrderInfo = new PayPurchaseOrderInfo();
                payPurchaseOrderInfo.setOrderId(orderId);
                payPurchaseOrderInfoMapper.deleteBy(payPurchaseOrderInfo);

                PayItemInfo payItemInfo = new PayItemInfo();
                payItemInfo.setOrderId(orderId);
                payItemInfoMapper.deleteBy(payItemInfo);
            }
        }
        // 保存采购订单信息
        payPurchaseOrderInfo = new PayPurchaseOrderInfo();
        // Copies same-named properties only; busiMode and busiModel differ in name, so that one is
        // set by hand.
        BeanUtils.copyProperties(orderInfo, payPurchaseOrderInfo);
        payPurchaseOrderInfo.setBusiModel(orderInfo.getBusiMode());
        String supplierName = organizationInfoService.querySupplierName(payPurchaseOrderInfo.getSupplierNo());
        payPurchaseOrderInfo.setSupplierName(supplierName);
        String orgName = organizationInfoService.queryOrgName(payPurchaseOrderInfo.getPurchaseNo());
        payPurchaseOrderInfo.setPurchaseName(orgName);
        orgName = organizationInfoService.queryOrgName(payPurchaseOrderInfo.getOperUnitNo());
        payPurchaseOrderInfo.setOperUnitName(orgName);
        // Every new header starts with no notification, not-applied status and not reconciled.
        payPurchaseOrderInfo.setNotificationNo(null);
        payPurchaseOrderInfo.setOrderStatus(OrderStatus.NO_APPLY.getCode());
        payPurchaseOrderInfo.setReconcilitionStatus(ReconciliationStatus.NOT_RECONCILED.getCode());
        // The sale type is self-use when the purchasing organization is among the operating unit's
        // child organizations. A null child list gives the market type.
        if (OrderSource.ELECTRIC_MARKET.getCode().equals(source)) { //电子超市
            List<Long> childrenOrgIds = organizationInfoService.getChildrenOrgIds(payPurchaseOrderInfo.getOperUnitNo());
            if (childrenOrgIds != null && childrenOrgIds.contains(payPurchaseOrderInfo.getPurchaseNo())) {
                payPurchaseOrderInfo.setPurchaseSaleType(PurchaseSaleType.SELFUSE.getCode());
            } else {
                payPurchaseOrderInfo.setPurchaseSaleType(PurchaseSaleType.MINMARKET.getCode());
            }
        } else if (OrderSource.CONSULT_PRICE_FRAME.getCode().equals(source) || OrderSource.CONSULT_PRICE.getCode().equals(source)) {
            // For consult-price orders the branch company is resolved from the purchase project
            // id.
            Long branchCompany = organizationInfoService.queryBranchCompanyByAccountId(payPurchaseOrderInfo.getPurchaseProjectId());
            payPurchaseOrderInfo.setBranchCompany(branchCompany);
        }
        // 支付方式，“0”-银行回单  “1”-托收票据 ”2“-收款票据
        if (null != payPurchaseOrderInfo.getPayType()) {
            switch (payPurchaseOrderInfo.getPayType()) {
                case "0":
                    payPurchaseOrderInfo.setPayType(SaleOrderPayType.BANK_RECEIVE.getCode());
                    break;
                case "1":
                    payPurchaseOrderInfo.setPayType(SaleOrderPayType.BILL_AGREEMENT.getCode());
                    break;
                case "2":
                    payPurchaseOrderInfo.setPayType(SaleOrderPayType.BILL_RECEIVE.getCode());
                    break;
            }
        } else {
            throw new PfscExtBusinessException("18000", "支付方式不能为空【payType】");
        }
        payPurchaseOrderInfo.setPayStatus("00");
        // The header is inserted first because each item copies its purchase order code from it.
        payPurchaseOrderInfoMapper.insert(payPurchaseOrderInfo);
        // 保存采购订单明细信息
        List<PayItemInfo> payItemInfoList = new ArrayList<>();
        for (BusiPushPayPurchaseOrderInfoItemReqBO itemInfo : itemList) {
            PayItemInfo payItemInfo = new PayItemInfo();
            BeanUtils.copyProperties(itemInfo, payItemInfo);
            payItemInfo.setOrderId(orderId);
            payItemInfo.setPurchaseOrderCode(payPurchaseOrderInfo.getPurchaseOrderCode());
            payItemInfo.setInspectionId(inspectionId);
            payItemInfo.setNotificationNo(null);
            payItemInfo.setItemStatus(OrderStatus.NO_APPLY.getCode());
            // A blank unit name falls back to "个".
            if (!StringUtils.hasText(payItemInfo.getUnitName())) {
                payItemInfo.setUnitName("个");
            }
            // Item names longer than 100 characters are cut to their first 100.
            if (StringUtils.hasText(payItemInfo.getItemName()) && payItemInfo.getItemName().length() > 100) {
                payItemInfo.setItemName(payItemInfo.getItemName().substring(0, 100));
            }
            // Items with a zero or negative amount are dropped without error.
            if (payItemInfo.getAmount().compareTo(BigDecimal.ZERO) <= 0) { //不可小于或等于0
                continue;
            }
            if (null == payItemInfo.getTaxRate()){
                payItemInfo.setTaxRate(enumsService.queryDefaultTaxRate());
            }
            // 计算税额 ，税额= 入账金额/(1+税率)*税率 保留两位小数点 四舍五入
            BigDecimal taxAmt = payItemInfo.getAmount().divide(BigDecimal.ONE.add(payItemInfo.getTaxRate()), 5, BigDecimal.ROUND_HALF_UP).multiply(payItemInfo.getTaxRate()).setScale(2, BigDecimal.ROUND_HALF_UP);
            payItemInfo.setTaxAmt(taxAmt);
            // 不含税金额=金额-税额
            payItemInfo.setUntaxAmt(payItemInfo.getAmount().subtract(payItemInfo.getTaxAmt()));
            // A settle rate of zero counts as having no rate, so no conversion is made.
            if (null != payItemInfo.getSettleRate() && payItemInfo.getSettleRate().compareTo(BigDecimal.ZERO) == 0) { //计量规则
                payItemInfo.setSettleRate(null);
            }
            // Only electric-market items are converted; the other sources keep the copied values.
            if (null != payItemInfo.getSettleRate()) {
                BigDecimal settleRate = null;
                if (OrderSource.ELECTRIC_MARKET.getCode().equals(source)) { //电子超市
                    // 采购数量=结算数量*计量规则换得，采购单价 = 入账金额/采购数量
                    settleRate = payItemInfo.getSettleRate();
                    payItemInfo.setQuantitySale(itemInfo.getQuantity());
                    BigDecimal quantity = itemInfo.getQuantity().multiply(settleRate).setScale(6, BigDecimal.ROUND_HALF_UP);
                    payItemInfo.setQuantity(quantity);
                    payItemInfo.setPurchaseUnitPriceSale(itemInfo.getPurchaseUnitPrice());
                    payItemInfo.setPurchaseUnitPrice(itemInfo.getAmount().divide(quantity, 2, BigDecimal.ROUND_HALF_UP));
                    payItemInfo.setUnitNameSale(itemInfo.getUnitName());
                    if (!StringUtils.hasText(payItemInfo.getUnitNameSale())) {
                        payItemInfo.setUnitNameSale("个");
                    }
                    payItemInfo.setUnitName(itemInfo.getSettleUnit());
                    if (!StringUtils.hasText(payItemInfo.getUnitName())) {
                        payItemInfo.setUnitName("个");
                    }
                } else if (OrderSource.ELECTRIC_AREA.getCode().equals(source)) { // 电子专区
                } else if (OrderSource.COAL_AREA.getCode().equals(source)) { // 煤炭专区
                }
            }

            payItemInfoList.add(payItemInfo);
        }
        // All lines dropped for non-positive amounts leaves nothing to save, so the push is
        // rejected.
        if (payItemInfoList.isEmpty()) {
            logger.error("验收单[验收单号=" + inspectionId + "]没有有效的商品明细。");
            throw new PfscExtBusinessException("18000", "验收单[验收单号=" + inspectionId + "]没有有效的商品明细。");
        }
        payItemInfoMapper.insertBatch(payItemInfoList);
        // 询比价订单：按推送的订单状态更新订单状态2（4、5 为部分验收，6 为全部验收）
        if (OrderSource.CONSULT_PRICE_FRAME.getCode().equals(source) || OrderSource.CONSULT_PRICE.getCode().equals(source)){
            PayPurchaseOrderInfo purchaseOrderInfo = new PayPurchaseOrderInfo();
            purchaseOrderInfo.setPurchaseOrderCode(orderInfo.getPurchaseOrderCode());
            String orderStatus2 = orderInfo.getOrderStatus2();
            if ("4".equals(orderStatus2) || "5".equals(orderStatus2)){
                orderStatus2 = OrderStatus2.PARTIAL_ACCEPTANCE.getCode();
            } else if ("6".equals(orderStatus2)){
                orderStatus2 = OrderStatus2.FULL_ACCEPTANCE.getCode();
            }
            purchaseOrderInfo.setOrderStatus2(orderStatus2);
            payPurchaseOrderInfoMapper.updateByPurchaseOrderCode(purchaseOrderInfo);
        }

        // Success is reported only after all inserts and the status update have run.
        PfscExtRspBaseBO rspBo = new PfscExtRspBaseBO();
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }
}
