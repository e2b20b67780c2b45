/*
 * Declares an OpenFeign client that forwards a bank receipt-detail request to fscExtService by
 * POST. The request BO goes as the body, and the call returns the decoded response BO.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.FscZjptBankReveiveDetailReqBO;
import com.zenronix.pfsc.api.busi.bo.FscZjptBankReveiveDetailRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The mapping below is a fixed string, so renaming this interface does not change the URL the
 * client calls.
 */
@TempServiceInfo(group = "fscExtService", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fscExtService")
@RequestMapping(value = "fscExtService/1.0.0/com.zenronix.pfsc.api.busi.FscZjptBankReveiveDetailService")
public interface FscZjptBankReveiveDetailService {
    @PostMapping(value = "dealZjptBankReceiveDetail")
    FscZjptBankReveiveDetailRspBO dealZjptBankReceiveDetail(@RequestBody FscZjptBankReveiveDetailReqBO fscZjptBankReveiveDetailReqBO);
}
