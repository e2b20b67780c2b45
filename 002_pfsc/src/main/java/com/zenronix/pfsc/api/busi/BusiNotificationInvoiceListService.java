/*
 * Feign client for atour-fsc-service with one POST operation that returns invoice-list upload
 * details to downstream callers. Its request type comes from the core.api.bo.busi package, while
 * its response type comes from this module's bo package.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.core.api.bo.busi.BusiNotificationInvoiceListReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiNotificationInvoiceListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The service name here, plus the group, version and interface name in the prefix, joined with the
 * method path notifiInvoiceList, form the endpoint the client posts to.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiNotificationInvoiceListService")
public interface BusiNotificationInvoiceListService {

    /**
     * 接口说明：提供给下游系统调用，用于获取开票列表上传的的相关信息
     */
    @PostMapping("notifiInvoiceList")
    BusiNotificationInvoiceListRspBO notifiInvoiceList(@RequestBody BusiNotificationInvoiceListReqBO req);
}
