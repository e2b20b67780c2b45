package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiOrderPayReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiOrderPayRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 类说明：下单付款至支付中心
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiOrderPayService")
public interface BusiOrderPayService {
    /**
     * 【下单付款】
     * 系统名称：平台
     */
    @PostMapping("makingOrderPay")
    BusiOrderPayRspBO makingOrderPay(@RequestBody BusiOrderPayReqBO reqBO);
}
