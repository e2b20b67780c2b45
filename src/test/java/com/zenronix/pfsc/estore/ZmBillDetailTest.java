/*
 * Inserts bill, sale order, account, reconciliation and purchase-order rows straight into the
 * database, then reads the bill detail and reconciliation detail endpoints through
 * TestRestTemplate. Both tests check that stored status codes come back as descriptions and date
 * columns as formatted date-time text. They also check that only rows linked by bill number or
 * reconciliation code are returned.
 */
package com.zenronix.pfsc.estore;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 账单详情: the bill with its status described and the sale orders that carry its number.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class ZmBillDetailTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void billDetailListsTheBillsSaleOrders() {
        // A multiple of ten derived from nanoTime; base+0 to base+2 serve as order ids and
        // acceptance notes.
        long base = System.nanoTime() % 1_000_000_000L * 10;
        String billNo = "BD" + base;
        jdbc.update("INSERT INTO d_sale_bill_info (BILL_NO, BILL_STATUS, BILL_DATE, BILL_MONEY) VALUES (?, '01', '2026-11-05 08:00:00', 30)", billNo);
        String order = "INSERT INTO d_sale_order_info (ORDER_ID, INSPECTION_ID, ORDER_AMT, ORDER_DATE, BILL_NO) VALUES (?, ?, ?, '2026-10-20 09:30:00', ?)";
        jdbc.update(order, base, base, 10, billNo);
        jdbc.update(order, base + 1, base + 1, 20, billNo);
        // This order carries another bill number, so the detail must leave it out.
        jdbc.update(order, base + 2, base + 2, 40, "BD" + (base + 1));
        JSONObject req = new JSONObject();
        req.put("billNo", billNo);

        ResponseEntity<String> rsp = rest.postForEntity("/fsc/bill/queryZmBillDetail", req, String.class);
        // as(body) prints the response body if the status is not 200.
        assertThat(rsp.getStatusCodeValue()).as(rsp.getBody()).isEqualTo(200);
        JSONObject bill = JSONObject.parseObject(rsp.getBody()).getJSONArray("rows").getJSONObject(0);
        // Status '01' is described as 待确认, and BILL_DATE comes back in yyyy-MM-dd HH:mm:ss form.
        assertThat(bill.getString("billStatus")).isEqualTo("待确认");
        assertThat(bill.getString("billDate")).isEqualTo("2026-11-05 08:00:00");
        JSONArray orders = bill.getJSONArray("orderInfoVOS");
        assertThat(orders).hasSize(2);
        assertThat(orders.getJSONObject(0).getString("orderCreateDate")).isEqualTo("2026-10-20 09:30:00");
        // The two orders may come in either order, so their amounts are summed and compared: 10 +
        // 20 = 30.
        assertThat(orders.getJSONObject(0).getBigDecimal("orderAmt").add(orders.getJSONObject(1).getBigDecimal("orderAmt"))).isEqualByComparingTo("30");
    }

    @Test
    void reconciliationDetailNamesTheOrderStatuses() {
        long base = System.nanoTime() % 1_000_000_000L * 10;
        String code = "DZ" + base;
        jdbc.update("INSERT INTO umc_account (account_id, account_name) VALUES (?, '账套甲')", base);
        // The reconciliation row is found by its code alone, and its date column holds a date
        // without a time.
        jdbc.update("INSERT INTO d_check_bill_info (USER_NAME, SUP_NAME, RECONCILITION_CODE, RECONCILITION_DATE) VALUES ('对账员', '供应商甲', ?, '2026-11-05')", code);
        String order = "INSERT INTO d_pay_purchase_order_info (ORDER_ID, INSPECTION_ID, NOTIFICATION_NO, PURCHASE_PROJECT_ID, ORDER_STATUS, RECONCILITION_STATUS, ORDER_DATE, RECV_DATE)"
                + " VALUES (?, ?, ?, ?, ?, '0', '2026-10-20 09:30:00', '2026-10-22 09:30:00')";
        // Both orders point to the reconciliation through NOTIFICATION_NO and to the account row
        // through PURCHASE_PROJECT_ID equal to base. Only their status codes, '01' and '98',
        // differ.
        jdbc.update(order, base, base, code, base, "01");
        jdbc.update(order, base + 1, base + 1, code, base, "98");

        ResponseEntity<String> rsp = rest.postForEntity("/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.zm.ReconcilitionDetailsService/queryReconcilitionDetails",
                new JSONObject().fluentPut("reconciliationCode", code), String.class);
        assertThat(rsp.getStatusCodeValue()).as(rsp.getBody()).isEqualTo(200);
        // A date-only value is returned with a midnight time part.
        assertThat(JSONObject.parseObject(rsp.getBody()).getString("reconcilitionDate")).isEqualTo("2026-11-05 00:00:00");
        // Order status '01' reads 已提交 and '98' reads 挂起. RECONCILITION_STATUS '0' reads 未对账 on
        // both.
        assertThat(JSONObject.parseObject(rsp.getBody()).getJSONArray("reconcilitionDetails"))
                .extracting(o -> ((JSONObject) o).getString("orderStatusStr") + ":" + ((JSONObject) o).getString("reconciliationStatusStr"))
                .containsExactlyInAnyOrder("已提交:未对账", "挂起:未对账");
    }
}
