package com.zenronix.pfsc.estore;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONObject;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * P40 付款申请列表与汇总: the supplier's applications are listed page by page, and the summary adds up the pay amount
 * of every application the same conditions select.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class ApplyPayInfoQueryTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    private JSONObject post(String path, Object body) {
        ResponseEntity<String> rsp = rest.postForEntity(path, body, String.class);
        assertThat(rsp.getStatusCodeValue()).as(path + " " + rsp.getBody()).isEqualTo(200);
        return JSONObject.parseObject(rsp.getBody());
    }

    @Test
    void supplierApplicationsAreListedAndSummed() {
        long sup = System.nanoTime() % 1_000_000_000L * 10;
        for (int i = 0; i < 3; i++) {
            jdbc.update("INSERT INTO d_apply_pay_info (PAYNO, SUPPLIER_ID, PAY_AMT, PAY_STATUS) VALUES (?, ?, ?, '01')",
                    String.valueOf(sup + i), sup, 10.25 + i);
        }
        jdbc.update("INSERT INTO d_apply_pay_info (PAYNO, SUPPLIER_ID, PAY_AMT, PAY_STATUS) VALUES (?, ?, 99, '01')", String.valueOf(sup + 9), sup + 1);
        JSONObject query = new JSONObject();
        query.put("supId", sup);
        query.put("isProfessionalOrgExt", "2");
        query.put("pageNo", 1);
        query.put("pageSize", 2);

        JSONObject page = post("/cnnc/estore/fsc/applyPayInfoList", query);
        assertThat(page.getIntValue("recordsTotal")).isEqualTo(3);
        assertThat(page.getJSONArray("rows")).hasSize(2);
        assertThat(page.getJSONArray("rows").getJSONObject(0).getBigDecimal("payAmt")).isEqualByComparingTo("12.25");

        JSONObject sum = post("/atour/estore/fsc/queryApplyPayInfoCount", query);
        assertThat(sum.getBigDecimal("payAmt")).isEqualByComparingTo("33.75");
    }
}
