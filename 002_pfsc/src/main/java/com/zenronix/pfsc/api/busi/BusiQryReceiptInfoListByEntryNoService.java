/*
 * Feign client that sends a receipt-list query, keyed by entry number, to the remote service by
 * HTTP POST and returns the response object.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiQryReceiptInfoListByEntryNoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryReceiptInfoListByEntryNoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The path prefix below repeats this group and version, so update them together.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQryReceiptInfoListByEntryNoService")
public interface BusiQryReceiptInfoListByEntryNoService {
    // Resolves to the class path plus qryReceiptInfoListByEntryNo, with busiReqBO as the body.
    @PostMapping("qryReceiptInfoListByEntryNo")
    BusiQryReceiptInfoListByEntryNoRspBO qryReceiptInfoListByEntryNo(@RequestBody BusiQryReceiptInfoListByEntryNoReqBO busiReqBO);
}
