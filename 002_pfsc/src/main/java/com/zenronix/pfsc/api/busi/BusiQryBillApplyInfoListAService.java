/*
 * Declares a Feign client on atour-fsc-service for a bill-apply list query. It uses its own
 * BusiQryBillApplyInfoListAReqBO and BusiQryBillApplyInfoListARspBO types rather than those of
 * BusiQryBillApplyInfoListService.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiQryBillApplyInfoListAReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryBillApplyInfoListARspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 开票申请列表查询
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = ServiceInvokeType.SpringCloud
)
@FeignClient(value = "atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQryBillApplyInfoListAService")
public interface BusiQryBillApplyInfoListAService {

    /**
     * Shares the method path qryBillApplyInfoList with BusiQryBillApplyInfoListService. The two
     * are told apart only by the interface prefix, which here ends in
     * BusiQryBillApplyInfoListAService.
     */
    @PostMapping(value = "qryBillApplyInfoList")
    BusiQryBillApplyInfoListARspBO qryBillApplyInfoList(@RequestBody BusiQryBillApplyInfoListAReqBO reqBO);
}
