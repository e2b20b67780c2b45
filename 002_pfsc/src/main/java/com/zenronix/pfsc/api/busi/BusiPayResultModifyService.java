package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.core.api.bo.busi.BusiPayResultModifyReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiPayResultModifyRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 类说明：支付结果修改接口
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiPayResultModifyService")
public interface BusiPayResultModifyService {

    /**
     * 【支付结果修改】
     */
    @PostMapping("modifyResult")
    BusiPayResultModifyRspBO modifyResult(@RequestBody BusiPayResultModifyReqBO record);
}
