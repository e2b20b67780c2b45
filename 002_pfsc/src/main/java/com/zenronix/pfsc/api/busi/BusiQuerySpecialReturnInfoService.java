/*
 * Feign client with two calls on one prefix that take the same QuerySpecialReturnInfoReqBO: one
 * returns a page of special-return records and the other a single record, so the caller chooses
 * the list or the detail view by which method it calls.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.QuerySpecialReturnInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.QuerySpecialReturnInfoRspBO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "fscExtService", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fscExtService")
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.busi.BusiQuerySpecialReturnInfoService")
public interface BusiQuerySpecialReturnInfoService{
    // The page comes back as a PfscExtRspPageBaseBO whose rows are decoded as
    // QuerySpecialReturnInfoRspBO, the same type the detail call returns on its own.
    @PostMapping("querySpecialReturnInfoListPage")
    PfscExtRspPageBaseBO<QuerySpecialReturnInfoRspBO> querySpecialReturnInfoListPage(@RequestBody QuerySpecialReturnInfoReqBO reqBO);

    /**
     * 查询协议退货详情
     */
    @PostMapping("querySpecialReturnInfoDetail")
    QuerySpecialReturnInfoRspBO querySpecialReturnInfoDetail(@RequestBody QuerySpecialReturnInfoReqBO reqBO);

}
