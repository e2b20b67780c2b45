package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiOrderRefundReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiOrderRefundRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 类说明：平台发起退款至支付中心
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiOrderRefundService")
public interface BusiOrderRefundService {

    /**
     * 【订单退款】
     * 系统名称：平台
     */
    @PostMapping("makingOrderRefund")
    BusiOrderRefundRspBO makingOrderRefund(@RequestBody BusiOrderRefundReqBO reqBO);
}
