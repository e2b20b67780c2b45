/*
 * Declares an OpenFeign client that posts an inspection-attachment query to fscExtService and
 * decodes the reply into the response BO. Callers inject this interface, and Feign supplies the
 * implementation at runtime.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.QueryInspectionAccessoryInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryInspectionAccessoryInfoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(group = "fscExtService", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fscExtService")
@RequestMapping(value = "fscExtService/1.0.0/com.zenronix.pfsc.api.busi.QueryInspectionAccessoryInfoService")
public interface QueryInspectionAccessoryInfoService {
    /**
     * The endpoint is the class-level path followed by qryInspectionAccessoryInfoList, sent as a
     * POST with the request BO as the body.
     */
    @PostMapping(value = "qryInspectionAccessoryInfoList")
    QueryInspectionAccessoryInfoRspBO qryInspectionAccessoryInfoList(@RequestBody QueryInspectionAccessoryInfoReqBO queryInspectionAccessoryInfoReqBO);
}
