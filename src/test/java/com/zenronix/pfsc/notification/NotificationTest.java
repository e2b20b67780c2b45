package com.zenronix.pfsc.notification;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * P13 开票通知单列表 / P11 发票核对签收: /fsc/notification/* over d_bill_notification_info, its invoices
 * (d_pay_invoice_info) and its order items (d_pay_item_info).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class NotificationTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    private long company;
    private String notificationNo;

    @BeforeEach
    void notification() {
        long base = System.nanoTime() % 1_000_000_000L * 10;
        company = base + 1;
        notificationNo = "TZ" + base;
        insertNotification(notificationNo, company, "02");
        // another company's notification is not listed
        insertNotification("TX" + base, company + 5, "02");
        jdbc.update("INSERT INTO d_pay_invoice_info (NOTIFICATION_NO, INVOICE_CODE, INVOICE_NO, INVOICE_DATE, AMT, NOT_TAX_AMT, TAX_AMT, INVOICE_TYPE, "
                + "NAME, TAX_NO, ADDRESS, PHONE, BANK_NAME, BANK_AC_NO, INVOICE_STATUS) VALUES (?, 'C1', ?, '2026-01-05', 113, 100, 13, '1', '甲公司', 'T1', '地址', '123', '银行', '622', '02')",
                notificationNo, "F" + base);
        jdbc.update("INSERT INTO d_pay_invoice_detail (INVOICE_CODE, INVOICE_NO, INVOICE_DATE, ORDER_ID, ITEM_NO, SKU_ID, EXT_SKU_ID, ITEM_NAME, QUANTITY, AMOUNT, UNTAX_AMT, TAX_AMT, INSPECTION_ID) "
                + "VALUES ('C1', ?, '2026-01-05', ?, 1, 7, 'E7', '电缆', 1, 113, 100, 13, ?)", "F" + base, base, base);
        jdbc.update("INSERT INTO d_pay_item_info (ITEM_NO, ITEM_NAME, NOTIFICATION_NO, QUANTITY, AMOUNT, UNTAX_AMT, TAX_AMT, ORDER_ID, SKU_ID, EXT_SKU_ID, ITEM_STATUS, INSPECTION_ID) "
                + "VALUES (1, '电缆', ?, 1, 113, 100, 13, ?, 7, 'E7', '01', ?)", notificationNo, base, base);
    }

    private void insertNotification(String no, long operNo, String status) {
        jdbc.update("INSERT INTO d_bill_notification_info (NOTIFICATION_NO, OPER_NO, SOURCE, INVOICE_STATUS, AMT, INVOCE_TYPE, INVOCE_NAME, TAX_NO, ADDR, PHONE, BANK_NAME, BANK_ACC_NO, APPLY_DATE) "
                + "VALUES (?, ?, '2', ?, 113, 1, '甲公司', 'T1', '地址', '123', '银行', '622', NOW())", no, operNo, status);
    }

    private JSONObject post(String path, JSONObject body) {
        ResponseEntity<String> rsp = rest.postForEntity(path, body, String.class);
        assertThat(rsp.getStatusCodeValue()).as(path + " " + rsp.getBody()).isEqualTo(200);
        return JSONObject.parseObject(rsp.getBody());
    }

    @Test
    void notificationsOfTheCompanyAreListedWithTheirInvoiceTotal() {
        JSONObject query = new JSONObject();
        query.put("companyId", company);
        query.put("source", "2");
        query.put("pageNo", 1);
        query.put("pageSize", 10);
        JSONObject list = post("/fsc/notification/QryNotificationList", query);
        JSONArray rows = list.getJSONArray("rows");
        assertThat(rows).as(list.toJSONString()).hasSize(1);
        assertThat(rows.getJSONObject(0).getString("notificationNo")).isEqualTo(notificationNo);
        assertThat(rows.getJSONObject(0).getBigDecimal("sumInvoiceAmt")).isEqualByComparingTo("113");
    }

    @Test
    void invoiceVerifyMatchesTheInvoiceWithTheOrders() {
        JSONObject req = new JSONObject();
        req.put("companyId", company);
        req.put("notificationNo", notificationNo);
        req.put("signMode", 0);
        JSONObject rsp = post("/fsc/notification/invoiceVerify", req);
        assertThat(rsp.getInteger("verifyResult")).as(rsp.toJSONString()).isEqualTo(1);
        assertThat(rsp.getBigDecimal("orderAmount")).isEqualByComparingTo("113");
        assertThat(rsp.getBigDecimal("invoiceUntaxAmt")).isEqualByComparingTo("100");
    }

    @Test
    void checkSignRefusesNotificationsThatAreNotInvoiced() {
        insertNotification(notificationNo + "S", company, "01");
        JSONObject req = new JSONObject();
        req.put("companyId", company);
        req.put("notificationNos", new JSONArray().fluentAdd(notificationNo).fluentAdd(notificationNo + "S"));
        JSONObject rsp = post("/fsc/notification/checkSign", req);
        assertThat(rsp.getString("respCode")).isEqualTo("18000");
        assertThat(rsp.getString("respDesc")).contains(notificationNo + "S").doesNotContain(notificationNo + "不");
    }
}
