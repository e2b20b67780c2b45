/*
 * Declares an OpenFeign client for the demand side's outstock list. It uses the same request and
 * response types and the same method segment as BusiQueryOutstockInfoService. Only the interface
 * name inside the mapping prefix differs, so the two clients reach different endpoints.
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
 * 查询需求方的出库单信息列表
 *
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQueryOutstockInfo4PurchaserService")
public interface BusiQueryOutstockInfo4PurchaserService {
    /**
     * POSTs to this interface's prefix plus "queryOutstockInfo", and the elements come back as
     * OutstockInfoVO.
     */
    @PostMapping("queryOutstockInfo")
    BusiQueryOutstockInfoRspBO<OutstockInfoVO> queryOutstockInfo(@RequestBody BusiQueryOutstockInfoReqBO reqBO);
}
