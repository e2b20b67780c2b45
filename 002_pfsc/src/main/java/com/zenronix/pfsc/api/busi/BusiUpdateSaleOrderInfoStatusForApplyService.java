/*
 * Declares an OpenFeign client that changes a sale order's status as part of an application. The
 * request object is sent as a JSON POST body, and the reply is read into the response object.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiUpdateSaleOrderInfoStatusForApplyReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiUpdateSaleOrderInfoStatusForApplyRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here match the segments hard-coded in the request path.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiUpdateSaleOrderInfoStatusForApplyService")
public interface BusiUpdateSaleOrderInfoStatusForApplyService {

    // The full path is the class prefix plus updateStatusForApply, and both must match the
    // server's mapping.
    @PostMapping(value = "updateStatusForApply")
    BusiUpdateSaleOrderInfoStatusForApplyRspBO updateStatusForApply(@RequestBody BusiUpdateSaleOrderInfoStatusForApplyReqBO busiUpdateSaleOrderInfoStatusForApplyReqBO);

}
