/*
 * Feign client that adds bill application info for an application: it posts the request as JSON to
 * atour-fsc-service and decodes the dedicated response.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiAddBillApplyInfoForApplyReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiAddBillApplyInfoForApplyRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 新增BusiAddBillApplyInfoForApply
 *
 */
@FeignClient(value = "atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiAddBillApplyInfoForApplyService")
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
public interface BusiAddBillApplyInfoForApplyService {
	// Unlike the sibling add clients, this endpoint's path segment is the full method name
	// addBillApplyInfoForApply rather than add.
	@PostMapping("addBillApplyInfoForApply")
    BusiAddBillApplyInfoForApplyRspBO addBillApplyInfoForApply(@RequestBody BusiAddBillApplyInfoForApplyReqBO param);
}
