/*
 * Declares an OpenFeign client that updates a bill application record, located by its id, on the
 * remote service. The request object travels as the JSON body of a POST.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiUpdateBillApplyInfoByIdReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description 修改核心应用申请单图片接口
 **/
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiUpdateBillApplyInfoByIdService")
public interface BusiUpdateBillApplyInfoByIdService {
    // Only the shared base response comes back, so callers learn success or failure but receive no
    // updated record.
    @PostMapping("updateBillApplyInfoById")
    PfscExtRspBaseBO updateBillApplyInfoById(@RequestBody BusiUpdateBillApplyInfoByIdReqBO busiUpdateBillApplyInfoByIdReqBO);
}
