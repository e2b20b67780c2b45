package com.zenronix.pfsc.api.comb;

import com.zenronix.pfsc.api.comb.bo.FscWfFinishTaskBatchCombReqBO;
import com.zenronix.pfsc.api.comb.bo.FscWfFinishTaskBatchCombRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 流程任务批量完成
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.comb.FscWfFinishTaskBatchCombService")
public interface FscWfFinishTaskBatchCombService {

    /**
     * 处理任务批量完成
     * @param reqBO
     * @return
     */
    @PostMapping(value = "dealFinishTaskBatch")
    FscWfFinishTaskBatchCombRspBO dealFinishTaskBatch(@RequestBody FscWfFinishTaskBatchCombReqBO reqBO);

}
