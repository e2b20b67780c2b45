package com.zenronix.pfsc.api.busi;

import com.ohaotian.plugin.base.bo.RspPage;
import com.zenronix.pfsc.api.busi.bo.PayConfigDetailFscQryListReqBo;
import com.zenronix.pfsc.api.busi.bo.PayConfigDetailFscQryListRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 类说明：分账关系编码查询分页查询付款明细配置
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiPayConfigDetailQryListService")
public interface BusiPayConfigDetailQryListService {
    /**
     * 分账关系编码查询分页查询付款明细配置
     */
    @PostMapping("payConfigDetailQryList")
    RspPage<PayConfigDetailFscQryListRspBo> payConfigDetailQryList(@RequestBody PayConfigDetailFscQryListReqBo record);

}
