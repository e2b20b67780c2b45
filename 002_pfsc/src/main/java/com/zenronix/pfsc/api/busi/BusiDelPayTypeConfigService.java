/*
 * Declares a remote client with two operations. Each sends its request object as the body of an
 * HTTP POST and maps the reply to a typed response. The two differ only in path and in their
 * request and response types.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.UpdatePayConfigDetailFscReqBo;
import com.zenronix.pfsc.api.busi.bo.UpdatePayConfigDetailFscRspBo;
import com.zenronix.pfsc.api.busi.bo.UpdatePayConfigFscReqBo;
import com.zenronix.pfsc.api.busi.bo.UpdatePayConfigFscRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Version and group here repeat the first two segments of the mapping path below, so keep both in
 * step. Each method path is appended to this prefix.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiDelPayTypeConfigService")
public interface BusiDelPayTypeConfigService {

    /**
     * 应收账款确认清单详情，经办审核确认界面删除付款方式
     * @param reqBO
     * @return
     */
    @PostMapping(value = "deletePayTypeConfig")
    UpdatePayConfigFscRspBo deletePayTypeConfig(@RequestBody UpdatePayConfigFscReqBo reqBO);

    /**
     * 应收账款确认清单详情，延期审批流转确认界面删除付款方式
     * @param reqBO
     * @return
     */
    @PostMapping(value = "deletePayTypeConfigByDetailId")
    UpdatePayConfigDetailFscRspBo deletePayTypeConfigByDetailId(@RequestBody UpdatePayConfigDetailFscReqBo reqBO);
}
