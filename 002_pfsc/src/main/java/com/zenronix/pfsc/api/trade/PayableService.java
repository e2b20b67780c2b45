/*
 * A Feign client for payables that covers a paged payable-detail query, submitting a payment
 * application, looking up one application and updating it. Each method posts its body to the class
 * prefix plus its own path. submitApplyPay and updateApplyPay take the same
 * BusiApplyPayServiceReqBO, so one request object can serve both creation and edit. The update
 * returns only the shared base response and no application data.
 */
package com.zenronix.pfsc.api.trade;

import com.zenronix.pfsc.core.api.bo.busi.BusiApplyPayServiceReqBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiApplyPayServiceRspBO;
import com.zenronix.pfsc.api.busi.bo.PayableDetailBO;
import com.zenronix.pfsc.api.busi.bo.QueryApplyPayInfoByIdReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryApplyPayInfoByIdRspBO;
import com.zenronix.pfsc.api.busi.bo.QueryPayableDetailReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 应付单：应付明细查询、付款申请提交、查询与修改
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.trade.PayableService")
public interface PayableService {
    /**
     * Results come back inside the paged base response wrapper rather than as a bare list, so
     * callers read the rows from that wrapper.
     */
    @PostMapping(value = "queryPayableListPage")
    PfscExtRspPageBaseBO<PayableDetailBO> queryPayableListPage(@RequestBody QueryPayableDetailReqBO reqBO);

    @PostMapping(value = "submitApplyPay")
    BusiApplyPayServiceRspBO submitApplyPay(@RequestBody BusiApplyPayServiceReqBO reqBO);

    /**
     * Looks up one application through its own request and response pair, separate from the paged
     * list query.
     */
    @PostMapping(value = "qryApplyPayDetail")
    QueryApplyPayInfoByIdRspBO qryApplyPayDetail(@RequestBody QueryApplyPayInfoByIdReqBO reqBO);

    @PostMapping(value = "updateApplyPay")
    PfscExtRspBaseBO updateApplyPay(@RequestBody BusiApplyPayServiceReqBO reqBO);
}
