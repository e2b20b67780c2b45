/*
 * Queries fscExtService, through an OpenFeign proxy, for payment-channel settings. The reply is a
 * QryPayChannelConfigRspBO holding a list of institutions, and each institution holds its own list
 * of pay methods.
 */
package com.zenronix.pfsc.api.pay;

import com.zenronix.pfsc.api.pay.bo.QryPayChannelConfigReqBO;
import com.zenronix.pfsc.api.pay.bo.QryPayChannelConfigRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(invokeTypes = {ServiceInvokeType.SpringCloud}, version = "1.0.0", group = "fscExtService")
@FeignClient(value = "fscExtService")
@RequestMapping(value = "fscExtService/1.0.0/com.zenronix.pfsc.api.pay.QryPayChannelConfigService")
public interface QryPayChannelConfigService {

    // The path is the interface prefix plus qryPayChannelConfig, so the version and interface name
    // in the prefix must match the provider's mapping.
    @PostMapping(value = "qryPayChannelConfig")
    QryPayChannelConfigRspBO qryPayChannelConfig(@RequestBody QryPayChannelConfigReqBO req);

}
