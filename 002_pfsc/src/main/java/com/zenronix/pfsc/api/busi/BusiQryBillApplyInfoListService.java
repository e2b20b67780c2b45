/*
 * Declares a Feign client on atour-fsc-service that posts a BusiQryBillApplyInfoListReqBO and
 * decodes the reply into BusiQryBillApplyInfoListRspBO, separate from the A-suffixed client with
 * the same method name.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiQryBillApplyInfoListReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryBillApplyInfoListRspBO;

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
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQryBillApplyInfoListService")
public interface BusiQryBillApplyInfoListService {

    /**
     * Posts to the path ending in BusiQryBillApplyInfoListService/qryBillApplyInfoList. Because
     * the BO types differ from the other list client, a caller that injects the wrong one also has
     * to build the wrong request type.
     */
    @PostMapping(value = "qryBillApplyInfoList")
    BusiQryBillApplyInfoListRspBO qryBillApplyInfoList(@RequestBody BusiQryBillApplyInfoListReqBO reqBO);
}
