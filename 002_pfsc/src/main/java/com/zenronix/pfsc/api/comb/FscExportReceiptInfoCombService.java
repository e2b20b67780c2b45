/*
 * Feign client interface: exportData posts the receipt request as JSON to the service named in
 * @FeignClient and decodes the reply. Its request type is shared with one other interface, and its
 * response type with three others, so changes to either type spread.
 */
package com.zenronix.pfsc.api.comb;

import com.zenronix.pfsc.api.comb.bo.FscExportReceiptInfoCombReqBO;
import com.zenronix.pfsc.api.comb.bo.FscExportReceiptInfoCombRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version given here are repeated literally in the request path below and must be
 * kept the same.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.comb.FscExportReceiptInfoCombService")
public interface FscExportReceiptInfoCombService {

    /**
     * The resolved URL is the prefix above plus "exportData"; the interface name in the prefix
     * separates it from the other exports.
     */
    @PostMapping(value = "exportData")
    FscExportReceiptInfoCombRspBO exportData(@RequestBody FscExportReceiptInfoCombReqBO reqBO);
}
