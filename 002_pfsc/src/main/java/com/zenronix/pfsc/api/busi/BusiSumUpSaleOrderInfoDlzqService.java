/*
 * Declares an OpenFeign client for a summary query over settlement sale orders of the Dlzq kind.
 * Each call becomes an HTTP POST whose JSON body is the request object; the reply is read into the
 * matching response object.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiSumUpSaleOrderInfoDlzqReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiSumUpSaleOrderInfoDlzqRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description 结算订单汇总查询，对账
 **/
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiSumUpSaleOrderInfoDlzqService")
public interface BusiSumUpSaleOrderInfoDlzqService {
    // Moving or renaming this interface leaves the literal prefix unchanged, so the posted path
    // would still carry the old name.
    @PostMapping("query")
    BusiSumUpSaleOrderInfoDlzqRspBO query (@RequestBody BusiSumUpSaleOrderInfoDlzqReqBO busiSaleOrderInfoDlzqReqBO);
}
