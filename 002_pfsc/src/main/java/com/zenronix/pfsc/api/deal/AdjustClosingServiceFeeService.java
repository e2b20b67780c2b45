package com.zenronix.pfsc.api.deal;

import com.zenronix.pfsc.api.deal.bo.PayOrderInfoDetailReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 调差结账-收取服务费
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.deal.AdjustClosingServiceFeeService")
public interface AdjustClosingServiceFeeService {

    /**
     * @description: 调差结账-收取服务费
     */
    @PostMapping("adjustClosingService")
    PfscExtRspBaseBO adjustClosingService(@RequestBody PayOrderInfoDetailReqBO reqBO);

    /**
     * @description: 更新付款单状态
     */
    @PostMapping("updatePayOrderStatus")
    PfscExtRspBaseBO updatePayOrderStatus(@RequestBody PayOrderInfoDetailReqBO reqBO);

}
