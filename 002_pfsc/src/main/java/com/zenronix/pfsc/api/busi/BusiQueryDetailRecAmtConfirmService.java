/*
 * Declares an OpenFeign client for the receipt-confirmation detail that a supplier sees when
 * starting reconciliation. The single method posts its request BO as JSON. The target path joins
 * the interface prefix, which holds the group, the version and the interface's full name, with the
 * method segment, so renaming the interface or package changes the URL.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailRecAmtConfirmReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailRecAmtConfirmRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 供方发起对账-查看收款入账明细接口
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQueryDetailRecAmtConfirmService")
public interface BusiQueryDetailRecAmtConfirmService {

    /**
     * POSTs to the prefix plus "queryDetailRecAmtConfirm" and deserializes the reply into the
     * response BO.
     */
    @PostMapping("queryDetailRecAmtConfirm")
    public BusiQueryDetailRecAmtConfirmRspBO queryDetailRecAmtConfirm(@RequestBody BusiQueryDetailRecAmtConfirmReqBO reqBO);

}
