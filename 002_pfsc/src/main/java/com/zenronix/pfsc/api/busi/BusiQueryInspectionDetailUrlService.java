/*
 * Declares an OpenFeign client with a single method that asks the remote service for the URL used
 * to download inspection-acceptance documents.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiQueryInspectionDetailUrlReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryInspectionDetailUrlRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Binds the interface to the named Feign service under a prefix that holds the group, the version
 * and the full interface name. Renaming the interface or moving its package changes the URL it
 * calls, and the remote side must match.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQueryInspectionDetailUrlService")
public interface BusiQueryInspectionDetailUrlService {
    /**
     * 查询下载验收单资料url
     */
    @PostMapping("query")
    public BusiQueryInspectionDetailUrlRspBO query(@RequestBody BusiQueryInspectionDetailUrlReqBO busiQueryInspectionDetailUrlReqBO);
}
