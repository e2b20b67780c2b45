package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.QueryPayableDetailByIdReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryPayableDetailByIdRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 *@Description 根据付款单id查询付款单详情
 */

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.QueryPayableDetailByIdService")
public interface QueryPayableDetailByIdService {
    /**
     *@Description 根据付款单id查询付款单详情
     */
    @PostMapping("queryById")
    QueryPayableDetailByIdRspBO queryById(@RequestBody QueryPayableDetailByIdReqBO reqBO);

    /**
     *@Description 根据付款信息查询付款单详情
     */
    @PostMapping("queryByPayInfo")
    QueryPayableDetailByIdRspBO queryByPayInfo(@RequestBody QueryPayableDetailByIdReqBO reqBO);
}
