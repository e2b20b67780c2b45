/*
 * Declares a Feign client with one contract list query; each row is a QueryShopContractRspBO
 * inside the shared PfscExtRspPageBaseBO envelope.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.QueryShopContractReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryShopContractRspBO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The path ends in query under this interface's prefix, and the group and version match its first
 * two segments.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.QueryShopContractBusiService")
public interface QueryShopContractBusiService {
    /** 查询合同列表
     * 商城查询合同
     */

    @PostMapping("query")
    PfscExtRspPageBaseBO<QueryShopContractRspBO> query(@RequestBody QueryShopContractReqBO queryShopContractReqBO);
}
