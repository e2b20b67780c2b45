/*
 * Feign client interface that lets callers add payment invoice information through an HTTP POST to
 * another service. It sends the request object as the JSON body and decodes the reply into the
 * response object.
 */
package com.zenronix.pfsc.api.comb;

import com.zenronix.pfsc.api.comb.bo.FscAddPayInvoiceInfoReqBO;
import com.zenronix.pfsc.api.comb.bo.FscAddPayInvoiceInfoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The mapping path carries the version and the fully qualified interface name, so the server has
 * to expose the same prefix for calls to resolve.
 */
@TempServiceInfo(version = "1.0.0", group = "fscExtService", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fscExtService")
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.comb.FscAddPayInvoiceInfoService")
public interface FscAddPayInvoiceInfoService {

    /**
     * 新增付款发票信息
     */
    @PostMapping("addPayInvoiceInfo")
    FscAddPayInvoiceInfoRspBO addPayInvoiceInfo(@RequestBody FscAddPayInvoiceInfoReqBO reqBO);
}
