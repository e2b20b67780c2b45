package com.zenronix.pfsc.estore;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * P42 支付中心在线支付, P40 付款申请回写: a payment application is paid through the payment centre (amount in fen,
 * flow recorded, a paid one is not paid twice); the payment centre's notification marks the flow, the application
 * paid and its sale orders paid back.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class OnlinePaymentTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Value("${publicKey}")
    private String publicKey;

    private JSONObject post(String path, Object body) {
        ResponseEntity<String> rsp = rest.postForEntity(path, body, String.class);
        assertThat(rsp.getStatusCodeValue()).as(path + " " + rsp.getBody()).isEqualTo(200);
        return JSONObject.parseObject(rsp.getBody());
    }

    /** the payment centre's notification is AES encrypted with the merchant key */
    private String encrypt(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(publicKey.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(digest, 16), "AES"));
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    void applicationIsPaidOnlineAndTheNotificationMarksItPaid() throws Exception {
        long base = System.nanoTime() % 1_000_000_000L * 10;
        String payno = "OP" + base;
        jdbc.update("INSERT INTO d_apply_pay_info (PAYNO, PAY_AMT, PAY_STATUS, COMPANY_ID) VALUES (?, 120.55, '04', ?)", payno, base);
        jdbc.update("INSERT INTO d_org_merchant_config (ORG_ID, PAY_TYPE, BUSI_CODE, MERCHANT_ID) VALUES (?, '1', 'FSC', ?)", base, base + 1);
        jdbc.update("INSERT INTO d_sale_order_info (ORDER_ID, INSPECTION_ID, PAYNO, PAY_TYPE, PURCHASE_NO) VALUES (?, ?, ?, '01', ?)", base, base + 1, payno, base + 2);
        jdbc.update("INSERT INTO umc_org (org_id, org_name, org_code, org_type, org_type_nc) VALUES (?, '采购单位乙', 'PMS-B00', '02', '1')", base + 2);

        JSONObject create = new JSONObject();
        create.put("id", payno);
        create.put("paymentOrderType", "1");
        create.put("payMethod", "ALIPAY");
        create.put("webUrl", "shop.example");
        create.put("userId", 7);
        assertThat(post("/atour/fsc/payment/createPaymentOrder", create).getString("respCode")).isEqualTo("0000");
        assertThat(jdbc.queryForObject("SELECT total_fee FROM pay_pro_order WHERE out_order_id = ?", Long.class, payno)).isEqualTo(12055L);
        Map<String, Object> flow = jdbc.queryForMap("SELECT * FROM d_payment_flow_info WHERE OUT_ORDER_ID = ?", payno);
        assertThat((BigDecimal) flow.get("ORDER_AMT")).isEqualByComparingTo("120.55");
        assertThat(flow.get("PAY_ORDER_ID")).isNotNull();

        JSONObject result = new JSONObject();
        result.put("outOrderId", payno);
        result.put("resultCode", "SUCCESS");
        result.put("resultMsg", "支付成功");
        result.put("payNotifyTransId", "T" + base);
        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        form.add("busiCode", "FSC");
        form.add("content", encrypt(result.toJSONString()));
        assertThat(post("/atour/fsc/payment/payReturnInfo", form).getString("notifyResult")).isEqualTo("SUCCESS");

        assertThat(jdbc.queryForObject("SELECT PAYMENT_STATUS FROM d_payment_flow_info WHERE OUT_ORDER_ID = ?", String.class, payno)).isEqualTo("SUCCESS");
        assertThat(jdbc.queryForMap("SELECT PAY_STATUS, PAY_SERIAL_NO FROM d_apply_pay_info WHERE PAYNO = ?", payno))
                .containsEntry("PAY_STATUS", "06").containsEntry("PAY_SERIAL_NO", "T" + base);
        assertThat(jdbc.queryForObject("SELECT PAY_STATUS FROM d_sale_order_info WHERE PAYNO = ?", String.class, payno)).isEqualTo("02");

        // a paid application is not paid twice
        JSONObject again = post("/atour/fsc/payment/createPaymentOrder", create);
        assertThat(again.getString("respCode")).isEqualTo("18000");
        assertThat(again.getString("respDesc")).contains("不能重复支付");
    }

    @Test
    void applicationsPastTheirAccountPeriodAreMarkedTimedOut() {
        String base = "ZQ" + System.nanoTime();
        String insert = "INSERT INTO d_apply_pay_info (PAYNO, PAY_INIT_TIME, PAY_INFO_DAYS) VALUES (?, DATE_SUB(NOW(), INTERVAL 10 DAY), ?)";
        jdbc.update(insert, base + "A", "5");
        jdbc.update(insert, base + "B", "30");
        rest.postForEntity("/fscExtService/1.0.0/com.zenronix.pfsc.api.busi.FscBusiTaskUpdatePayInfoTypeService/update", new JSONObject(), String.class);
        assertThat(jdbc.queryForList("SELECT CONCAT(PAYNO, ':', IFNULL(PAY_INFO_TYPE, '-')) FROM d_apply_pay_info WHERE PAYNO LIKE ? ORDER BY PAYNO", String.class, base + "%"))
                .containsExactly(base + "A:1", base + "B:-");
    }
}
