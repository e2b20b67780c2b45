/*
 * Feign client interface: exportData sends the request as a JSON POST body to the service named in
 * @FeignClient. Its request type is shared with one other receipt export interface, and its
 * response type is shared with three others.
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
 * The request path below spells out this same group and version, so both places must be edited
 * together.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.comb.FscExportReceiptDetailInfoCombService")
public interface FscExportReceiptDetailInfoCombService {
    /**
     * The call URL is the class-level prefix plus "exportData", made distinct from other
     * "exportData" endpoints by the interface name in the prefix.
     */
    @PostMapping(value = "exportData")
    public FscExportReceiptInfoCombRspBO exportData(@RequestBody FscExportReceiptInfoCombReqBO reqBO);
}
