/*
 * Feign client interface: exportData posts the request as JSON to the service named in
 * @FeignClient and decodes the reply. Its request and response types are the out-stock ones also
 * used by three other export interfaces here.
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
 * The group and version here are copied literally into the request path below; a change to one
 * needs the same change to the other.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.comb.FscExportListOutStockInfoCombService")
public interface FscExportListOutStockInfoCombService {
    /**
     * Because several interfaces share the "exportData" mapping, the fully qualified interface
     * name in the prefix is what keeps this URL distinct.
     */
    @PostMapping(value = "exportData")
    public FscExportOutStockInfoCombRspBo exportData(@RequestBody FscExportOutStockInfoCombReqBo reqBo);
}
