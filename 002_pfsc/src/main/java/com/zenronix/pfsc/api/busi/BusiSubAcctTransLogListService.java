/*
 * Declares an OpenFeign client that queries a sub-account's transaction log records. The generated
 * proxy POSTs the request object as the JSON body and deserializes the reply into a list response
 * object.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiSubAcctTranLogListRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiSubAcctTransLogReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description 下级账交易记录查询
 **/
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiSubAcctTransLogListService")
public interface BusiSubAcctTransLogListService {
    // The list segment is appended to the class prefix, which embeds the group, the version and
    // this interface's fully qualified name.
    @PostMapping("list")
    BusiSubAcctTranLogListRspBO list (@RequestBody BusiSubAcctTransLogReqBO busiSubAcctTransLogReqBO);
}
