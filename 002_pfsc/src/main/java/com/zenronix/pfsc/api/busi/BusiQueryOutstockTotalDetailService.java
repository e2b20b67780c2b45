/*
 * Declares an OpenFeign client that reads the overall detail of a sales list page by page through
 * a single POST call.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockTotalDetailReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockTotalDetailRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Binds the interface to the named Feign service under a prefix that holds the group, the version
 * and the full interface name, so the final path ends in "queryListPage".
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQueryOutstockTotalDetailService")
public interface BusiQueryOutstockTotalDetailService {
    /**
     * 查询销售清单总的详情
     */
    @PostMapping("queryListPage")
    BusiQueryOutstockTotalDetailRspBO queryListPage(@RequestBody BusiQueryOutstockTotalDetailReqBO reqBO);
}
