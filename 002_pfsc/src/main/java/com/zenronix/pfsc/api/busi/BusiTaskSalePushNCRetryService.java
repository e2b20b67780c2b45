/*
 * Feign client that triggers the provider's retry run with a single parameterless POST and gets a
 * PfscExtRspBaseBO back.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;

/*
  功能描述：定时任务将未推送成功的信息重新推送到NC.<br>
 */
@TempServiceInfo(version = "1.0.0", group = "fscExtService", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fscExtService")
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.busi.BusiTaskSalePushNCRetryService")
public interface BusiTaskSalePushNCRetryService{
    // With no parameters, the POST carries no body, so the path alone selects the work; the caller
    // learns the outcome only from the returned base response.
    @PostMapping("taskSalePushNCRetryService")
    PfscExtRspBaseBO taskSalePushNCRetryService();
}
