/*
 * Feign client for the atour-fsc-service application with two POST operations on hang-pay purchase
 * order data, one to hang it and one to cancel the hang. Both return PfscExtRspBaseBO, so callers
 * read one result shape for either call.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.ProcessCancelHangReqBO;
import com.zenronix.pfsc.api.busi.bo.ProcessHangReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 类说明：挂账付款单数据的挂账与取消挂账接口
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiHangPayPurchaseOrderInfoService")
public interface BusiHangPayPurchaseOrderInfoService {

    /**
     * Posts reqBO as the JSON body to FSC_GROUP_DEV/1.0.0/<full interface name>/processHang on the
     * target service.
     */
    @PostMapping("processHang")
    PfscExtRspBaseBO processHang(@RequestBody ProcessHangReqBO reqBO);

    @PostMapping("processCancelHang")
    PfscExtRspBaseBO processCancelHang(@RequestBody ProcessCancelHangReqBO reqBO);

}
