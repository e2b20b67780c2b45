package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.ApplyPayInfoBO;
import com.zenronix.pfsc.api.busi.bo.QueryApplyPayInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryPayableDetailByIdRspBO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 类描述: 单笔款项申请查询服务
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQueryApplyPayInfoService")
public interface BusiQueryApplyPayInfoService {

    /**
     * 应付管理单笔申请列表分页查询
     */
    @PostMapping("queryListPage")
    PfscExtRspPageBaseBO<ApplyPayInfoBO> queryListPage(@RequestBody QueryApplyPayInfoReqBO reqBO);


    /**
     * 应付管理单笔申请列表分页查询
     */
    @PostMapping("queryApplyListPage")
    PfscExtRspPageBaseBO<ApplyPayInfoBO> queryApplyListPage(@RequestBody QueryApplyPayInfoReqBO reqBO);

    /**
     * 根据条件汇总查询应付管理单笔申请列表，不分页
     */
    @PostMapping("queryApplyListCount")
    ApplyPayInfoBO queryApplyListCount(@RequestBody QueryApplyPayInfoReqBO reqBO);

    //应付管理查看明细
    @PostMapping("queryApplyPayDetail")
    QueryPayableDetailByIdRspBO queryApplyPayDetail(@RequestBody QueryApplyPayInfoReqBO reqBO);
}
