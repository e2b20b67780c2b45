/*
 * Checks business rules of the e-invoice flow against the running program and its test database.
 * Each test builds a request with the EinvoiceTestBase helpers and sends it over HTTP, or calls a
 * provider bean directly when the expected failure is an exception, then reads the tables back
 * with JDBC. Rejection tests also assert that nothing was written, so a rule that throws after a
 * partial insert is caught here. Tests that need an issued blue invoice start from issuedOrder, so
 * their steps run push, issue, then return or repush.
 */
package com.zenronix.pfsc.einvoice;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.api.invoice.ability.bo.PfscElecInvoiceApplyAbilityReqBO;
import com.zenronix.pfsc.api.invoice.ability.bo.PfscOrderReturnInvoiceAbilityReqBO;
import com.zenronix.pfsc.api.invoice.ability.bo.PfscPushOrderInfoAbilityReqBO;
import com.zenronix.pfsc.exception.PfscBusinessException;
import com.zenronix.pfsc.external.api.einvoice.IfcReqCreateEinvoiceIntfService;
import com.zenronix.pfsc.external.api.einvoice.bo.IfcEinvoiceItemBO;
import com.zenronix.pfsc.external.api.einvoice.bo.IfcReqCreateEinvoiceReqBO;
import com.zenronix.pfsc.external.api.einvoice.bo.IfcReqCreateEinvoiceRspBO;
import com.zenronix.pfsc.invoice.PfscElecInvoiceApplyAbilityService;
import com.zenronix.pfsc.invoice.PfscOrderReturnInvoiceAbilityService;
import com.zenronix.pfsc.invoice.PfscPushOrderInfoAbilityService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The rules, branches and error paths the e-invoice jobs rest on, through the HSF provider beans
 * (where a fault is thrown) or the HTTP entry points.
 */
class EinvoiceRulesTest extends EinvoiceTestBase {

    /**
     * Provider beans are called directly where the test must see the PfscBusinessException itself,
     * its message or msgCode, rather than an HTTP status.
     */
    @Autowired
    private PfscPushOrderInfoAbilityService pushOrderInfoAbilityService;

    @Autowired
    private PfscElecInvoiceApplyAbilityService elecInvoiceApplyAbilityService;

    @Autowired
    private PfscOrderReturnInvoiceAbilityService orderReturnInvoiceAbilityService;

    /**
     * Called directly to reach the line-sum check on an outgoing platform request without first
     * pushing an order.
     */
    @Autowired
    private IfcReqCreateEinvoiceIntfService ifcReqCreateEinvoiceIntfService;

    /** An order push is limited to 100 invoice lines, each discounted item counting twice. */
    @Test
    void pushOverOneHundredLinesIsRejected() {
        String orderId = newOrderId();
        JSONObject body = pushOrderBody(orderId, 0, "1", "10.00");
        JSONObject template = body.getJSONArray("itemList").getJSONObject(0);
        List<JSONObject> items = new ArrayList<>();
        // Sixty items with the first 41 discounted make 41 × 2 + 19 = 101 invoice lines, one over
        // the limit; with 40 discounted the count would be exactly 100.
        for (int i = 0; i < 60; i++) {
            // Each item is a clone of the helper's single item, so only ordItemId and reduceFee
            // differ between them.
            JSONObject item = template.clone();
            item.put("ordItemId", orderId + "-" + i);
            item.put("reduceFee", i < 41 ? "1" : "0");
            items.add(item);
        }
        body.put("itemList", items);
        // The body reaches the bean through a JSON round trip, so it uses the same field names as
        // the HTTP push.
        PfscPushOrderInfoAbilityReqBO reqBo = JSON.parseObject(body.toJSONString(), PfscPushOrderInfoAbilityReqBO.class);

        // The msgCode is compared rather than the text, so the check does not depend on the
        // message wording.
        assertThatThrownBy(() -> pushOrderInfoAbilityService.dealPushOrderInfo(reqBo))
                .isInstanceOf(PfscBusinessException.class)
                .satisfies(e -> assertThat(((PfscBusinessException) e).getMsgCode()).isEqualTo("18002"));
        // No fsc_order_info row may exist afterwards: the limit is enforced before the order is
        // stored.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM fsc_order_info WHERE order_id = ?", Integer.class, orderId)).isZero();
    }

    /** An order already being invoiced cannot be applied for again. */
    @Test
    void secondApplyForAnInvoicingOrderIsRefused() {
        String orderId = newOrderId();
        // With invoiceFlag 0 the push itself files the apply (see
        // pushWithoutOptionalFeesIsAppliedFor), so the order is already being invoiced when
        // commitElecInvoiceApply is called.
        post("/pfsc/einvoice/pushOrder", pushOrderBody(orderId, 0, "3", "113.00"));
        PfscElecInvoiceApplyAbilityReqBO reqBO = new PfscElecInvoiceApplyAbilityReqBO();
        reqBO.setOrderId(orderId);

        assertThatThrownBy(() -> elecInvoiceApplyAbilityService.commitElecInvoiceApply(reqBO))
                .isInstanceOf(PfscBusinessException.class)
                .hasMessageContaining("不能重复申请");
        // The index count stays at the single row the push created, so the refusal writes no
        // second apply.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM fsc_apply_query_index WHERE order_id = ?", Integer.class, orderId)).isEqualTo(1);
    }

    /** The amount of an apply by request must equal the sum of its lines (discounts included). */
    @Test
    void applyByRequestWithWrongAmountIsRejected() {
        String orderId = newOrderId();
        post("/pfsc/einvoice/pushOrder", pushOrderBody(orderId, 1, "3", "113.00"));

        // The line in byRequest is 10 × 3 = 30 less reduceFee 5, giving 25, so the gross 30 is
        // refused; rest is used directly because post would throw on the expected 500.
        assertThat(rest.postForEntity("/pfsc/einvoice/eInvoiceApplyByReq", byRequest(orderId, "30"), String.class)
                .getStatusCodeValue()).isEqualTo(500);
        // Neither an index row nor an order status change may survive the refused request.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM fsc_apply_query_index WHERE order_id = ?", Integer.class, orderId)).isZero();
        assertThat(orderOf(orderId)).containsEntry("order_status", 0);
    }

    /** When the platform refuses the red invoice (its blue one is being reversed already), the return is undone: no second red application, return quantities unchanged. */
    @Test
    void refusedRedInvoiceRollsTheReturnBack() {
        String orderId = issuedOrder();
        // The first return takes back all 3 items for 113.00 and files the red application for the
        // blue invoice.
        post("/pfsc/einvoice/returnOrder", returnBody(orderId));
        JSONObject again = returnBody(orderId);
        // The second return asks for 1 more item and goes to the bean so the refusal arrives as an
        // exception.
        again.getJSONArray("returnItemList").getJSONObject(0).put("returnQuantity", "1");
        PfscOrderReturnInvoiceAbilityReqBO reqBo = JSON.parseObject(again.toJSONString(), PfscOrderReturnInvoiceAbilityReqBO.class);

        assertThatThrownBy(() -> orderReturnInvoiceAbilityService.dealOrderReturnInvoice(reqBo))
                .isInstanceOf(PfscBusinessException.class)
                .hasMessageContaining("原蓝票已冲红");
        // return_quantity is still the 3 of the first return, so the refused quantity was not
        // added.
        assertThat(jdbc.queryForObject("SELECT return_quantity FROM fsc_order_item_info WHERE order_id = ?", BigDecimal.class, orderId))
                .isEqualByComparingTo("3");
        // Exactly one red application exists for the order, the one from the first return.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM fsc_apply_info a JOIN fsc_apply_query_index q ON q.apply_no = a.apply_no "
                + "WHERE q.order_id = ? AND a.red_blue = 'red'", Integer.class, orderId)).isEqualTo(1);
    }

    /** An order pushed without its optional discount fields is taken as undiscounted, stored and applied for. */
    @Test
    void pushWithoutOptionalFeesIsAppliedFor() {
        String orderId = newOrderId();
        JSONObject body = pushOrderBody(orderId, 0, "3", "113.00");
        JSONObject item = body.getJSONArray("itemList").getJSONObject(0);
        // All three discount fields are removed from the only item; the push must treat them as
        // zero rather than reject the order.
        item.remove("redEnvelopeFee");
        item.remove("reduceFee");
        item.remove("actFee");

        // The stored untaxed amount is the same 100.00 that an undiscounted 113.00 push gives.
        assertThat(post("/pfsc/einvoice/pushOrder", body).getInteger("applyStatus")).isEqualTo(2);
        assertThat(jdbc.queryForObject("SELECT untax_amt FROM fsc_order_item_info WHERE order_id = ?", BigDecimal.class, orderId))
                .isEqualByComparingTo("100.00");
        assertThat(jdbc.queryForObject("SELECT row_type FROM fsc_apply_item_info WHERE apply_no = ?", Integer.class, applyOf(orderId).get("apply_no"))).isZero();
    }

    /** The act discount (actFee) lowers the stored line amounts as the other discounts do. */
    @Test
    void pushedActFeeLowersTheLineAmount() {
        String orderId = newOrderId();
        JSONObject body = pushOrderBody(orderId, 1, "3", "113.00");
        // actFee 11.30 on a 113.00 line: 113.00 − 11.30 = 101.70 is stored as amount, and 101.70
        // becomes 90.00 untaxed, the same ratio as 113.00 to 100.00.
        body.getJSONArray("itemList").getJSONObject(0).put("actFee", "11.30");

        post("/pfsc/einvoice/pushOrder", body);
        Map<String, Object> line = jdbc.queryForMap("SELECT amount, untax_amt FROM fsc_order_item_info WHERE order_id = ?", orderId);
        assertThat((BigDecimal) line.get("amount")).isEqualByComparingTo("101.70");
        assertThat((BigDecimal) line.get("untax_amt")).isEqualByComparingTo("90.00");
    }

    /** Invoice lines whose sums differ from the header are refused before anything is sent to the platform. */
    @Test
    void invoiceRequestWithLinesNotAddingUpIsNotSent() {
        // Header and lines are built to disagree by one cent: 33.33 × 3 = 99.99 against sumPrice
        // 100.00, and amount 112.99 against invoiceAmount 113.00.
        IfcReqCreateEinvoiceReqBO reqBo = new IfcReqCreateEinvoiceReqBO();
        reqBo.setPlatformCode("OTHER");
        reqBo.setPlatformTid("1");
        reqBo.setSerialNo(newOrderId());
        reqBo.setPayeeAddress("杭州");
        reqBo.setPayeeName("销售方");
        reqBo.setPayeeRegisterNo(PAYEE_REGISTER_NO);
        reqBo.setPayerName("购买方");
        reqBo.setInvoiceType("blue");
        reqBo.setInvoiceAmount("113.00");
        reqBo.setSumPrice("100.00");
        reqBo.setSumTax("13.00");
        IfcEinvoiceItemBO item = new IfcEinvoiceItemBO();
        item.setItemName("办公椅");
        item.setRowType("0");
        item.setPrice("33.33");
        item.setQuantity("3");
        item.setUnit("件");
        item.setSumPrice("99.99");
        item.setTax("13.00");
        item.setAmount("112.99");
        item.setTaxRate("0.13");
        reqBo.setInvoiceItems(Collections.singletonList(item));

        // The refusal comes back in the response, not as an exception, with isSuccess false and
        // the reason in subMsg.
        IfcReqCreateEinvoiceRspBO rspBo = ifcReqCreateEinvoiceIntfService.requestToCreateEinvoice(reqBo);

        assertThat(rspBo.getIsSuccess()).isFalse();
        assertThat(rspBo.getSubMsg()).isEqualTo("开票合计金额与明细行所有金额加起来要一致");
        // No top_einvoice_req row for the serial number means the request never reached the
        // platform side.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM top_einvoice_req WHERE serial_no = ?", Integer.class, reqBo.getSerialNo())).isZero();
    }

    /** An issued red invoice marks its blue invoice as reversed and the order as refunded. */
    @Test
    void issuedRedInvoiceReversesTheBlueOne() {
        String orderId = issuedOrder();
        // The blue apply is read before the return so its id and apply_no are known afterwards.
        Map<String, Object> blue = applyOf(orderId);
        post("/pfsc/einvoice/returnOrder", returnBody(orderId));
        // The red application shares the blue one's apply_no and is told apart by red_blue and its
        // own serial_no.
        Map<String, Object> red = jdbc.queryForMap("SELECT * FROM fsc_apply_info WHERE apply_no = ? AND red_blue = 'red'", blue.get("apply_no"));

        // Posting the platform's result message for the red application issues it and updates both
        // applies, the blue invoice record and the order.
        JSONObject rsp = post("/pfsc/einvoice/mock", mockMessage(red));

        assertThat(rsp.getString("respCode")).isEqualTo("0000");
        // The test expects bill_status 3 on the red apply, 4 on the blue one, status 2 with
        // red_flag 1 on the blue invoice row, and order_status 4.
        assertThat(jdbc.queryForMap("SELECT bill_status FROM fsc_apply_info WHERE id = ?", red.get("id"))).containsEntry("bill_status", 3);
        assertThat(jdbc.queryForMap("SELECT bill_status FROM fsc_apply_info WHERE id = ?", blue.get("id"))).containsEntry("bill_status", 4);
        assertThat(jdbc.queryForMap("SELECT status, red_flag FROM fsc_invoice_info WHERE apply_no = ? AND serial_no = ?", blue.get("apply_no"), blue.get("serial_no")))
                .containsEntry("status", "2").containsEntry("red_flag", 1);
        assertThat(orderOf(orderId)).containsEntry("order_status", 4);
    }

    /** Pushing an invoiced order again keeps the old rows as history and files a red application for the old invoice. */
    @Test
    void repushOfAnInvoicedOrderFilesARedApplication() {
        String orderId = issuedOrder();
        // The blue apply_no is kept because the red application for the old invoice is filed under
        // it.
        Long applyNo = (Long) applyOf(orderId).get("apply_no");

        JSONObject rsp = post("/pfsc/einvoice/pushOrder", pushOrderBody(orderId, 0, "3", "113.00"));

        assertThat(rsp.getString("respCode")).isEqualTo("0000");
        // Each of the three history tables holds exactly one row for the order.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM fsc_order_info_his WHERE order_id = ?", Integer.class, orderId)).isEqualTo(1);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM fsc_order_item_his WHERE order_id = ?", Integer.class, orderId)).isEqualTo(1);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM fsc_order_invoice_his WHERE order_id = ?", Integer.class, orderId)).isEqualTo(1);
        Map<String, Object> red = jdbc.queryForMap("SELECT * FROM fsc_apply_info WHERE apply_no = ? AND red_blue = 'red'", applyNo);
        // The red application negates the whole blue invoice: amount −113.00 and quantity −3.
        assertThat((BigDecimal) red.get("amt")).isEqualByComparingTo("-113.00");
        Map<String, Object> line = jdbc.queryForMap("SELECT * FROM fsc_apply_item_info WHERE apply_no = ? AND serial_no = ?", applyNo, red.get("serial_no"));
        assertThat((BigDecimal) line.get("quantity")).isEqualByComparingTo("-3");
        // The red price 33.3333 is the untaxed 100.00 divided by 3 to four places, not the pushed
        // gross unit price 37.666667.
        assertThat((BigDecimal) line.get("price")).isEqualByComparingTo("33.3333");
    }
}
