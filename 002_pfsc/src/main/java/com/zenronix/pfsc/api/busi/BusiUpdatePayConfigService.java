/*
 * Declares an OpenFeign client that updates a bill project's default settings. Each call is an
 * HTTP POST with the request object as its JSON body, and the reply is read into the response
 * object.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.UpdatePayConfigFscReqBo;
import com.zenronix.pfsc.api.busi.bo.UpdatePayConfigFscRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description 修改账单项目默认设置
 **/
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiUpdatePayConfigService")
public interface BusiUpdatePayConfigService {
    // The full path is the class prefix plus updatePayConfig, and the server must expose exactly
    // that path for the call to resolve.
    @PostMapping("updatePayConfig")
    UpdatePayConfigFscRspBo updatePayConfig (@RequestBody UpdatePayConfigFscReqBo updatePayConfigFscReqBo);
}
