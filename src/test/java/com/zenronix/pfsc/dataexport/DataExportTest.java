/*
 * Exercises the export endpoints over real HTTP. Each test seeds rows with JdbcTemplate and calls
 * an export, either as a POST through TestRestTemplate or as a GET with a JSON body through
 * java.net.http. It then fetches the file at the answered url and reads its text with POI for
 * Excel or iText for PDF. Document numbers are derived from the clock and nothing is rolled back,
 * so each test uses fresh numbers. The two summary PDF paths answer the PDF bytes directly instead
 * of a url.
 */
package com.zenronix.pfsc.dataexport;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.RestTestBase;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import java.io.InputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * 导出: outstock documents, the receipts of a material summary and the in-summary bill (summaries with their
 * orders and invoices) are exported as Excel or PDF through their comb services and stored in the file service;
 * the answer carries the file's address, where the file storage serves the file (the tests fetch it from there, so
 * the program runs on a fixed free port: the address is built from its settings). The GET export /fsc/export/exportData
 * answers the address as the POST exports do. 导出应付 申请付款 (/fsc/export/exportApplyPayInfo): the payment application
 * named by outstockNo is exported with its payables the same way.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class DataExportTest {

    /**
     * Picked once per class, before Spring starts, so one value can feed both server.port and the
     * test's own GET urls.
     */
    private static final int PORT = RestTestBase.freePort();

    /**
     * Registers server.port before the context starts. With DEFINED_PORT the server then binds
     * exactly this port, the one the answered file addresses and the GET urls point at.
     */
    @DynamicPropertySource
    static void port(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
    }

    /**
     * Path of the outstock export comb service, posted relative to the test server's root.
     */
    private static final String PATH = "/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.comb.FscExportOutStockInfoCombService/exportData";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;


    /**
     * Seeds one outstock: org base+1, its purchasing account base+2, and billing application
     * KP<base>. The header is 1000 untaxed plus 130 tax = 1130, with one detail line of 2 units at
     * 500. Returns the outstock number.
     */
    private String outstock() {
        long base = System.nanoTime() % 1_000_000_000L * 10;
        String no = "XCKD" + base;
        jdbc.update("INSERT INTO umc_org (org_id, org_name, org_type) VALUES (?, '运营公司甲', '01')", base + 1);
        jdbc.update("INSERT INTO umc_account (account_id, account_name, org_id, is_shadow_account) VALUES (?, '采购账套甲', ?, 0)", base + 2, base + 1);
        jdbc.update("INSERT INTO d_bill_apply_info (APPLY_NO, APPLY_TYPE, SOURCE) VALUES (?, '1', '1')", "KP" + base);
        jdbc.update("INSERT INTO d_outstock_info (OUTSTOCK_NO, OUTSTOCK_DATE, SOURCE, COMPANY_ORG, PURCHASE_PROJECT_ID, UNTAX_AMT, TAX_AMT, AMOUNT, STATUS, APPLY_NO)"
                + " VALUES (?, NOW(), '1', ?, ?, 1000, 130, 1130, '01', ?)", no, base + 1, base + 2, "KP" + base);
        jdbc.update("INSERT INTO d_outstock_detail (OUTSTOCK_NO, SKU_NAME, UNIT_NAME, QUANTITY, TAX_RATE, TAX_AMT, UNTAX_AMT, AMOUNT, SALE_UNIT_PRICE) VALUES (?, '螺纹钢', '吨', 2, 0.13, 130, 1000, 1130, 500)", no);
        return no;
    }

    /**
     * Posts the export request and requires respCode "0000", showing the whole answer on failure.
     * It also requires a url containing the outstock number, then downloads the file.
     */
    private Path export(String no, String docType) throws Exception {
        JSONObject req = new JSONObject();
        req.put("outstockNo", no);
        req.put("docType", docType);
        JSONObject rsp = JSONObject.parseObject(rest.postForEntity(PATH, req, String.class).getBody());
        assertThat(rsp.getString("respCode")).as(rsp.toJSONString()).isEqualTo("0000");
        String url = rsp.getString("url");
        assertThat(url).contains(no);
        return stored(url);
    }

    /** the file at the answered address, fetched as a user would */
    private Path stored(String url) throws Exception {
        // The body is written into a fresh temp file and its path is returned. A non-200 status
        // fails the test, with the url as the description.
        HttpResponse<Path> rsp = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url)).build(),
                HttpResponse.BodyHandlers.ofFile(Files.createTempFile("export", null)));
        assertThat(rsp.statusCode()).as(url).isEqualTo(200);
        return rsp.body();
    }

    /** the cells of the first sheet of an Excel file, each followed by '|' */
    private String excelText(Path file) throws Exception {
        StringBuilder text = new StringBuilder();
        // HSSFWorkbook reads only the binary .xls format, so these exports must produce that
        // format. Try-with-resources closes both the stream and the workbook.
        try (InputStream in = Files.newInputStream(file); HSSFWorkbook book = new HSSFWorkbook(in)) {
            for (Row row : book.getSheetAt(0)) {
                for (Cell cell : row) {
                    // cell.toString gives the cell's value as text. The '|' after each cell lets
                    // an assertion match a whole cell value, as the payment application test does.
                    text.append(cell.toString()).append('|');
                }
            }
        }
        return text.toString();
    }

    /** the text of the first page of a PDF */
    private String pdfText(PdfReader pdf) throws Exception {
        // Page numbers start at 1 in iText. The reader is closed here, so a caller must not use it
        // again.
        String text = PdfTextExtractor.getTextFromPage(pdf, 1);
        pdf.close();
        return text;
    }

    @Test
    void outstockIsExportedAsExcelWithItsLines() throws Exception {
        // Expects the line's item name and the total 1130 in grouped two-decimal form.
        assertThat(excelText(export(outstock(), "EXCEL"))).contains("螺纹钢").contains("1,130.00");
    }

    @Test
    void outstockIsExportedAsPdf() throws Exception {
        String no = outstock();
        // Expects the PDF to show the outstock number and the untaxed 1000 as 1,000.00.
        assertThat(pdfText(new PdfReader(export(no, "PDF").toString()))).contains(no).contains("1,000.00");
    }

    @Test
    void receiptsOfASummaryAreExportedAsPdf() throws Exception {
        long base = System.nanoTime() % 1_000_000_000L * 10;
        String applyNo = "WZHZT" + base;
        String entryNo = "RKD" + base;
        jdbc.update("INSERT INTO d_entry_total_info (APPLY_NO, PURCHASE_ID, NOT_TAX_AMT, TAX, AMT, SOURCE, DOCUMENTATION_DATE, COMPANY_ID) VALUES (?, ?, 200, 26, 226, '1', NOW(), ?)",
                applyNo, base + 2, base + 1);
        jdbc.update("INSERT INTO d_entry_info (ENTRY_NO, ENTRY_DATE, PURCHASE_ID, NOT_TAX_AMT, TAX, AMT, STATUS, SOURCE, APPLY_NO, OPR_COMPANY_ID) VALUES (?, NOW(), ?, 200, 26, 226, '02', '1', ?, ?)",
                entryNo, base + 2, applyNo, base + 1);
        // receipt lines take the sequence number of the notified item they come from
        jdbc.update("INSERT INTO d_receipt_info (SEQ, ENTRY_NO, ENTRY_DATE, ITEM_NAME, UNIT_NAME, QUANTITY, TAX_AMT, NOT_TAX_AMT) VALUES (?, ?, NOW(), 'Rebar-HRB400', 't', 4, 26, 200)", base + 1, entryNo);
        // A second line with quantity 0 and zero amounts, which the assertion below expects to be
        // left out of the PDF.
        jdbc.update("INSERT INTO d_receipt_info (SEQ, ENTRY_NO, ENTRY_DATE, ITEM_NAME, UNIT_NAME, QUANTITY, TAX_AMT, NOT_TAX_AMT) VALUES (?, ?, NOW(), 'Not-received', 't', 0, 0, 0)", base + 2, entryNo);

        JSONObject req = new JSONObject();
        req.put("applyNo", applyNo);
        // This GET answers JSON with respCode and url, unlike the PDF GET paths, so the bytes are
        // decoded as UTF-8 and parsed.
        JSONObject rsp = JSONObject.parseObject(new String(get("/fsc/export/exportData", req.toJSONString()), StandardCharsets.UTF_8));
        assertThat(rsp.getString("respCode")).as(rsp.toJSONString()).isEqualTo("0000");
        // 50.00 matches 200 not-tax divided by a quantity of 4.
        assertThat(pdfText(new PdfReader(stored(rsp.getString("url")).toString()))).contains(entryNo).contains("Rebar-HRB400").contains("50.00").doesNotContain("Not-received");
    }

    @Test
    void inSummaryBillListsTheOrdersAndInvoicesOfASummary() throws Exception {
        long base = System.nanoTime() % 1_000_000_000L * 10;
        String applyNo = "WZHZI" + base;
        String notificationNo = "TZI" + base;
        // Only project account base+3 is seeded in umc, and the purchase order points at it. The
        // entry links the summary to notification TZI, which carries both the order and the
        // invoice.
        jdbc.update("INSERT INTO umc_account (account_id, account_name, is_shadow_account) VALUES (?, '采购项目乙', 0)", base + 3);
        jdbc.update("INSERT INTO d_entry_total_info (APPLY_NO, PURCHASE_ID, NOT_TAX_AMT, TAX, AMT, SOURCE, DOCUMENTATION_DATE, COMPANY_ID) VALUES (?, ?, 100, 13, 113, '1', NOW(), ?)",
                applyNo, base + 2, base + 1);
        jdbc.update("INSERT INTO d_entry_info (ENTRY_NO, ENTRY_DATE, PURCHASE_ID, NOT_TAX_AMT, TAX, AMT, STATUS, SOURCE, APPLY_NO, OPR_COMPANY_ID, NOTIFICATION_NO) VALUES (?, NOW(), ?, 100, 13, 113, '02', '1', ?, ?, ?)",
                "RKDI" + base, base + 2, applyNo, base + 1, notificationNo);
        jdbc.update("INSERT INTO d_pay_purchase_order_info (ORDER_ID, INSPECTION_ID, NOTIFICATION_NO, PURCHASE_ORDER_CODE, PURCHASE_PROJECT_ID, SUPPLIER_NAME) VALUES (?, ?, ?, ?, ?, 'Supplier-B')",
                base, base, notificationNo, "PO-" + base, base + 3);
        jdbc.update("INSERT INTO d_pay_invoice_info (NOTIFICATION_NO, INVOICE_NO, INVOICE_CODE, AMT, NOT_TAX_AMT, TAX_AMT) VALUES (?, ?, 'C1', 113, 100, 13)", notificationNo, "INV" + base);

        JSONObject req = new JSONObject();
        req.put("applyNo", applyNo);
        req.put("source", "1");
        req.put("pageNo", 1);
        req.put("pageSize", 10);
        JSONObject rsp = JSONObject.parseObject(rest.postForEntity(
                "/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.comb.FscExportInSummaryBillCombService/exportData", req, String.class).getBody());
        assertThat(rsp.getString("respCode")).as(rsp.toJSONString()).isEqualTo("0000");
        // Expects the sheet to carry the summary number, order code, supplier name, invoice number
        // and the amount 113.00.
        assertThat(excelText(stored(rsp.getString("url")))).contains(applyNo).contains("PO-" + base).contains("Supplier-B").contains("INV" + base).contains("113.00");
    }

    /** The /fsc/export GET paths carry a JSON body; the PDF paths answer the PDF itself. */
    private byte[] get(String path, String body) throws Exception {
        // method("GET", ofString(body)) sends the JSON as the body of a GET. The reply is taken as
        // raw bytes because these paths may answer a PDF instead of text.
        HttpRequest req = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + PORT + path)).header("Content-Type", "application/json")
                .method("GET", HttpRequest.BodyPublishers.ofString(body)).build();
        return HttpClient.newHttpClient().send(req, HttpResponse.BodyHandlers.ofByteArray()).body();
    }

    private String pdfOf(String path, String body) throws Exception {
        // The PdfReader parses the answered bytes directly, with no file in between.
        return pdfText(new PdfReader(get(path, body)));
    }

    @Test
    void summaryPdfsOfTheExportPathsListEachDocumentWithItsInvoice() throws Exception {
        long base = System.nanoTime() % 1_000_000_000L * 10;
        // Entry summary WZE with one entry RKE, whose notification TZE carries invoice INE.
        jdbc.update("INSERT INTO d_entry_total_info (APPLY_NO, PURCHASE_ID, NOT_TAX_AMT, TAX, AMT, SOURCE, DOCUMENTATION_DATE, COMPANY_ID) VALUES (?, 1, 100, 13, 113, '1', NOW(), 1)", "WZE" + base);
        jdbc.update("INSERT INTO d_entry_info (ENTRY_NO, ENTRY_DATE, AMT, STATUS, SOURCE, APPLY_NO, NOTIFICATION_NO) VALUES (?, NOW(), 113, '02', '1', ?, ?)", "RKE" + base, "WZE" + base, "TZE" + base);
        jdbc.update("INSERT INTO d_pay_invoice_info (NOTIFICATION_NO, INVOICE_NO, INVOICE_CODE, AMT, NOT_TAX_AMT, TAX_AMT) VALUES (?, ?, 'C1', 113, 100, 13)", "TZE" + base, "INE" + base);
        // Expects the row as one line of text: entry number, invoice number, untaxed 100.00 and
        // tax 13.00, separated by single spaces.
        assertThat(pdfOf("/fsc/export/exportReceiptDetailInfoPDF", "{\"applyNo\":\"WZE" + base + "\"}")).contains("RKE" + base + " INE" + base + " 100.00 13.00");

        // Outstock total WZO with one outstock CKO, whose billing application KPO carries sale
        // invoice INO.
        jdbc.update("INSERT INTO d_outstock_total (TOTAL_NO, SOURCE, ORG_ID, UNTAX_AMT, TAX_AMT, CREATE_DATE) VALUES (?, '1', 1, 200, 26, NOW())", "WZO" + base);
        jdbc.update("INSERT INTO d_outstock_info (OUTSTOCK_NO, OUTSTOCK_DATE, SOURCE, AMOUNT, STATUS, APPLY_NO, TOTAL_NO) VALUES (?, NOW(), '1', 226, '02', ?, ?)", "CKO" + base, "KPO" + base, "WZO" + base);
        jdbc.update("INSERT INTO d_sale_invoice_info (INVOICE_NO, INVOICE_CODE, APPLY_NO, UNTAX_AMT, TAX_AMT, AMT) VALUES (?, 'C2', ?, 200, 26, 226)", "INO" + base, "KPO" + base);
        // Expects the outstock number, then the invoice with untaxed 200.00 and tax 26.00 on one
        // line.
        assertThat(pdfOf("/fsc/export/exportOutstockDetailInfoPDF", "{\"totalNo\":\"WZO" + base + "\"}")).contains("CKO" + base).contains("INO" + base + " 200.00 26.00");
    }

    @Test
    void outstockWithoutInvoicesKeepsItsRowInTheSummaryPdf() throws Exception {
        long base = System.nanoTime() % 1_000_000_000L * 10;
        // No sale invoice exists for KPN this time, yet the outstock must still appear in the PDF.
        jdbc.update("INSERT INTO d_outstock_total (TOTAL_NO, SOURCE, ORG_ID, UNTAX_AMT, TAX_AMT, CREATE_DATE) VALUES (?, '1', 1, 200, 26, NOW())", "WZN" + base);
        jdbc.update("INSERT INTO d_outstock_info (OUTSTOCK_NO, OUTSTOCK_DATE, SOURCE, AMOUNT, STATUS, APPLY_NO, TOTAL_NO) VALUES (?, NOW(), '1', 226, '02', ?, ?)", "CKN" + base, "KPN" + base, "WZN" + base);
        assertThat(pdfOf("/fsc/export/exportOutstockDetailInfoPDF", "{\"totalNo\":\"WZN" + base + "\"}")).contains("CKN" + base);
    }

    /**
     * The payment number is sent under the key outstockNo. Taking an Object lets a test pass null
     * to reach the validation.
     */
    private JSONObject exportApplyPay(Object payNo, String docType) {
        JSONObject req = new JSONObject().fluentPut("outstockNo", payNo).fluentPut("docType", docType);
        return JSONObject.parseObject(rest.postForEntity("/fsc/export/exportApplyPayInfo", req, String.class).getBody());
    }

    /**
     * Requires respCode "0000", showing the whole answer on failure, then downloads the file at
     * the answered url.
     */
    private Path storedApplyPay(Object payNo, String docType) throws Exception {
        JSONObject rsp = exportApplyPay(payNo, docType);
        assertThat(rsp.getString("respCode")).as(rsp.toJSONString()).isEqualTo("0000");
        return stored(rsp.getString("url"));
    }

    @Test
    void applicationIsExportedWithItsPayablesAsExcelAndPdf() throws Exception {
        // No ×10 here: payNo stays below 10^9 and is also used as text, as APPLY_NO in
        // d_apply_detail.
        long payNo = System.nanoTime() % 1_000_000_000L;
        jdbc.update("INSERT INTO d_apply_pay_info (PAYNO, SOURCE, PAY_AMT, APPLY_DATE, RECEIPT_ACCT_NO) VALUES (?, '4', 170, NOW(), '6222000011')", payNo);
        for (int i = 1; i <= 2; i++) {
            String payable = "DH" + payNo + i;
            // Payable i is 100·i with nothing paid, and the application takes 60·i of it, giving
            // payables 100 and 200 and applied amounts 60 and 120.
            jdbc.update("INSERT INTO d_payable_detail (PAYABLE_NO, ORDER_ID, PAY_TYPE, PAYABLE_AMT, PAID_AMT) VALUES (?, ?, '02', ?, 0)", payable, i, 100 * i);
            jdbc.update("INSERT INTO d_apply_detail (APPLY_NO, PAYABLE_NO, AMT) VALUES (?, ?, ?)", String.valueOf(payNo), payable, 60 * i);
        }
        // Excel: each payable number fills a whole cell, the applied amounts add up to 60 + 120 =
        // 180.00, and the receiving account number appears.
        assertThat(excelText(storedApplyPay(payNo, "EXCEL"))).contains("DH" + payNo + "1|").contains("DH" + payNo + "2|").contains("180.00").contains("6222000011");
        // PDF: expects the payment number and 300.00, the sum of the payables 100 + 200.
        assertThat(pdfText(new PdfReader(storedApplyPay(payNo, "PDF").toString()))).contains(String.valueOf(payNo)).contains("300.00");
        // A null payment number is refused with a message naming 'outstockNo'.
        assertThat(exportApplyPay(null, "EXCEL").getString("respDesc")).contains("'outstockNo'(付款申请单号)不能为空");
    }
}
