/*
 * Feign client for one POST call: an AddRefundRecordFscReqBo goes out as the request body and the
 * reply is decoded into AddRefundRecordFscRspBo.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.AddRefundRecordFscReqBo;
import com.zenronix.pfsc.api.busi.bo.AddRefundRecordFscRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The service id picks the target, and the class mapping puts the group, version and interface
 * name before every method path.
 */
@FeignClient(value = "atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/" + "com.zenronix.pfsc.api.busi.BusiAddRefundRecordService")
@TempServiceInfo(invokeTypes = ServiceInvokeType.SpringCloud, version = "1.0.0", group = "FSC_GROUP_DEV")
public interface BusiAddRefundRecordService {
    @PostMapping(value = "addRefundRecord")
    public AddRefundRecordFscRspBo addRefundRecord(@RequestBody AddRefundRecordFscReqBo reqBO);
}
