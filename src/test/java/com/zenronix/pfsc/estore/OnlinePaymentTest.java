/*
 * Walks payment applications through the online payment flow end to end. The order is pushed, the
 * application is added, a payment order is created at the payment centre, and the pay form is
 * posted to the stub pay page. Flow, application and order statuses are then checked in the
 * database, followed by refunds. application() and pay() must be called in that order, because
 * pay() looks up the payment-centre order id that application() caused to be created. Other tests
 * cover account-paid orders and their refund limit, the pay channels of merchant 1, and the
 * account-period timeout task. The server listens on a port fixed before startup so that payment
 * notifications can reach it.
 */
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
 * 支付中心在线支付, 付款申请: the order centre hands over a payment application with its orders; it is paid at
 * the payment centre's pay page (amount in fen, flow recorded, the notification marks the flow, the application and
 * its orders paid, a paid one is not paid twice); a failed payment pays nothing; a paid order is refunded in part; the pay-result
 * detail answers the rows asked for; an order paid from the purchaser's account is refunded in part, not past what is left.
 * The program runs on a fixed free port: the payment centre notifies it at the address of setting service_url.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class OnlinePaymentTest extends RestTestBase {

    /**
     * Chosen once when the class loads, so the property source and every use within this class see
     * the same port.
     */
    private static final int PORT = freePort();

    @DynamicPropertySource
    static void port(DynamicPropertyRegistry registry) {
        // DEFINED_PORT makes the embedded server listen on server.port, which this registers
        // before the context starts.
        registry.add("server.port", () -> PORT);
    }

    @Autowired
    private JdbcTemplate jdbc;

    /** an application of the operating organisation 1 (the shipped merchant) for one order taken in */
    private String application(long base, String amount) {
        // The purchaser organisation is given the id base+3, the same value sent as purchaseNo in
        // the order below.
        jdbc.update("INSERT INTO umc_org (org_id, org_name, org_code, org_type, org_type_nc) VALUES (?, '采购单位乙', 'PMS-B00', '02', '1')", base + 3);
        // amount is spliced into the JSON unquoted, so "120.55" becomes a JSON number. Its ids
        // take base to base+3, which is why a second call in the same test must start at base+10
        // or more.
        JSONObject order = JSONObject.parseObject("{\"orderId\":" + base + ",\"inspectionId\":" + (base + 1) + ",\"purchaseOrderId\":" + (base + 2)
                + ",\"purchaseNo\":" + (base + 3) + ",\"source\":\"2\",\"payType\":\"0\",\"orderAmt\":" + amount + "}");
        JSONObject push = new JSONObject();
        push.put("orderInfo", order);
        push.put("itemList", JSONArray.parseArray("[{\"itemNo\":1,\"skuName\":\"打印纸\",\"quantity\":1,\"amount\":" + amount + "}]"));
        post("/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiPushSaleOrderInfoService/add", push);
        String payno = "OP" + base;
        // The application starts in status "10" and lists the one pushed order by its orderId and
        // inspectionId.
        JSONObject apply = JSONObject.parseObject("{\"payno\":\"" + payno + "\",\"payAmt\":" + amount + ",\"payStatus\":\"10\",\"companyId\":1,"
                + "\"addSaleOrderInfoReqBOList\":[{\"orderId\":" + base + ",\"inspectionId\":" + (base + 1) + "}]}");
        assertThat(post("/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiAddApplyPayInfoService/addApplyPayInfo", apply).getString("code")).isEqualTo("0000");
        JSONObject create = new JSONObject();
        create.put("id", payno);
        create.put("paymentOrderType", "05");
        create.put("payMethod", "ALIPAY");
        create.put("webUrl", "shop.example");
        create.put("userId", 7);
        // The returned pay URL points at the stub payment page that pay() posts to.
        assertThat(post("/atour/fsc/payment/createPaymentOrder", create).getString("url")).contains("/stub/payment/pay");
        return payno;
    }

    /** the payer posts the pay form at the payment centre */
    private JSONObject pay(String payno, String resultCode) {
        LinkedMultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        // The payment-centre order id is found by the payno given to createPaymentOrder, so this
        // fails unless application() has already run for that payno.
        form.add("payOrderId", jdbc.queryForObject("SELECT order_id FROM pay_pro_order WHERE out_order_id = ?", Long.class, payno));
        form.add("resultCode", resultCode);
        // The multi-value map is sent as a form post, the way a browser submits the pay page.
        return post("/stub/payment/pay", form);
    }

    @Test
    void applicationIsPaidAtThePayPageAndRefundedWhileAFailedPaymentPaysNothing() {
        long base = System.nanoTime() % 1_000_000_000L * 10;
        String paid = application(base, "120.55");
        // base+10 keeps this application's ids, base+10 to base+13, clear of the first one's.
        String failed = application(base + 10, "33.10");
        // The payment-centre amount is in fen: 120.55 yuan is stored as 12055.
        assertThat(jdbc.queryForObject("SELECT total_fee FROM pay_pro_order WHERE out_order_id = ?", Long.class, paid)).isEqualTo(12055L);
        // The payment flow keeps the amount in yuan, compared by value so the decimal scale does
        // not matter.
        assertThat(jdbc.queryForObject("SELECT ORDER_AMT FROM d_payment_flow_info WHERE OUT_ORDER_ID = ?", BigDecimal.class, paid))
                .isEqualByComparingTo("120.55");

        assertThat(pay(paid, "SUCCESS").getString("notifyResult")).isEqualTo("SUCCESS");
        // The notification is acknowledged with SUCCESS even when the payment itself failed.
        assertThat(pay(failed, "FAIL").getString("notifyResult")).isEqualTo("SUCCESS");

        assertThat(jdbc.queryForList("SELECT CONCAT(OUT_ORDER_ID, ':', PAYMENT_STATUS) FROM d_payment_flow_info WHERE OUT_ORDER_ID IN (?, ?) ORDER BY OUT_ORDER_ID",
                String.class, paid, failed)).containsExactly(paid + ":SUCCESS", failed + ":FAIL");
        // The paid application moves to 06. The failed one ends in 07, the status the 30-minute
        // timeout task returns to unpaid.
        assertThat(jdbc.queryForList("SELECT CONCAT(PAYNO, ':', PAY_STATUS) FROM d_apply_pay_info WHERE PAYNO IN (?, ?) ORDER BY PAYNO", String.class, paid, failed))
                .containsExactly(paid + ":06", failed + ":07");
        // Orders of the paid application get PAY_STATUS 02, while orders of the failed one keep no
        // pay status.
        assertThat(jdbc.queryForList("SELECT CONCAT(PAYNO, ':', IFNULL(PAY_STATUS, '-')) FROM d_sale_order_info WHERE PAYNO IN (?, ?) ORDER BY PAYNO",
                String.class, paid, failed)).containsExactly(paid + ":02", failed + ":-");

        // a paid application is not paid twice
        JSONObject again = new JSONObject();
        again.put("id", paid);
        again.put("paymentOrderType", "05");
        again.put("webUrl", "shop.example");
        // Creating a payment order again for an application already in 06 is refused with 不能重复支付.
        assertThat(post("/atour/fsc/payment/createPaymentOrder", again).getString("respDesc")).contains("不能重复支付");

        JSONObject refund = new JSONObject();
        refund.put("oriOrderId", paid);
        // The refund is given in fen: 2055 refunds 20.55 of the 120.55 paid, and the same figure
        // is stored as refund_fee.
        refund.put("refundFee", "2055");
        refund.put("payMethod", "ALIPAY");
        assertThat(post("/atour/fsc/payment/returnPayOrder", refund).getString("respCode")).isEqualTo("0000");
        assertThat(jdbc.queryForObject("SELECT refund_fee FROM pay_pro_order WHERE out_order_id = ?", Long.class, paid)).isEqualTo(2055L);
        refund.put("oriOrderId", failed);
        // An application whose payment failed cannot be refunded, and the refusal says it is
        // missing or unpaid.
        assertThat(rest.postForEntity("/atour/fsc/payment/returnPayOrder", refund, String.class).getBody()).contains("不存在或未支付");
    }

    @Test
    void thePayResultDetailAnswersOnlyTheRowsAskedFor() {
        long base = System.nanoTime() % 1_000_000_000L * 10;
        String first = application(base, "50.00");
        String second = application(base + 10, "50.00");
        for (String payno : new String[] {first, second}) {
            pay(payno, "SUCCESS");
            JSONObject refund = new JSONObject();
            refund.put("oriOrderId", payno);
            // Each 50.00 payment is refunded 1000 fen, so every payno has one payment row and one
            // refund row.
            refund.put("refundFee", "1000");
            refund.put("payMethod", "ALIPAY");
            post("/atour/fsc/payment/returnPayOrder", refund);
        }
        String detail = "/fscExtService/1.0.0/com.zenronix.pfsc.api.pay.QueryPayProBillResultDataService/queryPayProBillResultDataDetail";
        // Asking by payment id returns both rows of that payment. The payment row has no refund
        // id, which string concatenation renders as "null", and the refund row carries "RETURN-"
        // plus the payno.
        assertThat(post(detail, new JSONObject().fluentPut("payOutOrderId", second)).getJSONArray("rows"))
                .extracting(r -> ((JSONObject) r).getString("payOutOrderId") + ":" + ((JSONObject) r).getString("refundOutOrderId"))
                .containsExactlyInAnyOrder(second + ":null", second + ":RETURN-" + second);
        // Asking by refund id returns only that one refund row, not the other payno's rows.
        assertThat(post(detail, new JSONObject().fluentPut("refundOutOrderId", "RETURN-" + first)).getJSONArray("rows"))
                .extracting(r -> ((JSONObject) r).getString("refundOutOrderId")).containsExactly("RETURN-" + first);
    }

    @Test
    void anOrderPaidFromItsAccountIsRefundedInPartAndRefusedPastWhatIsLeft() {
        long id = System.nanoTime() % 1_000_000_000L * 10;
        // id is the operating organisation and id+1 the purchaser. The account id+2 belongs to the
        // purchaser, and the member id+3 belongs to the operating organisation.
        jdbc.update("INSERT INTO umc_org (org_id, org_name, org_type) VALUES (?, '运营公司', '02'), (?, '采购单位', '02')", id, id + 1);
        jdbc.update("INSERT INTO umc_account (account_id, account_name, org_id) VALUES (?, '采购账套', ?)", id + 2, id + 1);
        jdbc.update("INSERT INTO umc_member (user_id, mem_name2, org_id, company_id) VALUES (?, '出纳', ?, ?)", id + 3, id, id);
        post("/fsc/noauth/account/MainAccountAdd", new JSONObject().fluentPut("userId", id + 3).fluentPut("source", "2").fluentPut("mainAcctNo", "M" + id)
                .fluentPut("mainAcctName", "运营主账户").fluentPut("openBank", "平安银行").fluentPut("purchaserAccountUser", 1));
        // The sub-account ties the purchaser (acctOrgId id+1) and its account (projectId id+2) to
        // the main account opened just above.
        post("/fsc/noauth/account/ProSubAccountAdd", new JSONObject().fluentPut("userId", id + 3).fluentPut("channelType", 21).fluentPut("mainAcctNo", "M" + id)
                .fluentPut("acctOrgId", id + 1).fluentPut("projectId", id + 2).fluentPut("subAcctName", "采购单位子账户").fluentPut("overdraft", 100));
        JSONObject order = new JSONObject().fluentPut("orderNo", "1").fluentPut("saleOrderCode", "SO" + id).fluentPut("operatingUnitNo", id)
                .fluentPut("source", "2").fluentPut("purchaseUnitNo", id + 1).fluentPut("purchaseBookNo", id + 2);
        String svc = "/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.";
        // The payment fields are put on a clone, so businessType 20 and orderAmt 40 do not stay on
        // order. The returned txnNo links the refunds below to this payment.
        String txnNo = post(svc + "BusiOrderPayService/makingOrderPay", order.clone().fluentPut("businessType", 20).fluentPut("orderAmt", 40)).getString("txnNo");
        order.fluentPut("businessType", 21).fluentPut("txnNo", txnNo);
        // fluentPut changes order in place, so the second refund below reuses the same txnNo and
        // businessType 21 with only refundAmt replaced.
        assertThat(post(svc + "BusiOrderRefundService/makingOrderRefund", order.fluentPut("refundAmt", 15)).getString("txnNo")).isNotNull();
        // Refunding 30 after 15 of the 40 is refused, and the message gives the remainder: 40 − 15
        // = 25.
        assertThat(rest.postForEntity(svc + "BusiOrderRefundService/makingOrderRefund", order.fluentPut("refundAmt", 30), String.class).getBody())
                .contains("剩余可退款额度25");
    }

    @Test
    void theShippedMerchantsPaymentInstitutionsAreOfferedAsPayChannels() {
        JSONObject query = new JSONObject();
        query.put("id", 1);
        query.put("busiType", "05");
        // containsExactly also checks the order in which merchant 1's institutions are listed for
        // business type 05.
        assertThat(post("/atour/fsc/payment/payChannelConfig", query).getJSONArray("paymentIns"))
                .extracting(i -> ((JSONObject) i).getLong("paymentInsId")).containsExactly(4L, 6L, 5L);
    }

    @Test
    void applicationsPastTheirAccountPeriodAreMarkedTimedOut() {
        String base = "ZQ" + System.nanoTime();
        // Both applications started 10 days ago, so the period of 5 days has run out and the
        // period of 30 days has not.
        String insert = "INSERT INTO d_apply_pay_info (PAYNO, PAY_INIT_TIME, PAY_INFO_DAYS) VALUES (?, DATE_SUB(NOW(), INTERVAL 10 DAY), ?)";
        jdbc.update(insert, base + "A", "5");
        jdbc.update(insert, base + "B", "30");
        // The task's response is not checked; only its effect on the two rows is asserted.
        rest.postForEntity("/fscExtService/1.0.0/com.zenronix.pfsc.api.busi.FscBusiTaskUpdatePayInfoTypeService/update", new JSONObject(), String.class);
        // Only the application past its period gets PAY_INFO_TYPE 1, and the other stays unset
        // ('-').
        assertThat(jdbc.queryForList("SELECT CONCAT(PAYNO, ':', IFNULL(PAY_INFO_TYPE, '-')) FROM d_apply_pay_info WHERE PAYNO LIKE ? ORDER BY PAYNO", String.class, base + "%"))
                .containsExactly(base + "A:1", base + "B:-");
    }
}
