/*
 * Declares a Feign client for adding a trade service fee. Spring Cloud builds a proxy for the
 * service registered under the given name, and a call posts the request object as the HTTP body.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.PayAddTradeServiceFeeReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.PayAddTradeServiceFeeService")
public interface PayAddTradeServiceFeeService {
    /**
     * Posts to the class path plus this segment,
     * FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.PayAddTradeServiceFeeService/addTradeServiceFee,
     * which must match the server's mapping.
     */
    @PostMapping(value="addTradeServiceFee")
    PfscExtRspBaseBO addTradeServiceFee(@RequestBody PayAddTradeServiceFeeReqBO payAddTradeServiceFeeReqBO);
}
