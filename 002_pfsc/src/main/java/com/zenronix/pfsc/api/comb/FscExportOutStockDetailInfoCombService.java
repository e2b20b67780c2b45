/*
 * Feign client interface: exportData sends the request as a JSON POST body to the service named in
 * @FeignClient and returns the decoded reply. It shares its out-stock request and response types
 * with three other export interfaces, so type changes affect all four.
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
 * The path below repeats this group and version as literal text, so the two must stay the same.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.comb.FscExportOutStockDetailInfoCombService")
public interface FscExportOutStockDetailInfoCombService {
    /**
     * The URL is the class-level prefix plus "exportData"; the interface name in the prefix
     * separates it from same-named endpoints.
     */
    @PostMapping(value = "exportData")
    public FscExportOutStockInfoCombRspBo exportData(@RequestBody FscExportOutStockInfoCombReqBo reqBo);
}
