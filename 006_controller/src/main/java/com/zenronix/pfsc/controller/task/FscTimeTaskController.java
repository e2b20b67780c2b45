/*
 * Exposes POST endpoints under /task/fsc, each of which runs one batch operation in the service
 * layer: fetching invoices, creating monthly or yearly pay orders, updating pay order status,
 * querying invoice waybills, or calculating overdue penalties. Every handler builds its own
 * service request, calls one injected service, and copies only that service's response code into a
 * TaskRspBo through an Rsp wrapper. Handlers keep no state of their own and share nothing but the
 * injected service fields, so they can be called in any order.
 */
package com.zenronix.pfsc.controller.task;

import com.zenronix.pfsc.api.busi.BusiGetInvoiceService;
import com.zenronix.pfsc.api.busi.BusiInvoiceWayBillService;
import com.zenronix.pfsc.api.busi.BusiReGetInvoiceService;
import com.zenronix.pfsc.api.busi.bo.BusiGetInvoiceServiceReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiGetInvoiceServiceRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiInvoiceWayBillReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiInvoiceWayBillRspBO;
import com.zenronix.pfsc.api.deal.AdjustClosingServiceFeeService;
import com.zenronix.pfsc.api.deal.CreatePayOrderInfoForMonthService;
import com.zenronix.pfsc.api.deal.CreatePayOrderInfoForYearService;
import com.zenronix.pfsc.api.deal.bo.CreatePayOrderInfoForMonthReqBO;
import com.zenronix.pfsc.api.deal.bo.CreatePayOrderInfoForMonthRspBO;
import com.zenronix.pfsc.api.deal.bo.CreatePayOrderInfoForYearReqBO;
import com.zenronix.pfsc.api.deal.bo.CreatePayOrderInfoForYearRspBO;
import com.zenronix.pfsc.api.deal.bo.PayOrderInfoDetailReqBO;
import com.zenronix.pfsc.api.trade.QueryOverduePenaltyDetailsService;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.controller.rest.task.Rsp;
import com.zenronix.pfsc.controller.rest.task.TaskReqBo;
import com.zenronix.pfsc.controller.rest.task.TaskRspBo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/task/fsc")
public class FscTimeTaskController {

    /**
     * Spring injects these fields, and each endpoint below calls one of them.
     */
    @Autowired
    private BusiGetInvoiceService busiGetInvoiceService;
    @Autowired
    private CreatePayOrderInfoForMonthService createPayOrderInfoForMonthService;
    @Autowired
    private CreatePayOrderInfoForYearService createPayOrderInfoForYearService;
    @Autowired
    private BusiReGetInvoiceService busiReGetInvoiceService;
    @Autowired
    private AdjustClosingServiceFeeService adjustClosingServiceFeeService;
    @Autowired
    private BusiInvoiceWayBillService busiInvoiceWayBillService;
    @Autowired
    private QueryOverduePenaltyDetailsService queryOverduePenaltyDetailsService;


    @PostMapping(value = "/getInvoice")
    public Object getInvoice(@RequestBody TaskReqBo reqBo) {
        TaskRspBo rspBo = new TaskRspBo();
        // The service gets a newly built request with nothing set here, so the body posted to this
        // endpoint does not affect which invoices are handled.
        BusiGetInvoiceServiceRspBO serviceRspBo = busiGetInvoiceService.dealInvoice(new BusiGetInvoiceServiceReqBO());
        // Only the response code is passed back; nothing else from the service response reaches
        // the caller.
        rspBo.setRsp(new Rsp(serviceRspBo.getRespCode()));
        return rspBo;
    }

    @PostMapping(value = "/createMonthPayOrderInfo")
    public Object createMonthPayOrderInfo() {
        TaskRspBo rspBo = new TaskRspBo();
        // Same pattern as the yearly endpoint but through the monthly service; each call hands the
        // service a new empty request.
        CreatePayOrderInfoForMonthRspBO serviceRspBo = createPayOrderInfoForMonthService.add(new CreatePayOrderInfoForMonthReqBO());
        rspBo.setRsp(new Rsp(serviceRspBo.getRespCode()));
        return rspBo;
    }

    @PostMapping(value = "/createYearPayOrderInfo")
    public Object createYearPayOrderInfo() {
        TaskRspBo rspBo = new TaskRspBo();
        CreatePayOrderInfoForYearRspBO serviceRspBo = createPayOrderInfoForYearService.add(new CreatePayOrderInfoForYearReqBO());
        rspBo.setRsp(new Rsp(serviceRspBo.getRespCode()));
        return rspBo;
    }

    @PostMapping(value = "/updatePayOrderStatus")
    public Object updatePayOrderStatus() {
        TaskRspBo rspBo = new TaskRspBo();
        // The status update runs through the closing service fee service, using a detail request
        // object built with no fields set here.
        PfscExtRspBaseBO serviceRspBo = adjustClosingServiceFeeService.updatePayOrderStatus(new PayOrderInfoDetailReqBO());
        rspBo.setRsp(new Rsp(serviceRspBo.getRespCode()));
        return rspBo;
    }
    @PostMapping(value = "/getInvoiceWayBill")
    public Object getInvoiceWayBill() {
        TaskRspBo rspBo = new TaskRspBo();
        // The caller gets back only the response code, not any waybill data the service returns.
        BusiInvoiceWayBillRspBO serviceRspBo = busiInvoiceWayBillService.qryInvoiceWayBill(new BusiInvoiceWayBillReqBO());
        rspBo.setRsp(new Rsp(serviceRspBo.getRespCode()));
        return rspBo;
    }

    @PostMapping(value = "/calculateOverduePenalty")
    public Object calculateOverduePenalty() {
        TaskRspBo rspBo  = new TaskRspBo();
        // Unlike the other services, this one takes no request object at all.
        PfscExtRspBaseBO pfscExtRspBaseBO = queryOverduePenaltyDetailsService.calculateOverduePenalty();
        rspBo.setRsp(new Rsp(pfscExtRspBaseBO.getRespCode()));
        return rspBo;
    }
}
