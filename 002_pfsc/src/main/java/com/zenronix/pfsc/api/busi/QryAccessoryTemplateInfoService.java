/*
 * Declares a Feign client that looks up an accessory template by code. Spring Cloud builds a proxy
 * for the named service, and a call posts the request object as the body and reads back the
 * dedicated response.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.QryAccessoryTemplateInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.QryAccessoryTemplateInfoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.QryAccessoryTemplateInfoService")
public interface QryAccessoryTemplateInfoService {

    /**
     * The request goes to the class path prefix plus qryAccessoryTemplateByCode, so both parts
     * must match the server's mapping.
     */
    @PostMapping(value = "qryAccessoryTemplateByCode")
    QryAccessoryTemplateInfoRspBO qryAccessoryTemplateByCode(@RequestBody QryAccessoryTemplateInfoReqBO qryAccessoryTemplateInfoReqBO);

}
