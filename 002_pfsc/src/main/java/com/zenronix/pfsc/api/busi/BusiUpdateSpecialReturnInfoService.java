/*
 * Declares an OpenFeign client that changes the amount of a special return document chosen for a
 * sub-account. The proxy POSTs the request object as JSON and reads the reply into the response
 * object.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.UpdateSpecialReturnInfoFscReqBo;
import com.zenronix.pfsc.api.busi.bo.UpdateSpecialReturnInfoFscRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description 修改下级账选择特殊回款单的金额
 **/
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiUpdateSpecialReturnInfoService")
public interface BusiUpdateSpecialReturnInfoService {
    // The path segment is updateApplyPayInfo, which differs from the interface's name. Callers and
    // the server must agree on this exact string.
    @PostMapping("updateApplyPayInfo")
    UpdateSpecialReturnInfoFscRspBo updateApplyPayInfo (@RequestBody UpdateSpecialReturnInfoFscReqBo updateSpecialReturnInfoFscReqBo);
}
