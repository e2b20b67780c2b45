/*
 * Feign client interface for fscExtService. OpenFeign builds an HTTP POST from the annotations,
 * with the request object as the body and the reply decoded into the declared response type.
 */
package com.zenronix.pfsc.api.deal;

import com.zenronix.pfsc.api.deal.bo.BusiUpdatePayPurchaseOrderInfoReqBO;
import com.zenronix.pfsc.api.deal.bo.BusiUpdatePayPurchaseOrderInfoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 更新采购订单付款信息
 */
@TempServiceInfo(version = "1.0.0", group = "fscExtService", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fscExtService")
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.deal.BusiUpdatePayPurchaseOrderInfoService")
public interface BusiUpdatePayPurchaseOrderInfoService {
    /**
     * The call goes to the interface prefix plus updateInvoiceAmt, and the request carries only a
     * notification number as its own field.
     */
    @PostMapping("updateInvoiceAmt")
    BusiUpdatePayPurchaseOrderInfoRspBO updateInvoiceAmt(@RequestBody BusiUpdatePayPurchaseOrderInfoReqBO busiUpdatePayPurchaseOrderInfoReqBO);
}
