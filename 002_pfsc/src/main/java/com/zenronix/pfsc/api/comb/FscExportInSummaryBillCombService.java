/*
 * Feign client interface: exportData posts its own request type as a JSON body to the service
 * named in @FeignClient. The reply is decoded into the receipt export response type, which three
 * other export interfaces here also return.
 */
package com.zenronix.pfsc.api.comb;

import com.zenronix.pfsc.api.comb.bo.FscExportInSummaryBillCombReqBO;
import com.zenronix.pfsc.api.comb.bo.FscExportReceiptInfoCombRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * This group and version are written out again in the request path below, so both places change
 * together.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.comb.FscExportInSummaryBillCombService")
public interface FscExportInSummaryBillCombService {
    /**
     * The resolved URL is the prefix above plus "exportData"; the interface name inside that
     * prefix separates it from the other "exportData" endpoints.
     */
    @PostMapping(value = "exportData")
    public FscExportReceiptInfoCombRspBO exportData(@RequestBody FscExportInSummaryBillCombReqBO reqBO);
}
