package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiInvoiceWayBillReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiInvoiceWayBillRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 类说明：发票路由查询接口
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiInvoiceWayBillService")
public interface BusiInvoiceWayBillService {
    /**
     * 发票路由查询接口
     */
    @PostMapping("qryInvoiceWayBill")
    BusiInvoiceWayBillRspBO qryInvoiceWayBill(@RequestBody BusiInvoiceWayBillReqBO reqBO);
}
