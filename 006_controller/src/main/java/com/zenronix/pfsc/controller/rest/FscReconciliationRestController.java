/*
 * Exposes five POST endpoints under one base path for reconciliation: two receipt lookups, a
 * history list, an invoice submit and a reconciliation register. Each handler logs its request
 * through toString at debug level and returns the service response as Object untouched.
 * getReceiptInfo and getReceiptInfoByTabId share both the request type and the service, and differ
 * only in which service method they call.
 */
package com.zenronix.pfsc.controller.rest;

import com.zenronix.pfsc.api.busi.BusiReconcilitionService;
import com.zenronix.pfsc.api.busi.ReconciliationHisService;
import com.zenronix.pfsc.api.busi.ReconcilitionHisItemService;
import com.zenronix.pfsc.api.busi.ReconcilitionSubmitInvoiceService;
import com.zenronix.pfsc.api.busi.bo.BusiReconcilitionRepBO;
import com.zenronix.pfsc.api.busi.bo.ReconciliationReqBo;
import com.zenronix.pfsc.api.busi.bo.ReconcilitionHisListRepBO;
import com.zenronix.pfsc.api.busi.bo.ReconcilitionSubmitInvoiceReqBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/fsc/reconciliation")
public class FscReconciliationRestController {
    /**
     * SLF4J logger. The toString argument is built even when debug logging is off.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(FscReconciliationRestController.class);

    @Autowired
    private ReconciliationHisService reconciliationHisService;
    @Autowired
    private ReconcilitionHisItemService reconcilitionHisItemService;
    @Autowired
    private ReconcilitionSubmitInvoiceService reconcilitionSubmitInvoiceService;

    @Autowired
    private BusiReconcilitionService reconcilitionService;

    @PostMapping("/getReceiptInfo")
    public Object getReceiptInfo(@RequestBody ReconciliationReqBo reqBo){
        LOGGER.debug("结算对账列表查询入参{}", reqBo.toString());
        // Reads the same ReconciliationReqBo as the by-tab-id lookup but calls the general receipt
        // method.
        return reconciliationHisService.getReceiptInfo(reqBo);
    }

    @PostMapping("/queryReconcilitionHisList")
    public Object queryReconcilitionHisList(@RequestBody ReconcilitionHisListRepBO reqBo){
        LOGGER.debug("结算对账历史查询入参{}", reqBo.toString());
        // The history list has its own request type and service, separate from the receipt
        // lookups.
        return reconcilitionHisItemService.queryReconcilitionHisList(reqBo);
    }

    @PostMapping("/submitInvoice")
    public Object submitInvoice(@RequestBody ReconcilitionSubmitInvoiceReqBO reqBo){
        LOGGER.debug("结算对账提交开票入参{}", reqBo.toString());
        // Write call. It forwards the invoice submission with no checks added here.
        return reconcilitionSubmitInvoiceService.submitInvoice(reqBo);
    }

    /**
     * 根据对账单主键查询对账通知单信息
     */
    @PostMapping("/getReceiptInfoByTabId")
    public Object getReceiptInfoByTabId(@RequestBody ReconciliationReqBo reqBo){
        LOGGER.debug("结算对账查询列表入参{}", reqBo.toString());
        // Same service as getReceiptInfo, but this calls the method keyed on the table id.
        return reconciliationHisService.getReceiptInfoByTabId(reqBo);
    }

    @PostMapping("/registerReconcilition")
    public Object registerReconcilition(@RequestBody BusiReconcilitionRepBO reqBo){
        LOGGER.debug("结算对账入参{}", reqBo.toString());
        // The register call goes to a fourth service, separate from the history services above.
        return reconcilitionService.registerReconcilition(reqBo);
    }

}
