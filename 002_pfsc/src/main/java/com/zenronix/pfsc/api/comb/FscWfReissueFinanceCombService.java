package com.zenronix.pfsc.api.comb;

import com.zenronix.pfsc.api.comb.bo.FscWfReissueFinanceCombReqBO;
import com.zenronix.pfsc.api.comb.bo.FscWfReissueFinanceCombRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 重新传递财务
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.comb.FscWfReissueFinanceCombService")
public interface FscWfReissueFinanceCombService {
    /**
     * 重新传递财务
     * @param reqBO
     * @return
     */
    @PostMapping(value = "dealReissueFinance")
    FscWfReissueFinanceCombRspBO dealReissueFinance(@RequestBody FscWfReissueFinanceCombReqBO reqBO);

}
