/*
 * Checks the daily overdue-penalty calculation and the penalty approval through the trade
 * services, with payable rows inserted by SQL under a run-unique PAYABLE_NO prefix. The
 * calculation is posted first. Its stored overdue days are then read back directly and through
 * queryDetails, and finally an approval is applied to a chosen subset of payables.
 */
package com.zenronix.pfsc.estore;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 逾期违约金: the daily calculation counts the overdue days of unpaid payables past their payment days, clears
 * them for paid ones and for those paid yesterday; the approval of a penalty is kept on the chosen payables.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class OverduePenaltyTest {

    private static final String SVC = "/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.trade.";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void overdueDaysAreCalculatedAndThePenaltyApproved() {
        String base = "YF" + System.nanoTime();
        // Every row was created 40 days ago with 30 payment days, so it is 40 − 30 = 10 days
        // overdue. OVERDUE_DAYS 99 and OVERDUE_PENALTY 5 are preset so that a cleared value shows
        // up as a change.
        String insert = "INSERT INTO d_payable_detail (PAYABLE_NO, CREATE_DATE, PAYMENT_DAYS, PAYABLE_AMT, PAID_AMT, PENDING_AMT, PAID_DATE, OVERDUE_DAYS, OVERDUE_PENALTY)"
                + " VALUES (?, DATE_SUB(CURDATE(), INTERVAL 40 DAY), 30, 100, ?, 0, ?, 99, 5)";
        jdbc.update(insert, base + "A", 0, null);
        jdbc.update(insert, base + "B", 100, null);
        // Row C is unpaid in amount but has a paid date of yesterday at 15:30.
        jdbc.update(insert, base + "C", 0, java.sql.Timestamp.valueOf(java.time.LocalDate.now().minusDays(1).atTime(15, 30)));

        JSONObject rsp = JSONObject.parseObject(rest.postForEntity(SVC + "QueryOverduePenaltyDetailsService/calculateOverduePenalty", null, String.class).getBody());
        assertThat(rsp.getString("respCode")).isEqualTo("0000");
        String days = "SELECT OVERDUE_DAYS FROM d_payable_detail WHERE PAYABLE_NO = ?";
        // A is unpaid, so its preset 99 is replaced by the calculated 10 days.
        assertThat(jdbc.queryForObject(days, Integer.class, base + "A")).isEqualTo(10);
        // B has PAID_AMT equal to PAYABLE_AMT, so its days are cleared to zero.
        assertThat(jdbc.queryForObject(days, Integer.class, base + "B")).isZero();
        assertThat(jdbc.queryForObject(days, Integer.class, base + "C")).isZero();
        // Paid yesterday, C has both its days and its penalty cleared to zero.
        assertThat(jdbc.queryForObject("SELECT OVERDUE_PENALTY FROM d_payable_detail WHERE PAYABLE_NO = ?", Integer.class, base + "C")).isZero();

        JSONObject query = new JSONObject();
        query.put("payableNos", Arrays.asList(base + "A"));
        JSONArray list = JSONObject.parseObject(rest.postForEntity(SVC + "QueryOverduePenaltyDetailsService/queryDetails", query, String.class).getBody()).getJSONArray("list");
        assertThat(list).hasSize(1);
        // queryDetails returns only the payable asked for, with the calculated days.
        assertThat(list.getJSONObject(0).getInteger("overdueDays")).isEqualTo(10);

        JSONObject approve = new JSONObject();
        approve.put("payableNos", Arrays.asList(base + "A", base + "B"));
        approve.put("approveStatus", 1);
        approve.put("userId", 42);
        assertThat(JSONObject.parseObject(rest.postForEntity(SVC + "UpdateOverduePenaltyService/updateDetails", approve, String.class).getBody()).getString("respCode")).isEqualTo("0000");
        // The prefix LIKE with ORDER BY PAYABLE_NO yields A, B, C. Only A and B were in the
        // approval, so C keeps no approver.
        assertThat(jdbc.queryForList("SELECT APPROVE_USER_ID FROM d_payable_detail WHERE PAYABLE_NO LIKE ? ORDER BY PAYABLE_NO", Long.class, base + "%"))
                .containsExactly(42L, 42L, null);
    }
}
