/*
 * Exercises three inbound paths against a live database: the scheduled NC re-push task over
 * d_receivable_bill_up, the fund platform's bank-receipt push with its AES-encoded form field, and
 * the form-based external system log. The class posts through TestRestTemplate directly and parses
 * every answer itself. Rows are seeded with JdbcTemplate under ids taken from System.nanoTime and
 * read back afterwards to see what each endpoint changed.
 */
package com.zenronix.pfsc.estore;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.external.utils.YptAesUtil;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * NC 单据补推, 资金平台回调: bills that did not reach NC are pushed again to the program's NC stand-in and their
 * push status follows NC's answer; a bank receipt pushed by the fund platform pays the matching payment
 * application, marks its sale orders paid back and calls the order centre back.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class NcPushAndZjptCallbackTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * The receipt request is encoded, and its answer decoded, with the same configured key that
     * the application reads.
     */
    @Value("${zjpt_pass_key}")
    private String passKey;

    @Test
    void unpushedBillsArePushedAgainAndFollowNcsAnswer() {
        long base = System.nanoTime() % 1_000_000_000L * 10;
        // Every seeded row starts with RESULT_MESSAGE 'old', so the re-push can be seen to keep
        // the earlier message.
        String insert = "INSERT INTO d_receivable_bill_up (ORDER_ID, INSPECTION_ID, TAG, PUSH_STATUS, NC_RECEIVABLE_BILL_UP_JSON, RESULT_MESSAGE) VALUES (?, ?, ?, ?, ?, 'old')";
        // Tag '10' in status '0' with a full body including a bill head; after the task it must
        // read push status '1'.
        jdbc.update(insert, base, base, "10", "0", "{\"id\":\"" + base + "\",\"billHead\":{\"billmaker\":\"B2B\",\"money\":30}}");
        // Tag '00' in status '2' with only an id; NC answers it as incomplete, and it must stay at
        // '2'.
        jdbc.update(insert, base, base, "00", "2", "{\"id\":\"" + base + "\"}");
        // A second order, already at status '1', shares the inspection id; it must still read '1'
        // afterwards.
        jdbc.update(insert, base + 1, base, "10", "1", "{\"id\":\"" + base + "\"}");

        // The task takes no body and must answer 0000 even though one of the bills fails.
        JSONObject rsp = JSON.parseObject(rest.postForEntity("/task/fsc/taskSalePushNCRetryService", null, String.class).getBody());
        assertThat(rsp.getString("respCode")).isEqualTo("0000");

        String status = "SELECT PUSH_STATUS FROM d_receivable_bill_up WHERE ORDER_ID = ? AND TAG = ?";
        assertThat(jdbc.queryForObject(status, String.class, base, "10")).isEqualTo("1");
        Map<String, Object> receivable = jdbc.queryForMap("SELECT * FROM d_receivable_bill_up WHERE ORDER_ID = ? AND TAG = '00'", base);
        assertThat(receivable.get("PUSH_STATUS")).isEqualTo("2");
        // The new message names the incomplete bill and appends the old one after 历史失败信息：.
        assertThat((String) receivable.get("RESULT_MESSAGE")).contains("单据不完整").contains("历史失败信息：old");
        assertThat(jdbc.queryForObject(status, String.class, base + 1, "10")).isEqualTo("1");
        // nc_bill keeps what NC received; the collection bill with id base must have been stored
        // with result code '1'.
        assertThat(jdbc.queryForObject("SELECT RESULT_CODE FROM nc_bill WHERE BILL_TYPE = 'collection' AND BILL_ID = ?", String.class, String.valueOf(base)))
                .isEqualTo("1");
    }

    @Test
    void bankReceiptPaysTheApplicationAndItsSaleOrders() throws Exception {
        long base = System.nanoTime() % 1_000_000_000L * 10;
        String payno = "P" + base;
        jdbc.update("INSERT INTO d_apply_pay_info (PAYNO, PAY_AMT, PAY_STATUS) VALUES (?, 120, '01')", payno);
        // The sale order is tied to the application by PAYNO and carries the same 120 that the
        // receipt will pay.
        jdbc.update("INSERT INTO d_sale_order_info (ORDER_ID, INSPECTION_ID, PAYNO, PAY_TYPE, ORDER_AMT) VALUES (?, ?, ?, '05', 120)", base, base + 1, payno);

        JSONObject detail = new JSONObject();
        detail.put("dtlId", "D" + base);
        detail.put("amt", 120);
        // abs carries the pay number; that is the field by which the receipt finds the application
        // checked below.
        detail.put("abs", payno);
        detail.put("bankAcc", "6222");
        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        // The details are sent as one JSON array, AES-encoded with the pass key, in the form field
        // reqParam.
        form.add("reqParam", YptAesUtil.encode(new JSONArray().fluentAdd(detail).toJSONString(), passKey, "0"));
        String answer = rest.postForEntity("/atour/estore/fsc/zjptReceiveDetailPush", form, String.class).getBody();

        // The answer is encoded the same way and decodes to one result per detail, echoing dtlId
        // with a status.
        JSONObject result = JSON.parseArray(YptAesUtil.decode(answer, passKey, "0")).getJSONObject(0);
        assertThat(result.getString("dtlId")).isEqualTo("D" + base);
        assertThat(result.getString("status")).isEqualTo("2");
        // The application moves to '08' and keeps the receipt's dtlId as its payment serial
        // number.
        assertThat(jdbc.queryForMap("SELECT PAY_STATUS, PAY_SERIAL_NO FROM d_apply_pay_info WHERE PAYNO = ?", payno))
                .containsEntry("PAY_STATUS", "08").containsEntry("PAY_SERIAL_NO", "D" + base);
        // The linked sale order becomes '02', the order centre gets a callback row with pay_type
        // 2, and a payment-flow row keyed by dtlId records 120.
        assertThat(jdbc.queryForObject("SELECT PAY_STATUS FROM d_sale_order_info WHERE PAYNO = ?", String.class, payno)).isEqualTo("02");
        assertThat(jdbc.queryForObject("SELECT pay_type FROM uoc_order_pay_callback WHERE order_id = ?", Integer.class, base)).isEqualTo(2);
        assertThat(jdbc.queryForObject("SELECT ORDER_AMT FROM d_payment_flow_info WHERE PAYMENT_FLOW_ID = ?", Integer.class, "D" + base)).isEqualTo(120);
    }

    @Test
    void externalSystemLogIsKeptFromNamedParameters() {
        // A nanoTime remark tells this run's log rows apart from older ones.
        String remark = "日志" + System.nanoTime();
        // Two systems posting the same remark must each leave a row, in the order they were
        // posted.
        for (String system : new String[] {"02", "04"}) {
            MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
            form.add("systemName", system);
            form.add("logType", "0");
            // operatorName is stored as the given JSON text, and an empty content is still
            // accepted.
            form.add("operatorName", "{\"id\":1}");
            form.add("content", "");
            form.add("remark", remark);
            // The endpoint reads named form fields rather than a JSON body and answers the bare
            // text 1 when it keeps the row.
            assertThat(rest.postForEntity("/fscExtService/1.0.0/com.zenronix.pfsc.api.busi.BusiFscExternalSystemLogService/addLogRecord", form, String.class)
                    .getBody()).isEqualTo("1");
        }
        assertThat(jdbc.queryForList("SELECT SYSTEM_NAME FROM d_fsc_external_system_log WHERE REMARK = ? AND OPERATOR_NAME = '{\"id\":1}' ORDER BY ID",
                String.class, remark)).containsExactly("02", "04");
    }
}
