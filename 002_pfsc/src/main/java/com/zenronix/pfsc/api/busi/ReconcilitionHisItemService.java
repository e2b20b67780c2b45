/*
 * Feign client exposing one POST query that sends ReconcilitionHisListRepBO as the JSON body to
 * atour-fsc-service and returns the decoded ReconcilitionHisListRspBO. The URL joins the interface
 * prefix of group, version and interface name to queryReconcilitionHisList.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.ReconcilitionHisListRepBO;
import com.zenronix.pfsc.api.busi.bo.ReconcilitionHisListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 *  核查单明细查询服务类
 **/
@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient(
        name = "atour-fsc-service"
)
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.ReconcilitionHisItemService")
public interface ReconcilitionHisItemService {

    // Moving or renaming this interface changes the prefix and therefore the URL called.
    @PostMapping("queryReconcilitionHisList")
    ReconcilitionHisListRspBO queryReconcilitionHisList(@RequestBody ReconcilitionHisListRepBO reqBO);
}
