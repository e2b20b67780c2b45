/*
 * Stores an accepted purchase order pushed from the order side. It first merges item lines that
 * share an item number. It then removes any earlier copy of the same inspection, and for the
 * ELECTRIC_MARKET source also of the same order id. Next it inserts a fresh order header with
 * looked-up organisation names and initial statuses, followed by the item rows with a tax split
 * and, where a settle rate applies, recalculated settlement quantities. The order is fixed:
 * deletions precede the header insert, and the header precedes the items, which take its purchase
 * order code.
 */
package com.zenronix.pfsc.core.service.busi.impl.fororder;

import com.zenronix.pfsc.api.busi.bo.BusiPushPayPurchaseOrderInfoItemReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiPushPayPurchaseOrderInfoOrderReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiPushPayPurchaseOrderInfoReqBO;
import com.zenronix.pfsc.api.busi.BusiPushPayPurchaseOrderInfoService;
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
import com.zenronix.pfsc.core.exception.BusinessException;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.EnumsService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * Spring bean whose organisation lookups, enum defaults and two mappers are field-injected; it
 * keeps no other state between calls.
 */
@Service
public class BusiPushPayPurchaseOrderInfoServiceImpl implements BusiPushPayPurchaseOrderInfoService {

    private static final Logger logger = LoggerFactory.getLogger(BusiPushPayPurchaseOrderInfoServiceImpl.class);

    @Autowired
    private OrganizationInfoService organizationInfoAtomService;
    @Autowired
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;
    @Autowired
    private PayItemInfoMapper payItemInfoMapper;
    @Autowired
    private EnumsService enumsAtomService;

    /**
     * Returns an empty base response on success; rule violations are raised as BusinessException
     * with code "18000".
     */
    @Override
    public PfscExtRspBaseBO add(BusiPushPayPurchaseOrderInfoReqBO reqBO) {
        if(logger.isDebugEnabled()){
            logger.debug("接收订单中心推送采购订单信息服务入参："+reqBO);
        }

        /*公共操作*/
        BusiPushPayPurchaseOrderInfoOrderReqBO orderInfo = reqBO.getOrderInfo();
        // Both ids are used as delete criteria for earlier pushes and are stamped onto every
        // stored item row.
        Long orderId = orderInfo.getOrderId();
        Long inspectionId = orderInfo.getInspectionId();

        List<BusiPushPayPurchaseOrderInfoItemReqBO> itemList = reqBO.getItemList();
        //商品编号相同的明细合并为同一个商品，数量和金额累加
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
        // After merging, the list follows HashMap iteration order, not the order of the request.
        itemList = new ArrayList<>(itemMap.values());

        /**
         * 采购订单主表入库
         * （1）如果是重复推送采购订单信息，需要删除掉原来的数据并保存新的数据
         * （2）删除重复推送的明细信息
         */
        PayPurchaseOrderInfo payPurchaseOrderInfo = new PayPurchaseOrderInfo();
        payPurchaseOrderInfo.setInspectionId(inspectionId);
        // The lookup result replaces the probe object; null means this inspection has never been
        // stored.
        payPurchaseOrderInfo = payPurchaseOrderInfoMapper.getModelBy(payPurchaseOrderInfo);
        PayItemInfoVO payItemInfoVO = new PayItemInfoVO();
        payItemInfoVO.setInspectionId(inspectionId);
        // Counts this inspection's items whose status is anything other than NO_APPLY, i.e. items
        // that have already moved on.
        List<String> itemStatusNotIn = new ArrayList<>();
        itemStatusNotIn.add(OrderStatus.NO_APPLY.getCode());
        payItemInfoVO.setItemStatusNotIn(itemStatusNotIn);
        int count = payItemInfoMapper.selectCount(payItemInfoVO);
        // A re-push is accepted only when no stored item has moved past NO_APPLY; otherwise the
        // whole call fails before anything is written.
        if (payPurchaseOrderInfo != null) {
            if (count > 0) {
                logger.error("交易失败：验收单[验收单号=" + inspectionId + "]重复推送，且原推送验收单有商品已提交开票通知。");
                throw new BusinessException("18000", "交易失败：验收单[验收单号=" + inspectionId + "]重复推送，且原推送验收单有商品已提交开票通知。");
            } else {
                PayItemInfo payItemInfo = new PayItemInfo();
                payItemInfo.setInspectionId(inspectionId);
                // Item rows are removed before the header, each through a fresh object carrying
                // only the inspection id rather than the loaded row.
                payItemInfoMapper.deleteBy(payItemInfo);

                payPurchaseOrderInfo = new PayPurchaseOrderInfo();
                payPurchaseOrderInfo.setInspectionId(inspectionId);
                payPurchaseOrderInfoMapper.deleteBy(payPurchaseOrderInfo);
            }
        }
        String source = orderInfo.getSource();
        // For ELECTRIC_MARKET, rows stored under the same order id are also removed, without the
        // progressed-item check applied to inspections.
        if (OrderSource.ELECTRIC_MARKET.getCode().equals(source)) {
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
        // A new object is built so no field of the loaded or deleted row leaks into the insert.
        payPurchaseOrderInfo = new PayPurchaseOrderInfo();
        BeanUtils.copyProperties(orderInfo, payPurchaseOrderInfo);
        String supplierName = organizationInfoAtomService.querySupplierName(payPurchaseOrderInfo.getSupplierNo());
        payPurchaseOrderInfo.setSupplierName(supplierName);
        String orgName = organizationInfoAtomService.queryOrgName(payPurchaseOrderInfo.getPurchaseNo());
        payPurchaseOrderInfo.setPurchaseName(orgName);
        orgName = organizationInfoAtomService.queryOrgName(payPurchaseOrderInfo.getOperUnitNo());
        payPurchaseOrderInfo.setOperUnitName(orgName);
        // Every fresh header starts without a notification number, at NO_APPLY and NOT_RECONCILED.
        payPurchaseOrderInfo.setNotificationNo(null);
        payPurchaseOrderInfo.setOrderStatus(OrderStatus.NO_APPLY.getCode());
        payPurchaseOrderInfo.setReconcilitionStatus(ReconciliationStatus.NOT_RECONCILED.getCode());
        if (OrderSource.ELECTRIC_MARKET.getCode().equals(source)) {
            List<Long> childrenOrgIds = organizationInfoAtomService.getChildrenOrgIds(payPurchaseOrderInfo.getOperUnitNo());
            // The purchasing org counts as self-use only when it is a child of the operating unit;
            // a null child list falls to MINMARKET.
            if (childrenOrgIds != null && childrenOrgIds.contains(payPurchaseOrderInfo.getPurchaseNo())) {
                payPurchaseOrderInfo.setPurchaseSaleType(PurchaseSaleType.SELFUSE.getCode());
            } else {
                payPurchaseOrderInfo.setPurchaseSaleType(PurchaseSaleType.MINMARKET.getCode());
            }
        } else if (OrderSource.CONSULT_PRICE_FRAME.getCode().equals(source) || OrderSource.CONSULT_PRICE.getCode().equals(source)) {
            // Only the two consult-price sources get a branch company, resolved from the purchase
            // project id.
            Long branchCompany = organizationInfoAtomService.queryBranchCompanyByAccountId(payPurchaseOrderInfo.getPurchaseProjectId());
            payPurchaseOrderInfo.setBranchCompany(branchCompany);
        }
        // The header is inserted before items are validated, so the empty-item error below is
        // raised after this insert and the earlier deletes.
        payPurchaseOrderInfoMapper.insert(payPurchaseOrderInfo);

        /**
         * 采购订单明细表入库
         * （1）判断金额是否大于0
         */
        List<PayItemInfo> payItemInfoList = new ArrayList<>();
        for (BusiPushPayPurchaseOrderInfoItemReqBO itemInfo : itemList) {
            PayItemInfo payItemInfo = new PayItemInfo();
            BeanUtils.copyProperties(itemInfo, payItemInfo);

            payItemInfo.setOrderId(orderId);
            // Taken from the header, which holds the request's purchase order code copied above.
            payItemInfo.setPurchaseOrderCode(payPurchaseOrderInfo.getPurchaseOrderCode());
            payItemInfo.setInspectionId(inspectionId);
            payItemInfo.setNotificationNo(null);
            payItemInfo.setItemStatus(OrderStatus.NO_APPLY.getCode());

            // A blank unit name defaults to "个".
            if (!StringUtils.hasText(payItemInfo.getUnitName())) {
                payItemInfo.setUnitName("个");
            }

            // Names longer than 100 characters are cut to their first 100.
            if (StringUtils.hasText(payItemInfo.getItemName()) && payItemInfo.getItemName().length() > 100) {
                payItemInfo.setItemName(payItemInfo.getItemName().substring(0, 100));
            }

            //金额不大于0的明细不入库
            if (payItemInfo.getAmount().compareTo(BigDecimal.ZERO) <= 0) {
                continue;
            }

            //计算含税/不含税
            if (null == payItemInfo.getTaxRate()) {
                // A missing tax rate is filled with the default, so the division below always has
                // a rate.
                payItemInfo.setTaxRate(enumsAtomService.queryDefaultTaxRate());
            }
            // The tax is taken out of a tax-inclusive amount. Example: amount 113 at rate 0.13
            // gives 113 / 1.13 = 100.00000, times 0.13 = 13.00. The untaxed part is the remainder,
            // so tax plus untaxed always equals the amount.
            BigDecimal taxAmt = payItemInfo.getAmount().divide(BigDecimal.ONE.add(payItemInfo.getTaxRate()), 5, BigDecimal.ROUND_HALF_UP).multiply(payItemInfo.getTaxRate()).setScale(2, BigDecimal.ROUND_HALF_UP);
            payItemInfo.setTaxAmt(taxAmt);
            payItemInfo.setUntaxAmt(payItemInfo.getAmount().subtract(payItemInfo.getTaxAmt()));

            // A settle rate of exactly 0 is cleared here, and settlement recalculation is skipped
            // for it.
            if (null != payItemInfo.getSettleRate() && payItemInfo.getSettleRate().compareTo(BigDecimal.ZERO) == 0) {
                payItemInfo.setSettleRate(null);
            }
            // Only ELECTRIC_MARKET rewrites the row here; for other sources it keeps its copied
            // quantity, price and unit.
            if (null != payItemInfo.getSettleRate()) {
                //精算（重新拼凑商品、结算数量）
                BigDecimal settleRate = null;
                if (OrderSource.ELECTRIC_MARKET.getCode().equals(source)) {
                    settleRate = payItemInfo.getSettleRate();

                    /*
                     * 备份初始值到 销售商品询价数量、销售商品询价单价、销售商品询价单位；
                     * 结算数量 = 商品数量 * 结算比例；
                     * 采购订单单价 = 金额 / 结算数量；
                     * 结算单位 = 结算单上传单位；
                     */
                    payItemInfo.setQuantitySale(itemInfo.getQuantity());

                    //结算数量计算 四舍五入到小数点6位
                    BigDecimal quantity = itemInfo.getQuantity().multiply(settleRate).setScale(6, BigDecimal.ROUND_HALF_UP);
                    payItemInfo.setQuantity(quantity);

                    // The original price, quantity and unit are kept in the sale fields before the
                    // settlement values overwrite them. With amount 25 and settlement quantity 5
                    // the new unit price is 5.00.
                    payItemInfo.setPurchaseUnitPriceSale(itemInfo.getPurchaseUnitPrice());
                    payItemInfo.setPurchaseUnitPrice(itemInfo.getAmount().divide(quantity, 2, BigDecimal.ROUND_HALF_UP));
                    payItemInfo.setUnitNameSale(itemInfo.getUnitName());
                    if (!StringUtils.hasText(payItemInfo.getUnitNameSale())) {
                        payItemInfo.setUnitNameSale("个");
                    }
                    // The settlement unit replaces the unit name, with "个" as the fallback.
                    payItemInfo.setUnitName(itemInfo.getSettleUnit());
                    if (!StringUtils.hasText(payItemInfo.getUnitName())) {
                        payItemInfo.setUnitName("个");
                    }
                } else if (OrderSource.ELECTRIC_AREA.getCode().equals(source)) {

                } else if (OrderSource.COAL_AREA.getCode().equals(source)) {

                }
            }
            payItemInfoList.add(payItemInfo);
        }
        // Reached when every line was skipped for a non-positive amount, or when the request had
        // no lines at all.
        if (payItemInfoList.isEmpty()) {
            logger.error("验收单[验收单号=" + inspectionId + "]没有有效的商品明细。");
            throw new BusinessException("18000", "验收单[验收单号=" + inspectionId + "]没有有效的商品明细。");
        }
        // All surviving items are written in one batch.
        payItemInfoMapper.insertBatch(payItemInfoList);

        //询价需要更新采购订单状态
        if (OrderSource.CONSULT_PRICE_FRAME.getCode().equals(source) || OrderSource.CONSULT_PRICE.getCode().equals(source)) {
            PayPurchaseOrderInfo purchaseOrderInfo = new PayPurchaseOrderInfo();
            purchaseOrderInfo.setPurchaseOrderCode(orderInfo.getPurchaseOrderCode());
            String orderStatus2 = orderInfo.getOrderStatus2();
            // Incoming status codes "4" and "5" map to partial acceptance and "6" to full
            // acceptance; any other value is stored as sent.
            if ("4".equals(orderStatus2) || "5".equals(orderStatus2)) {
                orderStatus2 = OrderStatus2.PARTIAL_ACCEPTANCE.getCode();
            } else if ("6".equals(orderStatus2)) {
                orderStatus2 = OrderStatus2.FULL_ACCEPTANCE.getCode();
            }
            purchaseOrderInfo.setOrderStatus2(orderStatus2);
            // This update is keyed by purchase order code, not by inspection id.
            payPurchaseOrderInfoMapper.updateByPurchaseOrderCode(purchaseOrderInfo);
        }
        // Nothing from the stored rows is returned; success is signalled only by the absence of an
        // exception.
        return new PfscExtRspBaseBO();
    }

}
