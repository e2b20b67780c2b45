/*
 * Exposes one POST endpoint that reads a refund-record request from the JSON body. The request
 * goes unchanged to the injected refund-record service, and that service's response object becomes
 * the HTTP response.
 */
package com.zenronix.pfsc.controller.rest.atour;

import com.zenronix.pfsc.api.busi.BusiAddRefundRecordService;
import com.zenronix.pfsc.api.busi.bo.AddRefundRecordFscReqBo;
import com.zenronix.pfsc.api.busi.bo.AddRefundRecordFscRspBo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/cnnc/estore/fsc")
public class AddRefundRecordController {

    @Autowired
    private BusiAddRefundRecordService busiAddRefundRecordService;

    /**
     * The full path is the class prefix plus this mapping, /cnnc/estore/fsc/addRefundRecord; no
     * validation or mapping happens in between.
     */
    @PostMapping(value = "/addRefundRecord")
    public AddRefundRecordFscRspBo addRefundRecord(@RequestBody AddRefundRecordFscReqBo reqBO){
        return busiAddRefundRecordService.addRefundRecord(reqBO);
    }
}
