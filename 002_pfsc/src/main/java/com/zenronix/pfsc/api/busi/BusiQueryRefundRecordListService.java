/*
 * Remote client for listing historical refund records; the single method returns a RspPage of
 * QueryRefundRecordListFscRspBo, so results arrive as a page wrapper rather than a plain list.
 */
package com.zenronix.pfsc.api.busi;

import com.ohaotian.plugin.base.bo.RspPage;
import com.zenronix.pfsc.api.busi.bo.QueryRefundRecordListFscReqBo;
import com.zenronix.pfsc.api.busi.bo.QueryRefundRecordListFscRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 历史退款流水列表查询
 */
@TempServiceInfo(invokeTypes = ServiceInvokeType.SpringCloud,
        group = "FSC_GROUP_DEV",
        version = "1.0.0")
@FeignClient("atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/" + "com.zenronix.pfsc.api.busi.BusiQueryRefundRecordListService")
public interface BusiQueryRefundRecordListService {
    /**
     * reqBo is the only input and goes in the POST body to the queryRefundRecordList segment;
     * Feign decodes the reply into the generic RspPage using the declared type argument.
     */
    @PostMapping("queryRefundRecordList")
    RspPage<QueryRefundRecordListFscRspBo> queryRefundRecordList(@RequestBody QueryRefundRecordListFscReqBo reqBo);
}
