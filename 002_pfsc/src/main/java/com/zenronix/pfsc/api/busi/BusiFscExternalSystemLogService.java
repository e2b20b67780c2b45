package com.zenronix.pfsc.api.busi;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Feign client for fscExtService. Its paths are built from version 1.0.0 and this interface's
 * qualified name.
 */
@TempServiceInfo(version = "1.0.0", group = "fscExtService", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fscExtService")
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.busi.BusiFscExternalSystemLogService")
public interface BusiFscExternalSystemLogService{
    // Each of the five strings is marked as a request body. The int result is whatever number the
    // provider returns.
    @PostMapping("addLogRecord")
    int addLogRecord(@RequestBody String systemName, @RequestBody String logType, @RequestBody String operatorName, @RequestBody String content, @RequestBody String remark);
}
