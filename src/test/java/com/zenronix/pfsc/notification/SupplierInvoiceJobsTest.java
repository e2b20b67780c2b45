package com.zenronix.pfsc.notification;

import static org.assertj.core.api.Assertions.assertThat;

import com.sun.net.httpserver.HttpServer;
import com.zenronix.pfsc.job.ObtainInvoiceInfoJob;
import com.zenronix.pfsc.job.ObtainMailInfoJob;
import com.zenronix.pfsc.service.atom.IAmMasterAppService;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Jobs that poll the supplier (through the ESB; here a small HTTP server of this test):
 * P12 ObtainInvoiceInfoJob fetches the invoices of submitted electronic-market notifications, which makes
 * the notification and its orders "已开票", and on request fetches them again; P15 ObtainMailInfoJob fetches the waybill of recently issued,
 * not yet mailed invoices and records it on the notification.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class SupplierInvoiceJobsTest {

    private static final String NOTIFICATION_NO = "TG" + System.nanoTime() % 1_000_000_000L;

    private static HttpServer supplier;

    @DynamicPropertySource
    static void supplierUrls(DynamicPropertyRegistry registry) throws IOException {
        supplier = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        supplier.createContext("/invoice", ex -> {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Matcher mark = Pattern.compile("(\\w*" + NOTIFICATION_NO + ")").matcher(body);
            answer(ex, mark.find()
                    ? "{\"resultCode\":\"0004\",\"resultMessage\":\"已开票\",\"result\":[{\"invoiceId\":\"FP" + mark.group(1) + "\",\"invoiceCode\":\"D1\","
                    + "\"invoiceDate\":\"2026-01-05\",\"invoiceAmount\":50,\"invoiceNakedAmount\":44.25,\"invoiceTaxAmount\":5.75,\"title\":\"甲公司\",\"invoiceType\":1}]}"
                    : "{\"resultCode\":\"0001\",\"resultMessage\":\"未开票\"}");
        });
        supplier.createContext("/waybill", ex -> {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            answer(ex, body.contains("YD" + NOTIFICATION_NO)
                    ? "{\"resultCode\":\"0000\",\"result\":[{\"deliveryId\":\"SF" + NOTIFICATION_NO + "\",\"postCompany\":\"顺丰\",\"state\":\"已发出\"}]}"
                    : "{\"resultCode\":\"3305\",\"resultMessage\":\"无运单\"}");
        });
        supplier.createContext("/items", ex -> answer(ex, "{\"success\":true,\"result\":{\"sku_entity\":[]}}"));
        supplier.start();
        String url = "http://127.0.0.1:" + supplier.getAddress().getPort();
        registry.add("ESB_INVOICE_QUERY_JD_URL", () -> url + "/invoice");
        registry.add("ESB_QUERY_INVOICE_ITEM_URL", () -> url + "/items");
        registry.add("ESB_INVOICE_SEND_JD_URL", () -> url + "/waybill");
    }

    private static void answer(com.sun.net.httpserver.HttpExchange ex, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private ObtainInvoiceInfoJob obtainInvoiceInfoJob;

    @Autowired
    private ObtainMailInfoJob obtainMailInfoJob;

    @Autowired
    private IAmMasterAppService iAmMasterAppService;

    @Test
    void issuedInvoiceIsFetchedAndTheNotificationIsInvoiced() {
        jdbc.update("INSERT INTO d_bill_notification_info (NOTIFICATION_NO, OPER_NO, SOURCE, INVOICE_STATUS, AMT, SUPPLIER_NO, APPLY_DATE) VALUES (?, 1, '2', '01', 50, 1, NOW())",
                NOTIFICATION_NO);
        jdbc.update("INSERT INTO d_pay_purchase_order_info (ORDER_ID, INSPECTION_ID, NOTIFICATION_NO, ORDER_STATUS, SOURCE) VALUES (?, ?, ?, '01', '2')",
                System.nanoTime(), System.nanoTime(), NOTIFICATION_NO);
        jdbc.update("DELETE FROM d_job_master WHERE JOB_NAME = 'MASTER_APP'"); // a lease left by an earlier run
        iAmMasterAppService.enRollMasterJob();

        obtainInvoiceInfoJob.execute();

        Map<String, Object> invoice = jdbc.queryForMap("SELECT * FROM d_pay_invoice_info WHERE NOTIFICATION_NO = ?", NOTIFICATION_NO);
        assertThat(invoice.get("INVOICE_NO")).isEqualTo("FP" + NOTIFICATION_NO);
        assertThat(String.valueOf(invoice.get("SUPPLIER_NO"))).isEqualTo("1");
        assertThat(jdbc.queryForObject("SELECT INVOICE_STATUS FROM d_bill_notification_info WHERE NOTIFICATION_NO = ?", String.class, NOTIFICATION_NO)).isEqualTo("02");
        assertThat(jdbc.queryForObject("SELECT ORDER_STATUS FROM d_pay_purchase_order_info WHERE NOTIFICATION_NO = ?", String.class, NOTIFICATION_NO)).isEqualTo("02");
    }

    @Test
    void waybillOfAnIssuedInvoiceIsRecorded() {
        String no = "YD" + NOTIFICATION_NO;
        jdbc.update("INSERT INTO d_bill_notification_info (NOTIFICATION_NO, OPER_NO, SOURCE, INVOICE_STATUS, AMT, SUPPLIER_NO) VALUES (?, 1, '2', '02', 50, 1)", no);
        jdbc.update("INSERT INTO d_pay_invoice_info (NOTIFICATION_NO, INVOICE_CODE, INVOICE_NO, INVOICE_DATE, AMT, MAIL_STATUS) VALUES (?, 'D2', ?, NOW(), 50, '00')", no, "FY" + no);
        jdbc.update("DELETE FROM d_job_master WHERE JOB_NAME = 'MASTER_APP'");
        iAmMasterAppService.enRollMasterJob();

        obtainMailInfoJob.execute();

        assertThat(jdbc.queryForObject("SELECT MAIL_STATUS FROM d_pay_invoice_info WHERE NOTIFICATION_NO = ?", String.class, no)).isEqualTo("01");
        assertThat(jdbc.queryForObject("SELECT MAIL_DESC FROM d_bill_notification_info WHERE NOTIFICATION_NO = ?", String.class, no)).contains("SF" + NOTIFICATION_NO);
    }

    @Test
    void invoiceIsFetchedAgainOnRequest() {
        String no = "RG" + NOTIFICATION_NO;
        jdbc.update("INSERT INTO d_bill_notification_info (NOTIFICATION_NO, OPER_NO, SOURCE, INVOICE_STATUS, AMT, SUPPLIER_NO, INVOICE_RESULT) VALUES (?, 1, '2', '02', 50, 1, '旧')", no);
        jdbc.update("INSERT INTO d_pay_invoice_info (NOTIFICATION_NO, INVOICE_CODE, INVOICE_NO, INVOICE_DATE, AMT) VALUES (?, 'OLD', ?, NOW(), 50)", no, "OLD" + no);
        jdbc.update("INSERT INTO d_pay_purchase_order_info (ORDER_ID, INSPECTION_ID, NOTIFICATION_NO, ORDER_STATUS, SOURCE) VALUES (?, ?, ?, '02', '2')", System.nanoTime(), System.nanoTime(), no);
        jdbc.update("INSERT INTO d_pay_item_info (ITEM_NO, NOTIFICATION_NO, ITEM_STATUS, INVOICE_NO, INVOICE_CODE) VALUES (1, ?, '02', ?, 'OLD')", no, "OLD" + no);

        ResponseEntity<String> rsp = rest.postForEntity("/fsc/notification/ReGetInvoice", new JSONObject().fluentPut("notificationNos", new JSONArray().fluentAdd(no)), String.class);
        assertThat(rsp.getStatusCodeValue()).as(rsp.getBody()).isEqualTo(200);
        assertThat(jdbc.queryForList("SELECT INVOICE_NO FROM d_pay_invoice_info WHERE NOTIFICATION_NO = ?", String.class, no)).containsExactly("FP" + no);
        assertThat(jdbc.queryForObject("SELECT INVOICE_STATUS FROM d_bill_notification_info WHERE NOTIFICATION_NO = ?", String.class, no)).isEqualTo("02");
        assertThat(jdbc.queryForObject("SELECT INVOICE_NO FROM d_pay_item_info WHERE NOTIFICATION_NO = ?", String.class, no)).isEqualTo("FP" + no);
    }
}
