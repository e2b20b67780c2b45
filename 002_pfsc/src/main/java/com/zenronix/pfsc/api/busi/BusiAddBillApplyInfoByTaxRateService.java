/*
 * Feign client that adds bill application info by tax rate: it posts the request as JSON to
 * atour-fsc-service and decodes the tax rate response.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiAddBillApplyInfoByTaxRateReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiAddBillApplyInfoByTaxRateRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@FeignClient(value = "atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiAddBillApplyInfoByTaxRateService")
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
public interface BusiAddBillApplyInfoByTaxRateService {
    // This client shares the add mapping with the by-items client, and the distinct interface-name
    // segment in the prefix keeps the two paths apart.
    @PostMapping("add")
    BusiAddBillApplyInfoByTaxRateRspBO add(@RequestBody BusiAddBillApplyInfoByTaxRateReqBO param);
}
