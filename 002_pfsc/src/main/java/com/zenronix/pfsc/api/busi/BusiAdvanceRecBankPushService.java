/*
 * Feign client with a single POST that sends a BusiAdvanceRecBankPushReqBO as the body and returns
 * the BusiAdvanceRecBankPushRspBO decoded from the reply. The annotations bind it to the remote
 * service id and to a path prefix built from the group, version and interface name.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiAdvanceRecBankPushReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiAdvanceRecBankPushRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 垫资导入银行请款单推送
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/" + "com.zenronix.pfsc.api.busi.BusiAdvanceRecBankPushService")
public interface BusiAdvanceRecBankPushService {
    // Posts to addAdvanceRecBankPush under the class prefix.
    @PostMapping(value = "addAdvanceRecBankPush")
    public BusiAdvanceRecBankPushRspBO addAdvanceRecBankPush(@RequestBody BusiAdvanceRecBankPushReqBO reqBO);
}
