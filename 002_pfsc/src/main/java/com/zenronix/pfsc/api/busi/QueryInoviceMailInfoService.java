package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiQueryBillApplyInfoDlzqReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryBillApplyInfoDlzqRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 *@Description 查询发票邮寄信息
 */

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.QueryInoviceMailInfoService")
public interface QueryInoviceMailInfoService {
    /**
     *@Description 查询发票邮寄信息
     */
    @PostMapping("query")
    public BusiQueryBillApplyInfoDlzqRspBO query(@RequestBody BusiQueryBillApplyInfoDlzqReqBO reqBO);
}
