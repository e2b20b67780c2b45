package com.zenronix.pfsc.api.zm;

import com.zenronix.pfsc.api.busi.bo.UpdateGatherStatusInfoReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 更新月采账单收款状态信息
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.zm.UpdateGatherStatusInfoService")
public interface UpdateGatherStatusInfoService {

    /**
     * 更新
     */
    @PostMapping("update")
    PfscExtRspBaseBO update(@RequestBody UpdateGatherStatusInfoReqBO updateAddBillApplyInfoReqBO);

}
