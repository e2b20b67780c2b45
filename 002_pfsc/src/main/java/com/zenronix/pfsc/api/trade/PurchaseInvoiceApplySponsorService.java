/*
 * A Feign client with a single POST method that sends a QueryPayPurchaseOrderInfoReqBO and gets
 * back a BusiReconcilitionRspBO, which is the same response type the reconciliation registration
 * client returns.
 */
package com.zenronix.pfsc.api.trade;

import com.zenronix.pfsc.core.api.bo.busi.BusiReconcilitionRspBO;
import com.zenronix.pfsc.api.busi.bo.QueryPayPurchaseOrderInfoReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 采购方发起开票申请（对账）
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.trade.PurchaseInvoiceApplySponsorService")
public interface PurchaseInvoiceApplySponsorService {
    /**
     * This segment is joined to the interface-level mapping, so both must match the server exactly
     * for the call to resolve.
     */
    @PostMapping("invoiceApplySponsor")
    BusiReconcilitionRspBO invoiceApplySponsor(@RequestBody QueryPayPurchaseOrderInfoReqBO queryPayPurchaseOrderInfoReqBO);
}
