/*
 * Exposes the invoice-mailing operations under /fsc/mailInvoice as POST endpoints. Each endpoint
 * binds the JSON request body to a request BO and passes it to one injected business service. Most
 * handlers return the service result unchanged for Spring to serialize; only the export endpoint
 * reshapes the reply. Two query services are shared across several endpoints, and the controller
 * keeps no state of its own between requests.
 */
package com.zenronix.pfsc.controller.rest;

import com.zenronix.pfsc.api.busi.BusiApplyMailForInvoiceService;
import com.zenronix.pfsc.api.busi.BusiApplyMailRemailService;
import com.zenronix.pfsc.api.busi.BusiCancelExpressService;
import com.zenronix.pfsc.api.busi.BusiQryMailExportService;
import com.zenronix.pfsc.api.busi.QueryBillApplyForImportInvoiceService;
import com.zenronix.pfsc.api.busi.QueryBillApplyForMailService;
import com.zenronix.pfsc.api.busi.bo.BusiApplyMailForInvoiceReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiApplyMailRemailReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiCancelExpressReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryBillApplyForMailReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryExpressTraceReqBO;
import com.zenronix.pfsc.api.busi.vo.BusiExportBillApplyForMailVO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import com.zenronix.pfsc.controller.rest.task.ExportRetBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/fsc/mailInvoice")
public class FscInvoiceMailController {

    @Autowired
    private QueryBillApplyForMailService queryBillApplyForMailService;
    @Autowired
    private QueryBillApplyForImportInvoiceService queryBillApplyForImportInvoiceService;
    @Autowired
    private BusiApplyMailForInvoiceService busiApplyMailForInvoiceService;
    @Autowired
    private BusiCancelExpressService busiCancelExpressService;
    @Autowired
    private BusiApplyMailRemailService busiApplyMailRemailService;
    @Autowired
    private BusiQryMailExportService busiQryMailExportService;


    /**
     * The URL path and the Java method name differ, so clients reach this handler through
     * /QueryBillApplyForMailService, not through the name queryInvoiceForMail.
     */
    @PostMapping("/QueryBillApplyForMailService")
    @ResponseBody
    public Object queryInvoiceForMail(@RequestBody QueryBillApplyForMailReqBO reqBo) {
        return queryBillApplyForMailService.queryInvoiceForMail(reqBo);
    }


    @RequestMapping(value = "/QueryBillApplyForImportInvoiceService", method = RequestMethod.POST)
    @ResponseBody
    public Object queryToMail(@RequestBody QueryBillApplyForMailReqBO reqBo) {
        return queryBillApplyForImportInvoiceService.queryToMail(reqBo);
    }


    @PostMapping("/queryInvoiceSent")
    @ResponseBody
    public Object queryInvoiceSent(@RequestBody QueryBillApplyForMailReqBO reqBo) {
        return queryBillApplyForMailService.queryInvoiceSent(reqBo);
    }

    /**
     * The path /queryInvoiceForMail is served by queryMailed on the import-invoice service, not by
     * the method named queryInvoiceForMail above, which listens on /QueryBillApplyForMailService.
     */
    @PostMapping("/queryInvoiceForMail")
    @ResponseBody
    public Object queryMailed(@RequestBody QueryBillApplyForMailReqBO reqBo) {
        return queryBillApplyForImportInvoiceService.queryMailed(reqBo);
    }

    @PostMapping("/BusiApplyMailForInvoiceService")
    @ResponseBody
    public Object makeMailForInvoice(@RequestBody BusiApplyMailForInvoiceReqBO reqBo) {
        return busiApplyMailForInvoiceService.makeMailForInvoice(reqBo);
    }

    @PostMapping("/BusiCancelExpressService")
    @ResponseBody
    public Object cancelExpress(@RequestBody BusiCancelExpressReqBO reqBo) {
        return busiCancelExpressService.cancelExpress(reqBo);
    }

    @PostMapping("/BusiApplyMailRemailService")
    @ResponseBody
    public Object applyMailRemail(@RequestBody BusiApplyMailRemailReqBO reqBo) {
        return busiApplyMailRemailService.process(reqBo);
    }

    @PostMapping("/queryExpressTrace")
    @ResponseBody
    public Object queryExpressTrace(@RequestBody QueryExpressTraceReqBO reqBo){
        return queryBillApplyForMailService.queryExpressTrace(reqBo);
    }

    @PostMapping("/QryMailInvoiceExport")
    public Object QryMailInvoiceExport(@RequestBody QueryBillApplyForMailReqBO reqBO){
        PfscExtRspPageBaseBO<BusiExportBillApplyForMailVO> rspPageBaseBO = busiQryMailExportService.qryExportInvoiceForMail(reqBO);
        ExportRetBO mailInvoiceExportRetBO = new ExportRetBO();
        mailInvoiceExportRetBO.setCode("0");
        // Translates the service's success code into the wrapper's: "0000" becomes "0", and any
        // other code, for example "E001", is copied as is. A null respCode also fails the equals
        // check, so code ends up null.
        if (!"0000".equals(rspPageBaseBO.getRespCode())) {
            mailInvoiceExportRetBO.setCode(rspPageBaseBO.getRespCode());
        }
        // Message and data are set whatever the code, so callers get the whole page BO even when
        // the code reports a failure.
        mailInvoiceExportRetBO.setMessage(rspPageBaseBO.getRespDesc());
        mailInvoiceExportRetBO.setData(rspPageBaseBO);
        return mailInvoiceExportRetBO;
    }
}
