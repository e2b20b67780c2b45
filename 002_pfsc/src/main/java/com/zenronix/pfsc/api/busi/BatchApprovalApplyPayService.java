package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BatchApprovalApplyPayReqBO;
import com.zenronix.pfsc.api.busi.bo.BatchApprovalApplyPayRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 批量审批同意接口
 */
@TempServiceInfo(version = "1.0.0", group = "fscExtService", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fscExtService")
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.busi.BatchApprovalApplyPayService")
public interface BatchApprovalApplyPayService {

    // Sends a POST to
    // fscExtService/1.0.0/com.zenronix.pfsc.api.busi.BatchApprovalApplyPayService/batchApprovalApplyPay
    // with the request object as the JSON body. The service id, version and path prefix must stay
    // in step with the provider's mapping.
    @PostMapping("batchApprovalApplyPay")
    BatchApprovalApplyPayRspBO batchApprovalApplyPay(@RequestBody BatchApprovalApplyPayReqBO reqBO);
}
