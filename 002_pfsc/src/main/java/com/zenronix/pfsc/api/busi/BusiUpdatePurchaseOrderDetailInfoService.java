/*
 * Declares an OpenFeign client for updating purchase order bill details. The proxy POSTs the
 * request object as the JSON body to the remote service and deserializes the reply into the
 * response object.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiUpdatePurchaseOrderDetailInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiUpdatePurchaseOrderDetailInfoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/*
采购订单账单更新
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiUpdatePurchaseOrderDetailInfoService")
public interface BusiUpdatePurchaseOrderDetailInfoService {
    // The posted segment is updateInstanceAccessory, not the interface's own name. Only the class
    // prefix carries the interface name, so both strings must be kept in step with the server.
    @PostMapping("updateInstanceAccessory")
    BusiUpdatePurchaseOrderDetailInfoRspBO updateInstanceAccessory(@RequestBody BusiUpdatePurchaseOrderDetailInfoReqBO busiUpdatePurchaseOrderDetailInfoReqBO);
}
