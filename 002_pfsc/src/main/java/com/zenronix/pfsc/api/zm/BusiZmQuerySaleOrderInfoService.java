/*
 * Feign client with two POST operations that share BusiQuerySaleOrderInfoReqBO as input and
 * BusiQuerySaleOrderInfoRspBO as output. They differ only in the endpoint path, so which set of
 * sale orders comes back is decided entirely by the remote service.
 */
package com.zenronix.pfsc.api.zm;

import com.zenronix.pfsc.core.api.bo.busi.BusiQuerySaleOrderInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQuerySaleOrderInfoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The interface-level path joins group, version and fully qualified interface name, and each
 * method's relative path is appended to it; it must match the provider's mapping for calls to
 * resolve.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.zm.BusiZmQuerySaleOrderInfoService")
public interface BusiZmQuerySaleOrderInfoService {
    /**
     * 满账单的销售单
     */
    @PostMapping("query")
    BusiQuerySaleOrderInfoRspBO query(@RequestBody BusiQuerySaleOrderInfoReqBO queryAddBillSaleOrderReqBO);

    /**
     * 差旅平台不满账单的销售单
     */
    @PostMapping("queryNoBill")
    BusiQuerySaleOrderInfoRspBO queryNoBill(@RequestBody BusiQuerySaleOrderInfoReqBO queryAddBillSaleOrderReqBO);
}
