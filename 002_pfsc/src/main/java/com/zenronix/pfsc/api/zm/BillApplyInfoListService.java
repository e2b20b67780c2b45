/*
 * Feign client whose single remote call, queryZmBillInfo, posts a BillInfoAndOrderInfoReqBO to the
 * service named in @FeignClient and returns a paged PfscExtRspPageBaseBO of
 * BillInfoAndOrderInfoRspBO. The default method queryBillInfo adds a second local name that routes
 * to the same endpoint.
 */
package com.zenronix.pfsc.api.zm;

import com.zenronix.pfsc.api.zm.bo.BillInfoAndOrderInfoReqBO;
import com.zenronix.pfsc.api.zm.bo.BillInfoAndOrderInfoRspBO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 账单信息查询
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.zm.BillApplyInfoListService")
public interface BillApplyInfoListService {
    /**
     * 账单信息查询
     */
    @PostMapping("queryZmBillInfo")
    PfscExtRspPageBaseBO<BillInfoAndOrderInfoRspBO> queryZmBillInfo(@RequestBody BillInfoAndOrderInfoReqBO billInfoAndOrderInfoReqBO);

    /**
     * 账单信息查询（核心服务的调用名），同 queryZmBillInfo
     */
    default PfscExtRspPageBaseBO<BillInfoAndOrderInfoRspBO> queryBillInfo(BillInfoAndOrderInfoReqBO billInfoAndOrderInfoReqBO) {
        // Adds no logic and no HTTP mapping of its own: the same request object goes through the
        // one remote POST, so endpoint changes only need to touch queryZmBillInfo.
        return queryZmBillInfo(billInfoAndOrderInfoReqBO);
    }
}
