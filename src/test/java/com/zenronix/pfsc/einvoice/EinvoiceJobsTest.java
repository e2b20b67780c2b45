/*
 * Tests for the electronic-invoice flow through the program's HTTP entry points, checking the
 * application, order, invoice and platform-request rows afterwards. pushOrder with flag 0 stores
 * the order and applies for a blue invoice at once, while flag 1 keeps it until eInvoiceApply or
 * eInvoiceApplyByReq is called. The mock result message stores the issued invoice and moves the
 * statuses on, and the sharded result task records a refused issue. A return then requests a red
 * invoice against the stored blue one. Helpers such as newOrderId, pushOrderBody, applyOf,
 * orderOf, platformRequest and issuedOrder come from EinvoiceTestBase, and each test starts from
 * its own new order id.
 */
package com.zenronix.pfsc.einvoice;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.api.invoice.ability.bo.PfscElecInvoiceNotifyAbilityReqBO;
import com.zenronix.mail.MailServerStandIn;
import com.zenronix.pfsc.invoice.PfscElecInvoiceNotifyAbilityService;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Map;

import javax.mail.internet.MimeMessage;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * One test a job, each through the program's own HTTP entry points (the notification,
 * which no controller serves, through its HSF provider).
 */
class EinvoiceJobsTest extends EinvoiceTestBase {

    @Autowired
    private PfscElecInvoiceNotifyAbilityService notifyAbilityService;

    /**
     * Collects the mail the program sends, which is read after the notice call.
     */
    @Autowired
    private MailServerStandIn mailServer;

    /** An order pushed with the electronic-invoice flag is stored and its blue invoice applied for. */
    @Test
    void pushedElectronicOrderIsAppliedFor() {
        String orderId = newOrderId();
        // The order totals 113.00 over quantity 3. At 13% tax this gives 100.00 untaxed and 13.00
        // tax, since 113 / 1.13 = 100.
        JSONObject rsp = post("/pfsc/einvoice/pushOrder", pushOrderBody(orderId, 0, "3", "113.00"));

        assertThat(rsp.getString("respCode")).isEqualTo("0000");
        // The applyStatus returned matches the bill_status stored on the application, which is 2.
        assertThat(rsp.getInteger("applyStatus")).isEqualTo(2);
        Map<String, Object> apply = applyOf(orderId);
        assertThat(apply.get("bill_status")).isEqualTo(2);
        assertThat((BigDecimal) apply.get("amt")).isEqualByComparingTo("113.00");
        assertThat((BigDecimal) apply.get("untax_amt")).isEqualByComparingTo("100.00");
        assertThat((BigDecimal) apply.get("tax_amt")).isEqualByComparingTo("13.00");
        assertThat(apply.get("payee_register_no")).isEqualTo(PAYEE_REGISTER_NO);
        // The order row takes the same status and the application's apply_no, which links the two.
        assertThat(orderOf(orderId)).containsEntry("order_status", 2).containsEntry("apply_no", apply.get("apply_no"));
        Map<String, Object> sent = platformRequest(apply.get("serial_no"));
        // The platform request is found by the application's serial_no and carries apply_no as a
        // string in platform_tid.
        assertThat(sent).containsEntry("invoice_type", "blue").containsEntry("platform_tid", String.valueOf(apply.get("apply_no")))
                .containsEntry("payer_register_no", "91110000MA01BUYER1");
        assertThat(new BigDecimal((String) sent.get("invoice_amount"))).isEqualByComparingTo("113.00");
    }

    /** The mocked result message leads to the invoice the platform issues being fetched, stored and pushed to the order centre. */
    @Test
    void resultMessageStoresTheIssuedInvoice() {
        String orderId = newOrderId();
        post("/pfsc/einvoice/pushOrder", pushOrderBody(orderId, 0, "3", "113.00"));
        Map<String, Object> apply = applyOf(orderId);
        String serialNo = (String) apply.get("serial_no");

        // The result message is built from the application row just created.
        JSONObject rsp = post("/pfsc/einvoice/mock", mockMessage(apply));

        assertThat(rsp.getString("respCode")).isEqualTo("0000");
        Map<String, Object> issued = platformRequest(serialNo);
        assertThat(issued).containsEntry("status", "create_success");
        Map<String, Object> invoice = jdbc.queryForMap("SELECT * FROM fsc_invoice_info WHERE apply_no = ? AND serial_no = ?", apply.get("apply_no"), serialNo);
        // The stored invoice takes its number and code from the platform request that reached
        // create_success.
        assertThat(invoice).containsEntry("invoice_no", issued.get("invoice_no")).containsEntry("invoice_code", issued.get("invoice_code"))
                .containsEntry("status", "1");
        assertThat((BigDecimal) invoice.get("untax_amt")).isEqualByComparingTo("100.00");
        // One detail row is expected, for the order's single line.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM fsc_invoice_detail WHERE apply_no = ?", Integer.class, apply.get("apply_no"))).isEqualTo(1);
        // After the result is stored, the application and the order both move from 2 to 3.
        assertThat(applyOf(orderId)).containsEntry("bill_status", 3);
        assertThat(orderOf(orderId)).containsEntry("order_status", 3);
        // The status row kept for the order centre must report success 1.
        assertThat(jdbc.queryForMap("SELECT success FROM uoc_lm_invoice_status WHERE order_id = ?", Long.valueOf(orderId))).containsEntry("success", 1);
        // The result message itself is marked as dealt with (deal_result 1).
        assertThat(jdbc.queryForObject("SELECT deal_result FROM fsc_invoice_result_msg WHERE serial_no = ?", Integer.class, serialNo)).isEqualTo(1);
    }

    /** A result message for an application whose invoice is stored already stores it no second time, so the return still finds its one blue invoice. */
    @Test
    void repeatedResultMessageStoresTheInvoiceOnce() {
        // issuedOrder returns an order whose invoice is already stored, so this message is a
        // repeat.
        String orderId = issuedOrder();
        Map<String, Object> apply = applyOf(orderId);

        assertThat(post("/pfsc/einvoice/mock", mockMessage(apply)).getString("respCode")).isEqualTo("0000");

        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM fsc_invoice_info WHERE apply_no = ?", Integer.class, apply.get("apply_no"))).isEqualTo(1);
        // The return only succeeds if it finds exactly the one blue invoice.
        assertThat(post("/pfsc/einvoice/returnOrder", returnBody(orderId)).getString("respCode")).isEqualTo("0000");
    }

    /** The sharded result task records a failed issue (the buyer's tax number) on the application and the order. */
    @Test
    void resultTaskRecordsAFailedIssue() {
        String orderId = newOrderId();
        JSONObject body = pushOrderBody(orderId, 0, "3", "113.00");
        // A malformed buyer tax number makes the issue fail, and the failure text quotes it in
        // brackets.
        body.getJSONObject("invoiceInfo").put("taxNo", "9111-BAD");
        post("/pfsc/einvoice/pushOrder", body);
        JSONObject task = new JSONObject();
        // The task request uses the sharding keys, and its response nests the code under RSP and
        // RSP_CODE instead of respCode.
        task.put("SHARDING_ITEM", "0");
        task.put("SHARDING_PARAMETER", "a&b");

        JSONObject rsp = post("/pfsc/einvoice/qryInvoiceResult", task);

        assertThat(rsp.getJSONObject("RSP").getString("RSP_CODE")).isEqualTo("0000");
        String failure = "购买方纳税人识别号[9111-BAD]不正确";
        // The failure sets status 5 on both the application and the order. The same text is stored
        // as fail_desc and as the order-centre fail_msg, with success 0.
        assertThat(applyOf(orderId)).containsEntry("bill_status", 5).containsEntry("fail_desc", failure);
        assertThat(orderOf(orderId)).containsEntry("order_status", 5);
        assertThat(jdbc.queryForMap("SELECT success, fail_msg FROM uoc_lm_invoice_status WHERE order_id = ?", Long.valueOf(orderId)))
                .containsEntry("success", 0).containsEntry("fail_msg", failure);
    }

    /** An order kept for later is applied for by its id. */
    @Test
    void applyByOrderId() {
        String orderId = newOrderId();
        // Flag 1 stores the order without applying, so the application below comes from
        // eInvoiceApply.
        post("/pfsc/einvoice/pushOrder", pushOrderBody(orderId, 1, "3", "113.00"));
        JSONObject req = new JSONObject();
        req.put("orderId", orderId);

        JSONObject rsp = post("/pfsc/einvoice/eInvoiceApply", req);

        assertThat(rsp.getString("respCode")).isEqualTo("0000");
        Map<String, Object> apply = applyOf(orderId);
        assertThat(rsp.getLong("applyNo")).isEqualTo(apply.get("apply_no"));
        assertThat(apply).containsEntry("bill_status", 2).containsEntry("red_blue", "blue");
        assertThat(orderOf(orderId)).containsEntry("order_status", 2);
        Map<String, Object> item = jdbc.queryForMap("SELECT * FROM fsc_apply_item_info WHERE apply_no = ?", apply.get("apply_no"));
        // The unit price is the untaxed 100.00 divided by quantity 3, to four places: 100 / 3 =
        // 33.3333.
        assertThat((BigDecimal) item.get("price")).isEqualByComparingTo("33.3333");
        assertThat((BigDecimal) item.get("untax_amt")).isEqualByComparingTo("100.00");
    }

    /** By request: the lines and a blue discount come from the request; the totals must match its amount. */
    @Test
    void applyByRequestWithDiscountLine() {
        String orderId = newOrderId();
        post("/pfsc/einvoice/pushOrder", pushOrderBody(orderId, 1, "3", "113.00"));

        // The request asks for 25 in total, made of a 30 line and a -5 discount line.
        JSONObject rsp = post("/pfsc/einvoice/eInvoiceApplyByReq", byRequest(orderId, "25"));

        assertThat(rsp.getString("respCode")).isEqualTo("0000");
        Long applyNo = rsp.getLong("applyNo");
        Map<String, Object> apply = jdbc.queryForMap("SELECT * FROM fsc_apply_info WHERE apply_no = ?", applyNo);
        assertThat((BigDecimal) apply.get("amt")).isEqualByComparingTo("25");
        // The expected 22.13 equals 30 / 1.13 and -5 / 1.13 rounded to cents separately (26.55 -
        // 4.42). Dividing the total, 25 / 1.13, would round to 22.12. The tax is 25 - 22.13 =
        // 2.87.
        assertThat((BigDecimal) apply.get("untax_amt")).isEqualByComparingTo("22.13");
        assertThat((BigDecimal) apply.get("tax_amt")).isEqualByComparingTo("2.87");
        // Lines are read in insertion order, and stripTrailingZeros turns 30.00 into "30". Row
        // type 2 is the goods line and row type 1 the negative discount.
        assertThat(jdbc.queryForList("SELECT row_type, amount FROM fsc_apply_item_info WHERE apply_no = ? ORDER BY id", applyNo))
                .extracting(r -> r.get("row_type") + ":" + ((BigDecimal) r.get("amount")).stripTrailingZeros().toPlainString())
                .containsExactly("2:30", "1:-5");
        assertThat(orderOf(orderId)).containsEntry("order_status", 2).containsEntry("apply_no", applyNo);
        assertThat(new BigDecimal((String) platformRequest(apply.get("serial_no")).get("invoice_amount"))).isEqualByComparingTo("25");
    }

    /** The application list (filtered, paged) and its detail. */
    @Test
    void applicationListAndDetail() {
        String orderId = newOrderId();
        post("/pfsc/einvoice/pushOrder", pushOrderBody(orderId, 0, "3", "113.00"));
        String applyCode = (String) applyOf(orderId).get("apply_code");
        JSONObject list = new JSONObject();
        list.put("supplierId", "100");
        list.put("applyStatus", Collections.singletonList(2));
        list.put("applyTimeStart", "2020-01-01");
        list.put("pageSize", 500);

        JSONObject page = post("/pfsc/einvoice/qryApplyInfoList", list);

        assertThat(page.getString("respCode")).isEqualTo("0000");
        // The list may hold other tests' applications, so the row is picked out by this
        // application's code.
        JSONObject row = page.getJSONArray("rows").stream().map(o -> (JSONObject) o)
                .filter(o -> applyCode.equals(o.getString("applyCode"))).findFirst().orElseThrow(AssertionError::new);
        assertThat(row.getString("orderId")).isEqualTo(orderId);
        assertThat(row.getString("applyStatusStr")).isEqualTo("开票中");
        assertThat(row.getString("invoiceTypeStr")).isEqualTo("电子发票");
        assertThat(row.getJSONArray("orderDetailJsons")).hasSize(1);

        JSONObject detailReq = new JSONObject();
        detailReq.put("applyCode", applyCode);
        detailReq.put("applyOrderType", 0);
        JSONObject detail = post("/pfsc/einvoice/qryApplyInfoDetail", detailReq);

        assertThat(detail.getString("respCode")).isEqualTo("0000");
        assertThat(detail.getJSONObject("applyInvoiceTitle").getString("invoiceTitle")).isEqualTo("测试采购单位");
        assertThat(detail.getJSONObject("applyReceiver").getString("mobile")).isEqualTo("13800000000");
        // The detail gives the order id in the form "O-" followed by the pushed id.
        assertThat(detail.getJSONArray("orderInfoList").getJSONObject(0).getString("orderId")).isEqualTo("O-" + orderId);
    }

    /** A returned invoiced order gets a red invoice requested from the platform for the blue one. */
    @Test
    void returnedOrderRequestsARedInvoice() {
        String orderId = issuedOrder();
        Map<String, Object> blue = jdbc.queryForMap("SELECT * FROM fsc_invoice_info WHERE apply_no = ?", applyOf(orderId).get("apply_no"));

        JSONObject rsp = post("/pfsc/einvoice/returnOrder", returnBody(orderId));

        assertThat(rsp.getString("respCode")).isEqualTo("0000");
        // The red application is found by the applyNo returned and red_blue 'red'. It is in status
        // 2, like a fresh blue one.
        Map<String, Object> red = jdbc.queryForMap("SELECT * FROM fsc_apply_info WHERE apply_no = ? AND red_blue = 'red'", rsp.getLong("applyNo"));
        assertThat(red).containsEntry("bill_status", 2);
        assertThat((BigDecimal) red.get("amt")).isEqualByComparingTo("-113.00");
        Map<String, Object> sent = platformRequest(red.get("serial_no"));
        // The red request names the blue invoice's number and code and negates its amount and
        // quantity: 113 becomes -113 and 3 becomes -3.
        assertThat(sent).containsEntry("invoice_type", "red").containsEntry("normal_invoice_no", blue.get("invoice_no"))
                .containsEntry("normal_invoice_code", blue.get("invoice_code"));
        assertThat(new BigDecimal((String) sent.get("invoice_amount"))).isEqualByComparingTo("-113");
        JSONArray items = JSON.parseArray((String) sent.get("invoice_items"));
        assertThat(new BigDecimal(items.getJSONObject(0).getString("quantity"))).isEqualByComparingTo("-3");
        // The order moves to status 6, and its item records the 3 returned.
        assertThat(orderOf(orderId)).containsEntry("order_status", 6);
        assertThat(jdbc.queryForObject("SELECT return_quantity FROM fsc_order_item_info WHERE order_id = ?", BigDecimal.class, orderId))
                .isEqualByComparingTo("3");
    }

    /** The notice of the invoice the request names goes out by SMS and mail, and the invoice is marked as notified. */
    @Test
    void invoiceNoticeTellsOfTheNamedInvoice() throws Exception {
        String orderId = issuedOrder();
        Map<String, Object> invoice = jdbc.queryForMap("SELECT * FROM fsc_invoice_info WHERE apply_no = ?", applyOf(orderId).get("apply_no"));
        // The mail count is taken first, so the message this notice sends sits at index mails.
        int mails = mailServer.getReceivedMessages().length;
        PfscElecInvoiceNotifyAbilityReqBO reqBo = new PfscElecInvoiceNotifyAbilityReqBO();
        reqBo.setSupplierId("100");
        reqBo.setInvoiceNo((String) invoice.get("invoice_no"));

        assertThat(notifyAbilityService.dealInvoiceNotify(reqBo).getRespCode()).isEqualTo("0000");

        String content = jdbc.queryForObject("SELECT content FROM notify_sms_message WHERE mobile = '13800000000' ORDER BY id DESC LIMIT 1", String.class);
        // The latest SMS to the receiver's mobile must name the order, the invoice number and
        // code, and the amount.
        assertThat(content).contains(orderId, (String) invoice.get("invoice_no"), (String) invoice.get("invoice_code"), "113.00");
        MimeMessage[] received = mailServer.getReceivedMessages();
        assertThat(received).hasSize(mails + 1);
        assertThat(received[mails].getAllRecipients()[0].toString()).isEqualTo("buyer@example.com");
        assertThat(received[mails].getSubject()).isEqualTo("电子发票通知");
        // After both messages go out, notify_status is set to 2.
        assertThat(jdbc.queryForObject("SELECT notify_status FROM fsc_invoice_info WHERE id = ?", Integer.class, invoice.get("id"))).isEqualTo(2);

        reqBo.setInvoiceNo(null);
        // A missing invoice number throws with this message instead of returning a response code.
        assertThatThrownBy(() -> notifyAbilityService.dealInvoiceNotify(reqBo)).hasMessage("发票编号[invoiceNo]不能为空");
    }

    /** The dictionary list gives the shipped entries of a type in their order; a type is required. */
    @Test
    void dictionaryList() {
        JSONObject req = new JSONObject();
        req.put("parentCode", "INVOICE_TYPE");

        JSONObject rsp = post("/pfsc/dict/qryDictList", req);

        assertThat(rsp.getString("respCode")).isEqualTo("0000");
        // The entries must come back in exactly this key order, and entry 0 is 电子发票.
        assertThat(rsp.getJSONObject("data").keySet()).containsExactly("0", "1", "2");
        assertThat(rsp.getJSONObject("data").getString("0")).isEqualTo("电子发票");
        // A missing parentCode answers with a message in respDesc.
        assertThat(post("/pfsc/dict/qryDictList", new JSONObject()).getString("respDesc")).isEqualTo("入参上级字典编码[parentCode]不能为空");
    }
}
