/*
 * Declares a Feign client with one list query for entry info; the generic response wrapper is
 * bound here to EntryInfoBO rows.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiEntryInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.EntryInfoBO;
import com.zenronix.pfsc.api.busi.bo.QueryEntryInfoReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The full path is
 * FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.QueryEntryInfoService/queryListPage, and group
 * and version here mirror its first two segments.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.QueryEntryInfoService")
public interface QueryEntryInfoService {

    /**
     *@Description 查询入账信息列表
     */
    @PostMapping("queryListPage")
   public BusiEntryInfoRspBO<EntryInfoBO> queryListPage(@RequestBody QueryEntryInfoReqBO reqBO);
}
