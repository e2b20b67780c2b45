/*
 * Declares an OpenFeign client that posts an invoice-return query to fscExtService and receives a
 * paged result.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnApplyManageQueryReqBO;
import com.zenronix.pfsc.core.api.bo.busi.DzcsInvoiceReturnSaleInvoiceInfoRspBO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(group = "fscExtService", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fscExtService")
@RequestMapping(value = "fscExtService/1.0.0/com.zenronix.pfsc.api.busi.QueryPageInvoiceReturnService")
public interface QueryPageInvoiceReturnService {
    /**
     * The reply is decoded into the generic page wrapper with
     * DzcsInvoiceReturnSaleInvoiceInfoRspBO as its element type. The server's response must
     * therefore match that wrapper's shape, with rows matching that BO.
     */
    @PostMapping(value = "query")
    PfscExtRspPageBaseBO<DzcsInvoiceReturnSaleInvoiceInfoRspBO> query(@RequestBody DzcsInvoiceReturnApplyManageQueryReqBO dzcsInvoiceReturnApplyManageQueryReqBO);
}
