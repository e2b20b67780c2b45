package com.zenronix.pfsc.estore;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.RestTestBase;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.util.LinkedMultiValueMap;

/**
 * P42 支付中心在线支付, P40 付款申请: the order centre hands over a payment application with its orders; it is paid at
 * the payment centre's pay page (amount in fen, flow recorded, the notification marks the flow, the application and
 * its orders paid, a paid one is not paid twice); a failed payment pays nothing; a paid order is refunded in part.
 * The program runs on a fixed free port: the payment centre notifies it at the address of setting service_url.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class OnlinePaymentTest extends RestTestBase {

    private static final int PORT = freePort();

    @DynamicPropertySource
    static void port(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
    }

    @Autowired
    private JdbcTemplate jdbc;

    /** an application of the operating organisation 1 (the shipped merchant) for one order taken in */
    private String application(long base, String amount) {
        jdbc.update("INSERT INTO umc_org (org_id, org_name, org_code, org_type, org_type_nc) VALUES (?, '采购单位乙', 'PMS-B00', '02', '1')", base + 3);
        JSONObject order = JSONObject.parseObject("{\"orderId\":" + base + ",\"inspectionId\":" + (base + 1) + ",\"purchaseOrderId\":" + (base + 2)
                + ",\"purchaseNo\":" + (base + 3) + ",\"source\":\"2\",\"payType\":\"0\",\"orderAmt\":" + amount + "}");
        JSONObject push = new JSONObject();
        push.put("orderInfo", order);
        push.put("itemList", JSONArray.parseArray("[{\"itemNo\":1,\"skuName\":\"打印纸\",\"quantity\":1,\"amount\":" + amount + "}]"));
        post("/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiPushSaleOrderInfoService/add", push);
        String payno = "OP" + base;
        JSONObject apply = JSONObject.parseObject("{\"payno\":\"" + payno + "\",\"payAmt\":" + amount + ",\"payStatus\":\"10\",\"companyId\":1,"
                + "\"addSaleOrderInfoReqBOList\":[{\"orderId\":" + base + ",\"inspectionId\":" + (base + 1) + "}]}");
        assertThat(post("/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiAddApplyPayInfoService/addApplyPayInfo", apply).getString("code")).isEqualTo("0000");
        JSONObject create = new JSONObject();
        create.put("id", payno);
        create.put("paymentOrderType", "05");
        create.put("payMethod", "ALIPAY");
        create.put("webUrl", "shop.example");
        create.put("userId", 7);
        assertThat(post("/atour/fsc/payment/createPaymentOrder", create).getString("url")).contains("/stub/payment/pay");
        return payno;
    }

    /** the payer posts the pay form at the payment centre */
    private JSONObject pay(String payno, String resultCode) {
        LinkedMultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        form.add("payOrderId", jdbc.queryForObject("SELECT order_id FROM pay_pro_order WHERE out_order_id = ?", Long.class, payno));
        form.add("resultCode", resultCode);
        return post("/stub/payment/pay", form);
    }

    @Test
    void applicationIsPaidAtThePayPageAndRefundedWhileAFailedPaymentPaysNothing() {
        long base = System.nanoTime() % 1_000_000_000L * 10;
        String paid = application(base, "120.55");
        String failed = application(base + 10, "33.10");
        assertThat(jdbc.queryForObject("SELECT total_fee FROM pay_pro_order WHERE out_order_id = ?", Long.class, paid)).isEqualTo(12055L);
        assertThat(jdbc.queryForObject("SELECT ORDER_AMT FROM d_payment_flow_info WHERE OUT_ORDER_ID = ?", BigDecimal.class, paid))
                .isEqualByComparingTo("120.55");

        assertThat(pay(paid, "SUCCESS").getString("notifyResult")).isEqualTo("SUCCESS");
        assertThat(pay(failed, "FAIL").getString("notifyResult")).isEqualTo("SUCCESS");

        assertThat(jdbc.queryForList("SELECT CONCAT(OUT_ORDER_ID, ':', PAYMENT_STATUS) FROM d_payment_flow_info WHERE OUT_ORDER_ID IN (?, ?) ORDER BY OUT_ORDER_ID",
                String.class, paid, failed)).containsExactly(paid + ":SUCCESS", failed + ":FAIL");
        assertThat(jdbc.queryForList("SELECT CONCAT(PAYNO, ':', PAY_STATUS) FROM d_apply_pay_info WHERE PAYNO IN (?, ?) ORDER BY PAYNO", String.class, paid, failed))
                .containsExactly(paid + ":06", failed + ":07");
        assertThat(jdbc.queryForList("SELECT CONCAT(PAYNO, ':', IFNULL(PAY_STATUS, '-')) FROM d_sale_order_info WHERE PAYNO IN (?, ?) ORDER BY PAYNO",
                String.class, paid, failed)).containsExactly(paid + ":02", failed + ":-");

        // a paid application is not paid twice
        JSONObject again = new JSONObject();
        again.put("id", paid);
        again.put("paymentOrderType", "05");
        again.put("webUrl", "shop.example");
        assertThat(post("/atour/fsc/payment/createPaymentOrder", again).getString("respDesc")).contains("不能重复支付");

        JSONObject refund = new JSONObject();
        refund.put("oriOrderId", paid);
        refund.put("refundFee", "2055");
        refund.put("payMethod", "ALIPAY");
        assertThat(post("/atour/fsc/payment/returnPayOrder", refund).getString("respCode")).isEqualTo("0000");
        assertThat(jdbc.queryForObject("SELECT refund_fee FROM pay_pro_order WHERE out_order_id = ?", Long.class, paid)).isEqualTo(2055L);
        refund.put("oriOrderId", failed);
        assertThat(rest.postForEntity("/atour/fsc/payment/returnPayOrder", refund, String.class).getBody()).contains("不存在或未支付");
    }

    @Test
    void theShippedMerchantsPaymentInstitutionsAreOfferedAsPayChannels() {
        JSONObject query = new JSONObject();
        query.put("id", 1);
        query.put("busiType", "05");
        assertThat(post("/atour/fsc/payment/payChannelConfig", query).getJSONArray("paymentIns"))
                .extracting(i -> ((JSONObject) i).getLong("paymentInsId")).containsExactly(4L, 6L, 5L);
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
