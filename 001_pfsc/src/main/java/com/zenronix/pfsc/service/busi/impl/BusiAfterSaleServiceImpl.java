/*
 * Records a supermarket after-sale (return) message and applies its effects to the purchase order,
 * sale order and billing notification tied to one inspection id. The request is validated first,
 * then both orders must exist for that inspection id, and when detail lines are present the head
 * amounts must reconcile with the summed detail amounts. A date-based sequence number is generated
 * once and used as the key of the new after-sale head row and as the link in every detail row, so
 * it must exist before either insert. The billing notification's invoice status then decides
 * whether the notification is set to hanging or the purchase order itself is set to after-sale
 * status, and the sale order is always set to after-sale status.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiAfterSaleService;
import com.zenronix.pfsc.api.busi.bo.BusiAfterSaleDetailReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiAfterSaleHeadReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiAfterSaleReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.dao.AfterSaleDetailMapper;
import com.zenronix.pfsc.core.dao.AfterSaleMapper;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.AfterSale;
import com.zenronix.pfsc.core.dao.po.AfterSaleDetail;
import com.zenronix.pfsc.core.dao.po.BillNotificationInfo;
import com.zenronix.pfsc.core.dao.po.PayPurchaseOrderInfo;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;
import com.zenronix.pfsc.enums.AfterSaleMessageType;
import com.zenronix.pfsc.enums.AfterSaleProcessStatus;
import com.zenronix.pfsc.core.enums.NotificationInvoiceStatus;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.SequenceNoService;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class BusiAfterSaleServiceImpl implements BusiAfterSaleService {

    private static final Logger logger = LoggerFactory.getLogger(BusiAfterSaleServiceImpl.class);

    @Autowired
    private SequenceNoService publicSeqNoService;

    @Autowired
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;

    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;

    @Autowired
    private AfterSaleMapper afterSaleMapper;

    @Autowired
    private AfterSaleDetailMapper afterSaleDetailMapper;

    @Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;


    /**
     * Runs in a fixed order: validate, check that the orders exist, reconcile amounts, insert the
     * head, insert the details, update the notification and purchase order, then update the sale
     * order. Any failure is thrown as a PfscExtBusinessException with code 0001, and a normal
     * return means every step completed.
     */
    @Override
    public PfscExtRspBaseBO process(BusiAfterSaleReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("电子超市售后消息登记服务入参：" + reqBO);
        }

        // 1. 入参判空。 头表信息和明细表信息分开校验
        validParam(reqBO);

        BusiAfterSaleHeadReqBO head = reqBO.getHead();
        List<BusiAfterSaleDetailReqBO> details = reqBO.getDetails();
        // These three ids are known to be non-null here because validParam rejects a request that
        // lacks any of them.
        Long inspectionId = head.getInspectionId();
        Long purchaseOrderId = head.getPurchaseOrderId();
        Long saleOrderId = head.getSaleOrderId();

        // 判断采购订单和销售订单是否存在
        PayPurchaseOrderInfo purchaseOrder = payPurchaseOrderInfoMapper.getModelByPrimaryKey(purchaseOrderId, inspectionId);
        // Both lookups use the order id together with the inspection id, so an order that exists
        // under a different inspection id is treated as missing.
        if (purchaseOrder == null) {
            logger.error("通过验收单号[" + inspectionId + "]和采购订单ID[" + purchaseOrderId + "]在支付结算中心找不到采购订单。入参=" + reqBO);
            throw new PfscExtBusinessException("0001", "通过验收单号[" + inspectionId + "]和采购订单ID[" + purchaseOrderId + "]在支付结算中心找不到采购订单");
        }
        SaleOrderInfo saleOrder = saleOrderInfoMapper.getModelByPrimaryKey(saleOrderId, inspectionId);
        if (saleOrder == null) {
            logger.error("通过验收单号[" + inspectionId + "]和销售订单ID[" + saleOrderId + "]在支付结算中心找不到销售订单。入参=" + reqBO);
            throw new PfscExtBusinessException("0001", "通过验收单号[" + inspectionId + "]和销售订单ID[" + saleOrderId + "]在支付结算中心找不到销售订单");
        }

        // 有售后商品明细时
        if (!CollectionUtils.isEmpty(details)) {
            // The sums start at zero and stay zero for an empty list, but this block is skipped
            // for an empty list anyway.
            BigDecimal purchaseAmount = BigDecimal.ZERO;
            BigDecimal saleAmount = BigDecimal.ZERO;
            // 原订单金额加明细退货金额之和须等于新订单金额
            for (BusiAfterSaleDetailReqBO detail : details) {
                purchaseAmount = purchaseAmount.add(detail.getPurchaseAmount());
                saleAmount = saleAmount.add(detail.getSaleAmount());
            }
            // compareTo is used rather than equals, so the scale does not matter (70.0 matches
            // 70.00). Example: original amount 100.00 with detail amounts -20.00 and -10.00 gives
            // 70.00, which is the only new amount that passes.
            if (head.getPurchaseOrderAmt1().add(purchaseAmount).compareTo(head.getPurchaseOrderAmt2()) != 0) {
                logger.error("采购订单的退货金额和采购商品明细的退货金额不相等。入参=" + reqBO);
                throw new PfscExtBusinessException("0001", "采购订单的退货金额和采购商品明细的退货金额不相等");
            }
            // The sale side follows the same rule as the purchase side, using the sale amounts.
            if (head.getSaleOrderAmt1().add(saleAmount).compareTo(head.getSaleOrderAmt2()) != 0) {
                logger.error("销售订单的退货金额和销售商品明细的退货金额不相等。入参=" + reqBO);
                throw new PfscExtBusinessException("0001", "销售订单的退货金额和销售商品明细的退货金额不相等");
            }
        }
        // 2. 退货序号
        Long seq = Long.valueOf(publicSeqNoService.generateSeqNoFormated(18, new SimpleDateFormat("yyyyMMdd").format(new Date())));
        // 3. 退货主表插入
        AfterSale afterSale = new AfterSale();
        BeanUtils.copyProperties(head, afterSale);
        // The sequence is set after copyProperties, so it overrides any same-named value copied
        // from the head.
        afterSale.setSeq(seq);
        // Every new after-sale row starts as a START message in NO_PROCESS status.
        afterSale.setMessageType(AfterSaleMessageType.START.getCode());
        afterSale.setProcessStatus(AfterSaleProcessStatus.NO_PROCESS.getCode());
        afterSale.setCreateDate(new Date());
        afterSaleMapper.insert(afterSale);

        // 4. 退货采购明细 和 退货销售明细表插入
        if (details != null) {
            // A null list is skipped and an empty list loops zero times, so a request with no
            // details still inserts its head row.
            for (BusiAfterSaleDetailReqBO detail : details) {
                AfterSaleDetail afterSaleDetail = new AfterSaleDetail();
                BeanUtils.copyProperties(detail, afterSaleDetail);
                // refSeq ties each detail row to the head row inserted above through the shared
                // sequence.
                afterSaleDetail.setRefSeq(seq);
                afterSaleDetailMapper.insert(afterSaleDetail);
            }
        }

        // 5. 判断是否可以修改开票通知单状态为"悬挂"

        // 通知单开票状态
        BillNotificationInfo billNotificationInfo =
                billNotificationInfoMapper.selectByPrimaryKey(purchaseOrder.getNotificationNo());
        // The status stays null when no notification is found, and the constant-first equals calls
        // below then return false.
        String notificationInvoiceStatus = null;
        if (null != billNotificationInfo) {
            notificationInvoiceStatus = billNotificationInfo.getInvoiceStatus();
        }
        // 5.1.1 根据验收单号修改采购订单表:订单状态、退货原因、订单金额
        PayPurchaseOrderInfo updatePurchaseOrder = new PayPurchaseOrderInfo();
        // Only the inspection id is set here. The status, remark and amount are filled in
        // conditionally below, and the update at the end runs only if at least one of them was
        // set.
        updatePurchaseOrder.setInspectionId(inspectionId);
        // 5.1.2 根据状态修改开票通知单表:悬挂、开票结果说明
        if (NotificationInvoiceStatus.SUBMITED.getCode().equals(notificationInvoiceStatus)
                || NotificationInvoiceStatus.HAS_MAKE.getCode().equals(notificationInvoiceStatus)) {
            // Only a SUBMITED or HAS_MAKE notification is switched to HANGING. A notification in
            // any other status is left unchanged, and because one exists the purchase order status
            // is not changed either.
            BillNotificationInfo updateBill = new BillNotificationInfo();
            updateBill.setNotificationNo(purchaseOrder.getNotificationNo());
            updateBill.setInvoiceStatus(NotificationInvoiceStatus.HANGING.getCode());
            updateBill.setInvoiceResult("由超市售后引起");
            billNotificationInfoMapper.updateByPrimaryKeySelective(updateBill);
        }
        // 5.1.3 没有开票通知单时采购订单直接置为售后状态
        if (null == billNotificationInfo) {
            // The purchase order goes to after-sale status only when there is no notification at
            // all.
            updatePurchaseOrder.setOrderStatus(OrderStatus.AFTER_SALE.getCode());
        }

        if (StringUtils.hasText(head.getRemark())) {
            // The remark is cut to its first 200 characters, so a 250-character remark keeps
            // characters 0 to 199.
            updatePurchaseOrder.setRemark(head.getRemark().length() > 200 ? head.getRemark().substring(0, 200) : head.getRemark());
        }
        if (!CollectionUtils.isEmpty(details)) {
            // The new purchase amount is written only when details were given, because only then
            // was it required and reconciled.
            updatePurchaseOrder.setOrderAmt(head.getPurchaseOrderAmt2());
        }
        // Skips the update when nothing was set. Example: a notification exists, there is no
        // remark and there are no details.
        if (StringUtils.hasText(updatePurchaseOrder.getOrderStatus()) || StringUtils.hasText(updatePurchaseOrder.getRemark()) || null != updatePurchaseOrder.getOrderAmt()) {
            payPurchaseOrderInfoMapper.updateByPrimaryKeySelective(updatePurchaseOrder);
        }

        // 5.2 根据验收单号修改销售订单表:订单状态、退货原因、订单金额
        saleOrder = new SaleOrderInfo();
        // The sale order variable is reused for a fresh update object keyed by inspection id. Its
        // status is always set, so the update below always runs.
        saleOrder.setInspectionId(inspectionId);
        saleOrder.setOrderStatus(OrderStatus.AFTER_SALE.getCode());
        if (StringUtils.hasText(head.getRemark())) {
            saleOrder.setRemark(head.getRemark().length() > 200 ? head.getRemark().substring(0, 200) : head.getRemark());
        }
        if (!CollectionUtils.isEmpty(details)) {
            saleOrder.setOrderAmt(head.getSaleOrderAmt2());
        }
        saleOrderInfoMapper.updateByPrimaryKeySelective(saleOrder);

        // An empty base response means success; every failure path throws instead of returning.
        return new PfscExtRspBaseBO();
    }

    /**
     * 头表信息和明细表信息分开校验
     * @param reqBO
     */
    private void validParam(BusiAfterSaleReqBO reqBO) {
        // Checks run from the outer object inward and stop at the first missing value.
        if (reqBO == null) {
            throw new PfscExtBusinessException("0001", "入参对象不能为空");
        }
        BusiAfterSaleHeadReqBO head = reqBO.getHead();
        List<BusiAfterSaleDetailReqBO> details = reqBO.getDetails();
        if (head == null) {
            throw new PfscExtBusinessException("0001", "售后信息不能为空");
        }
        Long inspectionId = head.getInspectionId();
        Long purchaseOrderId = head.getPurchaseOrderId();
        Long saleOrderId = head.getSaleOrderId();
        if (inspectionId == null) {
            throw new PfscExtBusinessException("0001", "验收单号不能为空");
        }
        if (purchaseOrderId == null) {
            throw new PfscExtBusinessException("0001", "采购订单ID不能为空");
        }
        if (saleOrderId == null) {
            throw new PfscExtBusinessException("0001", "销售订单ID不能为空");
        }

        // 有售后商品明细时
        if (!CollectionUtils.isEmpty(details)) {
            // The four head amounts are required only when details exist, because process adds
            // them to the detail sums.
            if (head.getPurchaseOrderAmt1() == null) {
                logger.error("有售后明细时原采购订单金额必传。入参=" + reqBO);
                throw new PfscExtBusinessException("0001", "有售后明细时原采购订单金额必传");
            }
            if (head.getPurchaseOrderAmt2() == null) {
                logger.error("有售后明细时新采购订单金额必传。入参=" + reqBO);
                throw new PfscExtBusinessException("0001", "有售后明细时新采购订单金额必传");
            }
            if (head.getSaleOrderAmt1() == null) {
                logger.error("有售后明细时原销售订单金额必传。入参=" + reqBO);
                throw new PfscExtBusinessException("0001", "有售后明细时原销售订单金额必传");
            }
            if (head.getSaleOrderAmt2() == null) {
                logger.error("有售后明细时新销售订单金额必传。入参=" + reqBO);
                throw new PfscExtBusinessException("0001", "有售后明细时新销售订单金额必传");
            }

            // 处理明细信息
            for (BusiAfterSaleDetailReqBO detail : details) {
                // All six fields are required for each detail. Both amounts are summed in process,
                // where a null would fail the addition.
                if (detail.getPurchaseItemNo() == null) {
                    throw new PfscExtBusinessException("0001", "采购商品明细的序号不能为空");
                }
                if (detail.getPurchaseQuantity() == null) {
                    throw new PfscExtBusinessException("0001", "采购商品明细的退货数量不能为空");
                }
                if (detail.getPurchaseAmount() == null) {
                    throw new PfscExtBusinessException("0001", "采购商品明细的退货金额不能为空");
                }
                if (detail.getSaleItemNo() == null) {
                    throw new PfscExtBusinessException("0001", "销售商品明细的序号不能为空");
                }
                if (detail.getSaleQuantity() == null) {
                    throw new PfscExtBusinessException("0001", "销售商品明细的退货数量不能为空");
                }
                if (detail.getSaleAmount() == null) {
                    throw new PfscExtBusinessException("0001", "销售商品明细的退货金额不能为空");
                }
            }
        }
    }
}
