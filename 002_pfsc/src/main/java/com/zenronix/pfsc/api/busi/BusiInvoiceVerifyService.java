package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiInvoiceVerifyReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiInvoiceVerifyRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 类说明：发票验证接口
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiInvoiceVerifyService")
public interface BusiInvoiceVerifyService {
    /**
     * 发票验证服务
     */
    @PostMapping("invoiceVerify")
    BusiInvoiceVerifyRspBO invoiceVerify(@RequestBody BusiInvoiceVerifyReqBO reqBO);
}
