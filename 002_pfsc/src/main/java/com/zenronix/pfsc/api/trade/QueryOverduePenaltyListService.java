/*
 * A Feign client with one paged list query for overdue amounts. It posts a QueryPayableDetailReqBO
 * and returns a page of PayableDetailBO. These are the same request and result types as
 * PayableService.queryPayableListPage, reached under a different path.
 */
package com.zenronix.pfsc.api.trade;

import com.zenronix.pfsc.api.busi.bo.PayableDetailBO;
import com.zenronix.pfsc.api.busi.bo.QueryPayableDetailReqBO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 逾期金额服务列表查询接口
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.trade.QueryOverduePenaltyListService")
public interface QueryOverduePenaltyListService {
    /**
     * Returns the rows inside the paged base response wrapper, not as a plain list.
     */
    @PostMapping(value = "queryListPage")
    PfscExtRspPageBaseBO<PayableDetailBO> queryListPage(@RequestBody QueryPayableDetailReqBO reqBO);
}
