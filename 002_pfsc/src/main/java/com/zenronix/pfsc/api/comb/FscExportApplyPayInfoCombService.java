/*
 * Feign client interface whose exportData posts the request as JSON to the service named in
 * @FeignClient and returns the decoded reply. Three other export interfaces here use the same
 * out-stock request and response types, so editing those types affects all four.
 */
package com.zenronix.pfsc.api.comb;

import com.zenronix.pfsc.api.comb.bo.FscExportOutStockInfoCombReqBo;
import com.zenronix.pfsc.api.comb.bo.FscExportOutStockInfoCombRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The path below repeats this group and version literally, so the two must be changed together.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.comb.FscExportApplyPayInfoCombService")
public interface FscExportApplyPayInfoCombService {
    /**
     * Several interfaces map "exportData"; the fully qualified interface name in the class-level
     * prefix keeps this endpoint's URL distinct.
     */
    @PostMapping(value = "exportData")
    public FscExportOutStockInfoCombRspBo exportData(@RequestBody FscExportOutStockInfoCombReqBo reqBo);
}
