/*
 * Drives the adjust-closing service and two maintenance endpoints over HTTP against the test
 * database, inserting pay orders with JDBC and reading their status back. The first test covers a
 * request with explicit ids and its required status field. The second covers the runs without ids,
 * where a status-1 pay order from 40 days back is closed while a current one and one in status 2
 * keep theirs.
 */
package com.zenronix.pfsc.estore;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 调差结账-收取服务费: the request's amounts and status go onto the given pay orders; without ids, and in the status task,
 * the pay orders created before this month and still processing are closed (status 4).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class AdjustClosingServiceFeeTest {

    private static final String ADJUST = "/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.deal.AdjustClosingServiceFeeService/adjustClosingService";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Ids are nanoTime modulo 10^9; CREATE_TIME is set daysAgo days back so a test can place the
     * pay order before or in the current month.
     */
    private long payOrder(String status, int daysAgo) {
        long id = System.nanoTime() % 1_000_000_000L;
        jdbc.update("INSERT INTO d_pay_order_info (PAY_ORDER_ID, PAY_ORDER_STATUS, DOCUMENT_AMOUNT, CREATE_TIME) VALUES (?, ?, 10, NOW() - INTERVAL ? DAY)", id, status, daysAgo);
        return id;
    }

    private String status(long id) {
        return jdbc.queryForObject("SELECT PAY_ORDER_STATUS FROM d_pay_order_info WHERE PAY_ORDER_ID = ?", String.class, id);
    }

    @Test
    void givenPayOrdersGetTheAdjustedAmountsAndStatus() {
        long first = payOrder("1", 0);
        long second = payOrder("1", 0);
        // Both ids go in payOrderIds, so both must take the new status; amounts and deduction name
        // are checked on the second.
        JSONObject req = new JSONObject().fluentPut("payOrderIds", Arrays.asList(first, second)).fluentPut("payOrderStatus", "4")
                .fluentPut("deductionAmount", 2).fluentPut("actualAmount", 8).fluentPut("deductionUserName", "张三");
        ResponseEntity<String> rsp = rest.postForEntity(ADJUST, req, String.class);
        assertThat(rsp.getBody()).contains("0000");
        Map<String, Object> row = jdbc.queryForMap("SELECT * FROM d_pay_order_info WHERE PAY_ORDER_ID = ?", second);
        assertThat(row).containsEntry("PAY_ORDER_STATUS", "4").containsEntry("DEDUCTION_USER_NAME", "张三");
        assertThat((BigDecimal) row.get("ACTUAL_AMOUNT")).isEqualByComparingTo("8");
        assertThat(status(first)).isEqualTo("4");

        // A request without payOrderStatus is refused with a message naming that field.
        ResponseEntity<String> refused = rest.postForEntity(ADJUST, new JSONObject().fluentPut("payOrderId", first), String.class);
        assertThat(refused.getBody()).contains("付款单状态[payOrderStatus]不能为空");
    }

    @Test
    void processingPayOrdersOfEarlierMonthsAreClosed() {
        // 40 days back always lies in an earlier month, as no month has more than 31 days, while 0
        // days back is this month.
        long old = payOrder("1", 40);
        long current = payOrder("1", 0);
        long paid = payOrder("2", 40);
        assertThat(rest.postForEntity("/test/fsc/adjustClosingService", null, String.class).getBody()).contains("0000");
        assertThat(Arrays.asList(status(old), status(current), status(paid))).containsExactly("4", "1", "2");

        // A second old pay order is created after the first run to show that the task endpoint
        // closes it on its own.
        long later = payOrder("1", 40);
        assertThat(rest.postForEntity("/task/fsc/updatePayOrderStatus", null, String.class).getBody()).contains("0000");
        assertThat(status(later)).isEqualTo("4");
    }
}
