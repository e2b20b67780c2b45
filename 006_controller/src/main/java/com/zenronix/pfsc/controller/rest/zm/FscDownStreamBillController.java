/*
 * Exposes five POST endpoints under /fsc/bill, each delegating to its own injected service, with
 * no shared state beyond those beans. The four endpoints that take a body log it at debug level
 * first, while the parameterless one neither reads nor logs input. All return types are Object
 * except the last, so each service result is serialized according to its runtime type.
 */
package com.zenronix.pfsc.controller.rest.zm;

import com.zenronix.pfsc.api.zm.BillConfirmedService;
import com.zenronix.pfsc.api.zm.QueryBillDetailService;
import com.zenronix.pfsc.api.zm.QueryExcelZmBillInfoService;
import com.zenronix.pfsc.api.zm.QueryZmBillInfoService;
import com.zenronix.pfsc.api.zm.SelectPurcharIdByBillDayService;
import com.zenronix.pfsc.api.zm.bo.BillInfoAndOrderInfoReqBO;
import com.zenronix.pfsc.api.zm.bo.QueryBillDetailReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/fsc/bill")
public class FscDownStreamBillController{
    private static final Logger LOGGER = LoggerFactory.getLogger(FscDownStreamBillController.class);
    @Autowired
    private QueryBillDetailService queryBillDetailService;
    @Autowired
    private QueryZmBillInfoService queryZmBillInfoService;
    @Autowired
    private BillConfirmedService billConfirmedService;
    @Autowired
    private SelectPurcharIdByBillDayService selectPurcharIdByBillDayService;
    @Autowired
    private QueryExcelZmBillInfoService queryExcelZmBillInfoService;
    @PostMapping("/queryZmBillInfo")
    public Object queryZmBillInfo(@RequestBody BillInfoAndOrderInfoReqBO reqBO){
        // toString is built even when debug logging is off, and reqBO is never null here because
        // Spring rejects a missing required request body before the method runs.
        LOGGER.debug("账单列表查询查询入参：{}",reqBO.toString());
        return queryZmBillInfoService.queryZmBillInfo(reqBO);
    }

    @PostMapping("/noauth/queryZmBillInfo")
    public Object query(@RequestBody BillInfoAndOrderInfoReqBO reqBO){
        // Uses the same request type as queryZmBillInfo but is routed to the Excel bill-info
        // service under the noauth path prefix.
        LOGGER.debug("导出账单列表查询查询入参：{}",reqBO.toString());
        return queryExcelZmBillInfoService.queryZmBillInfo(reqBO);
    }

    @PostMapping("/queryZmBillDetail")
    public Object queryZmBillDetail(@RequestBody QueryBillDetailReqBO reqBO){
        LOGGER.debug("账单详情查询入参：{}",reqBO.toString());
        return queryBillDetailService.queryZmBillDetail(reqBO);
    }

    @PostMapping("/billConfirmed")
    public Object billConfirmed(@RequestBody QueryBillDetailReqBO reqBO){
        // Confirmation reuses the bill-detail request type rather than a dedicated one.
        LOGGER.debug("账单确认入参：{}",reqBO.toString());
        return billConfirmedService.billConfirmed(reqBO);
    }

    @PostMapping("/selectPurcharIdByBillDay")
    public PfscExtRspBaseBO selectPurcharIdByBillDay(){
        // Takes no request body and passes nothing to the service.
        return selectPurcharIdByBillDayService.selectPurcharIdByBillDay();
    }
}
