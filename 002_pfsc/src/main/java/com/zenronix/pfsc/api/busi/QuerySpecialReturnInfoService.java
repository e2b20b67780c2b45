/*
 * Declares a Feign client with one list query for special return info, returning rows in the
 * plugin library's RspPage type.
 */
package com.zenronix.pfsc.api.busi;

import com.ohaotian.plugin.base.bo.RspPage;
import com.zenronix.pfsc.api.busi.bo.QuerySpecialReturnInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.QuerySpecialReturnInfoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Unlike the clients that use PfscExtRspPageBaseBO, results here come back in RspPage,
 * parameterized with QuerySpecialReturnInfoRspBO rows.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.QuerySpecialReturnInfoService")
public interface QuerySpecialReturnInfoService {

    /**
     *@Description 查询特殊退票信息
     */
    @PostMapping("querySpecialReturnInfoListPage")
    public RspPage<QuerySpecialReturnInfoRspBO> querySpecialReturnInfoListPage(@RequestBody QuerySpecialReturnInfoReqBO reqBO);

}
