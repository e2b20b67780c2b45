/*
 * Declares a Feign client that posts a QueryBillApplyForMailReqBO to atour-fsc-service and
 * receives a paged result made of BusiExportBillApplyForMailVO rows.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.QueryBillApplyForMailReqBO;
import com.zenronix.pfsc.api.busi.vo.BusiExportBillApplyForMailVO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Uses the same group and version as the other clients, and both are repeated in the path prefix
 * below.
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = ServiceInvokeType.SpringCloud
)
@FeignClient(value = "atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQryMailExportService")
public interface BusiQryMailExportService {

    /**
     * Feign decodes the body using this method's generic return type, so the element type of the
     * page comes from the type argument here. The path ends in qryExportInvoiceForMail.
     */
    @PostMapping(value = "qryExportInvoiceForMail")
    PfscExtRspPageBaseBO<BusiExportBillApplyForMailVO> qryExportInvoiceForMail(@RequestBody QueryBillApplyForMailReqBO busiReqBO);
}
