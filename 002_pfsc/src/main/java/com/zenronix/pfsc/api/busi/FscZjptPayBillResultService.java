/*
 * Declares an OpenFeign client that posts a payment-bill result request to fscExtService and
 * returns the decoded response BO.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.FscZjptPayBillResultReqBO;
import com.zenronix.pfsc.api.busi.bo.FscZjptPayBillResultRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version in the service-info annotation repeat the fscExtService name and the 1.0.0
 * segment of the mapped path.
 */
@TempServiceInfo(group = "fscExtService", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fscExtService")
@RequestMapping(value = "fscExtService/1.0.0/com.zenronix.pfsc.api.busi.FscZjptPayBillResultService")
public interface FscZjptPayBillResultService {
    /**
     * Posts to the mapped path followed by dealZjptPayBillResult.
     */
    @PostMapping(value = "dealZjptPayBillResult")
    FscZjptPayBillResultRspBO dealZjptPayBillResult(@RequestBody FscZjptPayBillResultReqBO fscZjptPayBillResultReqBO);
}
