/*
 * Feign client whose one POST sends a BusiAdvanceRecManualReqBO, taken from the core api bo
 * package rather than this package's bo, and returns the shared PfscExtRspBaseBO.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.core.api.bo.busi.BusiAdvanceRecManualReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 垫资管理人工确认完成接口
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/" + "com.zenronix.pfsc.api.busi.BusiAdvanceRecManualService")
public interface BusiAdvanceRecManualService {

    // The endpoint path is the class prefix plus addBusiAdvanceRecManual, and the request object
    // travels as the POST body.
    @PostMapping(value = "addBusiAdvanceRecManual")
    public PfscExtRspBaseBO addBusiAdvanceRecManual(@RequestBody BusiAdvanceRecManualReqBO reqBO);
}
