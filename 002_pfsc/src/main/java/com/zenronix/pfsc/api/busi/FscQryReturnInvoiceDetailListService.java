/*
 * Declares a Spring Cloud OpenFeign client that sends a return-invoice detail query to the service
 * registered as fscExtService by HTTP POST. The request BO goes as the body, and the reply is read
 * into the response BO.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.FscQryReturnInvoiceDetailListReqBO;
import com.zenronix.pfsc.api.busi.bo.FscQryReturnInvoiceDetailListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(group = "fscExtService", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fscExtService")
@RequestMapping(value = "fscExtService/1.0.0/com.zenronix.pfsc.api.busi.FscQryReturnInvoiceDetailListService")
public interface FscQryReturnInvoiceDetailListService {
    /**
     * The call targets the class-level literal path with qry appended, and the server must map the
     * same path.
     */
    @PostMapping(value = "qry")
    FscQryReturnInvoiceDetailListRspBO qry(@RequestBody FscQryReturnInvoiceDetailListReqBO reqBO);
}
