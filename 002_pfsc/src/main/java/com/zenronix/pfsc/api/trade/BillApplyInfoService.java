/*
 * Feign client for bill applications, with five POST operations under one FSC_GROUP_DEV path
 * prefix. List, detail and cancel all take the same BillApplyInfoReqBO. Creation takes
 * AddBillApplyInfoReqBO from the zm package, and invoice checking has its own request and response
 * pair.
 */
package com.zenronix.pfsc.api.trade;

import com.zenronix.pfsc.api.trade.bo.BillApplyInfoReqBO;
import com.zenronix.pfsc.api.trade.bo.BillApplyInfoRspBO;
import com.zenronix.pfsc.api.trade.bo.BusiApplyInvoiceVerifyReqBO;
import com.zenronix.pfsc.api.trade.bo.BusiApplyInvoiceVerifyRspBO;
import com.zenronix.pfsc.api.zm.bo.AddBillApplyInfoReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 开票申请：新增、列表、详情、取消和发票校验
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.trade.BillApplyInfoService")
public interface BillApplyInfoService {
    /**
     * Returns only the base response, so no created record comes back through the declared type.
     */
    @PostMapping(value = "addBillApplyInfo")
    PfscExtRspBaseBO addBillApplyInfo(@RequestBody AddBillApplyInfoReqBO addBillApplyInfoReqBO);

    /**
     * Returns the paged wrapper of BillApplyInfoRspBO, whereas the detail call returns one
     * BillApplyInfoRspBO from the same request type.
     */
    @PostMapping(value = "qryBillApplyInfoList")
    PfscExtRspPageBaseBO<BillApplyInfoRspBO> qryBillApplyInfoList(@RequestBody BillApplyInfoReqBO billApplyInfoReqBO);

    /**
     * The request type is the same as for the list call, so the server decides from its filled
     * fields which single record to return.
     */
    @PostMapping(value = "qryBillApplyInfoDetail")
    BillApplyInfoRspBO qryBillApplyInfoDetail(@RequestBody BillApplyInfoReqBO billApplyInfoReqBO);

    /**
     * Cancel reuses BillApplyInfoReqBO as well and returns only the base response.
     */
    @PostMapping(value = "cancelBillApplyInfoStatus")
    PfscExtRspBaseBO cancelBillApplyInfoStatus(@RequestBody BillApplyInfoReqBO billApplyInfoReqBO);

    /**
     * The only operation whose request and response both come from the verify pair. It posts to
     * the prefix plus invoiceVerify.
     */
    @PostMapping(value = "invoiceVerify")
    BusiApplyInvoiceVerifyRspBO invoiceVerify(@RequestBody BusiApplyInvoiceVerifyReqBO busiApplyInvoiceVerifyReqBO);
}
