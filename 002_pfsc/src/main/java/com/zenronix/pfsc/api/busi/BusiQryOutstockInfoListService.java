/*
 * Feign client that sends an outstock list query to the remote service as an HTTP POST and returns
 * its response object.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiQryOutstockInfoListReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryOutstockInfoListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Keep this group and version equal to the prefix of the path below.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQryOutstockInfoListService")
public interface BusiQryOutstockInfoListService {
    // The endpoint path is the class mapping plus qryOutstockInfoList.
    @PostMapping("qryOutstockInfoList")
    BusiQryOutstockInfoListRspBO qryOutstockInfoList(@RequestBody BusiQryOutstockInfoListReqBO busiReqBO);
}
