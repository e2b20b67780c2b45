package com.zenronix.pfsc.notification;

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
 * P15 发票邮寄: cancelling an invoice express (d_sale_invoice_mail_info) cancels its logistics order in the
 * logistics centre (stand-in table ulc_order) and marks the mail "寄送取消".
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class InvoiceMailTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void expressIsCancelledAtTheLogisticsCentreOnlyWhileNotSent() {
        long base = System.nanoTime() % 1_000_000_000L;
        String expressNo = "KD" + base;
        String logisticsId = "WL" + base;
        jdbc.update("INSERT INTO ulc_order (out_logistics_order_id, mail_no, status, create_time) VALUES (?, ?, '1', NOW())", logisticsId, expressNo);
        jdbc.update("INSERT INTO d_sale_invoice_mail_info (MAIL_TICKET_NO, MAIL_STATUS, LOGISTICS_CENTER_ID, RECEIVER) VALUES (?, '0', ?, '张三')", expressNo, logisticsId);

        JSONObject req = new JSONObject();
        req.put("companyId", 1);
        req.put("expressNo", new JSONArray().fluentAdd(expressNo));
        ResponseEntity<String> rsp = rest.postForEntity("/fsc/mailInvoice/BusiCancelExpressService", req, String.class);
        assertThat(rsp.getStatusCodeValue()).as(rsp.getBody()).isEqualTo(200);
        assertThat(JSONObject.parseObject(rsp.getBody()).getInteger("effectRecord")).isEqualTo(1);
        assertThat(jdbc.queryForObject("SELECT MAIL_STATUS FROM d_sale_invoice_mail_info WHERE MAIL_TICKET_NO = ?", String.class, expressNo)).isEqualTo("4");
        assertThat(jdbc.queryForObject("SELECT status FROM ulc_order WHERE out_logistics_order_id = ?", String.class, logisticsId)).isEqualTo("9");

        // a cancelled express is no longer "未寄送" and cannot be cancelled again
        assertThat(rest.postForEntity("/fsc/mailInvoice/BusiCancelExpressService", req, String.class).getStatusCodeValue()).isEqualTo(500);
    }
}
