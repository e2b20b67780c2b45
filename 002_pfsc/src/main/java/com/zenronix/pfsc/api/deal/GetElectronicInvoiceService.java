package com.zenronix.pfsc.api.deal;

import com.zenronix.pfsc.api.deal.bo.InvoiceInfoBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 获取电子发票信息接口
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.deal.GetElectronicInvoiceService")
public interface GetElectronicInvoiceService {

    /**
     * @description: 获取电子发票信息
     */
    @PostMapping("getElectronicInvoice")
    InvoiceInfoBO getElectronicInvoice(@RequestBody InvoiceInfoBO reqInvoiceInfoBO);


}
