package com.zenronix.pfsc.api.busi;

import com.ohaotian.plugin.base.bo.RspPage;
import com.zenronix.pfsc.api.busi.bo.PayConfigFscQryListReqBo;
import com.zenronix.pfsc.api.busi.bo.PayConfigFscQryListRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 类说明：付款账号明细配置表维护 分页查询 / 查询分账
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiPayConfigQryListService")
public interface BusiPayConfigQryListService {
    /**
     * 分页查询服务
     * 付款账号明细配置表维护
     */
    @PostMapping("payConfigQryList")
    RspPage<PayConfigFscQryListRspBo> payConfigQryList(@RequestBody PayConfigFscQryListReqBo record);


}
