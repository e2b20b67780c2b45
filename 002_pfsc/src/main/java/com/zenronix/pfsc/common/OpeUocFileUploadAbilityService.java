/*
 * Declares a Spring Cloud OpenFeign client with one method, which posts an upload request object
 * as the body to the service registered as "atour-fsc-service" and returns the reply as a response
 * object.
 */
package com.zenronix.pfsc.common;

import com.zenronix.pfsc.api.deal.bo.OpeUocFileUploadAppReqBO;
import com.zenronix.pfsc.api.deal.bo.OpeUocFileUploadAppRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The request path is this mapping prefix joined with "upload", so changing the group, version or
 * interface name here changes the URL the call reaches.
 */
@FeignClient(value = "atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.common.OpeUocFileUploadAbilityService")
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
public interface OpeUocFileUploadAbilityService {

    /**
     * oss文件上传
     */
    @PostMapping("upload")
    OpeUocFileUploadAppRspBO upload(@RequestBody OpeUocFileUploadAppReqBO req);
}
