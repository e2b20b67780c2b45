/*
 * Integration test that puts chosen sale orders under one new invoice application over HTTP and
 * checks the result by reading the tables back. The @BeforeEach method seeds three orders not yet
 * applied for, with ids base to base + 2. Each has one item of amount 100 + i, and the first order
 * also has a second item of 50. The request helper builds the body from inspection ids plus fixed
 * invoice and mail data. The test applies for two orders, checks the application and its detail,
 * and checks that a request naming an order already applied for is refused as a whole.
 */
package com.zenronix.pfsc.billapply;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 运营方开票申请: chosen sale orders (by inspection) are put under one new invoice application with the
 * sum of their items; orders and items already applied for are not taken again.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class SaleOrderApplyTest {

    private static final String ADD = "/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiAddBillApplyInfoForApplyService/addBillApplyInfoForApply";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Per-test key ending in 0, so base + 1 and base + 2 are free for the other orders.
     */
    private long base;

    @BeforeEach
    void orders() {
        base = System.nanoTime() % 1_000_000_000L * 10;
        for (int i = 0; i < 3; i++) {
            jdbc.update("INSERT INTO d_sale_order_info (ORDER_ID, INSPECTION_ID, ORDER_STATUS, SOURCE, SUPPLIER_NO, PURCHASE_PROJECT_ID) VALUES (?, ?, '00', '2', 77, 88)", base + i, base + i);
            // Item amounts are 100, 101 and 102 for i = 0, 1 and 2.
            jdbc.update("INSERT INTO d_sale_item_info (ORDER_ID, INSPECTION_ID, ITEM_NO, AMOUNT, ITEM_STATUS) VALUES (?, ?, 1, ?, '00')", base + i, base + i, 100 + i);
        }
        // the first order has a second item
        jdbc.update("INSERT INTO d_sale_item_info (ORDER_ID, INSPECTION_ID, ITEM_NO, AMOUNT, ITEM_STATUS) VALUES (?, ?, 2, 50, '00')", base, base);
    }

    /**
     * Varargs of boxed ids, placed as a list under inspectionIds. The invoice type 2 and title
     * '采购单位甲' must show up on the application.
     */
    private JSONObject request(Long... inspectionIds) {
        JSONObject invoice = new JSONObject();
        invoice.put("invoiceTitle", "采购单位甲");
        invoice.put("invoiceType", 2);
        invoice.put("taxpayerId", "TAX-88");
        JSONObject mail = new JSONObject();
        mail.put("name", "收件人");
        mail.put("addrDesc", "一号路");
        JSONObject req = new JSONObject();
        req.put("inspectionIds", Arrays.asList(inspectionIds));
        req.put("invoiceInfo", invoice);
        req.put("mailAddrInfo", mail);
        return req;
    }

    @Test
    void chosenOrdersGoUnderOneNewApplication() {
        ResponseEntity<String> rsp = rest.postForEntity(ADD, request(base, base + 1), String.class);
        assertThat(rsp.getStatusCodeValue()).as(rsp.getBody()).isEqualTo(200);
        assertThat(JSONObject.parseObject(rsp.getBody()).getString("respCode")).isEqualTo("0000");

        // The new number is read from the first order rather than from the reply.
        String applyNo = jdbc.queryForObject("SELECT APPLY_NO FROM d_sale_order_info WHERE INSPECTION_ID = ?", String.class, base);
        assertThat(applyNo).isNotNull();
        Map<String, Object> apply = jdbc.queryForMap("SELECT * FROM d_bill_apply_info WHERE APPLY_NO = ?", applyNo);
        // 100 + 50 from the first order plus 101 from the second gives 251.
        assertThat((BigDecimal) apply.get("AMT")).isEqualByComparingTo("251");
        assertThat(apply).containsEntry("BILL_STATUS", "00").containsEntry("INVOCE_NAME", "采购单位甲").containsEntry("INVOICE_TYPE", "2")
                .containsEntry("SUPPLIER_NO", 77L);
        // Two orders and three items now point to the application, all with status '01'.
        assertThat(jdbc.queryForList("SELECT ORDER_STATUS FROM d_sale_order_info WHERE APPLY_NO = ?", String.class, applyNo)).containsExactly("01", "01");
        assertThat(jdbc.queryForList("SELECT ITEM_STATUS FROM d_sale_item_info WHERE APPLY_NO = ?", String.class, applyNo)).containsExactly("01", "01", "01");
        // the order not chosen is untouched
        assertThat(jdbc.queryForMap("SELECT ORDER_STATUS, APPLY_NO FROM d_sale_order_info WHERE INSPECTION_ID = ?", base + 2))
                .containsEntry("ORDER_STATUS", "00").containsEntry("APPLY_NO", null);

        // the application's detail lists its orders with their items
        JSONObject detailReq = new JSONObject();
        detailReq.put("applyNo", applyNo);
        detailReq.put("pageNo", 1);
        detailReq.put("pageSize", 10);
        ResponseEntity<String> detail = rest.postForEntity("/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQueryDetailBillApplyInfoService/queryApply", detailReq, String.class);
        assertThat(detail.getStatusCodeValue()).as(detail.getBody()).isEqualTo(200);
        JSONObject body = JSONObject.parseObject(detail.getBody());
        // The detail shows two orders; its second row holds the order with two items.
        assertThat(body.getInteger("orderCount")).isEqualTo(2);
        assertThat(body.getJSONArray("rows").getJSONObject(0).getJSONArray("itemList")).hasSize(1);
        assertThat(body.getJSONArray("rows").getJSONObject(1).getJSONArray("itemList")).hasSize(2);

        // an order already applied for cannot be chosen again
        assertThat(rest.postForEntity(ADD, request(base + 1, base + 2), String.class).getStatusCodeValue()).isEqualTo(500);
        // base + 2's item is still '00', so the valid order in the refused request was not taken.
        assertThat(jdbc.queryForObject("SELECT ITEM_STATUS FROM d_sale_item_info WHERE INSPECTION_ID = ?", String.class, base + 2)).isEqualTo("00");
    }
}
