/*
 * Asks fscExtService, through an OpenFeign proxy, for the result of a payment identified by
 * oriOrderId. The reply type adds no fields of its own.
 */
package com.zenronix.pfsc.api.pay;

import com.zenronix.pfsc.api.pay.bo.QryPayResultReqBO;
import com.zenronix.pfsc.api.pay.bo.QryPayResultRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(invokeTypes = {ServiceInvokeType.SpringCloud}, version = "1.0.0", group = "fscExtService")
@FeignClient(value = "fscExtService")
@RequestMapping(value = "fscExtService/1.0.0/com.zenronix.pfsc.api.pay.QryPayResultService")
public interface QryPayResultService {

    // Because QryPayResultRspBO only extends PfscExtRspBaseBO, callers read the outcome from the
    // base response fields.
    @PostMapping(value = "qryPayResult")
    QryPayResultRspBO qryPayResult(@RequestBody QryPayResultReqBO req);

}
