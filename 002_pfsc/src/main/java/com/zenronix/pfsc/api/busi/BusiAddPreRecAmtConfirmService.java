/*
 * Maps one Java call onto an HTTP POST to a remote service through Feign, sending the request
 * object as the body and decoding the reply into BusiAddPreRecAmtConfirmRspBO.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiAddPreRecAmtConfirmReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiAddPreRecAmtConfirmRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version in TempServiceInfo repeat the path prefix segments, so keep the two in
 * step.
 */
@FeignClient(value = "atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/" + "com.zenronix.pfsc.api.busi.BusiAddPreRecAmtConfirmService")
@TempServiceInfo(invokeTypes = ServiceInvokeType.SpringCloud, version = "1.0.0", group = "FSC_GROUP_DEV")
public interface BusiAddPreRecAmtConfirmService {

    /**
     * The full path is the class prefix followed by addPreRecAmtConfirm.
     */
    @PostMapping(value = "addPreRecAmtConfirm")
    public BusiAddPreRecAmtConfirmRspBO addPreRecAmtConfirm(@RequestBody BusiAddPreRecAmtConfirmReqBO reqBO);
}
