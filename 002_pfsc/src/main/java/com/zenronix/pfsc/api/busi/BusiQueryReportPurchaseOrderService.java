/*
 * Feign client for a paged lookup of report purchase orders: the criteria go to fscExtService in
 * one POST, and the page comes back wrapped in PfscExtRspPageBaseBO.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.ReportPayPurchaseOrderInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.ReportPayPurchaseOrderInfoRspBO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 报账采购单查询服务
 *
 */
@TempServiceInfo(version = "1.0.0", group = "fscExtService", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fscExtService")
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.busi.BusiQueryReportPurchaseOrderService")
public interface BusiQueryReportPurchaseOrderService {
    // Feign decodes by the method's generic return type, so each row of the page is bound as a
    // ReportPayPurchaseOrderInfoRspBO; changing the type argument changes how the JSON rows are
    // read.
    @PostMapping("queryReportPurchaseOrder")
    public PfscExtRspPageBaseBO<ReportPayPurchaseOrderInfoRspBO> queryReportPurchaseOrder(@RequestBody ReportPayPurchaseOrderInfoReqBO reqBO);
}
