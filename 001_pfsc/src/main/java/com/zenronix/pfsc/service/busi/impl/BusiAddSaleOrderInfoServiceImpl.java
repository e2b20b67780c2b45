/*
 * Adapts the add-order request to BusiPushSaleOrderInfoService.add: it copies same-named
 * properties into a push request, calls add, and copies the push response back into this
 * endpoint's response type. It checks nothing itself, so every rule for the order and its items
 * lives in the push service.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiAddSaleOrderInfoService;
import com.zenronix.pfsc.api.busi.BusiPushSaleOrderInfoService;
import com.zenronix.pfsc.api.busi.bo.AddSaleOrderInfoFscReqBo;
import com.zenronix.pfsc.api.busi.bo.AddSaleOrderInfoFscRspBo;
import com.zenronix.pfsc.api.busi.bo.BusiPushSaleOrderInfoReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 电子超市新增销售订单：订单与商品明细按接收订单中心推送的规则入库（销售订单 + 销售明细）
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiAddSaleOrderInfoService")
public class BusiAddSaleOrderInfoServiceImpl implements BusiAddSaleOrderInfoService {

    @Autowired
    private BusiPushSaleOrderInfoService busiPushSaleOrderInfoService;

    @Override
    @PostMapping("addSaleOrderInfo")
    public AddSaleOrderInfoFscRspBo addSaleOrderInfo(@RequestBody AddSaleOrderInfoFscReqBo reqBO) {
        BusiPushSaleOrderInfoReqBO pushReqBO = new BusiPushSaleOrderInfoReqBO();
        BeanUtils.copyProperties(reqBO, pushReqBO);
        // Exceptions from the push service pass through unchanged.
        PfscExtRspBaseBO pushRspBO = busiPushSaleOrderInfoService.add(pushReqBO);
        AddSaleOrderInfoFscRspBo rspBO = new AddSaleOrderInfoFscRspBo();
        // Only properties present by the same name and a compatible type in both response types
        // are carried over; the rest stay unset.
        BeanUtils.copyProperties(pushRspBO, rspBO);
        return rspBO;
    }
}
