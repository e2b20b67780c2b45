/*
 * Drives the import services directly: templates are fetched from the program's own export
 * services, rows are filled with Apache POI, and the workbook is passed back as a multipart file.
 * Each test then checks the response code and the rows written through JdbcTemplate. Every key is
 * made unique with System.nanoTime, so rows left by earlier runs do not affect the queries. The
 * receipt test also reads the stored file back through FileProcessing.
 */
package com.zenronix.pfsc.web;

import static org.assertj.core.api.Assertions.assertThat;

import com.ohaotian.plugin.file.FileProcessing;
import com.zenronix.pfsc.api.busi.bo.BusiReceiptUploadReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiReceiptUploadRspBO;
import com.zenronix.pfsc.api.busi.bo.ReconcilitionDetailImportAddRspBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.controller.rest.dataexport.FscExportInvoiceTemplateService;
import com.zenronix.pfsc.controller.rest.dataexport.FscExportReconcilitionInfoService;
import com.zenronix.pfsc.controller.rest.dataimport.FscImportInvoiceInfoService;
import com.zenronix.pfsc.controller.rest.dataimport.FscImportReconcilitionInfoService;
import com.zenronix.pfsc.controller.rest.dataimport.FscReceiptUploadService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockMultipartFile;

/**
 * The import jobs of 数据导入: each reads a small Excel made from the program's own template (or a file)
 * into the tables.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class WebDataImportTest {

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * The export services supply the templates that the import tests fill in.
     */
    @Autowired
    private FscExportReconcilitionInfoService exportReconcilitionInfoService;

    @Autowired
    private FscImportReconcilitionInfoService importReconcilitionInfoService;

    @Autowired
    private FscExportInvoiceTemplateService exportInvoiceTemplateService;

    @Autowired
    private FscImportInvoiceInfoService importInvoiceInfoService;

    @Autowired
    private FscReceiptUploadService receiptUploadService;

    @Test
    void reconciliationTemplateRowsAreImportedUnderOneVersion() throws Exception {
        Workbook wb = reconciliationTemplate();
        // Gives this run its own order-number prefix, so the LIKE query below matches only the two
        // rows written here, e.g. EXT123-1 and EXT123-2.
        String ext = "EXT" + System.nanoTime();
        Sheet sheet = wb.getSheet("导入对账订单模板");
        // Row 0 is left as the template wrote it. The three cells filled here are read back below
        // as SUPPLIER_NAME, EXT_ORDER_ID and OUT_AMT.
        fill(sheet.createRow(1), "测试供应商", ext + "-1", 100.5);
        fill(sheet.createRow(2), "测试供应商", ext + "-2", 20);

        ReconcilitionDetailImportAddRspBO rsp = importReconcilitionInfoService.reconcilitionDetailImportAdd(new MockHttpServletResponse(), excel("对账.xls", wb));

        assertThat(rsp.getRespCode()).isEqualTo("0000");
        // ORDER BY puts the "-1" row first, so the first row carries 100.5 and the second 20.
        List<Map<String, Object>> rows = jdbc.queryForList(
                "SELECT * FROM d_reconcilition_his_temp WHERE EXT_ORDER_ID LIKE ? ORDER BY EXT_ORDER_ID", ext + "%");
        assertThat(rows).hasSize(2);
        // isEqualByComparingTo ignores scale, so a stored 100.50 passes against 100.5.
        assertThat((BigDecimal) rows.get(0).get("OUT_AMT")).isEqualByComparingTo("100.5");
        assertThat((BigDecimal) rows.get(1).get("OUT_AMT")).isEqualByComparingTo("20");
        assertThat(rows).allSatisfy(r -> {
            assertThat(r.get("SUPPLIER_NAME")).isEqualTo("测试供应商");
            // Both rows share the single version number returned in the response.
            assertThat(r.get("VERSION_NO")).isEqualTo(rsp.getVersionNo());
        });
    }

    @Test
    void reconciliationRowWithoutOrderNumberBlocksTheWholeFile() throws Exception {
        Workbook wb = reconciliationTemplate();
        // A unique supplier name lets the final count see only this file's rows.
        String supplier = "供应商" + System.nanoTime();
        Sheet sheet = wb.getSheet("导入对账订单模板");
        fill(sheet.createRow(1), supplier, "EXT" + System.nanoTime(), 10);
        // The null order number leaves that cell absent, because fill skips nulls.
        fill(sheet.createRow(2), supplier, null, 20);

        ReconcilitionDetailImportAddRspBO rsp = importReconcilitionInfoService.reconcilitionDetailImportAdd(new MockHttpServletResponse(), excel("对账.xls", wb));

        assertThat(rsp.getRespCode()).isEqualTo("18059");
        // There is one validation message per data row. The valid first row has a null entry, and
        // the second carries the reason.
        assertThat(rsp.getValidateMessages()).hasSize(2);
        assertThat(rsp.getValidateMessages().get(0)).isNull();
        assertThat(rsp.getValidateMessages().get(1)).contains("外部订单号不能为空");
        // One bad row keeps the valid row out of the table as well.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM d_reconcilition_his_temp WHERE SUPPLIER_NAME = ?", Integer.class, supplier)).isZero();
    }

    @Test
    void invoiceRowsAreRegisteredOnTheirNotification() throws Exception {
        // A notification in status "01" for 113.00, which the two invoices below add up to.
        String notificationNo = notification("01", "113.00");
        String invoiceNo = "N" + System.nanoTime();
        Workbook wb = invoiceTemplate();
        Sheet sheet = wb.getSheet("发票信息");
        // The cells hold notification number, invoice type, "3300", invoice number, date, then the
        // amount with tax followed by its two parts: 100 = 88.5 + 11.5, and 13 = 11.5 + 1.5.
        fill(sheet.createRow(1), notificationNo, "增值税专用发票", "3300", invoiceNo + "1", "2024-03-05", 100, 88.5, 11.5);
        fill(sheet.createRow(2), notificationNo, "增值税专用发票", "3300", invoiceNo + "2", "2024-03-05", 13, 11.5, 1.5);

        PfscExtRspBaseBO rsp = importInvoiceInfoService.importData(excel(wb));

        // as() puts the response description into the failure message if the code is not "0000".
        assertThat(rsp.getRespCode()).as(rsp.getRespDesc()).isEqualTo("0000");
        List<Map<String, Object>> invoices = jdbc.queryForList(
                "SELECT * FROM d_pay_invoice_info WHERE NOTIFICATION_NO = ? ORDER BY INVOICE_NO", notificationNo);
        assertThat(invoices).hasSize(2);
        // ORDER BY INVOICE_NO puts the "1" suffix first, so this row carries 100 and tax 11.5.
        assertThat(invoices.get(0).get("INVOICE_NO")).isEqualTo(invoiceNo + "1");
        assertThat((BigDecimal) invoices.get(0).get("AMT")).isEqualByComparingTo("100");
        assertThat((BigDecimal) invoices.get(0).get("TAX_AMT")).isEqualByComparingTo("11.5");
        assertThat(invoices).allSatisfy(iv -> {
            assertThat(iv.get("INVOICE_TYPE")).isEqualTo("2");
            // SUPPLIER_NO 100 is copied from the notification row inserted by notification().
            assertThat(iv.get("SUPPLIER_NO")).isEqualTo(100L);
            assertThat(iv.get("INVOICE_STATUS")).isEqualTo("01");
        });
        // 价税合计 113.00 reaches the notification amount: the notification is 已开票
        assertThat(jdbc.queryForObject("SELECT INVOICE_STATUS FROM d_bill_notification_info WHERE NOTIFICATION_NO = ?", String.class, notificationNo))
                .isEqualTo("02");
    }

    @Test
    void invoicesOfANotificationNotYetSubmittedAreRefused() throws Exception {
        // A notification still in status "00" refuses every invoice, and nothing is written for
        // it.
        String notificationNo = notification("00", "50.00");
        Workbook wb = invoiceTemplate();
        fill(wb.getSheet("发票信息").createRow(1), notificationNo, "增值税普通发票", "3300", "N" + System.nanoTime(), "2024-03-05", 50, 45, 5);

        PfscExtRspBaseBO rsp = importInvoiceInfoService.importData(excel(wb));

        assertThat(rsp.getRespCode()).isEqualTo("18000");
        assertThat(rsp.getRespDesc()).contains("开票状态必须是：已提交、已开票");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM d_pay_invoice_info WHERE NOTIFICATION_NO = ?", Integer.class, notificationNo)).isZero();
    }

    @Test
    void receiptIsStoredAndRegisteredOnItsBankReceiptOnly() throws Exception {
        // A bank receipt row with no file yet.
        long seq = advanceReceive();
        String name = "回单" + System.nanoTime() + ".pdf";
        byte[] content = "bank receipt".getBytes(StandardCharsets.UTF_8);
        BusiReceiptUploadReqBO reqBO = new BusiReceiptUploadReqBO();
        reqBO.setSeq(seq);

        BusiReceiptUploadRspBO rsp = receiptUploadService.receiptUpload(new MockHttpServletResponse(), new MockMultipartFile("file", name, "application/pdf", content), reqBO);

        assertThat(rsp.getRespCode()).isEqualTo("0000");
        assertThat(rsp.getOssFilename()).isEqualTo(name);
        assertThat(jdbc.queryForObject("SELECT RECEIPT FROM d_advance_receive WHERE SEQ = ?", String.class, seq)).isEqualTo(name);
        // Fetches the stored file back under its name, so the content check covers the storage
        // round trip and not only the database column.
        File stored = FileProcessing.downloadFile(name, "PAY", null);
        assertThat(stored).isNotNull();
        assertThat(Files.readAllBytes(stored.toPath())).isEqualTo(content);

        // the same file name on another bank receipt is refused and that receipt stays without file
        long other = advanceReceive();
        BusiReceiptUploadReqBO otherReq = new BusiReceiptUploadReqBO();
        otherReq.setSeq(other);
        BusiReceiptUploadRspBO refused = receiptUploadService.receiptUpload(new MockHttpServletResponse(), new MockMultipartFile("file", name, "application/pdf", content), otherReq);
        assertThat(refused.getRespCode()).isEqualTo("18000");
        assertThat(refused.getRespDesc()).contains("文件不能重名");
        // The refused upload leaves RECEIPT null on the second row, even though the file name
        // already exists in storage.
        assertThat(jdbc.queryForObject("SELECT RECEIPT FROM d_advance_receive WHERE SEQ = ?", String.class, other)).isNull();
    }

    /**
     * WorkbookFactory detects whether the downloaded bytes are .xls or .xlsx.
     */
    private Workbook reconciliationTemplate() throws IOException {
        MockHttpServletResponse template = new MockHttpServletResponse();
        exportReconcilitionInfoService.downloadTemplate(template);
        return WorkbookFactory.create(new ByteArrayInputStream(template.getContentAsByteArray()));
    }

    private Workbook invoiceTemplate() throws IOException {
        MockHttpServletRequest request = new MockHttpServletRequest();
        // The template download is given a request that carries a User-Agent header.
        request.addHeader("User-Agent", "Mozilla/5.0");
        MockHttpServletResponse template = new MockHttpServletResponse();
        exportInvoiceTemplateService.downloadData(request, template);
        return WorkbookFactory.create(new ByteArrayInputStream(template.getContentAsByteArray()));
    }

    /**
     * Inserts a notification with a unique "TZ" number, supplier 100 and the given status and
     * amount.
     */
    private String notification(String invoiceStatus, String amt) {
        String notificationNo = "TZ" + System.nanoTime();
        jdbc.update("INSERT INTO d_bill_notification_info (NOTIFICATION_NO, INVOICE_STATUS, AMT, SUPPLIER_NO, INVOCE_NAME, TAX_NO) "
                + "VALUES (?, ?, ?, 100, '测试采购单位', '91110000BUYER001')", notificationNo, invoiceStatus, new BigDecimal(amt));
        return notificationNo;
    }

    private long advanceReceive() {
        // keys far from the ones the program's sequence hands out
        long seq = 9_000_000_000L + System.nanoTime() % 1_000_000_000L;
        jdbc.update("INSERT INTO d_advance_receive (SEQ, TXN_NO) VALUES (?, ?)", seq, "TXN" + seq);
        return seq;
    }

    /**
     * Value i goes to cell i. Numbers are written as doubles (20 becomes 20.0), Strings as text,
     * and nulls leave the cell uncreated. Any other type fails the String cast.
     */
    private static void fill(Row row, Object... values) {
        for (int i = 0; i < values.length; i++) {
            if (values[i] instanceof Number) {
                row.createCell(i).setCellValue(((Number) values[i]).doubleValue());
            } else if (values[i] != null) {
                row.createCell(i).setCellValue((String) values[i]);
            }
        }
    }

    private static MockMultipartFile excel(Workbook wb) throws IOException {
        // The file extension follows the workbook's real format, .xlsx for XSSF and .xls
        // otherwise.
        return excel(wb instanceof XSSFWorkbook ? "发票信息.xlsx" : "发票信息.xls", wb);
    }

    private static MockMultipartFile excel(String name, Workbook wb) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        wb.write(out);
        // The part name is "file", and the content type is the same for both formats.
        return new MockMultipartFile("file", name, "application/vnd.ms-excel", out.toByteArray());
    }
}
