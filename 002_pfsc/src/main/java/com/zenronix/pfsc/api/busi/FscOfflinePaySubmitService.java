/*
 * Feign client that submits an offline payment to fscExtService, posting a
 * FscOfflinePaySubmitReqBO and returning a FscOfflinePaySubmitRspBO.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.FscOfflinePaySubmitReqBO;
import com.zenronix.pfsc.api.busi.bo.FscOfflinePaySubmitRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The 1.0.0 in the path prefix is what routes the call, so moving to another provider version
 * means editing that string as well as the version attribute here.
 */
@TempServiceInfo(version = "1.0.0", group = "fscExtService", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fscExtService")
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.busi.FscOfflinePaySubmitService")
public interface FscOfflinePaySubmitService {
    // The endpoint is the prefix plus "/submit", and the request object is sent as the JSON body.
    @PostMapping("submit")
    public FscOfflinePaySubmitRspBO submit(@RequestBody FscOfflinePaySubmitReqBO reqBO);
}
