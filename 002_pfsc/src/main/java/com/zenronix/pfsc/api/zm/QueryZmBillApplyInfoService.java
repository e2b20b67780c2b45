package com.zenronix.pfsc.api.zm;

import com.zenronix.pfsc.core.api.bo.busi.BusiQueryBillApplyInfoReqBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiQueryBillApplyInfoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 差旅平台查询账单信息
 *
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.zm.QueryZmBillApplyInfoService")
public interface QueryZmBillApplyInfoService {
    /**
     * 查询账单信息
     */
    @PostMapping("query")
    BusiQueryBillApplyInfoRspBO query(@RequestBody BusiQueryBillApplyInfoReqBO reqBO);
}
