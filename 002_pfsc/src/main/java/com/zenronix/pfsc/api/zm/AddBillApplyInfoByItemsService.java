package com.zenronix.pfsc.api.zm;

import com.zenronix.pfsc.api.zm.bo.AddBillApplyInfoReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 合并申请单
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.zm.AddBillApplyInfoByItemsService")
public interface AddBillApplyInfoByItemsService {

    /**
     * 合并申请单
     */
    @PostMapping("add")
    PfscExtRspBaseBO add(@RequestBody AddBillApplyInfoReqBO addBillReqBO);

}
