/*
 * Declares an OpenFeign client that updates the default payment detail settings for project
 * categories and subcategories. The proxy POSTs the request object as JSON and reads the reply
 * into the response object. The path embeds the group, the version and this interface's fully
 * qualified name.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.UpdatePayConfigDetailFscReqBo;
import com.zenronix.pfsc.api.busi.bo.UpdatePayConfigDetailFscRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description 修改项目大类小类默认设置打款明细
 **/
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiUpdatePayConfigDetailService")
public interface BusiUpdatePayConfigDetailService {
    // The method-level path updatePayConfigDetail is joined onto the class prefix.
    @PostMapping("updatePayConfigDetail")
    UpdatePayConfigDetailFscRspBo updatePayConfigDetail (@RequestBody UpdatePayConfigDetailFscReqBo updatePayConfigDetailFscReqBo);
}
