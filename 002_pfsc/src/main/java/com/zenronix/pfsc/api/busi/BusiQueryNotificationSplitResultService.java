/*
 * Declares an OpenFeign client that reads the split result of a notification. The request type is
 * the extended notification BO, and the reply is a split-group BO. Both are sent over POST.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiNotificationExReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiNotificationSplitGroupRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description 查询通知单拆分结果接口
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQueryNotificationSplitResultService")
public interface BusiQueryNotificationSplitResultService {

    /**
     * Posts to the prefix plus "querySplitResult"; the call path joins that segment with the
     * interface-level prefix.
     */
    @PostMapping("querySplitResult")
    BusiNotificationSplitGroupRspBO querySplitResult(@RequestBody BusiNotificationExReqBO busiNotificationExReqBO);
}
