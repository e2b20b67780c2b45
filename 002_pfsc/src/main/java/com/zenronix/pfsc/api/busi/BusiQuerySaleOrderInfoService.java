package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.core.api.bo.busi.BusiQuerySaleOrderInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQuerySaleOrderInfoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询销售单
 */
@TempServiceInfo(invokeTypes = ServiceInvokeType.SpringCloud,
        group = "FSC_GROUP_DEV",
        version = "1.0.0")
@FeignClient("atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/" + "com.zenronix.pfsc.api.busi.BusiQuerySaleOrderInfoService")
public interface BusiQuerySaleOrderInfoService {
    /**
     * 查询销售单
     * @param reqBo 销售单查询服务入参BO
     * @return 销售单查询服务出参Bo
     */
    @PostMapping("query")
    BusiQuerySaleOrderInfoRspBO query(@RequestBody BusiQuerySaleOrderInfoReqBO reqBo);

    /**
     * 查询销售单
     * @param reqBo 销售单查询服务入参BO
     * @return 销售单查询服务出参Bo
     */
    @PostMapping("queryQuerySaleOrderInfo")
    BusiQuerySaleOrderInfoRspBO queryQuerySaleOrderInfo(@RequestBody BusiQuerySaleOrderInfoReqBO reqBo);

    /**
     * 查询超过结算日期的销售单
     * @param reqBo 销售单查询服务入参BO
     * @return 销售单查询服务出参Bo
     */
    @PostMapping("queryTimeOutSaleOrder")
    BusiQuerySaleOrderInfoRspBO queryTimeOutSaleOrder(@RequestBody BusiQuerySaleOrderInfoReqBO reqBo);

    /**
     * 查询销售单条数
     * @param reqBo 销售单查询服务入参BO
     * @return 销售单查询服务出参Bo（recordsTotal 为条数）
     */
    @PostMapping("queryQuerySaleOrderInfoCount")
    BusiQuerySaleOrderInfoRspBO queryQuerySaleOrderInfoCount(@RequestBody BusiQuerySaleOrderInfoReqBO reqBo);
}
