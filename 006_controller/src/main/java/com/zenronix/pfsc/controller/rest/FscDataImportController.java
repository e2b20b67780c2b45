/*
 * Exposes the /fsc/import upload endpoints. Each one accepts a multipart POST with the upload in a
 * part named "file" and hands it to one dataimport service, whose return value becomes the
 * response body. The six services are constructor-injected into final fields, and each backs
 * exactly one handler. Some handlers also pass the servlet request or response so the service can
 * use them directly, and two bind extra parameters into a request object beside the file.
 */
package com.zenronix.pfsc.controller.rest;

import com.zenronix.pfsc.api.busi.bo.BusiApplyMailImportInvoiceReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiReceiptUploadReqBO;
import com.zenronix.pfsc.controller.rest.dataimport.FscApplyMailImportInvoiceService;
import com.zenronix.pfsc.controller.rest.dataimport.FscImportCheckSignService;
import com.zenronix.pfsc.controller.rest.dataimport.FscImportInvoiceDlzqService;
import com.zenronix.pfsc.controller.rest.dataimport.FscImportInvoiceInfoService;
import com.zenronix.pfsc.controller.rest.dataimport.FscImportReconcilitionInfoService;
import com.zenronix.pfsc.controller.rest.dataimport.FscReceiptUploadService;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * 数据导入
 */
@RestController
@RequestMapping("/fsc/import")
public class FscDataImportController {
    private final FscImportReconcilitionInfoService fscImportReconcilitionInfoService;
    private final FscImportInvoiceInfoService fscImportInvoiceInfoService;
    private final FscApplyMailImportInvoiceService fscApplyMailImportInvoiceService;
    private final FscImportCheckSignService fscImportCheckSignService;
    private final FscImportInvoiceDlzqService fscImportInvoiceDlzqService;
    private final FscReceiptUploadService fscReceiptUploadService;

    /**
     * All six beans must exist in the context, or construction fails.
     */
    @Autowired
    public FscDataImportController(FscImportReconcilitionInfoService fscImportReconcilitionInfoService,
                                   FscImportInvoiceInfoService fscImportInvoiceInfoService,
                                   FscApplyMailImportInvoiceService fscApplyMailImportInvoiceService,
                                   FscImportCheckSignService fscImportCheckSignService,
                                   FscImportInvoiceDlzqService fscImportInvoiceDlzqService,
                                   FscReceiptUploadService fscReceiptUploadService) {
        this.fscImportReconcilitionInfoService = fscImportReconcilitionInfoService;
        this.fscImportInvoiceInfoService = fscImportInvoiceInfoService;
        this.fscApplyMailImportInvoiceService = fscApplyMailImportInvoiceService;
        this.fscImportCheckSignService = fscImportCheckSignService;
        this.fscImportInvoiceDlzqService = fscImportInvoiceDlzqService;
        this.fscReceiptUploadService = fscReceiptUploadService;
    }


    /**
     * 功能描述: 对账单历史单据导入
     *
     * @param response
     * @param file
     * @return java.lang.Object
     *
     */
    @PostMapping(value = "/reconciliationDetail")
    public Object reconcilitionDetailImportAdd(HttpServletResponse response, @RequestParam("file") MultipartFile file) {
        // The response is handed to the service as well, so the service can write into it besides
        // returning a result; as in every handler here, a request without a "file" part is
        // rejected by Spring before this line.
        return fscImportReconcilitionInfoService.reconcilitionDetailImportAdd(response, file);
    }

    /**
     * 功能描述: 发票信息导入
     *
     * @param file
     * @return java.lang.Object
     *
     */
    @PostMapping(value = "/invoiceInfo")
    public Object importInvoiceInfo(@RequestParam("file") MultipartFile file) {
        // Only the uploaded file reaches the service, so no other request parameters are read for
        // this import.
        return fscImportInvoiceInfoService.importData(file);
    }
    /**
     * 功能描述: 发票邮寄信息导入
     *
     * @param file
     * @param reqBO
     * @return java.lang.Object
     *
     */
    @PostMapping(value = "/invoiceMailInfo")
    public Object importInvoiceMailInfo(@RequestParam("file") MultipartFile file, BusiApplyMailImportInvoiceReqBO reqBO) {
        // Same "file" part rule as the other imports; the mail invoice service parses the upload.
        // As for receiptUpload, the uploading user (userId …) comes as form or query parameters beside the file.
        return fscApplyMailImportInvoiceService.importInvoice(file, reqBO);
    }

    /**
     * 功能描述: 验签信息导入
     *
     * @param file
     * @return java.lang.Object
     *
     */
    @PostMapping(value = "/checkSign")
    public Object importCheckSign(@RequestParam("file") MultipartFile file) {
        // Like /invoiceInfo, this import passes the service nothing but the uploaded file.
        return fscImportCheckSignService.importData(file);
    }
    /**
     * 功能描述: 导入Dlzq发票信息
     *
     * @param request
     * @param response
     * @param file
     * @return java.lang.Object
     *
     */
    @PostMapping(value = "/importInvoiceDlzq")
    public Object importInvoiceDlzq(HttpServletRequest request, HttpServletResponse response, @RequestParam("file") MultipartFile file) {
        // The only import that passes both the request and the response to its service along with
        // the file.
        return fscImportInvoiceDlzqService.importInvoice(request, response, file);
    }

    /**
     * 入库单上传接口
     * @param response
     * @param file
     * @param reqBO
     * @return java.lang.Object
     */
    @PostMapping(value = "/receiptUpload")
    public Object importReceiptUpload(HttpServletResponse response, @RequestParam("file") MultipartFile file,
                                      BusiReceiptUploadReqBO reqBO) {
        // reqBO has no annotation, so Spring fills it by matching request parameter names to its
        // properties; any property without a matching parameter keeps its default value.
        return fscReceiptUploadService.receiptUpload(response, file, reqBO);

    }
}
