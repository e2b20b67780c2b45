/*
 * Feign client with one process call that sends a BusiApplyMailRemailReqBO as the POST body and
 * returns the shared PfscExtRspBaseBO.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiApplyMailRemailReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The service id picks the target, and the group, version and full interface name form the path
 * prefix.
 */
@FeignClient(value = "atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/" + "com.zenronix.pfsc.api.busi.BusiApplyMailRemailService")
@TempServiceInfo(invokeTypes = ServiceInvokeType.SpringCloud, version = "1.0.0", group = "FSC_GROUP_DEV")
public interface BusiApplyMailRemailService {
    @PostMapping(value = "process")
    PfscExtRspBaseBO process(@RequestBody BusiApplyMailRemailReqBO reqBO);
}
