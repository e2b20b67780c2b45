/*
 * Serves POST /cnnc/estore/fsc/qrySettlementModeReceptOrSettlement by querying the settlement-mode
 * business service for the bound request and returning its response object.
 */
package com.zenronix.pfsc.controller.rest.pay;

import com.zenronix.pfsc.api.busi.BusiSettlementModeExceptQryListService;
import com.zenronix.pfsc.api.busi.bo.SettlementModeExceptFscQryListReqBo;
import com.zenronix.pfsc.api.busi.bo.SettlementModeExceptFscQryRspBo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查询接收和开票的结算方式和结算单位
 */
@RestController
@RequestMapping("/cnnc/estore/fsc")
public class QrySettlementModeRexeptOrSettlementController {

    @Autowired
    private BusiSettlementModeExceptQryListService busiSettlementModeExceptQryListService;

    @PostMapping("/qrySettlementModeReceptOrSettlement")
    public SettlementModeExceptFscQryRspBo qrySettlementModeReceptOrSettlement(@RequestBody SettlementModeExceptFscQryListReqBo reqBO){
        // The service runs here and again in the return statement, and this first result is used
        // only for the two console prints below.
        SettlementModeExceptFscQryRspBo settlementModeExceptFscQryRspBo = busiSettlementModeExceptQryListService.qrySettlementModeReceptOrSettlement(reqBO);
        // A null response here, or a null code on the next line, throws a NullPointerException
        // before the second service call is reached.
        System.out.println(settlementModeExceptFscQryRspBo.toString());
        System.out.println(settlementModeExceptFscQryRspBo.getCode().toString());
        return busiSettlementModeExceptQryListService.qrySettlementModeReceptOrSettlement(reqBO);
    }



}
