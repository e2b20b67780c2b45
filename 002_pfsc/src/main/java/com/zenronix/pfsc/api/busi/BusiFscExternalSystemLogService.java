package com.zenronix.pfsc.api.busi;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Feign client for fscExtService. Its paths are built from version 1.0.0 and this interface's
 * qualified name.
 */
@TempServiceInfo(version = "1.0.0", group = "fscExtService", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fscExtService")
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.busi.BusiFscExternalSystemLogService")
public interface BusiFscExternalSystemLogService{
    // Each of the five strings is a named request parameter (query or form field). The int result is
    // whatever number the provider returns.
    @PostMapping("addLogRecord")
    int addLogRecord(@RequestParam("systemName") String systemName, @RequestParam("logType") String logType, @RequestParam("operatorName") String operatorName, @RequestParam("content") String content, @RequestParam("remark") String remark);
}
