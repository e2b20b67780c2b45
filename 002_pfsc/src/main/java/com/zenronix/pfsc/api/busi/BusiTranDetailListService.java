/*
 * Declares an OpenFeign client that lists transaction details. The proxy POSTs the request object
 * as the JSON body and maps the reply into a list response object.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiTranDetailListRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiTranDetailReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The annotated group and version match the segments in the hard-coded request path below.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiTranDetailListService")
public interface BusiTranDetailListService {
    // The full path is the class prefix plus listTranDetail, and the server must expose exactly
    // that path.
    @PostMapping("listTranDetail")
    BusiTranDetailListRspBO listTranDetail (@RequestBody BusiTranDetailReqBO busiTranDetailReqBO);
}
