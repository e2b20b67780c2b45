/*
 * Declares a Feign client for querying account balances on atour-fsc-service. busiQryAccount posts
 * a BusiQryAccountBalanceReqBO and decodes the reply into BusiQryAccountBalanceRspBO.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiQryAccountBalanceReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryAccountBalanceRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 账户余额查询
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = ServiceInvokeType.SpringCloud
)
@FeignClient(value = "atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQryAccountBalanceService")
public interface BusiQryAccountBalanceService {

    /**
     * Although this is a query, it is mapped as POST, so the request BO travels in the body rather
     * than as URL parameters.
     */
    @PostMapping(value = "busiQryAccount")
    BusiQryAccountBalanceRspBO busiQryAccount(@RequestBody BusiQryAccountBalanceReqBO reqBO);
}
