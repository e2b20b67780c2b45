/*
 * Declares a Feign client with one list query for entry totals; the generic response wrapper is
 * bound to EntryTotalInfoBO rows.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiEntryTotalInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.EntryTotalInfoBO;
import com.zenronix.pfsc.api.busi.bo.QueryEntryTotalInfoReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The entry info client also ends its path in queryListPage, so only the interface name in this
 * prefix separates the two endpoints on the same service.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.QueryEntryTotalInfoService")
public interface QueryEntryTotalInfoService {

    /**
     *@Description 查询入账汇总信息列表
     */
    @PostMapping("queryListPage")
   public BusiEntryTotalInfoRspBO<EntryTotalInfoBO> queryListPage(@RequestBody QueryEntryTotalInfoReqBO reqBO);
}
