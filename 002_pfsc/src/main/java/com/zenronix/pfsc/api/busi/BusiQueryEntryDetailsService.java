/*
 * Declares an OpenFeign client that returns entry details. The response BO is generic, and this
 * client fixes its element type to EntryInfoBO. The request goes out as the JSON POST body to a
 * path built from the interface prefix, which holds the group, the version and the full interface
 * name, plus the method segment.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiQueryEntryDetailsServiceReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryEntryDetailsServiceRspBO;
import com.zenronix.pfsc.api.busi.bo.EntryInfoBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询入账详情服务
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQueryEntryDetailsService")
public interface BusiQueryEntryDetailsService {
    /**
     * POSTs to the prefix plus "queryEntryDetails"; the reply is deserialized with EntryInfoBO as
     * its type argument.
     */
    @PostMapping("queryEntryDetails")
    public BusiQueryEntryDetailsServiceRspBO<EntryInfoBO> queryEntryDetails(@RequestBody BusiQueryEntryDetailsServiceReqBO reqBO);
}
