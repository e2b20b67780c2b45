/*
 * Declares a Spring Cloud OpenFeign client whose one POST call sends a CreateBillApplyReqBO as the
 * JSON body and gets back the shared base response type.
 */
package com.zenronix.pfsc.api.deal;

import com.zenronix.pfsc.api.deal.bo.CreateBillApplyReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.deal.AddBillApplyService")
public interface AddBillApplyService {

    // The full path is the class-level prefix plus add, so the provider must serve the same group,
    // version and interface path.
    @PostMapping("add")
    PfscExtRspBaseBO add(@RequestBody CreateBillApplyReqBO bo);
}
