/*
 * Declares an OpenFeign client for the outstock information list. The generic response is typed
 * with OutstockInfoVO, and the request is posted as JSON to a path built from the interface prefix
 * and the method segment.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockInfoRspBO;
import com.zenronix.pfsc.api.busi.vo.OutstockInfoVO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询出库单信息列表对应的接口
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQueryOutstockInfoService")
public interface BusiQueryOutstockInfoService {
    /**
     * Same signature as the purchaser client's method, but its prefix names this interface, so it
     * reaches a different endpoint.
     */
    @PostMapping("queryOutstockInfo")
    BusiQueryOutstockInfoRspBO<OutstockInfoVO> queryOutstockInfo(@RequestBody BusiQueryOutstockInfoReqBO reqBO);
}
