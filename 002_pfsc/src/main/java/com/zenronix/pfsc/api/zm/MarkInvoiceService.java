package com.zenronix.pfsc.api.zm;

import com.zenronix.pfsc.api.zm.bo.MarkInvoiceReqBO;
import com.zenronix.pfsc.api.zm.bo.MarkInvoiceRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 批量标记抵扣发票 关联账单并生成账单
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.zm.MarkInvoiceService")
public interface MarkInvoiceService {

    /**
     * 标记抵扣发票
     */
    @PostMapping("markInvoice")
    MarkInvoiceRspBO markInvoice(@RequestBody MarkInvoiceReqBO reqBO);

}
