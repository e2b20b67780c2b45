/*
 * Feign client with a single POST update call that sends a signed-bill request BO and gets the
 * shared base response back.
 */
package com.zenronix.pfsc.api.deal;

import com.zenronix.pfsc.api.busi.bo.BusiSignedBillForDealServiceFeeOfSupReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * TempServiceInfo lists SpringCloud as the only invoke type, which matches the Feign and Spring
 * MVC mappings declared below.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.deal.BusiSignedBillForDealServiceFeeOfSupService")
public interface BusiSignedBillForDealServiceFeeOfSupService {

    // Other clients use the same update path name; the class-level prefix keeps the URLs apart.
    @PostMapping("update")
    PfscExtRspBaseBO update(@RequestBody BusiSignedBillForDealServiceFeeOfSupReqBO signedBillForDealServiceFeeOfSupReqBO);
}
