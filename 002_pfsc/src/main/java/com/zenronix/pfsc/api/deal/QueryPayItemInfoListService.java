package com.zenronix.pfsc.api.deal;

import com.zenronix.pfsc.api.deal.bo.QueryPayItemListReqBO;
import com.zenronix.pfsc.api.deal.bo.QueryPayItemListRspBO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description 根据订单id和验收单id查询详情列表
 */
@TempServiceInfo(version = "1.0.0", group = "fscExtService", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fscExtService")
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.deal.QueryPayItemInfoListService")
public interface QueryPayItemInfoListService {
    /**
     * 根据采购单id及验收单id查询详情列表
     * @param queryPayItemListReqBO
     * @return
     */
    @PostMapping("queryPayItemInfoList")
    PfscExtRspPageBaseBO<QueryPayItemListRspBO> queryPayItemInfoList(@RequestBody QueryPayItemListReqBO queryPayItemListReqBO);
}
