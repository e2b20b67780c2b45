/*
 * Forwards a pay-return notice to fscExtService through an OpenFeign proxy. The request's busiCode
 * and content go out as the POST body, and the reply is read into PayReturnInfoRspBO.
 */
package com.zenronix.pfsc.api.pay;

import com.zenronix.pfsc.api.pay.bo.PayReturnInfoReqBO;
import com.zenronix.pfsc.api.pay.bo.PayReturnInfoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(invokeTypes = {ServiceInvokeType.SpringCloud}, version = "1.0.0", group = "fscExtService")
@FeignClient(value = "fscExtService")
@RequestMapping(value = "fscExtService/1.0.0/com.zenronix.pfsc.api.pay.PayReturnInfoService")
public interface PayReturnInfoService {

    // The path joins the interface prefix with payReturnInfo, so changing either part breaks the
    // match with the provider's endpoint.
    @PostMapping(value = "payReturnInfo")
    PayReturnInfoRspBO payReturnInfo(@RequestBody PayReturnInfoReqBO req);

}
