/*
 * Declares a Feign client with one lookup call that returns a single contract response object
 * instead of a page wrapper.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.QueryShopContractByAccIdReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryShopContractByAccIdRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description ID查询合同
 */

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.QueryShopContractByAccIdBusiService")
public interface QueryShopContractByAccIdBusiService {

    // Resolves to
    // FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.QueryShopContractByAccIdBusiService/selectById,
    // with the request object sent as the POST body.
    @PostMapping("selectById")
    QueryShopContractByAccIdRspBO selectById(@RequestBody QueryShopContractByAccIdReqBO reqBO);
}
