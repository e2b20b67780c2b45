/*
 * Feign client interface, on the same client name and FSC_GROUP_DEV prefix as the sale-order
 * client, for posting invoice updates.
 */
package com.zenronix.pfsc.api.deal;

import com.zenronix.pfsc.api.deal.bo.InvoiceInfoBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 更新发票信息
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.deal.UpdatePayInvoiceService")
public interface UpdatePayInvoiceService {
    /**
     * The body is InvoiceInfoBO, which itself extends the response base class, and the reply is
     * only the plain base response.
     */
    @PostMapping("updateInvoiceInfo")
    PfscExtRspBaseBO updateInvoiceInfo(@RequestBody InvoiceInfoBO invoiceInfoBO);
}
