/*
 * Remote client for uploading electronic receipts; process posts the upload request to the service
 * named in @FeignClient and returns a BusiReceiptUploadRspBO.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiReceiptUploadReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiReceiptUploadRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 电子回单上传
 */
@TempServiceInfo(invokeTypes = ServiceInvokeType.SpringCloud,
        group = "FSC_GROUP_DEV",
        version = "1.0.0")
@FeignClient("atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/" + "com.zenronix.pfsc.api.busi.BusiReceiptUploadService")
public interface BusiReceiptUploadService {

    /**
     * Full path is
     * FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiReceiptUploadService/process; the request
     * object is serialized as the body.
     */
    @PostMapping("process")
    BusiReceiptUploadRspBO process(@RequestBody BusiReceiptUploadReqBO reqBO);
}
