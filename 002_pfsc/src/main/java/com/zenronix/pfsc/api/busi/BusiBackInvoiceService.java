/*
 * Defines a Feign client whose single call POSTs the request object as the body to the
 * atour-fsc-service service and returns the shared base response type, so the result carries only
 * what that base type holds.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiBackInvoiceReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The path prefix ends with this interface's fully qualified name, which keeps the addInv route
 * apart from other clients of the same service.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV",version = "1.0.0",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "atour-fsc-service")
@RequestMapping({"FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiBackInvoiceService"})
public interface BusiBackInvoiceService {

    /**
     * 新增发票回退信息
     */
    @PostMapping(value = "addInv")
    PfscExtRspBaseBO addInv(@RequestBody BusiBackInvoiceReqBO busiReqBO);
}
