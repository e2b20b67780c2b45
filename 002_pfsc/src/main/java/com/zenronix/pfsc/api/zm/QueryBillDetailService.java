/*
 * Feign client for the bill detail query: it posts a QueryBillDetailReqBO and returns a paged
 * PfscExtRspPageBaseBO of BillInfoAndOrderInfoRspBO, the same result shape the bill info queries
 * use.
 */
package com.zenronix.pfsc.api.zm;

import com.zenronix.pfsc.api.zm.bo.BillInfoAndOrderInfoRspBO;
import com.zenronix.pfsc.api.zm.bo.QueryBillDetailReqBO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The full URL is this interface path plus queryZmBillDetail, so renaming the interface or moving
 * its package changes the endpoint as well.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.zm.QueryBillDetailService")
public interface QueryBillDetailService {

    /**
     * 账单与商品明细信息查询
     */
    @PostMapping("queryZmBillDetail")
    PfscExtRspPageBaseBO<BillInfoAndOrderInfoRspBO> queryZmBillDetail(@RequestBody QueryBillDetailReqBO queryBillDetailReqBO);
}
