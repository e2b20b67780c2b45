/*
 * Exposes a Feign client whose single POST sends a BusiAddRecAmtConfirmReqBO as the body and reads
 * the reply as the shared PfscExtRspBaseBO, so callers get the common response shape rather than a
 * type of its own.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiAddRecAmtConfirmReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 账单确认
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/" + "com.zenronix.pfsc.api.busi.BusiAddRecAmtConfirmService")
public interface BusiAddRecAmtConfirmService {

    // The path is the class prefix followed by addRecAmtConfirm.
    @PostMapping(value = "addRecAmtConfirm")
    public PfscExtRspBaseBO addRecAmtConfirm(@RequestBody BusiAddRecAmtConfirmReqBO reqBO);
}
