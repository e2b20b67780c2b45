/*
 * Serves refund-record queries over HTTP. A POST body is bound to the request object and passed
 * straight to the injected refund-record service, and that service's paged result becomes the
 * response.
 */
package com.zenronix.pfsc.controller.rest.atour;

import com.ohaotian.plugin.base.bo.RspPage;
import com.zenronix.pfsc.api.busi.BusiQueryRefundRecordListService;
import com.zenronix.pfsc.api.busi.bo.QueryRefundRecordListFscReqBo;
import com.zenronix.pfsc.api.busi.bo.QueryRefundRecordListFscRspBo;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/cnnc/estore/fsc")
/*退款订单明细单据查询*/
public class QuaryRefundRecordListController {
    @Autowired
    private BusiQueryRefundRecordListService busiQueryRefundRecordListService;
    /**
     * The full path is the class prefix plus this one. Nothing is checked here, so empty or
     * missing fields reach the service exactly as sent.
     */
    @PostMapping("/queryRefundRecordList")
    public RspPage<QueryRefundRecordListFscRspBo> queryRefundRecordList(@RequestBody QueryRefundRecordListFscReqBo reqBO){
        return busiQueryRefundRecordListService.queryRefundRecordList(reqBO);
    }

}
