/*
 * Feign client interface. Spring Cloud OpenFeign turns each call into an HTTP POST to the
 * fscExtService service, sends the request object as the body and decodes the reply into the
 * declared return type.
 */
package com.zenronix.pfsc.api.deal;

import com.zenronix.pfsc.api.deal.bo.BusiPayPurchaseOrderInfoReqBO;
import com.zenronix.pfsc.api.deal.bo.BusiPayPurchaseOrderInfoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 按通知单号查询采购订单付款信息
 */
@TempServiceInfo(version = "1.0.0", group = "fscExtService", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fscExtService")
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.deal.BusiPayPurchaseOrderInfoListService")
public interface BusiPayPurchaseOrderInfoListService {
    /**
     * The call goes to
     * fscExtService/1.0.0/com.zenronix.pfsc.api.deal.BusiPayPurchaseOrderInfoListService/selectByNotificationNo,
     * so changing either mapping string changes the endpoint the server must expose.
     */
    @PostMapping("selectByNotificationNo")
    BusiPayPurchaseOrderInfoRspBO selectByNotificationNo(@RequestBody BusiPayPurchaseOrderInfoReqBO busiPayPurchaseOrderInfoReqBO);
}
