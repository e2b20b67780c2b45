/*
 * Defines a Feign client with one check call that POSTs the request object as the body to the
 * atour-fsc-service service and returns a dedicated response object.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiCheckOrderInvoiceReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiCheckOrderInvoiceRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(group = "FSC_GROUP_DEV",version = "1.0.0",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "atour-fsc-service")
@RequestMapping({"FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiCheckOrderInvoiceService"})
public interface BusiCheckOrderInvoiceService {

    // Only this short path sits on the method; the longer prefix carrying group, version and
    // interface name is declared once on the interface.
    @PostMapping( value="check")
    BusiCheckOrderInvoiceRspBO check(@RequestBody BusiCheckOrderInvoiceReqBO reqBO);
}
