/*
 * Declares an OpenFeign client whose query method posts a sale-invoice page request to
 * fscExtService and returns the decoded response.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.DzcsQrySaleInvoiceReqBO;
import com.zenronix.pfsc.core.api.bo.busi.DzcsQrySaleInvoiceRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(group = "fscExtService", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fscExtService")
@RequestMapping(value = "fscExtService/1.0.0/com.zenronix.pfsc.api.busi.QryPageSaleInvoiceService")
public interface QryPageSaleInvoiceService {
    /**
     * The response type comes from the core BO package, while the request type lives in this API's
     * bo package. Both must stay compatible with what the server sends and expects.
     */
    @PostMapping(value = "query")
    DzcsQrySaleInvoiceRspBO query(@RequestBody DzcsQrySaleInvoiceReqBO dzcsQrySaleInvoiceReqBO);
}
