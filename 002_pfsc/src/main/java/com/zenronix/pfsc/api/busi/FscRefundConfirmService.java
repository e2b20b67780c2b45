/*
 * Declares an OpenFeign client for fscExtService. Its single method posts the confirmation request
 * BO as the HTTP body and maps the reply onto the response BO.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.FscRefundConfirmReqBO;
import com.zenronix.pfsc.api.busi.bo.FscRefundConfirmRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 入账确认接口
 **/
@TempServiceInfo(group = "fscExtService", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fscExtService")
@RequestMapping(value = "fscExtService/1.0.0/com.zenronix.pfsc.api.busi.FscRefundConfirmService")
public interface FscRefundConfirmService {
    /**
     * The request path is the class-level literal with confirm appended, and the server must
     * expose exactly that path.
     */
    @PostMapping(value = "confirm")
    FscRefundConfirmRspBO confirm(@RequestBody FscRefundConfirmReqBO fscRefundConfirmReqBO);
}
