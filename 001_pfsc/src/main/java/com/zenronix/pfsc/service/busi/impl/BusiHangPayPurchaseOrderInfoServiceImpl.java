/*
 * Exposes two POST endpoints that move a purchase order, found by its inspection id, between the
 * NO_APPLY and HANGING statuses of OrderStatus. Each endpoint checks the id, loads the current row
 * through the mapper and checks the status the order must start from. It then writes the new
 * status and a remark through a second model object. Every failure is thrown as
 * PfscExtBusinessException rather than returned as a response code, and only success returns a
 * body with code "0000". Hanging and cancelling are inverses, so a hung order must be cancelled
 * before it can be hung again.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiHangPayPurchaseOrderInfoService;
import com.zenronix.pfsc.api.busi.bo.ProcessCancelHangReqBO;
import com.zenronix.pfsc.api.busi.bo.ProcessHangReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.PayPurchaseOrderInfo;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiHangPayPurchaseOrderInfoService")
public class BusiHangPayPurchaseOrderInfoServiceImpl implements BusiHangPayPurchaseOrderInfoService {

    private static final Logger LOGGER = LoggerFactory.getLogger(BusiHangPayPurchaseOrderInfoServiceImpl.class);

    /**
     * Set once, by the constructor.
     */
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;

    @Autowired
    public BusiHangPayPurchaseOrderInfoServiceImpl(PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper) {
        this.payPurchaseOrderInfoMapper = payPurchaseOrderInfoMapper;
    }

    @Override
    @PostMapping("processHang")
    public PfscExtRspBaseBO processHang(@RequestBody ProcessHangReqBO reqBO) {

        // The guard avoids building the concatenated message, which calls reqBO.toString(), when
        // debug logging is off.
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("挂起采购订单服务(电子超市)入参："+ reqBO);
        }

        Long inspectionId = reqBO.getInspectionId();
        String remark = reqBO.getRemark();
        // A missing id fails with code "0001"; every other failure in this class uses "18000".
        if (null == inspectionId) {
            throw new PfscExtBusinessException("0001", "入参验收单号【inspectionId】不能为空");
        }

        PayPurchaseOrderInfo orderInfo = new PayPurchaseOrderInfo();
        orderInfo.setInspectionId(inspectionId);
        // The probe model carries only the inspection id, which serves as the lookup condition.
        PayPurchaseOrderInfo purchaseOrderInfo = payPurchaseOrderInfoMapper.getModelBy(orderInfo);
        if (null == purchaseOrderInfo) {
            throw new PfscExtBusinessException("18000", "订单未找到");
        }
        // Only an order still in NO_APPLY can be hung, so a second hang request on a HANGING order
        // is rejected here.
        if (!OrderStatus.NO_APPLY.getCode().equals(purchaseOrderInfo.getOrderStatus())) {
            throw new PfscExtBusinessException("18000", "未提交的订单才能挂起");
        }

        // A fresh model is built so the update carries just the id, the new status and the
        // caller's remark, which may be null, and none of the other columns just read.
        orderInfo = new PayPurchaseOrderInfo();
        orderInfo.setInspectionId(inspectionId);
        orderInfo.setOrderStatus(OrderStatus.HANGING.getCode());
        orderInfo.setRemark(remark);
        // A count of zero means no row changed, and it falls through to the exception below.
        int count = payPurchaseOrderInfoMapper.updateBy(orderInfo);
        if (count > 0) {
            PfscExtRspBaseBO rspBo = new PfscExtRspBaseBO();
            rspBo.setRespCode("0000");
            rspBo.setRespDesc("挂起订单成功");
            return rspBo;
        }
        throw new PfscExtBusinessException("18000", "更新订单信息失败");

    }

    @Override
    @PostMapping("processCancelHang")
    public PfscExtRspBaseBO processCancelHang(@RequestBody ProcessCancelHangReqBO reqBO) {

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("取消挂起采购订单服务(电子超市)入参："+ reqBO);
        }

        Long inspectionId = reqBO.getInspectionId();
        if (null == inspectionId) {
            throw new PfscExtBusinessException("0001", "入参验收单号【inspectionId】不能为空");
        }

        PayPurchaseOrderInfo orderInfo = new PayPurchaseOrderInfo();
        orderInfo.setInspectionId(inspectionId);
        PayPurchaseOrderInfo purchaseOrderInfo = payPurchaseOrderInfoMapper.getModelBy(orderInfo);
        if (null == purchaseOrderInfo) {
            throw new PfscExtBusinessException("18000", "订单未找到");
        }
        // Mirrors processHang: only a HANGING order may go back to NO_APPLY.
        if (!OrderStatus.HANGING.getCode().equals(purchaseOrderInfo.getOrderStatus())) {
            throw new PfscExtBusinessException("18000", "不是挂起状态，不能取消挂起");
        }

        orderInfo = new PayPurchaseOrderInfo();
        orderInfo.setInspectionId(inspectionId);
        orderInfo.setOrderStatus(OrderStatus.NO_APPLY.getCode());
        // Cancelling writes an empty string over the remark stored when the order was hung.
        orderInfo.setRemark("");
        int count = payPurchaseOrderInfoMapper.updateBy(orderInfo);
        if (count > 0) {
            PfscExtRspBaseBO rspBo = new PfscExtRspBaseBO();
            rspBo.setRespCode("0000");
            rspBo.setRespDesc("取消挂起订单成功");
            return rspBo;
        }
        throw new PfscExtBusinessException("18000", "更新订单信息失败");
    }

}
