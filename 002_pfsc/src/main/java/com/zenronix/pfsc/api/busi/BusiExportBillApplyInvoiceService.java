/*
 * Declares a remote client with one POST operation that sends a query request as the body. It
 * returns a paged base response holding invoice-info view objects.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiQueryBillApplyInfoDlzqReqBO;
import com.zenronix.pfsc.api.busi.vo.BusiQueryDetailBillApplyInfoInvoiceInfoVO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiExportBillApplyInvoiceService")
public interface BusiExportBillApplyInvoiceService {

    /**
     * Posts to the execExport path under the type-level prefix. The reply is decoded into the
     * generic page wrapper, parameterised with the invoice-info view type.
     */
    @PostMapping(value = "execExport")
    PfscExtRspPageBaseBO<BusiQueryDetailBillApplyInfoInvoiceInfoVO> execExport(@RequestBody BusiQueryBillApplyInfoDlzqReqBO reqBO);
}
