/*
 * A Feign client with one method that posts a SaleInvoiceInfoBO and returns a
 * SaleInvoiceInfoRspBO, the invoice-level fields together with a list of SaleInvoiceDetailBO
 * lines.
 */
package com.zenronix.pfsc.api.trade;

import com.zenronix.pfsc.api.deal.bo.SaleInvoiceInfoBO;
import com.zenronix.pfsc.api.trade.bo.SaleInvoiceInfoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 开票详情查询服务
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.trade.SaleInvoiceInfoService")
public interface SaleInvoiceInfoService {
    /**
     * Request and response types come from different packages, so a change to either one must also
     * be made on the server.
     */
    @PostMapping("qrySaleInvoiceInfoDetail")
    SaleInvoiceInfoRspBO qrySaleInvoiceInfoDetail(@RequestBody SaleInvoiceInfoBO saleInvoiceInfoBO);
}
