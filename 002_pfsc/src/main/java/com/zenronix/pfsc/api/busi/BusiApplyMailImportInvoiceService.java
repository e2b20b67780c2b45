/*
 * Feign client whose process call posts a BusiApplyMailImportInvoiceReqBO and returns the shared
 * PfscExtRspBaseBO decoded from the response body.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiApplyMailImportInvoiceReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Description: 邮寄发票导入接口
 */
@FeignClient(value = "atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/" + "com.zenronix.pfsc.api.busi.BusiApplyMailImportInvoiceService")
@TempServiceInfo(invokeTypes = ServiceInvokeType.SpringCloud, version = "1.0.0", group = "FSC_GROUP_DEV")
public interface BusiApplyMailImportInvoiceService {
    /**
     * The segment process recurs in other services here, and only the interface name in the class
     * prefix keeps these URLs apart.
     */
    @PostMapping(value = "process")
    PfscExtRspBaseBO process(@RequestBody BusiApplyMailImportInvoiceReqBO reqBO);
}
