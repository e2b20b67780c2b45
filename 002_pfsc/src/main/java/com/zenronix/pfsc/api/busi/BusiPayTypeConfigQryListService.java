package com.zenronix.pfsc.api.busi;

import com.ohaotian.plugin.base.bo.RspPage;
import com.zenronix.pfsc.api.busi.bo.PayTypeConfigFscQryListReqBo;
import com.zenronix.pfsc.api.busi.bo.PayTypeConfigFscQryListRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 类说明：付款账号明细配置表维护 分页查询
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiPayTypeConfigQryListService")
public interface BusiPayTypeConfigQryListService {

    /**
     * 分页查询付款方式的付款账号
     * 付款账号明细配置表维护
     */
    @PostMapping("payTypeConfigQryList")
    RspPage<PayTypeConfigFscQryListRspBo> payTypeConfigQryList(@RequestBody PayTypeConfigFscQryListReqBo record);
}
