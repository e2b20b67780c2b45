/*
 * Remote client for reclaiming an invoice; its one method posts a BusiRegetInvoiceReqBO, and the
 * Feign proxy decodes the reply into BusiRegetInvoiceRspBO.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiRegetInvoiceReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiRegetInvoiceRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 重新认领发票
 */
@TempServiceInfo(invokeTypes = ServiceInvokeType.SpringCloud,
        group = "FSC_GROUP_DEV",
        version = "1.0.0")
@FeignClient("atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/" + "com.zenronix.pfsc.api.busi.BusiReGetInvoiceService")
public interface BusiReGetInvoiceService {

    /**
     * The segment updateGetInvoice is appended to the class prefix, giving
     * FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiReGetInvoiceService/updateGetInvoice,
     * with reqBO as the POST body.
     */
    @PostMapping("updateGetInvoice")
    BusiRegetInvoiceRspBO updateGetInvoice(@RequestBody BusiRegetInvoiceReqBO reqBO);
}
