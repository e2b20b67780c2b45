/*
 * Serves POST /cnnc/estore/fsc/payConfigQryList by handing the bound request straight to the
 * list-query business service and returning its paged result.
 */
package com.zenronix.pfsc.controller.rest.pay;

import com.ohaotian.plugin.base.bo.RspPage;
import com.zenronix.pfsc.api.busi.BusiPayConfigQryListService;
import com.zenronix.pfsc.api.busi.bo.PayConfigFscQryListReqBo;
import com.zenronix.pfsc.api.busi.bo.PayConfigFscQryListRspBo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 付款条件
 */
@RestController
@RequestMapping("/cnnc/estore/fsc")
public class PayConfigQryListController {

    @Autowired
    private BusiPayConfigQryListService busiPayConfigQryListService;

    @PostMapping("/payConfigQryList")
    public RspPage<PayConfigFscQryListRspBo> payConfigQryList(@RequestBody PayConfigFscQryListReqBo reqBO){
        // Paging comes entirely from the service, and the RspPage wrapper it builds is returned as
        // is, so page size, counts and ordering are decided there and not in this controller.
        RspPage<PayConfigFscQryListRspBo> payConfigFscQryListRspBo = busiPayConfigQryListService.payConfigQryList(reqBO);
        return payConfigFscQryListRspBo;
    }
}
