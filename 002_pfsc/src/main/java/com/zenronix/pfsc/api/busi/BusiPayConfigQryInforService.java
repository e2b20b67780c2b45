/*
 * Feign client for atour-fsc-service with two POST operations that take and return the same types,
 * one to query split-account configuration and one at a separate validate path. Callers can switch
 * between the two without changing what they build or read.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.PayConfigFscQryInforReqBo;
import com.zenronix.pfsc.api.busi.bo.PayConfigFscQryInforRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 类说明：查询分账配置
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiPayConfigQryInforService")
public interface BusiPayConfigQryInforService {

    /**
     * 分账配置查询服务
     */
    @PostMapping("payConfigQryInfor")
    PayConfigFscQryInforRspBo payConfigQryInfor(@RequestBody PayConfigFscQryInforReqBo reqBo);

    /**
     * Takes the same PayConfigFscQryInforReqBo as payConfigQryInfor, but posts it to the
     * payConfigQryInforValidate path.
     */
    @PostMapping("payConfigQryInforValidate")
    PayConfigFscQryInforRspBo payConfigQryInforValidate(@RequestBody PayConfigFscQryInforReqBo record);
}
