/*
 * Feign client that inserts bill notification import info: the request is posted as JSON to
 * atour-fsc-service and only the base response comes back.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiAddBillNotificationImportInfoReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@FeignClient(value = "atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiAddBillNotificationImportInfoService")
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
public interface BusiAddBillNotificationImportInfoService {
    // The endpoint segment is insert rather than add, so callers reach the path prefix followed by
    // insert.
    @PostMapping("insert")
    PfscExtRspBaseBO insert(@RequestBody BusiAddBillNotificationImportInfoReqBO param);
}
