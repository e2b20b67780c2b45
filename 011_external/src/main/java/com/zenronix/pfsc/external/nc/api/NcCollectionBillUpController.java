/*
 * Exposes four POST endpoints under fsc/nc. Each one binds the JSON request body to its own
 * request object, logs it at debug level and passes it straight to a matching injected service,
 * whose result becomes the response. No state is shared beyond the injected services, and no call
 * order is needed.
 */
package com.zenronix.pfsc.external.nc.api;

import com.zenronix.pfsc.external.nc.api.bo.NcAccountsPayableBillUpReqBO;
import com.zenronix.pfsc.external.nc.api.bo.NcCollectionBillUpReqBO;
import com.zenronix.pfsc.external.nc.api.bo.NcPaymentNoteBillUpReqBO;
import com.zenronix.pfsc.external.nc.api.bo.NcReceivableBillUpReqBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("fsc/nc")
public class NcCollectionBillUpController {
    /**
     * Each debug message joins the request's toString output, so what gets logged depends on each
     * request class.
     */
    private static final Logger log = LoggerFactory.getLogger(NcCollectionBillUpController.class);

    /**
     * Spring fills these fields by type before any request reaches the handlers.
     */
    @Autowired
    private NcCollectionBillUpService nCollectionBillUpService;
    @Autowired
    private NcReceivableBillUpService ncReceivableBillUpService;
    @Autowired
    private NcAccountsPayableBillUpService ncAccountsPayableBillUpService;
    @Autowired
    private NcPaymentNoteBillUpService ncPaymentNoteBillUpService;

    @PostMapping(value = "/receivablebillup")
    public Object ReceivableBillUp(@RequestBody NcReceivableBillUpReqBO reqBo) {
        log.debug("应收单 reqBO=" + reqBo);
        return ncReceivableBillUpService.receivableBillUp(reqBo);
    }

    @PostMapping(value = "/collectionbillup")
    public Object collectionBillUp(@RequestBody NcCollectionBillUpReqBO reqBo) {
        log.debug("收款单 reqBO=" + reqBo);
        return nCollectionBillUpService.collectionBillUp(reqBo);
    }

    @PostMapping(value = "/accountspayablebillup")
    public Object accountsPayableBillUp(@RequestBody NcAccountsPayableBillUpReqBO reqBo) {
        log.debug("应付单 reqBO=" + reqBo);
        return ncAccountsPayableBillUpService.accountsPayableBillUp(reqBo);
    }

    @PostMapping(value = "/paymentnotebillup")
    public Object paymentNoteBillUp(@RequestBody NcPaymentNoteBillUpReqBO reqBo) {
        log.debug("付款单 reqBO=" + reqBo);
        return ncPaymentNoteBillUpService.paymentNoteBillUp(reqBo);
    }


}
