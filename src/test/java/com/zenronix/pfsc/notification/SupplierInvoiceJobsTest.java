/*
 * Runs the three scheduled jobs and two endpoints that reach the supplier invoice platform, then
 * checks the rows they change. The notification helper seeds a notification with one order of two
 * items totalling 50. Tests that call a job's execute first make this instance the master; the
 * tests that call endpoints skip that step. Notification numbers share one per-class suffix, and
 * each test adds its own prefix so their rows stay apart.
 */
package com.zenronix.pfsc.notification;

import static org.assertj.core.api.Assertions.assertThat;

import com.zenronix.pfsc.job.NotificationSendRequestJob;
import com.zenronix.pfsc.job.ObtainInvoiceInfoJob;
import com.zenronix.pfsc.job.ObtainMailInfoJob;
import com.zenronix.pfsc.service.atom.IAmMasterAppService;

import java.io.File;
import java.math.BigDecimal;
import java.util.Map;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Jobs that talk to the supplier invoice platform (through the ESB; answered by the program's own mock
 * /fsc/mock/invoice/*): NotificationSendRequestJob sends the notifications not yet submitted;
 * ObtainInvoiceInfoJob fetches the invoices of submitted electronic-market notifications with their lines, which makes the
 * notification and its orders "已开票", and on request fetches them again; ObtainMailInfoJob fetches the
 * waybill of recently issued, not yet mailed invoices and records it on the notification.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class SupplierInvoiceJobsTest {

    /**
     * Computed once per class load, so every test shares the suffix; a remainder of 123456789
     * gives TG123456789, NSTG123456789 and so on.
     */
    private static final String NOTIFICATION_NO = "TG" + System.nanoTime() % 1_000_000_000L;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private ObtainInvoiceInfoJob obtainInvoiceInfoJob;

    @Autowired
    private ObtainMailInfoJob obtainMailInfoJob;

    @Autowired
    private NotificationSendRequestJob notificationSendRequestJob;

    /**
     * Used only by master() to take the master role before a job runs.
     */
    @Autowired
    private IAmMasterAppService iAmMasterAppService;

    /**
     * Deleting the MASTER_APP row first lets enRollMasterJob take the role even when a lease from
     * another run is still stored.
     */
    private void master() {
        jdbc.update("DELETE FROM d_job_master WHERE JOB_NAME = 'MASTER_APP'"); // a lease left by an earlier run
        iAmMasterAppService.enRollMasterJob();
    }

    /** a notification of supplier 1 with one order of two items (30 + 20, the platform's SKUs JD1 and JD2) */
    private void notification(String no, String status, long supplier) {
        // OPER_NO 1 matches companyId 1 in the later invoiceVerify call; AMT 50 equals the two
        // item amounts 30 + 20.
        jdbc.update("INSERT INTO d_bill_notification_info (NOTIFICATION_NO, OPER_NO, SOURCE, INVOICE_STATUS, AMT, SUPPLIER_NO, INVOCE_TYPE, INVOCE_NAME, BANK_ACC_NO, APPLY_DATE)"
                + " VALUES (?, 1, '2', ?, 50, ?, 1, '甲公司', '6222 01', NOW())", no, status, supplier);
        // The same clock value serves as ORDER_ID and INSPECTION_ID and links the two items to the
        // order.
        long order = System.nanoTime();
        jdbc.update("INSERT INTO d_pay_purchase_order_info (ORDER_ID, INSPECTION_ID, NOTIFICATION_NO, ORDER_STATUS, SOURCE, ORDER_AMT, EXT_ORDER_ID) VALUES (?, ?, ?, '01', '2', 50, 'E1')",
                order, order, no);
        // Item amounts split as 30 = 26.55 + 3.45 and 20 = 17.7 + 2.3, so the tax adds up to 5.75.
        jdbc.update("INSERT INTO d_pay_item_info (ITEM_NO, ORDER_ID, INSPECTION_ID, NOTIFICATION_NO, ITEM_STATUS, EXT_SKU_ID, QUANTITY, TAX_RATE, AMOUNT, UNTAX_AMT, TAX_AMT)"
                + " VALUES (1, ?, ?, ?, '01', 'JD1', 1, 0.13, 30, 26.55, 3.45), (2, ?, ?, ?, '01', 'JD2', 2, 0.13, 20, 17.7, 2.3)",
                order, order, no, order, order, no);
    }

    @Test
    void unsubmittedNotificationIsSentToTheSupplierPlatform() {
        String no = "NS" + NOTIFICATION_NO;
        notification(no, "00", 1);
        notification(no + "X", "00", 9); // supplier 9 has no invoicing configuration (t_supplier_info)
        master();

        notificationSendRequestJob.execute();

        // After a successful send the notification moves from 00 to 01.
        assertThat(jdbc.queryForObject("SELECT INVOICE_STATUS FROM d_bill_notification_info WHERE NOTIFICATION_NO = ?", String.class, no)).isEqualTo("01");
        // The notification with no configuration moves to 05, and the reason is stored in
        // INVOICE_RESULT.
        assertThat(jdbc.queryForMap("SELECT INVOICE_STATUS, INVOICE_RESULT FROM d_bill_notification_info WHERE NOTIFICATION_NO = ?", no + "X"))
                .containsEntry("INVOICE_STATUS", "05").extractingByKey("INVOICE_RESULT").asString().contains("找不到对应配置信息");
    }

    @Test
    void issuedInvoiceIsFetchedAndTheNotificationIsInvoiced() {
        notification(NOTIFICATION_NO, "01", 1);
        master();

        // Fetches the invoices of notifications in status 01, such as the one seeded above.
        obtainInvoiceInfoJob.execute();

        Map<String, Object> invoice = jdbc.queryForMap("SELECT * FROM d_pay_invoice_info WHERE NOTIFICATION_NO = ?", NOTIFICATION_NO);
        assertThat(invoice.get("INVOICE_NO")).isNotNull();
        assertThat((BigDecimal) invoice.get("AMT")).isEqualByComparingTo("50");
        // 5.75 is the sum of the item taxes 3.45 + 2.3.
        assertThat((BigDecimal) invoice.get("TAX_AMT")).isEqualByComparingTo("5.75");
        assertThat(String.valueOf(invoice.get("SUPPLIER_NO"))).isEqualTo("1");
        // The notification and its order both move from 01 to 02.
        assertThat(jdbc.queryForObject("SELECT INVOICE_STATUS FROM d_bill_notification_info WHERE NOTIFICATION_NO = ?", String.class, NOTIFICATION_NO)).isEqualTo("02");
        assertThat(jdbc.queryForObject("SELECT ORDER_STATUS FROM d_pay_purchase_order_info WHERE NOTIFICATION_NO = ?", String.class, NOTIFICATION_NO)).isEqualTo("02");

        // the platform answers the invoice's lines (the notification's items); the check pairs each with its item
        assertThat(jdbc.queryForList("SELECT AMOUNT FROM d_pay_invoice_detail WHERE INVOICE_NO = ? ORDER BY ITEM_NO", BigDecimal.class, invoice.get("INVOICE_NO")))
                .usingElementComparator(BigDecimal::compareTo).containsExactly(new BigDecimal("30"), new BigDecimal("20"));
        // A check without signing on the fetched invoice.
        JSONObject check = JSONObject.parseObject(rest.postForObject("/fsc/notification/invoiceVerify",
                new JSONObject().fluentPut("companyId", 1).fluentPut("notificationNo", NOTIFICATION_NO).fluentPut("signMode", 0), String.class));
        // Both invoice lines pair with their items.
        assertThat(check.getJSONArray("details")).hasSize(2).allSatisfy(d -> assertThat(((JSONObject) d).getInteger("matching")).isEqualTo(1));
    }

    @Test
    void obtainedInvoicesAreAnswered() {
        String no = "DI" + NOTIFICATION_NO;
        notification(no, "01", 1);

        // Calling the endpoint directly fetches and stores the invoice without the job or the
        // master role.
        ResponseEntity<String> rsp = rest.postForEntity("/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiGetInvoiceService/dealInvoice",
                new JSONObject().fluentPut("notificationNos", new JSONArray().fluentAdd(no)), String.class);
        JSONObject result = JSONObject.parseObject(rsp.getBody()).getJSONArray("resultList").getJSONObject(0);
        assertThat(result.getString("notificationNo")).isEqualTo(no);
        // The answered invoice number is the one now stored for the notification.
        assertThat(result.getString("invoiceNo")).isEqualTo(jdbc.queryForObject("SELECT INVOICE_NO FROM d_pay_invoice_info WHERE NOTIFICATION_NO = ?", String.class, no));
        assertThat(result.getBigDecimal("amt")).isEqualByComparingTo("50");
    }

    @Test
    void waybillOfAnIssuedInvoiceIsRecorded() {
        String no = "YD" + NOTIFICATION_NO;
        notification(no, "02", 1);
        // Issued now and marked MAIL_STATUS 00, so the job finds an invoice that has not been
        // mailed yet.
        jdbc.update("INSERT INTO d_pay_invoice_info (NOTIFICATION_NO, INVOICE_CODE, INVOICE_NO, INVOICE_DATE, AMT, MAIL_STATUS) VALUES (?, 'D2', ?, NOW(), 50, '00')", no, "FY" + no);
        master();

        obtainMailInfoJob.execute();

        // The invoice moves from 00 to 01 once the waybill is found.
        assertThat(jdbc.queryForObject("SELECT MAIL_STATUS FROM d_pay_invoice_info WHERE NOTIFICATION_NO = ?", String.class, no)).isEqualTo("01");
        assertThat(jdbc.queryForObject("SELECT MAIL_DESC FROM d_bill_notification_info WHERE NOTIFICATION_NO = ?", String.class, no)).contains("运单号");
    }

    @Test
    void invoiceIsFetchedAgainOnRequest() {
        String no = "RG" + NOTIFICATION_NO;
        notification(no, "02", 1);
        // An old invoice already stored, which the refetch has to replace.
        jdbc.update("INSERT INTO d_pay_invoice_info (NOTIFICATION_NO, INVOICE_CODE, INVOICE_NO, INVOICE_DATE, AMT) VALUES (?, 'OLD', ?, NOW(), 50)", no, "OLD" + no);

        ResponseEntity<String> rsp = rest.postForEntity("/fsc/notification/ReGetInvoice", new JSONObject().fluentPut("notificationNos", new JSONArray().fluentAdd(no)), String.class);
        assertThat(rsp.getStatusCodeValue()).as(rsp.getBody()).isEqualTo(200);
        String invoiceNo = jdbc.queryForObject("SELECT INVOICE_NO FROM d_pay_invoice_info WHERE NOTIFICATION_NO = ?", String.class, no);
        // A new number shows the old invoice was replaced.
        assertThat(invoiceNo).isNotEqualTo("OLD" + no);
        assertThat(jdbc.queryForObject("SELECT INVOICE_STATUS FROM d_bill_notification_info WHERE NOTIFICATION_NO = ?", String.class, no)).isEqualTo("02");
        // Every item of the notification now carries the new invoice number.
        assertThat(jdbc.queryForList("SELECT INVOICE_NO FROM d_pay_item_info WHERE NOTIFICATION_NO = ?", String.class, no)).containsOnly(invoiceNo);
    }

    @Test
    void electronicInvoiceIsNotFetchedFromALocalFile() {
        // The URL is a file: URI for pom.xml in the working directory, so it points at a local
        // file.
        String rsp = rest.postForObject("/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.deal.GetElectronicInvoiceService/getElectronicInvoice",
                new JSONObject().fluentPut("notificationNo", "EI" + NOTIFICATION_NO).fluentPut("electronicInvoiceUrl", new File("pom.xml").toURI().toString()), String.class);
        // The request is answered with 18001 instead of the file being read.
        assertThat(JSONObject.parseObject(rsp).getString("respCode")).isEqualTo("18001");
    }
}
