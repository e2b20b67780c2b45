package com.zenronix.pfsc.api.busi;

import com.ohaotian.plugin.base.bo.RspPage;
import com.zenronix.pfsc.api.busi.bo.CreditLineDetailDisFscQryListRspBo;
import com.zenronix.pfsc.api.busi.bo.CreditLineDetailFscQryListReqBo;

import java.util.List;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 额度详情查询
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "atour-fsc-service")
@RequestMapping({"FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiCreditLineDetailQryService"})
public interface BusiCreditLineDetailQryService {

    /**
     * 统计额度类型变动记录(额度类型进行去重，并且对变动额度值进行汇总)
     */
    @PostMapping(value = "distinctAndSumChangeInfo")
    List<CreditLineDetailDisFscQryListRspBo> distinctAndSumChangeInfo(@RequestBody CreditLineDetailFscQryListReqBo creditLineDetailFscQryListReqBo);

    /**
     * 额度详情查询记录列表
     */
    @PostMapping(value = "creditLineDetailQryRecord")
    RspPage<CreditLineDetailDisFscQryListRspBo> creditLineDetailQryRecord(@RequestBody CreditLineDetailFscQryListReqBo creditLineDetailFscQryListReqBo);

}
