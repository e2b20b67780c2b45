package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiInvoiceIssueAtourReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiInvoiceIssueAtourRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 类说明：开票接口
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiInvoiceIssueAtourService")
public interface BusiInvoiceIssueAtourService {
    /**
     * 开票服务
     */
    @PostMapping("invoiceIssue")
    BusiInvoiceIssueAtourRspBO invoiceIssue(@RequestBody BusiInvoiceIssueAtourReqBO reqBO);
}
