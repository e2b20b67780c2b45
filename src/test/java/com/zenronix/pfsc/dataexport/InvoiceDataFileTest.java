/*
 * Two end-to-end tests seed rows through JdbcTemplate, drive the running server through
 * TestRestTemplate and then check the tables the server wrote. In the first test, the
 * notification's workbook is downloaded and the invoice code, number and date are written into
 * every detail row. The same bytes are then uploaded, and the stored invoice, the notification
 * status and the tagged item rows are checked. The second test sends one invoice line through the
 * JSON in/out service, then asks the same service for the notification again and reads that line
 * back. Every key is built from System.nanoTime, so rows left by earlier runs do not match the
 * queries.
 */
package com.zenronix.pfsc.dataexport;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.RestTestBase;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.LinkedMultiValueMap;

/**
 * 发票数据文件: the invoice data file of a notification is downloaded as Excel, its invoice columns are filled in
 * and the same file uploaded registers the invoices of the notification.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class InvoiceDataFileTest {

    /**
     * The query string ends in "operate=", so appending "download" or "upload" picks the action.
     * The three placeholders are filled in order from each call's extra arguments: notification
     * number, supplier, company.
     */
    private static final String PATH = "/download/busiInvoiceNotificationController?notificationNo={no}&supNo={sup}&companyId={company}&operate=";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void theDownloadedFileFilledInRegistersTheInvoicesOfTheNotification() throws Exception {
        // Taking nanoTime modulo 1e9 and multiplying by 10 leaves the last digit 0, so n+1 to n+4
        // never reach another run's n. For example, 1234567890 gives supplier 1234567891 and
        // company 1234567892.
        long n = System.nanoTime() % 1_000_000_000L * 10;
        String no = "TZD" + n;
        // The notification amount 339 equals the two item amounts 113 + 226, and it is the amount
        // expected on the stored invoice.
        jdbc.update("INSERT INTO d_bill_notification_info (NOTIFICATION_NO, SUPPLIER_NO, SOURCE, OPER_NO, INVOCE_NAME, INVOCE_TYPE, TAX_NO, AMT, INVOICE_STATUS)"
                + " VALUES (?, ?, '1', ?, '购方甲', '1', '9111X', 339, '01')", no, n + 1, n + 2);
        // One statement serves both items, with unit price 113 and tax rate 0.13 fixed. Each
        // amount is quantity times 113: 1 × 113 = 113 and 2 × 113 = 226.
        String item = "INSERT INTO d_pay_item_info (NOTIFICATION_NO, ITEM_NO, ITEM_NAME, QUANTITY, PURCHASE_UNIT_PRICE, SKU_ID, AMOUNT, TAX_RATE, ORDER_ID, INSPECTION_ID, PURCHASE_ORDER_CODE)"
                + " VALUES (?, ?, ?, ?, 113, ?, ?, 0.13, ?, ?, 'CG1')";
        jdbc.update(item, no, 1, "电缆", 1, n + 3, 113, n, n);
        jdbc.update(item, no, 2, "开关", 2, n + 4, 226, n, n);

        // The uriVariables must match the supplier and company seeded above. The body is parsed as
        // HSSFWorkbook, which is the binary .xls format that the upload name also uses.
        ResponseEntity<byte[]> file = rest.getForEntity(PATH + "download", byte[].class, no, n + 1, n + 2);
        HSSFWorkbook book = new HSSFWorkbook(new ByteArrayInputStream(file.getBody()));
        assertThat(book.getSheet("开票通知单信息").getRow(1).getCell(2).getStringCellValue()).isEqualTo("购方甲");
        Sheet details = book.getSheet("开票明细");
        // getLastRowNum is zero-based, so 2 means a header row plus the two seeded items.
        assertThat(details.getLastRowNum()).isEqualTo(2);
        for (Row row : details) {
            if (row.getRowNum() > 0) {
                // CREATE_NULL_AS_BLANK creates the cell when the row lacks it, so setCellValue
                // never runs on null. Columns 1, 2 and 3 take invoice code, invoice number and
                // invoice date.
                row.getCell(1, Row.MissingCellPolicy.CREATE_NULL_AS_BLANK).setCellValue("C" + n);
                row.getCell(2, Row.MissingCellPolicy.CREATE_NULL_AS_BLANK).setCellValue("N" + n);
                row.getCell(3, Row.MissingCellPolicy.CREATE_NULL_AS_BLANK).setCellValue("2026-12-10");
            }
        }
        ByteArrayOutputStream filled = new ByteArrayOutputStream();
        book.write(filled);

        LinkedMultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        form.add("file", RestTestBase.upload("N" + no + ".xls", filled.toByteArray()));
        // The upload response is not checked; the table queries below are what show the file was
        // accepted.
        rest.postForEntity(PATH + "upload", form, String.class, no, n + 1, n + 2);

        // isEqualByComparingTo ignores scale, so a stored 339.00 matches "339".
        assertThat(jdbc.queryForObject("SELECT AMT FROM d_pay_invoice_info WHERE NOTIFICATION_NO = ? AND INVOICE_NO = ?", BigDecimal.class, no, "N" + n))
                .isEqualByComparingTo("339");
        // The seeded status '01' must have moved to '02'.
        assertThat(jdbc.queryForObject("SELECT INVOICE_STATUS FROM d_bill_notification_info WHERE NOTIFICATION_NO = ?", String.class, no)).isEqualTo("02");
        // Both detail rows of the file must now carry the invoice number and ITEM_STATUS '02', so
        // the count is 2.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM d_pay_item_info WHERE NOTIFICATION_NO = ? AND INVOICE_NO = ? AND ITEM_STATUS = '02'", Integer.class, no, "N" + n))
                .isEqualTo(2);
        // An empty notification number gets a text reply naming the missing parameter instead of a
        // workbook.
        assertThat(rest.getForObject(PATH + "download", String.class, "", n + 1, n + 2)).contains("(notificationNo)");
    }

    @Test
    void theExportAfterAnImportShowsTheImportedInvoiceLines() {
        long n = System.nanoTime() % 1_000_000_000L * 10;
        String no = "TZE" + n;
        jdbc.update("INSERT INTO d_bill_notification_info (NOTIFICATION_NO, SUPPLIER_NO, SOURCE, OPER_NO, INVOCE_NAME, INVOCE_TYPE, AMT, INVOICE_STATUS) VALUES (?, ?, '1', ?, '购方乙', '1', 113, '01')",
                no, n + 1, n + 2);
        jdbc.update("INSERT INTO d_pay_item_info (NOTIFICATION_NO, ITEM_NO, ITEM_NAME, QUANTITY, AMOUNT, TAX_RATE, ORDER_ID, INSPECTION_ID) VALUES (?, 1, '电缆', 1, 113, 0.13, ?, ?)", no, n, n);
        // SEQ is not set by the insert, so it is read back to build the line identifier "1-" +
        // seq.
        long seq = jdbc.queryForObject("SELECT SEQ FROM d_pay_item_info WHERE NOTIFICATION_NO = ?", Long.class, no);
        String path = "/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiProcessInvoiceDataInOutService/processInvoiceInOut";
        // The line amounts are consistent: 100 untaxed plus 13 tax at rate 0.13 gives 113, for a
        // quantity of 1.
        JSONObject line = new JSONObject().fluentPut("identify", "1-" + seq).fluentPut("invoiceCode", "C" + n).fluentPut("invoiceNo", "N" + n).fluentPut("invoiceDate", "2026-12-10")
                .fluentPut("quantity", 1).fluentPut("amount", 113).fluentPut("untaxAmt", 100).fluentPut("taxAmt", 13).fluentPut("priceUntax", 100).fluentPut("taxRate", 0.13);
        JSONObject invoice = new JSONObject().fluentPut("invoiceCode", "C" + n).fluentPut("invoiceNo", "N" + n).fluentPut("invoiceDate", "2026-12-10").fluentPut("invoiceDetails", new JSONArray().fluentAdd(line));
        JSONObject data = new JSONObject().fluentPut("processType", 2).fluentPut("notificationNo", no).fluentPut("supplierNo", n + 1).fluentPut("invoices", new JSONArray().fluentAdd(invoice));
        assertThat(rest.postForEntity(path, new JSONObject().fluentPut("companyId", n + 2).fluentPut("data", data), String.class).getStatusCodeValue()).isEqualTo(200);

        // The same request is reused with processType switched to 1 and the invoices removed, so
        // the export names the same notification, supplier and company as the import.
        data.fluentPut("processType", 1).remove("invoices");
        JSONObject exported = JSONObject.parseObject(rest.postForObject(path, new JSONObject().fluentPut("companyId", n + 2).fluentPut("data", data), String.class));
        JSONObject detail = exported.getJSONObject("data").getJSONArray("invoices").getJSONObject(0).getJSONArray("invoiceDetails").getJSONObject(0);
        assertThat(detail.getString("invoiceNo")).isEqualTo("N" + n);
        assertThat(detail.getBigDecimal("amount")).isEqualByComparingTo("113");
        assertThat(detail.getBigDecimal("quantity")).isEqualByComparingTo("1");
        assertThat(detail.getBigDecimal("taxRate")).isEqualByComparingTo("0.13");
        assertThat(detail.getBigDecimal("priceUntax")).isEqualByComparingTo("100");
        // Only the date's presence is checked, not its format.
        assertThat(detail.getString("invoiceDate")).isNotNull();
    }
}
