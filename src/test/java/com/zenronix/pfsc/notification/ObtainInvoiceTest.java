package com.zenronix.pfsc.notification;

import static org.assertj.core.api.Assertions.assertThat;

import com.sun.net.httpserver.HttpServer;
import com.zenronix.pfsc.job.ObtainInvoiceInfoJob;
import com.zenronix.pfsc.service.atom.IAmMasterAppService;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * P12 从供应商获取发票: ObtainInvoiceInfoJob polls the supplier (through the ESB) for the invoices of the
 * submitted electronic-market notifications; a supplier answering with the issued invoice makes the
 * notification, its orders and items "已开票". The supplier is a small HTTP server of this test.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class ObtainInvoiceTest {

    private static final String NOTIFICATION_NO = "TG" + System.nanoTime() % 1_000_000_000L;

    private static HttpServer supplier;

    @DynamicPropertySource
    static void supplierUrls(DynamicPropertyRegistry registry) throws IOException {
        supplier = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        supplier.createContext("/invoice", ex -> {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            answer(ex, body.contains(NOTIFICATION_NO)
                    ? "{\"resultCode\":\"0004\",\"resultMessage\":\"已开票\",\"result\":[{\"invoiceId\":\"FP" + NOTIFICATION_NO + "\",\"invoiceCode\":\"D1\","
                    + "\"invoiceDate\":\"2026-01-05\",\"invoiceAmount\":50,\"invoiceNakedAmount\":44.25,\"invoiceTaxAmount\":5.75,\"title\":\"甲公司\",\"invoiceType\":1}]}"
                    : "{\"resultCode\":\"0001\",\"resultMessage\":\"未开票\"}");
        });
        supplier.createContext("/items", ex -> answer(ex, "{\"success\":true,\"result\":{\"sku_entity\":[]}}"));
        supplier.start();
        String url = "http://127.0.0.1:" + supplier.getAddress().getPort();
        registry.add("ESB_INVOICE_QUERY_JD_URL", () -> url + "/invoice");
        registry.add("ESB_QUERY_INVOICE_ITEM_URL", () -> url + "/items");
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
    private ObtainInvoiceInfoJob obtainInvoiceInfoJob;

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
}
