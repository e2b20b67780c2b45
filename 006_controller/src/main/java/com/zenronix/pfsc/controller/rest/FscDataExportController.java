/*
 * Exposes the /fsc/export endpoints, each a thin pass-through to one export service with no logic
 * of its own. Two families sit side by side. The void handlers hand the servlet response, and
 * often the request, to a controller-layer dataexport service that writes into the response
 * directly. The Object handlers pass a request object to a merged api.comb service and return its
 * result, which Spring serializes as the body. The first family is injected through the
 * constructor into final fields and the second through field injection, so the comb services are
 * not yet set while the constructor runs.
 */
package com.zenronix.pfsc.controller.rest;

import com.zenronix.pfsc.api.busi.bo.BusiExportApplyPayInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportListOutstockInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportListReceiptInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportOutstockInfoReqBO;
import com.zenronix.pfsc.api.comb.FscExportApplyPayInfoCombService;
import com.zenronix.pfsc.api.comb.FscExportInSummaryBillCombService;
import com.zenronix.pfsc.api.comb.FscExportInvoiceSentCombService;
import com.zenronix.pfsc.api.comb.FscExportListOutStockInfoCombService;
import com.zenronix.pfsc.api.comb.FscExportOutStockDetailInfoCombService;
import com.zenronix.pfsc.api.comb.FscExportOutStockInfoCombService;
import com.zenronix.pfsc.api.comb.FscExportReceiptDetailInfoCombService;
import com.zenronix.pfsc.api.comb.FscExportReceiptInfoCombService;
import com.zenronix.pfsc.api.comb.bo.FscExportInSummaryBillCombReqBO;
import com.zenronix.pfsc.api.comb.bo.FscExportInvoiceSentCombReqBO;
import com.zenronix.pfsc.api.comb.bo.FscExportOutStockInfoCombReqBo;
import com.zenronix.pfsc.api.comb.bo.FscExportReceiptInfoCombReqBO;
import com.zenronix.pfsc.controller.rest.dataexport.FscExportApplyPayInfoService;
import com.zenronix.pfsc.controller.rest.dataexport.FscExportCheckSignTemplateService;
import com.zenronix.pfsc.controller.rest.dataexport.FscExportInSummaryBillService;
import com.zenronix.pfsc.controller.rest.dataexport.FscExportInvoiceDlzqService;
import com.zenronix.pfsc.controller.rest.dataexport.FscExportInvoiceMailTemplateService;
import com.zenronix.pfsc.controller.rest.dataexport.FscExportInvoiceSentService;
import com.zenronix.pfsc.controller.rest.dataexport.FscExportInvoiceTemplateService;
import com.zenronix.pfsc.controller.rest.dataexport.FscExportOutstockDetailInfoService;
import com.zenronix.pfsc.controller.rest.dataexport.FscExportOutstockInfoService;
import com.zenronix.pfsc.controller.rest.dataexport.FscExportReceiptDetailInfoService;
import com.zenronix.pfsc.controller.rest.dataexport.FscExportReceiptInfoService;
import com.zenronix.pfsc.controller.rest.dataexport.FscExportReconcilitionInfoService;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 数据导出-对账单历史数据功能
 */
@RestController
@RequestMapping("/fsc/export")
public class FscDataExportController {
    /**
     * Used only by exportApplyPayInfoPDF, the one handler here that catches its service's
     * exceptions.
     */
    private static final Logger log = LoggerFactory.getLogger(FscDataExportController.class);
    /**
     * These twelve constructor-injected services are never reassigned, and each backs one or more
     * void handlers that write into the response.
     */
    private final FscExportReconcilitionInfoService fscExportReconcilitionInfoService;
    private final FscExportInvoiceTemplateService fscExportInvoiceTemplateService;
    private final FscExportInvoiceMailTemplateService fscExportInvoiceMailTemplateService;
    private final FscExportCheckSignTemplateService fscExportCheckSignTemplateService;
    private final FscExportInvoiceDlzqService fscExportInvoiceDlzqService;
    private final FscExportInvoiceSentService fscExportInvoiceSentService;
    private final FscExportInSummaryBillService fscExportInSummaryBillService;
    private final FscExportReceiptDetailInfoService fscExportReceiptDetailInfoService;
    private final FscExportOutstockDetailInfoService fscExportOutstockDetailInfoService;
    private final FscExportApplyPayInfoService fscExportApplyPayInfoService;
    private final FscExportOutstockInfoService fscExportOutstockInfoService;
    private final FscExportReceiptInfoService fscExportReceiptInfoService;

    /** 物资汇总单 合并接口*/
    @Autowired
    private FscExportReceiptInfoCombService fscExportReceiptInfoCombService;
    /**
     * This and the following comb services are field-injected after construction, unlike the final
     * services above, and each backs exactly one Object-returning handler.
     */
    @Autowired
    private FscExportReceiptDetailInfoCombService fscExportReceiptDetailInfoCombService;
    @Autowired
    private FscExportInvoiceSentCombService fscExportInvoiceSentCombService;
    @Autowired
    private FscExportOutStockInfoCombService fscExportOutStockInfoCombService;
    @Autowired
    private FscExportApplyPayInfoCombService fscExportApplyPayInfoCombService;
    @Autowired
    private FscExportListOutStockInfoCombService fscExportListOutStockInfoCombService;
    @Autowired
    private FscExportOutStockDetailInfoCombService fscExportOutStockDetailInfoCombService;
    @Autowired
    private FscExportInSummaryBillCombService fscExportInSummaryBillCombService;

    @Autowired
    public FscDataExportController(FscExportReconcilitionInfoService fscExportReconcilitionInfoService,
                                   FscExportInvoiceTemplateService fscExportInvoiceTemplateService,
                                   FscExportInvoiceMailTemplateService fscExportInvoiceMailTemplateService,
                                   FscExportCheckSignTemplateService fscExportCheckSignTemplateService,
                                   FscExportInvoiceDlzqService fscExportInvoiceDlzqService,
                                   FscExportInvoiceSentService fscExportInvoiceSentService,
                                   FscExportInSummaryBillService fscExportInSummaryBillService,
                                   FscExportReceiptDetailInfoService fscExportReceiptDetailInfoService,
                                   FscExportOutstockDetailInfoService fscExportOutstockDetailInfoService,
                                   FscExportApplyPayInfoService fscExportApplyPayInfoService,
                                   FscExportOutstockInfoService fscExportOutstockInfoService,
                                   FscExportReceiptInfoService fscExportReceiptInfoService) {
        this.fscExportReconcilitionInfoService = fscExportReconcilitionInfoService;
        this.fscExportInvoiceTemplateService = fscExportInvoiceTemplateService;
        this.fscExportInvoiceMailTemplateService = fscExportInvoiceMailTemplateService;
        this.fscExportCheckSignTemplateService = fscExportCheckSignTemplateService;
        this.fscExportInvoiceDlzqService = fscExportInvoiceDlzqService;
        this.fscExportInvoiceSentService = fscExportInvoiceSentService;
        this.fscExportInSummaryBillService = fscExportInSummaryBillService;
        this.fscExportReceiptDetailInfoService = fscExportReceiptDetailInfoService;
        this.fscExportOutstockDetailInfoService = fscExportOutstockDetailInfoService;
        this.fscExportApplyPayInfoService = fscExportApplyPayInfoService;
        this.fscExportOutstockInfoService = fscExportOutstockInfoService;
        this.fscExportReceiptInfoService = fscExportReceiptInfoService;
    }


    /**
     * 功能描述: 对账单历史单据模板下载
     *
     * @param response
     * @return void
     *
     */
    @GetMapping(value = "/reconcilitionHisTemplate")
    public void exportReconcilitionHisTemplate(HttpServletResponse response) {
        // Only the response is passed, so the template service gets nothing from the request and
        // writes into the response it is given.
        fscExportReconcilitionInfoService.downloadTemplate(response);
    }

    /**
     * 功能描述: 发票信息模板下载
     *
     * @param request
     * @param response
     * @return void
     *
     */
    @GetMapping(value = "/invoiceTemplate")
    public void exportInvoiceTemplate(HttpServletRequest request, HttpServletResponse response) {
        fscExportInvoiceTemplateService.downloadData(request, response);
    }

    /**
     * 功能描述: 发票信息模板下载
     *
     * @param request
     * @param response
     * @return void
     *
     */
    @GetMapping(value = "/invoiceMailTemplate")
    public void exportInvoiceMailTemplate(HttpServletRequest request, HttpServletResponse response) {
        // Routed to the mail template service's exportTemplate, which is separate from the
        // /invoiceTemplate handler, although both receive the same request and response.
        fscExportInvoiceMailTemplateService.exportTemplate(request, response);
    }

    /**
     * 功能描述: 验签信息模板下载
     *
     * @param request
     * @param response
     * @return void
     *
     */
    @GetMapping(value = "/checkSignTemplate")
    public void exportCheckSignTemplate(HttpServletRequest request, HttpServletResponse response) {
        fscExportCheckSignTemplateService.downloadData(request, response);
    }

    /**
     * 功能描述: 导入Dlzq发票信息模板下载
     *
     * @param request
     * @param response
     * @return void
     *
     */
    @GetMapping(value = "/invoiceTemplateDlzq")
    public void exportInvoiceTemplateDlzq(HttpServletRequest request, HttpServletResponse response) {
        fscExportInvoiceDlzqService.exportInvoiceTemplate(request, response);
    }

    /**
     * 导出发票寄送登记信息
     * @param request
     * @param response
     */
    @GetMapping(value = "/exportInvoiceSent")
    public void exportInvoiceSent(HttpServletRequest request, HttpServletResponse response) {
        // This handler writes into the response, while /exportDataSent below covers invoice-sent
        // export through the comb service and returns its result instead.
        fscExportInvoiceSentService.exportInvoiceSent(request, response);
    }

    /**
     * A GET on this path writes into the response, while a POST to the same path is routed to the
     * Object-returning exportInSummaryBill overload at the end of the class, so the HTTP method
     * alone picks the handler.
     */
    @GetMapping(value = "/exportInSummaryBill")
    public void exportInSummaryBill(HttpServletRequest request, HttpServletResponse response) {
        fscExportInSummaryBillService.exportInSummaryBill(request, response);
    }

    /**
     *  根据入库单号 导出PDF
     * @param response
     * @param reqBO
     */
    @GetMapping(value = "/exportReceiptDetailInfoPDF")
    public void exportReceiptDetailInfoPDF(HttpServletResponse response,@RequestBody BusiExportListReceiptInfoReqBO reqBO) {
        // reqBO is read from a JSON body even though the mapping is GET, so callers must send a
        // body with the GET; a missing body is rejected before this line because @RequestBody is
        // required by default.
        fscExportReceiptDetailInfoService.exportReceiptDetailInfoPDF(response, reqBO);
    }

    /**
     * Shares BusiExportListOutstockInfoReqBO with /exportListOutstockInfoPDF, but the detail PDF
     * goes through its own outstock detail service.
     */
    @GetMapping(value = "/exportOutstockDetailInfoPDF")
    public void exportOutstockDetailInfoPDF(HttpServletResponse response,@RequestBody BusiExportListOutstockInfoReqBO reqBO) {
        fscExportOutstockDetailInfoService.exportOutstockDetailInfoPDF(response, reqBO);
    }

    /**
     * Uses the same outstock service as /exportOutstockInfo below, through a different method and
     * request type.
     */
    @GetMapping(value = "/exportListOutstockInfoPDF")
    public void exportListOutstockInfoPDF(HttpServletResponse response,@RequestBody BusiExportListOutstockInfoReqBO reqBO) {
        fscExportOutstockInfoService.exportListOutstockInfoPDF(response, reqBO);
    }

    @GetMapping(value = "/exportApplyPayInfoPDF")
    public void exportApplyPayInfoPDF(HttpServletResponse response,@RequestBody BusiExportApplyPayInfoReqBO reqBO) {
        // Any exception from the export is caught here, printed and logged at debug level, so it
        // never reaches Spring's error handling; the client gets whatever the service wrote before
        // the failure, with the status the response had then.
        try {
            fscExportApplyPayInfoService.export(response, reqBO);
        } catch (Exception e) {
            e.printStackTrace();
            log.debug("付款登记详情页打印付款申请发生异常",e);
        }
    }

    /**
     * This path differs from the POST /exportOutStockInfo only by the capital S, and Spring MVC
     * matches paths case-sensitively by default, so the two are separate routes.
     */
    @GetMapping(value = "/exportOutstockInfo")
    public void exportOutstockInfo(HttpServletResponse response,@RequestBody BusiExportOutstockInfoReqBO reqBO ) {
        fscExportOutstockInfoService.exportOutstockInfo(response, reqBO);
    }

    /**
     * Reuses the request type of /exportReceiptDetailInfoPDF but calls exportList on the receipt
     * info service.
     */
    @GetMapping(value = "/exportListReceiptInfo")
    public void exportListReceiptInfo(HttpServletResponse response,@RequestBody BusiExportListReceiptInfoReqBO reqBO) {
        fscExportReceiptInfoService.exportList(response, reqBO);
    }

    /** 导出物资汇总单 列表*/
    @GetMapping(value = "/exportData")
    public Object exportData(@RequestBody FscExportReceiptInfoCombReqBO reqBO) {
        // Like the POST exports below, the answer of the merged service (with the stored file's
        // address) is the response body.
        return fscExportReceiptInfoCombService.exportData(reqBO);
    }
    /** 导出物资汇总单 详情*/
    @GetMapping(value = "/exportDataDetail")
    public Object exportDataDetail(@RequestBody FscExportReceiptInfoCombReqBO reqBO) {
        // Takes the same request type as /exportData, so the list and detail exports differ only
        // in which comb service handles the request.
        return fscExportReceiptDetailInfoCombService.exportData(reqBO);
    }
    /**
     * 导出发票寄送登记信息
     * @param reqBO
     */
    @GetMapping(value = "/exportDataSent")
    public Object exportDataSent(@RequestBody FscExportInvoiceSentCombReqBO reqBO) {
        // Like the two above, the client gets the service's answer with the file's address.
        return fscExportInvoiceSentCombService.exportData(reqBO);
    }

    /** 导出应付 出库明细*/
    @ResponseBody
    @RequestMapping(value = "/exportOutStockInfo", method = RequestMethod.POST)
    public Object exportOutStockInfo(@RequestBody FscExportOutStockInfoCombReqBo reqBo) {
        // Like the GET merged exports above, the POST endpoints return the service result, which
        // Spring serializes as the response body.
        return fscExportOutStockInfoCombService.exportData(reqBo);
    }

    /** 导出应付 申请付款 */
    @ResponseBody
    @RequestMapping(value = "/exportApplyPayInfo", method = RequestMethod.POST)
    public Object exportApplyPayInfo(@RequestBody FscExportOutStockInfoCombReqBo reqBo) {
        // Reads the outstock request type FscExportOutStockInfoCombReqBo, which it shares with the
        // three outstock exports, but sends it to the apply-pay comb service.
        return fscExportApplyPayInfoCombService.exportData(reqBo);
    }

    /** 导出应付 出库列表 */
    @ResponseBody
    @RequestMapping(value = "/exportListOutStockInfo", method = RequestMethod.POST)
    public Object exportListOutStockInfo(@RequestBody FscExportOutStockInfoCombReqBo reqBo) {
        return fscExportListOutStockInfoCombService.exportData(reqBo);
    }

    /** 导出应付 出库单详情 */
    @ResponseBody
    @RequestMapping(value = "/exportOutStockDetail", method = RequestMethod.POST)
    public Object exportOutStockDetail(@RequestBody FscExportOutStockInfoCombReqBo reqBo) {
        return fscExportOutStockDetailInfoCombService.exportData(reqBo);
    }

    /** 导出应付 物资汇总单 */
    @ResponseBody
    @RequestMapping(value = "/exportInSummaryBill", method = RequestMethod.POST)
    public Object exportInSummaryBill(@RequestBody FscExportInSummaryBillCombReqBO reqBo) {
        // POST counterpart of the GET /exportInSummaryBill handler; it takes a body and returns
        // the comb service's result instead of writing into the response.
        return fscExportInSummaryBillCombService.exportData(reqBo);
    }

}
