package com.zenronix.pfsc.einvoice;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.api.invoice.ability.bo.PfscElecInvoiceNotifyAbilityReqBO;
import com.zenronix.pfsc.invoice.PfscElecInvoiceNotifyAbilityService;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * One test a job (P01–P06), each through the program's own HTTP entry points (the notification,
 * which no controller serves, through its HSF provider).
 */
class EinvoiceJobsTest extends EinvoiceTestBase {

    @Autowired
    private PfscElecInvoiceNotifyAbilityService notifyAbilityService;

    /** P04: an order pushed with the electronic-invoice flag is stored and its blue invoice applied for. */
    @Test
    void pushedElectronicOrderIsAppliedFor() {
        String orderId = newOrderId();
        JSONObject rsp = post("/pfsc/einvoice/pushOrder", pushOrderBody(orderId, 0, "3", "113.00"));

        assertThat(rsp.getString("respCode")).isEqualTo("0000");
        assertThat(rsp.getInteger("applyStatus")).isEqualTo(2);
        Map<String, Object> apply = applyOf(orderId);
        assertThat(apply.get("bill_status")).isEqualTo(2);
        assertThat((BigDecimal) apply.get("amt")).isEqualByComparingTo("113.00");
        assertThat((BigDecimal) apply.get("untax_amt")).isEqualByComparingTo("100.00");
        assertThat((BigDecimal) apply.get("tax_amt")).isEqualByComparingTo("13.00");
        assertThat(apply.get("payee_register_no")).isEqualTo(PAYEE_REGISTER_NO);
        assertThat(orderOf(orderId)).containsEntry("order_status", 2).containsEntry("apply_no", apply.get("apply_no"));
    }

    /** P05 + P03 (message): the mocked result message leads to the issued invoice being fetched, stored and pushed to the order centre. */
    @Test
    void resultMessageStoresTheIssuedInvoice() {
        String orderId = newOrderId();
        post("/pfsc/einvoice/pushOrder", pushOrderBody(orderId, 0, "3", "113.00"));
        Map<String, Object> apply = applyOf(orderId);
        String serialNo = (String) apply.get("serial_no");
        answerResult(serialNo, "create_success", "blue", "113.00", "13.00", "100.00");

        JSONObject rsp = post("/pfsc/einvoice/mock", mockMessage(apply));

        assertThat(rsp.getString("respCode")).isEqualTo("0000");
        assertThat(FakeOutsideServer.TAOBAO_CALLS).singleElement()
                .satisfies(p -> assertThat(p).containsEntry("serial_no", serialNo).containsEntry("session", "local-session").containsKey("sign"));
        Map<String, Object> invoice = jdbc.queryForMap("SELECT * FROM fsc_invoice_info WHERE apply_no = ? AND serial_no = ?", apply.get("apply_no"), serialNo);
        assertThat(invoice).containsEntry("invoice_no", "N" + serialNo).containsEntry("status", "1");
        assertThat((BigDecimal) invoice.get("untax_amt")).isEqualByComparingTo("100.00");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM fsc_invoice_detail WHERE apply_no = ?", Integer.class, apply.get("apply_no"))).isEqualTo(1);
        assertThat(applyOf(orderId)).containsEntry("bill_status", 3);
        assertThat(orderOf(orderId)).containsEntry("order_status", 3);
        assertThat(jdbc.queryForMap("SELECT success FROM uoc_lm_invoice_status WHERE order_id = ?", Long.valueOf(orderId))).containsEntry("success", 1);
        assertThat(jdbc.queryForObject("SELECT deal_result FROM fsc_invoice_result_msg WHERE serial_no = ?", Integer.class, serialNo)).isEqualTo(1);
    }

    /** P03 (task): the sharded result task records a failed issue on the application and the order. */
    @Test
    void resultTaskRecordsAFailedIssue() {
        String orderId = newOrderId();
        post("/pfsc/einvoice/pushOrder", pushOrderBody(orderId, 0, "3", "113.00"));
        String serialNo = (String) applyOf(orderId).get("serial_no");
        answerResult(serialNo, "create_failed", "blue", "113.00", "13.00", "100.00");
        JSONObject task = new JSONObject();
        task.put("SHARDING_ITEM", "0");
        task.put("SHARDING_PARAMETER", "a&b");

        JSONObject rsp = post("/pfsc/einvoice/qryInvoiceResult", task);

        assertThat(rsp.getJSONObject("RSP").getString("RSP_CODE")).isEqualTo("0000");
        assertThat(applyOf(orderId)).containsEntry("bill_status", 5).containsEntry("fail_desc", "税号不正确");
        assertThat(orderOf(orderId)).containsEntry("order_status", 5);
        assertThat(jdbc.queryForMap("SELECT success, fail_msg FROM uoc_lm_invoice_status WHERE order_id = ?", Long.valueOf(orderId)))
                .containsEntry("success", 0).containsEntry("fail_msg", "税号不正确");
    }

    /** P01: an order kept for later is applied for by its id. */
    @Test
    void applyByOrderId() {
        String orderId = newOrderId();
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
        assertThat((BigDecimal) item.get("price")).isEqualByComparingTo("33.3333");
        assertThat((BigDecimal) item.get("untax_amt")).isEqualByComparingTo("100.00");
    }

    /** P01 (by request): the lines and a blue discount come from the request; the totals must match its amount. */
    @Test
    void applyByRequestWithDiscountLine() {
        String orderId = newOrderId();
        post("/pfsc/einvoice/pushOrder", pushOrderBody(orderId, 1, "3", "113.00"));

        JSONObject rsp = post("/pfsc/einvoice/eInvoiceApplyByReq", byRequest(orderId, "25"));

        assertThat(rsp.getString("respCode")).isEqualTo("0000");
        Long applyNo = rsp.getLong("applyNo");
        Map<String, Object> apply = jdbc.queryForMap("SELECT * FROM fsc_apply_info WHERE apply_no = ?", applyNo);
        assertThat((BigDecimal) apply.get("amt")).isEqualByComparingTo("25");
        assertThat((BigDecimal) apply.get("untax_amt")).isEqualByComparingTo("22.13");
        assertThat((BigDecimal) apply.get("tax_amt")).isEqualByComparingTo("2.87");
        assertThat(jdbc.queryForList("SELECT row_type, amount FROM fsc_apply_item_info WHERE apply_no = ? ORDER BY id", applyNo))
                .extracting(r -> r.get("row_type") + ":" + ((BigDecimal) r.get("amount")).stripTrailingZeros().toPlainString())
                .containsExactly("2:30", "1:-5");
        assertThat(orderOf(orderId)).containsEntry("order_status", 2).containsEntry("apply_no", applyNo);
    }

    /** P02: the application list (filtered, paged) and its detail. */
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
        assertThat(detail.getJSONArray("orderInfoList").getJSONObject(0).getString("orderId")).isEqualTo("O-" + orderId);
    }

    /** P04 (return): a returned invoiced order gets a red invoice requested from the platform. */
    @Test
    void returnedOrderRequestsARedInvoice() {
        String orderId = issuedOrder();
        FakeOutsideServer.TAOBAO.put("alibaba.einvoice.createreq", p -> "{\"alibaba_einvoice_createreq_response\":{\"is_success\":true}}");

        JSONObject rsp = post("/pfsc/einvoice/returnOrder", returnBody(orderId));

        assertThat(rsp.getString("respCode")).isEqualTo("0000");
        Map<String, String> call = FakeOutsideServer.TAOBAO_CALLS.get(0);
        assertThat(call).containsEntry("method", "alibaba.einvoice.createreq").containsEntry("invoice_type", "red");
        assertThat(new BigDecimal(call.get("invoice_amount"))).isEqualByComparingTo("-113");
        JSONArray items = JSON.parseArray(call.get("invoice_items"));
        assertThat(new BigDecimal(items.getJSONObject(0).getString("quantity"))).isEqualByComparingTo("-3");
        Map<String, Object> red = jdbc.queryForMap("SELECT * FROM fsc_apply_info WHERE apply_no = ? AND red_blue = 'red'", rsp.getLong("applyNo"));
        assertThat(red).containsEntry("bill_status", 2);
        assertThat((BigDecimal) red.get("amt")).isEqualByComparingTo("-113.00");
        assertThat(orderOf(orderId)).containsEntry("order_status", 6);
        assertThat((BigDecimal) jdbc.queryForObject("SELECT return_quantity FROM fsc_order_item_info WHERE order_id = ?", BigDecimal.class, orderId))
                .isEqualByComparingTo("3");
    }

    /** P03 (notification): the e-invoice notice goes out by SMS and the invoice is marked as notified. */
    @Test
    void invoiceNoticeIsSentBySms() {
        // the notify service always announces apply 366383322052546560 / serial A0_177790171
        jdbc.update("DELETE FROM fsc_apply_receive_info WHERE apply_no = 366383322052546560");
        jdbc.update("DELETE FROM fsc_invoice_info WHERE apply_no = 366383322052546560");
        jdbc.update("INSERT INTO fsc_apply_receive_info (apply_no, receive_invoice_phone) VALUES (366383322052546560, '13900000000')");
        jdbc.update("INSERT INTO fsc_invoice_info (apply_no, serial_no, invoice_no, status, notify_status) VALUES (366383322052546560, 'A0_177790171', '123123', '1', 1)");
        PfscElecInvoiceNotifyAbilityReqBO reqBo = new PfscElecInvoiceNotifyAbilityReqBO();
        reqBo.setSupplierId("100");

        assertThat(notifyAbilityService.dealInvoiceNotify(reqBo).getRespCode()).isEqualTo("0000");
        assertThat(FakeOutsideServer.SMS_CALLS).singleElement()
                .satisfies(sms -> assertThat(JSON.parseObject(sms)).containsEntry("mobile", "13900000000")
                        .hasEntrySatisfying("content", c -> assertThat((String) c).contains("1000000141", "123123")));
        assertThat(jdbc.queryForObject("SELECT notify_status FROM fsc_invoice_info WHERE apply_no = 366383322052546560", Integer.class)).isEqualTo(2);
    }

    /** P06: the dictionary list gives the effective entries of a type in their order. */
    @Test
    void dictionaryList() {
        String type = "T" + newOrderId();
        jdbc.update("INSERT INTO fsc_sys_dic_dictionary (parent_code, code, title, order_id, del_flag) VALUES (?, '2', '纸质普票', 2, 0), (?, '0', '电子发票', 1, 0), (?, '9', '作废', 3, 1)", type, type, type);
        JSONObject req = new JSONObject();
        req.put("parentCode", type);

        JSONObject rsp = post("/pfsc/dict/qryDictList", req);

        assertThat(rsp.getString("respCode")).isEqualTo("0000");
        assertThat(rsp.getJSONObject("data").keySet()).containsExactly("0", "2");
        assertThat(rsp.getJSONObject("data").getString("0")).isEqualTo("电子发票");
    }
}
