/*
 * Declares an OpenFeign client that looks up a supplier's main account through the remote service
 * with one POST call.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiQueryMainAcctReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryMainAcctRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 查询供应商主账户接口
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQueryMainAcctService")
public interface BusiQueryMainAcctService {

    /**
     * Sends the request BO as the JSON body to the prefix plus "queryMainAcct" and returns the
     * account response BO.
     */
    @PostMapping("queryMainAcct")
    public BusiQueryMainAcctRspBO queryMainAcct(@RequestBody BusiQueryMainAcctReqBO req);

}
