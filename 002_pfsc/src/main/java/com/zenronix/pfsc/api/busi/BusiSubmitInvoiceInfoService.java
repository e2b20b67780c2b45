/*
 * Feign client that submits invoice information to fscExtService in one POST and returns the
 * provider's BusiSubmitInvoiceInfoRspBO.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiSubmitInvoiceInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiSubmitInvoiceInfoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "fscExtService", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fscExtService")
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.busi.BusiSubmitInvoiceInfoService")
public interface BusiSubmitInvoiceInfoService {
    // The request object is the whole JSON body of a POST to the prefix plus "/submitInvoiceInfo".
    @PostMapping("submitInvoiceInfo")
    BusiSubmitInvoiceInfoRspBO submitInvoiceInfo(@RequestBody BusiSubmitInvoiceInfoReqBO reqBO);
}
