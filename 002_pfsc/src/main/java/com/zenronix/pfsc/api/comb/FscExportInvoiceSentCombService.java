/*
 * Feign client interface: exportData sends its request as a JSON POST body to the service named in
 * @FeignClient. It returns the receipt export response type, which three other export interfaces
 * share, so changes to that type reach all of them.
 */
package com.zenronix.pfsc.api.comb;

import com.zenronix.pfsc.api.comb.bo.FscExportInvoiceSentCombReqBO;
import com.zenronix.pfsc.api.comb.bo.FscExportReceiptInfoCombRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The request path below embeds this same group and version as literal text, so edit both
 * together.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.comb.FscExportInvoiceSentCombService")
public interface FscExportInvoiceSentCombService {
    /**
     * The call URL is the class-level prefix plus "exportData"; the interface name in the prefix
     * tells it apart from the other export endpoints.
     */
    @PostMapping(value = "exportData")
    public FscExportReceiptInfoCombRspBO exportData(@RequestBody FscExportInvoiceSentCombReqBO reqBO);
}
