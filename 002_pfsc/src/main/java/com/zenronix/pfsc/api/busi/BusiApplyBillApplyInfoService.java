/*
 * Feign client whose update call posts a BusiApplyBillApplyInfoReqBO and returns the shared
 * PfscExtRspBaseBO decoded from the reply.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiApplyBillApplyInfoReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The service id selects the target, and the class mapping places the group, version and interface
 * name before the method path.
 */
@FeignClient(value = "atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/" + "com.zenronix.pfsc.api.busi.BusiApplyBillApplyInfoService")
@TempServiceInfo(invokeTypes = ServiceInvokeType.SpringCloud, version = "1.0.0", group = "FSC_GROUP_DEV")
public interface BusiApplyBillApplyInfoService {

    /**
     * The segment update is told apart from other update methods only by the interface name in the
     * prefix.
     */
    @PostMapping(value = "update")
    PfscExtRspBaseBO update(@RequestBody BusiApplyBillApplyInfoReqBO reqBO);
}
