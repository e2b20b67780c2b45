/*
 * Declares a Feign client with one list query for receipt info, returning a generic wrapper bound
 * to ReceiptInfoBO rows.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.core.api.bo.busi.BusiReceiptInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.QueryReceiptInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.ReceiptInfoBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The response wrapper is imported from the core.api.bo.busi package, while the request and row
 * types come from api.busi.bo.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.QueryReceiptInfoService")
public interface QueryReceiptInfoService {

    /**
     *@Description 查询回单信息列表
     */
    @PostMapping("queryListPage")
    public BusiReceiptInfoRspBO<ReceiptInfoBO> queryListPage(@RequestBody QueryReceiptInfoReqBO reqBO);

}
