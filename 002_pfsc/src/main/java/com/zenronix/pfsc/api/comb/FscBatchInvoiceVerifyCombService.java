/*
 * Feign client interface: calling invoiceVerify sends the request object as a JSON POST body to
 * the service named in @FeignClient and decodes the reply into the response object.
 */
package com.zenronix.pfsc.api.comb;

import com.zenronix.pfsc.api.comb.bo.FscBatchInvoiceVerifyCombReqBO;
import com.zenronix.pfsc.api.comb.bo.FscBatchInvoiceVerifyCombRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version given here also appear literally at the start of the request path below,
 * so changing one means changing the other to keep them in step.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.comb.FscBatchInvoiceVerifyCombService")
public interface FscBatchInvoiceVerifyCombService {
    /**
     * The call goes to the class-level path prefix followed by "invoiceVerify".
     */
    @PostMapping(value = "invoiceVerify")
    public FscBatchInvoiceVerifyCombRspBO invoiceVerify(@RequestBody FscBatchInvoiceVerifyCombReqBO reqBO);
}
