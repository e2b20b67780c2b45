/*
 * Declares an OpenFeign client for outstock line details. The generic response is typed with
 * OutstockDetailVO from the dao.vo package, so that data-layer type is part of this wire contract.
 * The request is posted as JSON to the interface prefix plus the method segment.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockDetaiReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockDetaiRspBO;
import com.zenronix.pfsc.dao.vo.OutstockDetailVO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 出库单明细查询
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQueryOutstockDetailService")
public interface BusiQueryOutstockDetailService {
    /**
     * POSTs to the prefix plus "queryOutstockDetail" and deserializes each element as an
     * OutstockDetailVO.
     */
    @PostMapping("queryOutstockDetail")
    BusiQueryOutstockDetaiRspBO<OutstockDetailVO> queryOutstockDetail(@RequestBody BusiQueryOutstockDetaiReqBO req);
}
