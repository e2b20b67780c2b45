/*
 * Covers the invoice mailing flow. This includes listing issued invoices not yet mailed, ordering
 * an express for a group, listing sent expresses and remailing. It also covers cancelling an
 * express together with its logistics order, importing invoice numbers from an Excel sheet, and
 * the mailing-list export. Each test inserts application, invoice, mail, logistics or contact rows
 * keyed by a nanoTime-derived base, calls the endpoint through TestRestTemplate and checks both
 * the response and the stored rows. Groups are formed by the invoice title and receiver name of
 * d_bill_apply_info, and the address shown is built from the application's city and address text.
 */
package com.zenronix.pfsc.notification;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.RestTestBase;

import java.io.ByteArrayOutputStream;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * 发票邮寄: issued sale invoices without an express number are listed for mailing, grouped by invoice
 * title and receiver; cancelling an invoice express (d_sale_invoice_mail_info) cancels its logistics order in
 * the logistics centre (stand-in table ulc_order) and marks the mail "寄送取消". The invoices to mail are imported
 * from an Excel file (/fsc/import/invoiceMailInfo) for the uploading user, given as form field userId, and mailed (isImport "1")
 * under waybills of the JD express mock.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class InvoiceMailTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void expressIsCancelledAtTheLogisticsCentreOnlyWhileNotSent() {
        // Here base is not multiplied by ten; prefixes such as KD and WL keep the numbers apart.
        long base = System.nanoTime() % 1_000_000_000L;
        String expressNo = "KD" + base;
        String logisticsId = "WL" + base;
        // The logistics order, in status '1', is linked to the mail row by LOGISTICS_CENTER_ID and
        // carries the express number as mail_no.
        jdbc.update("INSERT INTO ulc_order (out_logistics_order_id, mail_no, status, create_time) VALUES (?, ?, '1', NOW())", logisticsId, expressNo);
        jdbc.update("INSERT INTO d_sale_invoice_mail_info (MAIL_TICKET_NO, MAIL_STATUS, LOGISTICS_CENTER_ID, RECEIVER) VALUES (?, '0', ?, '张三')", expressNo, logisticsId);

        JSONObject req = new JSONObject();
        req.put("companyId", 1);
        // expressNo is a list, so several expresses can be cancelled in one call; effectRecord
        // counts the ones cancelled.
        req.put("expressNo", new JSONArray().fluentAdd(expressNo));
        ResponseEntity<String> rsp = rest.postForEntity("/fsc/mailInvoice/BusiCancelExpressService", req, String.class);
        assertThat(rsp.getStatusCodeValue()).as(rsp.getBody()).isEqualTo(200);
        assertThat(JSONObject.parseObject(rsp.getBody()).getInteger("effectRecord")).isEqualTo(1);
        // The mail row goes from '0' to '4' and the logistics order from '1' to '9'.
        assertThat(jdbc.queryForObject("SELECT MAIL_STATUS FROM d_sale_invoice_mail_info WHERE MAIL_TICKET_NO = ?", String.class, expressNo)).isEqualTo("4");
        assertThat(jdbc.queryForObject("SELECT status FROM ulc_order WHERE out_logistics_order_id = ?", String.class, logisticsId)).isEqualTo("9");

        // a cancelled express is no longer "未寄送" and cannot be cancelled again
        assertThat(rest.postForEntity("/fsc/mailInvoice/BusiCancelExpressService", req, String.class).getStatusCodeValue()).isEqualTo(500);
    }

    @Test
    void expressWhoseLogisticsCancelFailsIsReportedAsFailedAndStaysNotSent() {
        String expressNo = "KD" + System.nanoTime() % 1_000_000_000L;
        // the logistics centre has no order under this id and answers a failure
        jdbc.update("INSERT INTO d_sale_invoice_mail_info (MAIL_TICKET_NO, MAIL_STATUS, LOGISTICS_CENTER_ID, RECEIVER) VALUES (?, '0', ?, '张三')", expressNo, "WL" + expressNo);
        JSONObject req = new JSONObject().fluentPut("companyId", 1).fluentPut("expressNo", new JSONArray().fluentAdd(expressNo));
        assertThat(rest.postForEntity("/fsc/mailInvoice/BusiCancelExpressService", req, String.class).getStatusCodeValue()).isEqualTo(500);
        // MAIL_STATUS is still '0', so the failed cancel changed nothing.
        assertThat(jdbc.queryForObject("SELECT MAIL_STATUS FROM d_sale_invoice_mail_info WHERE MAIL_TICKET_NO = ?", String.class, expressNo)).isEqualTo("0");
    }

    @Test
    void invoicesWithoutExpressAreListedForMailingByTitleAndReceiver() {
        long base = System.nanoTime() % 1_000_000_000L;
        String title = "邮寄抬头" + base;
        // The title carries base, so the query below matches only this test's group.
        jdbc.update("INSERT INTO d_bill_apply_info (APPLY_NO, INVOCE_NAME, NAME, INVOICE_TYPE, MOBILE, PROVINCE, CITY, ADDR_DESC) VALUES (?, ?, '李四', '1', '138', '北京', '北京市', '长安街1号')",
                "SQ" + base, title);
        jdbc.update("INSERT INTO d_sale_invoice_info (INVOICE_NO, INVOICE_CODE, APPLY_NO, AMT, INVOICE_DATE) VALUES (?, 'X1', ?, 10, NOW())", "A" + base, "SQ" + base);
        jdbc.update("INSERT INTO d_sale_invoice_info (INVOICE_NO, INVOICE_CODE, APPLY_NO, AMT, INVOICE_DATE) VALUES (?, 'X1', ?, 20, NOW())", "B" + base, "SQ" + base);
        // already mailed
        jdbc.update("INSERT INTO d_sale_invoice_info (INVOICE_NO, INVOICE_CODE, APPLY_NO, AMT, INVOICE_DATE, MAIL_TICKET_NO) VALUES (?, 'X1', ?, 30, NOW(), 'KD1')", "C" + base, "SQ" + base);

        JSONObject req = new JSONObject();
        req.put("invoceName", title);
        req.put("pageNo", 1);
        req.put("pageSize", 10);
        ResponseEntity<String> rsp = rest.postForEntity("/fsc/mailInvoice/QueryBillApplyForMailService", req, String.class);
        assertThat(rsp.getStatusCodeValue()).as(rsp.getBody()).isEqualTo(200);
        JSONArray rows = JSONObject.parseObject(rsp.getBody()).getJSONArray("rows");
        assertThat(rows).hasSize(1);
        // The count of 2 covers invoices A and B; C already has a MAIL_TICKET_NO and is left out.
        assertThat(rows.getJSONObject(0).getInteger("count")).isEqualTo(2);
        assertThat(rows.getJSONObject(0).getString("receiver")).isEqualTo("李四");
        // The group's invoice list begins with invoice A.
        assertThat(rows.getJSONObject(0).getJSONArray("invoiceForMailList").getJSONObject(0).getString("invoiceNo")).isEqualTo("A" + base);
    }

    @Test
    void mailingOrdersAnExpressForTheInvoicesOfTheGroup() {
        long base = System.nanoTime() % 1_000_000_000L;
        String title = "寄送抬头" + base;
        jdbc.update("INSERT INTO d_bill_apply_info (APPLY_NO, INVOCE_NAME, NAME, INVOICE_TYPE, MOBILE, PROVINCE, CITY, ADDR_DESC) VALUES (?, ?, '赵六', '1', '137', '上海', '上海市', '南京路2号')",
                "SM" + base, title);
        // One issued invoice in the group, with no express number yet.
        jdbc.update("INSERT INTO d_sale_invoice_info (INVOICE_NO, INVOICE_CODE, APPLY_NO, AMT, INVOICE_DATE) VALUES (?, 'X2', ?, 10, NOW())", "M" + base, "SM" + base);

        JSONObject req = new JSONObject();
        req.put("companyId", 1);
        req.put("senderName", "结算中心");
        req.put("senderProv", "北京");
        req.put("senderCity", "北京市");
        req.put("senderAddr", "西城区1号");
        req.put("senderPhone", "010");
        // One group is chosen by title and receiver name, and the sender fields are given in the
        // request.
        req.put("applyMailVoList", new JSONArray().fluentAdd(new JSONObject().fluentPut("invoceName", title).fluentPut("name", "赵六")));
        ResponseEntity<String> rsp = rest.postForEntity("/fsc/mailInvoice/BusiApplyMailForInvoiceService", req, String.class);
        assertThat(rsp.getStatusCodeValue()).as(rsp.getBody()).isEqualTo(200);
        // Mailing writes the new express number onto the invoice and adds a mail row with the
        // group's receiver.
        String ticket = jdbc.queryForObject("SELECT MAIL_TICKET_NO FROM d_sale_invoice_info WHERE INVOICE_NO = ?", String.class, "M" + base);
        assertThat(ticket).isNotBlank();
        assertThat(jdbc.queryForObject("SELECT RECEIVER FROM d_sale_invoice_mail_info WHERE MAIL_TICKET_NO = ?", String.class, ticket)).isEqualTo("赵六");

        // the sent list shows the express with the invoices it carries
        JSONObject query = new JSONObject().fluentPut("invoceName", title).fluentPut("pageNo", 1).fluentPut("pageSize", 10);
        rsp = rest.postForEntity("/fsc/mailInvoice/queryInvoiceSent", query, String.class);
        assertThat(rsp.getStatusCodeValue()).as(rsp.getBody()).isEqualTo(200);
        JSONArray rows = JSONObject.parseObject(rsp.getBody()).getJSONArray("rows");
        assertThat(rows).hasSize(1);
        assertThat(rows.getJSONObject(0).getString("mailTicketNo")).isEqualTo(ticket);
        // The sent list shows that express carrying exactly the one invoice.
        assertThat(rows.getJSONObject(0).getJSONArray("invoiceForMailList")).extracting(i -> ((JSONObject) i).getString("invoiceNo")).containsExactly("M" + base);

        // mailed again under a new express, which carries the invoice and can itself be cancelled
        req.remove("applyMailVoList");
        // Remailing names the old express numbers instead of groups.
        req.put("mailTicketNos", new JSONArray().fluentAdd(ticket));
        rsp = rest.postForEntity("/fsc/mailInvoice/BusiApplyMailRemailService", req, String.class);
        assertThat(rsp.getStatusCodeValue()).as(rsp.getBody()).isEqualTo(200);
        // The invoice now carries a different express number.
        String newTicket = jdbc.queryForObject("SELECT MAIL_TICKET_NO FROM d_sale_invoice_info WHERE INVOICE_NO = ?", String.class, "M" + base);
        assertThat(newTicket).isNotEqualTo(ticket);
        // The new express is cancelled like any unsent one: HTTP 200 and MAIL_STATUS '4'.
        rsp = rest.postForEntity("/fsc/mailInvoice/BusiCancelExpressService", new JSONObject().fluentPut("companyId", 1).fluentPut("expressNo", new JSONArray().fluentAdd(newTicket)), String.class);
        assertThat(rsp.getStatusCodeValue()).as(rsp.getBody()).isEqualTo(200);
        assertThat(jdbc.queryForObject("SELECT MAIL_STATUS FROM d_sale_invoice_mail_info WHERE MAIL_TICKET_NO = ?", String.class, newTicket)).isEqualTo("4");
    }

    @Test
    void importedInvoicesAreKeptForTheUploadingUser() throws Exception {
        long base = System.nanoTime() % 1_000_000_000L;
        // Application SI plus base, in status '03' for unit 1, with a city and address but no
        // province.
        jdbc.update("INSERT INTO d_bill_apply_info (APPLY_NO, BILL_STATUS, OPER_UNIT_NO, INVOCE_NAME, NAME, INVOICE_TYPE, CITY, ADDR_DESC) VALUES (?, '03', 1, ?, '钱七', '1', '北京市', '金融街3号')",
                "SI" + base, "导入抬头" + base);
        // Two invoices of the application in INVOICE_STATUS '1', both named in the sheet below.
        jdbc.update("INSERT INTO d_sale_invoice_info (INVOICE_NO, APPLY_NO, INVOICE_STATUS) VALUES (?, ?, '1'), (?, ?, '1')", "I" + base, "SI" + base, "J" + base, "SI" + base);
        ByteArrayOutputStream excel = new ByteArrayOutputStream();
        try (XSSFWorkbook book = new XSSFWorkbook()) {
            Sheet sheet = book.createSheet();
            // Column A of the first sheet holds a header cell, then one invoice number per row.
            String[] cells = {"发票号码", "I" + base, "J" + base};
            for (int i = 0; i < cells.length; i++) {
                sheet.createRow(i).createCell(0).setCellValue(cells[i]);
            }
            // The workbook is written into memory and sent as the upload part named file.
            book.write(excel);
        }
        MultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        form.add("file", RestTestBase.upload("发票.xlsx", excel.toByteArray()));
        // The userId form field becomes CREATE_USER of the imported rows.
        form.add("userId", base);
        String rsp = rest.postForObject("/fsc/import/invoiceMailInfo", form, String.class);
        assertThat(JSONObject.parseObject(rsp).getString("respCode")).as(rsp).isEqualTo("0000");
        assertThat(jdbc.queryForList("SELECT INVOICE_NO FROM d_sale_invoice_import_info WHERE CREATE_USER = ? ORDER BY INVOICE_NO", String.class, base))
                .containsExactly("I" + base, "J" + base);

        // the imported invoices of the title and receiver are mailed under one waybill of the JD express mock (unit 1's shipped token)
        JSONObject req = new JSONObject().fluentPut("companyId", 1).fluentPut("userId", base).fluentPut("senderName", "结算中心").fluentPut("senderProv", "北京")
                .fluentPut("senderCity", "北京市").fluentPut("senderAddr", "西城区1号").fluentPut("senderPhone", "010");
        // isImport "1" mails the imported invoices of this title and receiver.
        req.put("applyMailVoList", new JSONArray().fluentAdd(new JSONObject().fluentPut("invoceName", "导入抬头" + base).fluentPut("name", "钱七").fluentPut("isImport", "1")));
        ResponseEntity<String> mailed = rest.postForEntity("/fsc/mailInvoice/BusiApplyMailForInvoiceService", req, String.class);
        assertThat(mailed.getStatusCodeValue()).as(mailed.getBody()).isEqualTo(200);
        String ticket = jdbc.queryForObject("SELECT MAIL_TICKET_NO FROM d_sale_invoice_info WHERE INVOICE_NO = ?", String.class, "I" + base);
        // Both imported invoices share one express number.
        assertThat(jdbc.queryForObject("SELECT MAIL_TICKET_NO FROM d_sale_invoice_info WHERE INVOICE_NO = ?", String.class, "J" + base)).isNotBlank().isEqualTo(ticket);
        // The mail address is CITY and ADDR_DESC joined: 北京市 + 金融街3号.
        assertThat(jdbc.queryForObject("SELECT ADDRESS FROM d_sale_invoice_mail_info WHERE MAIL_TICKET_NO = ?", String.class, ticket)).isEqualTo("北京市金融街3号");
        // a mailing with no invoice chosen is refused
        req.put("applyMailVoList", new JSONArray());
        // An empty group list is answered with a message asking the user to tick invoices.
        assertThat(rest.postForEntity("/fsc/mailInvoice/BusiApplyMailForInvoiceService", req, String.class).getBody()).contains("请勾选");
    }

    @Test
    void theMailingListExportNamesEachGroupsInvoicesReceiverAndAddress() {
        long base = System.nanoTime() % 1_000_000_000L;
        String title = "导出抬头" + base;
        // Two applications whose titles extend the filter title, so both are matched by
        // invoceName. The first has two invoices and the second has one.
        jdbc.update("INSERT INTO d_bill_apply_info (APPLY_NO, INVOCE_NAME, NAME, INVOICE_TYPE, PROVINCE, CITY, ADDR_DESC) VALUES (?, ?, '周一', '1', '北京', '北京市', '长安街5号'), (?, ?, '吴二', '1', '上海', '上海市', '南京路6号')",
                "EA" + base, title + "甲", "EB" + base, title + "乙");
        jdbc.update("INSERT INTO d_sale_invoice_info (INVOICE_NO, INVOICE_CODE, APPLY_NO, AMT, INVOICE_DATE) VALUES (?, 'X3', ?, 10, NOW()), (?, 'X3', ?, 20, NOW()), (?, 'X3', ?, 30, NOW())",
                "EA1" + base, "EA" + base, "EA2" + base, "EA" + base, "EB1" + base, "EB" + base);

        JSONObject req = new JSONObject().fluentPut("invoceName", title).fluentPut("pageNo", 1).fluentPut("pageSize", 10);
        ResponseEntity<String> rsp = rest.postForEntity("/fsc/mailInvoice/QryMailInvoiceExport", req, String.class);
        assertThat(rsp.getStatusCodeValue()).as(rsp.getBody()).isEqualTo(200);
        // The export wraps its rows under data.
        JSONArray rows = JSONObject.parseObject(rsp.getBody()).getJSONObject("data").getJSONArray("rows");
        // Each group row gives title, receiver, invoice count and address. The province is not
        // part of the address, e.g. 北京市 + 长安街5号.
        assertThat(rows).extracting(r -> ((JSONObject) r).getString("invoceName") + "|" + ((JSONObject) r).getString("receiver") + "|"
                + ((JSONObject) r).getInteger("count") + "|" + ((JSONObject) r).getString("address"))
                .containsExactlyInAnyOrder(title + "甲|周一|2|北京市长安街5号", title + "乙|吴二|1|上海市南京路6号");
    }

    @Test
    void theMailingListExportGivesTheExportingUsersOwnSenderAddress() {
        long base = System.nanoTime() % 1_000_000_000L;
        String title = "寄件抬头" + base;
        // Contact rows for two users are inserted; the row of user base+1 must not appear in the
        // export.
        jdbc.update("INSERT INTO umc_logistics_rela (user_id, contact_name, contact_mobile, contact_address) VALUES (?, '他人', '020', '天河路2号'), (?, '结算中心', '010', '西城区1号')",
                base + 1, base);
        jdbc.update("INSERT INTO d_bill_apply_info (APPLY_NO, INVOCE_NAME, NAME, INVOICE_TYPE) VALUES (?, ?, '周一', '1')", "ES" + base, title);
        jdbc.update("INSERT INTO d_sale_invoice_info (INVOICE_NO, INVOICE_CODE, APPLY_NO, AMT, INVOICE_DATE) VALUES (?, 'X3', ?, 10, NOW())", "ES1" + base, "ES" + base);

        // userId selects whose contact row fills the sender fields.
        JSONObject req = new JSONObject().fluentPut("invoceName", title).fluentPut("userId", base).fluentPut("pageNo", 1).fluentPut("pageSize", 10);
        ResponseEntity<String> rsp = rest.postForEntity("/fsc/mailInvoice/QryMailInvoiceExport", req, String.class);
        // The sender name and address come from the contact row of user base.
        assertThat(JSONObject.parseObject(rsp.getBody()).getJSONObject("data").getJSONArray("rows"))
                .extracting(r -> ((JSONObject) r).getString("senderName") + "|" + ((JSONObject) r).getString("senderAddrDesc")).containsExactly("结算中心|西城区1号");
    }
}
