/*
 * Fetches pay-merchant information from fscExtService through an OpenFeign proxy. The request
 * object is posted as the body, and the reply is read into QryPayMerchantInfoRspBO.
 */
package com.zenronix.pfsc.api.pay;

import com.zenronix.pfsc.api.pay.bo.QryPayMerchantInfoReqBO;
import com.zenronix.pfsc.api.pay.bo.QryPayMerchantInfoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(invokeTypes = {ServiceInvokeType.SpringCloud}, version = "1.0.0", group = "fscExtService")
@FeignClient(value = "fscExtService")
@RequestMapping(value = "fscExtService/1.0.0/com.zenronix.pfsc.api.pay.QryPayMerchantInfoService")
public interface QryPayMerchantInfoService {

    // Posts to the interface prefix followed by qryPayMerchantInfo. The service name, group and
    // version repeated in both annotations above the interface must stay in step with that prefix.
    @PostMapping(value = "qryPayMerchantInfo")
    QryPayMerchantInfoRspBO qryPayMerchantInfo(@RequestBody QryPayMerchantInfoReqBO req);
}
