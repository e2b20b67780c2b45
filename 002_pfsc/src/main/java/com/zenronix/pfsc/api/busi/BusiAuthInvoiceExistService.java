/*
 * Feign client interface whose single method turns a local call into an HTTP POST to the
 * fscExtService provider, sending a BusiAuthInvoiceExistReqBO and decoding a
 * BusiAuthInvoiceExistRspBO.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiAuthInvoiceExistReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiAuthInvoiceExistRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "fscExtService", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fscExtService")
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.busi.BusiAuthInvoiceExistService")
public interface BusiAuthInvoiceExistService {
    // The full request path is the interface prefix plus "/authInvoiceExist"; if the provider maps
    // the operation under any other path, the call never reaches its handler.
    @PostMapping("authInvoiceExist")
    BusiAuthInvoiceExistRspBO authInvoiceExist(@RequestBody BusiAuthInvoiceExistReqBO reqBO);
}
