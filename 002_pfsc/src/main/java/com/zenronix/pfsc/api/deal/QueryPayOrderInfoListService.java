/*
 * Feign client with one POST list query whose reply wraps QueryPayOrderInfoRspBO rows in the paged
 * base response.
 */
package com.zenronix.pfsc.api.deal;

import com.zenronix.pfsc.api.deal.bo.QueryPayOrderInfoReqBO;
import com.zenronix.pfsc.api.deal.bo.QueryPayOrderInfoRspBO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.deal.QueryPayOrderInfoListService")
public interface QueryPayOrderInfoListService {

    // Feign decodes the reply from the declared generic return type, so changing the type argument
    // changes how rows deserialize.
    @PostMapping("queryPayOrderInfoList")
    PfscExtRspPageBaseBO<QueryPayOrderInfoRspBO> queryPayOrderInfoList(@RequestBody QueryPayOrderInfoReqBO reqBO);
}
