/*
 * Serves a POST endpoint that finds the purchase order rows linked to one notification number and
 * returns them as response objects. It copies each row's properties and turns its order and
 * inspection ids into strings.
 */
package com.zenronix.pfsc.service.deal.impl;

import com.zenronix.pfsc.api.busi.bo.PayPurchaseOrderInfoBO;
import com.zenronix.pfsc.api.deal.BusiPayPurchaseOrderInfoListService;
import com.zenronix.pfsc.api.deal.bo.BusiPayPurchaseOrderInfoReqBO;
import com.zenronix.pfsc.api.deal.bo.BusiPayPurchaseOrderInfoRspBO;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.PayPurchaseOrderInfo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.deal.BusiPayPurchaseOrderInfoListService")
public class BusiPayPurchaseOrderInfoListServiceImpl implements BusiPayPurchaseOrderInfoListService {

    @Autowired
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;

    @Override
    @PostMapping("selectByNotificationNo")
    public BusiPayPurchaseOrderInfoRspBO selectByNotificationNo(@RequestBody BusiPayPurchaseOrderInfoReqBO busiPayPurchaseOrderInfoReqBO) {
        BusiPayPurchaseOrderInfoRspBO busiPayPurchaseOrderInfoRspBO = new BusiPayPurchaseOrderInfoRspBO();
        // The notification number goes to the mapper without checks. A null or empty result leaves
        // the response's list unset rather than empty, so callers must handle a null list.
        List<PayPurchaseOrderInfo> payPurchaseOrderInfoList = payPurchaseOrderInfoMapper.selectByNotifNo(busiPayPurchaseOrderInfoReqBO.getNotificationNo());
        if(payPurchaseOrderInfoList != null && payPurchaseOrderInfoList.size() > 0){
            List<PayPurchaseOrderInfoBO> payPurchaseOrderInfoBOS = new ArrayList<>();
            for (PayPurchaseOrderInfo singlePO: payPurchaseOrderInfoList) {
                PayPurchaseOrderInfoBO singleBO = new PayPurchaseOrderInfoBO();
                // Spring's copyProperties copies only properties whose names match and whose types
                // are assignable, so the two ids are then set explicitly as their String.valueOf
                // forms.
                BeanUtils.copyProperties(singlePO, singleBO);
                singleBO.setOrderId(String.valueOf(singlePO.getOrderId()));
                singleBO.setInspectionId(String.valueOf(singlePO.getInspectionId()));
                payPurchaseOrderInfoBOS.add(singleBO);
            }
            busiPayPurchaseOrderInfoRspBO.setPayPurchaseOrderInfoBOS(payPurchaseOrderInfoBOS);
        }
        return busiPayPurchaseOrderInfoRspBO;
    }
}
