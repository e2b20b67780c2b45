/*
 * Declares an OpenFeign client that updates a shop contract located by account id. The request
 * object travels as the JSON body of a POST.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiUpdateShopContractByAccIdReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiUpdateShopContractByAccIdRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here match the segments hard-coded in the request path.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiUpdateShopContractByAccIdService")
public interface BusiUpdateShopContractByAccIdService {

    // The posted path is the class prefix followed by update, so renaming the interface leaves the
    // literal prefix unchanged.
    @PostMapping(value = "update")
    BusiUpdateShopContractByAccIdRspBO update(@RequestBody BusiUpdateShopContractByAccIdReqBO busiUpdateShopContractByAccIdReqBO);

}
