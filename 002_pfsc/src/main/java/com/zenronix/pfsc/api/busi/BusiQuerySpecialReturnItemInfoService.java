/*
 * Feign client for a paged list of special-return items, posting a QuerySpecialReturnItemInfoReqBO
 * to fscExtService.
 */
package com.zenronix.pfsc.api.busi;

import com.ohaotian.plugin.base.bo.RspPage;
import com.zenronix.pfsc.api.busi.bo.QuerySpecialReturnItemInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.QuerySpecialReturnItemInfoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "fscExtService", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fscExtService")
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.busi.BusiQuerySpecialReturnItemInfoService")
public interface BusiQuerySpecialReturnItemInfoService {
    // Unlike the other paged calls here, the result type is the plugin's RspPage rather than
    // PfscExtRspPageBaseBO, so callers read the paging fields from that class; each row is decoded
    // as a QuerySpecialReturnItemInfoRspBO.
    @PostMapping("querySpecialReturnItemInfoListPage")
    RspPage<QuerySpecialReturnItemInfoRspBO> querySpecialReturnItemInfoListPage(@RequestBody QuerySpecialReturnItemInfoReqBO reqBO);
}
