/*
 * Feign client interface for a remote service that returns process candidates for a department and
 * a workflow step.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.FscQryCandidateListBusiReqBO;
import com.zenronix.pfsc.api.busi.bo.FscQryCandidateListBusiRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 按部门和环节查询流程候选人列表
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.FscQryCandidateListBusiService")
public interface FscQryCandidateListBusiService {
    /**
     * Sends the request object as the body of a POST to qryCandidateList under the class-level
     * path, whose group and version segments match the annotation's values.
     */
    @PostMapping("qryCandidateList")
    FscQryCandidateListBusiRspBO qryCandidateList(@RequestBody FscQryCandidateListBusiReqBO reqBO);
}
