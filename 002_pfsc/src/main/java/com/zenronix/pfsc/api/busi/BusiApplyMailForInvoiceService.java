package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiApplyMailForInvoiceReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiApplyMailForInvoiceRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 邮寄发票申请接口
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/" + "com.zenronix.pfsc.api.busi.BusiApplyMailForInvoiceService")
public interface BusiApplyMailForInvoiceService {
    /**
     * 邮寄发票申请接口
     */
    @PostMapping(value = "makeMailForInvoice")
    public BusiApplyMailForInvoiceRspBO makeMailForInvoice(@RequestBody BusiApplyMailForInvoiceReqBO reqBO);
}
