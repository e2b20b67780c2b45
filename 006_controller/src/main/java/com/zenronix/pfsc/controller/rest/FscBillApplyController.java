/*
 * REST endpoint at POST /fsc/billApply/backInvoice that binds the JSON body to
 * BusiBackInvoiceReqBO, logs it and returns the result of BusiBackInvoiceService.addInv unchanged
 * as the response body; no validation happens here.
 */
package com.zenronix.pfsc.controller.rest;

import com.zenronix.pfsc.api.busi.BusiBackInvoiceService;
import com.zenronix.pfsc.api.busi.bo.BusiBackInvoiceReqBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 开票申请: 供应商回传发票信息
 */
@RestController
@RequestMapping("/fsc/billApply")
public class FscBillApplyController {

    private static final Logger log = LoggerFactory.getLogger(FscBillApplyController.class);

    @Autowired
    private BusiBackInvoiceService busiBackInvoiceService;

    /**
     * 回传发票信息: 供应商开具的发票及其明细登记到开票申请单(billNo)下
     */
    @PostMapping("/backInvoice")
    public Object backInvoice(@RequestBody BusiBackInvoiceReqBO reqBO) {
        // Logged before the call, so the request appears in the log even if addInv throws.
        log.info("回传发票信息入参：{}", reqBO);
        return busiBackInvoiceService.addInv(reqBO);
    }
}
