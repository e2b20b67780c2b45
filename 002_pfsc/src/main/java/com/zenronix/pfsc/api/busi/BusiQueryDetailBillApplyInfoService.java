/*
 * Declares an OpenFeign client for the general, non-Dlzq bill-detail queries, built the same way
 * as the Dlzq client. One request BO feeds two POST endpoints. The invoice response type is
 * imported from the core.api package rather than the api.busi one, so changes to it reach beyond
 * this module.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailBillApplyInfoApplyRspBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiQueryDetailBillApplyInfoInvoiceRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailBillApplyInfoReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 供方发起开票申请-查询出账详情接口
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQueryDetailBillApplyInfoService")
public interface BusiQueryDetailBillApplyInfoService {

    /**
     * Returns the application side of the bill detail from prefix plus "queryApply".
     */
    @PostMapping("queryApply")
    BusiQueryDetailBillApplyInfoApplyRspBO queryApply(@RequestBody BusiQueryDetailBillApplyInfoReqBO reqBO);

    /**
     * Returns the invoice side from prefix plus "queryInvoice", using the same request type.
     */
    @PostMapping("queryInvoice")
    BusiQueryDetailBillApplyInfoInvoiceRspBO queryInvoice(@RequestBody BusiQueryDetailBillApplyInfoReqBO reqBO);

}
