/*
 * Exposes a POST endpoint that saves an inspection accessory (name, URL and remark) for a purchase
 * order. The request must carry both an order id and an inspection id. Without an accessory id, a
 * new accessory row is inserted and its id is then written onto the order and inspection pair.
 * With an accessory id, the existing row is updated by that id instead. The affected-row count of
 * the accessory insert or update decides the response code and message.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiUpdatePurchaseOrderDetailInfoService;
import com.zenronix.pfsc.api.busi.bo.BusiUpdatePurchaseOrderDetailInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiUpdatePurchaseOrderDetailInfoRspBO;
import com.zenronix.pfsc.dao.AccessoryMapper;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.dao.po.Accessory;
import com.zenronix.pfsc.core.dao.po.PayPurchaseOrderInfo;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiUpdatePurchaseOrderDetailInfoService")
public class BusiUpdatePurchaseOrderDetailInfoServiceImpl implements BusiUpdatePurchaseOrderDetailInfoService {

    private static final Logger log = LoggerFactory.getLogger(BusiUpdatePurchaseOrderDetailInfoServiceImpl.class);

    @Autowired
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;

    @Autowired
    private AccessoryMapper accessoryMapper;

    @PostMapping("updateInstanceAccessory")
    public BusiUpdatePurchaseOrderDetailInfoRspBO updateInstanceAccessory(@RequestBody BusiUpdatePurchaseOrderDetailInfoReqBO resBo) {
        log.info("运营方销售订单挂起入参：" + resBo.toString());
        BusiUpdatePurchaseOrderDetailInfoRspBO rspBO = new BusiUpdatePurchaseOrderDetailInfoRspBO();
        if (resBo.getInspectionId() == null || resBo.getOrderId() == null) {
            throw new PfscExtBusinessException("0001", "订单编号/验收单编号不能为空");
        }
        Accessory accessory = new Accessory();
        accessory.setAccessoryName(resBo.getAccessoryName());
        accessory.setAccessoryUrl(resBo.getAccessoryUrl());
        // The creation date is set to now on both paths, so the update path also passes a fresh
        // date.
        accessory.setCreateDate(new Date());
        accessory.setRemark(resBo.getRemark());
        // Holds the affected-row count of the accessory insert or update only; the result of the
        // purchase-order link step is not checked.
        int flag = 0;
        //附件Id为空则为新增
        if (resBo.getInspectionAcessoryId() == null) {
            flag = accessoryMapper.insertSelective(accessory);
            PayPurchaseOrderInfo purchaseOrderInfo = new PayPurchaseOrderInfo();
            purchaseOrderInfo.setOrderId(resBo.getOrderId());
            purchaseOrderInfo.setInspectionId(resBo.getInspectionId());
            // This relies on insertSelective having put the generated id onto this same accessory
            // object before the link is written.
            purchaseOrderInfo.setInspectionAccessoryId(accessory.getId());
            payPurchaseOrderInfoMapper.updateInspectionAccessoryId(purchaseOrderInfo);
        } else {
            accessory.setId(resBo.getInspectionAcessoryId());
            flag = accessoryMapper.updateByPrimaryKeySelective(accessory);
        }

        log.error("供应方采购订单签收单上传更新：" + flag);
        // A count of 0, for example when no accessory has the given id, gives the failure code and
        // message. A count of 1 or more gives "0000".
        if (flag < 1) {
            rspBO.setRespCode("失败");
            rspBO.setRespDesc("签收单上传失败！");
        } else {
            rspBO.setRespDesc("签收单上传成功！");
            rspBO.setRespCode("0000");
        }

        return rspBO;
    }

}
