package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.QueryhandmadeCollectionByIdReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryhandmadeCollectionByIdRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 *@Description 根据id查询手工代收详情
 */

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.QueryhandmadeCollectionByIdService")
public interface QueryhandmadeCollectionByIdService {
    /**
     * 根据id查询手工代收详情
     */
    @PostMapping("select")
    QueryhandmadeCollectionByIdRspBO select(@RequestBody QueryhandmadeCollectionByIdReqBO reqBO);

}
