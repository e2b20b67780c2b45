/*
 * Exposes five POST endpoints under /fsc/billApply for bill applications: listing them, summing
 * sale orders, submitting by items, recording mail details and recording gather status. Each
 * handler logs its bound request at debug level and returns whatever its single injected service
 * returns, with no checks or state of its own.
 */
package com.zenronix.pfsc.controller.rest.zm;

import com.zenronix.pfsc.api.busi.bo.BusiAddBillApplyInfoReqBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiQueryBillApplyInfoReqBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiQueryBillApplyInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiUpdateMailDescBillApplyInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.UpdateGatherStatusInfoReqBO;
import com.zenronix.pfsc.api.zm.AddBillApplyInfoByItemsService;
import com.zenronix.pfsc.api.zm.QueryZmBillApplyInfoService;
import com.zenronix.pfsc.api.zm.SumUpSaleOrderInfoService;
import com.zenronix.pfsc.api.zm.UpdateGatherStatusInfoService;
import com.zenronix.pfsc.api.zm.UpdateMailDescBillApplyInfoService;
import com.zenronix.pfsc.api.zm.bo.AddBillApplyInfoReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/fsc/billApply")
public class FscLowStreamBillApplyController{

    private static final Logger LOGGER = LoggerFactory.getLogger(FscLowStreamBillApplyController.class);
    @Autowired
    private QueryZmBillApplyInfoService queryZmBillApplyInfoService;
    @Autowired
    private SumUpSaleOrderInfoService sumUpSaleOrderInfoService;
    @Autowired
    private AddBillApplyInfoByItemsService addBillApplyInfoByItemsService;
    @Autowired
    private UpdateMailDescBillApplyInfoService updateMailDescBillApplyInfoService;
    @Autowired
    private UpdateGatherStatusInfoService updateGatherStatusInfoService;

    /**
     * The Java method name differs from the mapped path, so clients call /queryZmBillApplyInfo,
     * and renaming the method does not change the route.
     */
    @PostMapping("/queryZmBillApplyInfo")
    public BusiQueryBillApplyInfoRspBO querySaleOrderInfo(@RequestBody BusiQueryBillApplyInfoReqBO reqBO) {
        LOGGER.debug("开票申请列表查询入参：{}",reqBO.toString());
        return queryZmBillApplyInfoService.query(reqBO);
    }

    /**
     * Takes the add-bill-apply request type even though it only calls a query, and the summed
     * order count and amount come back as an untyped Object.
     */
    @PostMapping("/sumZmUpSaleOrder")
    public Object sumUpSaleOrder(@RequestBody BusiAddBillApplyInfoReqBO reqBO) {
        LOGGER.debug("统计销售订单笔数和金额服务入参：{}",reqBO.toString());
        return sumUpSaleOrderInfoService.query(reqBO);
    }

    @PostMapping("/addZmBillApplyInfoByItems")
    public PfscExtRspBaseBO addBillApplyInfoByItems(@RequestBody AddBillApplyInfoReqBO reqBO) {
        // Logging runs before the service call, so the input is recorded even when the submission
        // then fails.
        LOGGER.debug("开票申请列提交服务入参：{}",reqBO.toString());
        return addBillApplyInfoByItemsService.add(reqBO);
    }

    /**
     * Like the submission, the two update endpoints return PfscExtRspBaseBO, so these three
     * endpoints share one response shape.
     */
    @PostMapping("/updateZmMailDescBillApplyInfo")
    public PfscExtRspBaseBO updateMailDescBillApplyInfo(@RequestBody BusiUpdateMailDescBillApplyInfoReqBO reqBO) {
        LOGGER.debug("录入邮寄信息服务入参：{}",reqBO.toString());
        return updateMailDescBillApplyInfoService.update(reqBO);
    }

    @PostMapping("/updateZmGatherStatusInfo")
    public PfscExtRspBaseBO updateGatherStatusInfo(@RequestBody UpdateGatherStatusInfoReqBO reqBO) {
        // Each toString here is evaluated eagerly regardless of log level, so its cost is paid on
        // every request.
        LOGGER.debug("录入收款信息服务入参：{}",reqBO.toString());
        return updateGatherStatusInfoService.update(reqBO);
    }
}
