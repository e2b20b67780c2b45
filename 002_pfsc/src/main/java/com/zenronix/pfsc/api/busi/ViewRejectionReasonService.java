/*
 * Declares an OpenFeign client that asks fscExtService for rejection-reason details by POST. The
 * request BO goes as the body, and the call returns the decoded response BO.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.ViewRejectionReasonReqBO;
import com.zenronix.pfsc.api.busi.bo.ViewRejectionReasonRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(group = "fscExtService", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fscExtService")
@RequestMapping(value = "fscExtService/1.0.0/com.zenronix.pfsc.api.busi.ViewRejectionReasonService")
public interface ViewRejectionReasonService {
    /**
     * The path ends in viewRejectionReason under the class-level literal, and both halves must
     * match what the server maps.
     */
    @PostMapping(value = "viewRejectionReason")
    ViewRejectionReasonRspBO viewRejectionReason(@RequestBody ViewRejectionReasonReqBO viewRejectionReasonReqBO);
}
