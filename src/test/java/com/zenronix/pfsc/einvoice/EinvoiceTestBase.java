package com.zenronix.pfsc.einvoice;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * The whole program against the test database, with the outside systems (OUTSIDE_URL) answered by
 * {@link FakeOutsideServer}. Helpers push orders and post JSON to the program's own paths.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
abstract class EinvoiceTestBase {

    static final String PAYEE_REGISTER_NO = "91330100TEST0001";

    @Autowired
    protected TestRestTemplate rest;

    @Autowired
    protected JdbcTemplate jdbc;

    @DynamicPropertySource
    static void outside(DynamicPropertyRegistry registry) {
        registry.add("OUTSIDE_URL", () -> "http://127.0.0.1:" + FakeOutsideServer.port());
    }

    @BeforeEach
    void sellerAndFakes() {
        FakeOutsideServer.reset();
        // 商户开票信息：申请取第一行
        if (jdbc.queryForObject("SELECT COUNT(*) FROM fsc_busi_invoice_info", Integer.class) == 0) {
            jdbc.update("INSERT INTO fsc_busi_invoice_info (shop_id, payee_name, payee_register_no, payee_address, payee_phone, payee_operator) "
                    + "VALUES ('S1', '测试销售方', ?, '杭州市西湖区1号', '0571-1', '开票员')", PAYEE_REGISTER_NO);
        }
    }

    protected static String newOrderId() {
        return String.valueOf(Sequence.getInstance().nextId());
    }

    protected JSONObject post(String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        ResponseEntity<String> rsp = rest.postForEntity(path, new HttpEntity<>(JSON.toJSONString(body), headers), String.class);
        if (rsp.getStatusCodeValue() != 200) {
            throw new AssertionError(path + " answered " + rsp.getStatusCodeValue() + ": " + rsp.getBody());
        }
        return JSON.parseObject(rsp.getBody());
    }

    /**
     * An order push: one item of 113.00 (no discount) and electronic invoice info.
     */
    protected JSONObject pushOrderBody(String orderId, int invoiceFlag, String quantity, String totalAmt) {
        JSONObject order = new JSONObject();
        order.put("orderId", orderId);
        order.put("supplierId", "100");
        order.put("orderAmt", totalAmt);
        order.put("totalAmt", totalAmt);
        order.put("invoiceFlag", invoiceFlag);
        order.put("orderDate", "2024-03-05 09:07:02");
        JSONObject item = new JSONObject();
        item.put("ordItemId", orderId + "1");
        item.put("itemNo", "SKU-1");
        item.put("skuId", "1001");
        item.put("skuName", "办公椅");
        item.put("saleUnitPrice", "37.666667");
        item.put("quantity", quantity);
        item.put("totalAmt", totalAmt);
        item.put("redEnvelopeFee", "0");
        item.put("reduceFee", "0");
        item.put("actFee", "0");
        JSONObject invoice = new JSONObject();
        invoice.put("invoiceType", 0);
        invoice.put("invoiceNameType", 1);
        invoice.put("invoiceName", "测试采购单位");
        invoice.put("taxNo", "91110000BUYER001");
        invoice.put("receiveInvoiceEmail", "buyer@example.com");
        invoice.put("receiveInvoicePhone", "13800000000");
        JSONObject body = new JSONObject();
        body.put("orderInfo", order);
        body.put("itemList", Collections.singletonList(item));
        body.put("invoiceInfo", invoice);
        body.put("userId", "U1");
        body.put("userName", "张三");
        body.put("originOrderInfo", Collections.singletonList("{\"orderId\":\"O-" + orderId + "\",\"orderAmt\":\"" + totalAmt + "\"}"));
        return body;
    }

    protected Map<String, Object> applyOf(String orderId) {
        return jdbc.queryForMap("SELECT a.* FROM fsc_apply_info a JOIN fsc_apply_query_index q ON q.apply_no = a.apply_no "
                + "WHERE q.order_id = ? AND a.red_blue = 'blue'", orderId);
    }

    protected Map<String, Object> orderOf(String orderId) {
        return jdbc.queryForMap("SELECT * FROM fsc_order_info WHERE order_id = ?", orderId);
    }

    /**
     * The platform's answer to alibaba.einvoice.create.result.get: one result of the given status for
     * the asked serial number; other serial numbers have no result yet.
     */
    protected static void answerResult(String serialNo, String status, String invoiceType, String amount, String tax, String sumPrice) {
        FakeOutsideServer.TAOBAO.put("alibaba.einvoice.create.result.get", p -> {
            if (!serialNo.equals(p.get("serial_no"))) {
                return "{\"alibaba_einvoice_create_result_get_response\":{\"invoice_result_list\":{\"invoice_result\":[]}}}";
            }
            JSONObject r = new JSONObject();
            r.put("platform_tid", p.get("platform_tid"));
            r.put("platform_code", p.get("platform_code"));
            r.put("serial_no", serialNo);
            r.put("status", status);
            r.put("invoice_type", invoiceType);
            r.put("invoice_kind", 0);
            r.put("invoice_code", "033001900111");
            r.put("invoice_no", "N" + serialNo);
            r.put("invoice_date", "2024-03-06");
            r.put("invoice_time", "10:11:12");
            r.put("invoice_amount", amount);
            r.put("anti_fake_code", "AF123");
            r.put("file_path", "http://example.invalid/" + serialNo + ".pdf");
            r.put("biz_error_msg", "create_failed".equals(status) ? "税号不正确" : null);
            r.put("invoice_items", "[{\"item_name\":\"办公椅\",\"item_no\":\"SKU-1\",\"row_type\":\"0\",\"price\":\"33.3333\","
                    + "\"quantity\":\"3\",\"sum_price\":\"" + sumPrice + "\",\"tax\":\"" + tax + "\",\"tax_rate\":\"0.13\","
                    + "\"amount\":\"" + amount + "\",\"unit\":\"件\"}]");
            JSONObject list = new JSONObject();
            list.put("invoice_result", Collections.singletonList(r));
            JSONObject content = new JSONObject();
            content.put("invoice_result_list", list);
            JSONObject root = new JSONObject();
            root.put("alibaba_einvoice_create_result_get_response", content);
            return root.toJSONString();
        });
    }

    static JSONObject mockMessage(Map<String, Object> apply) {
        JSONObject content = new JSONObject();
        content.put("platform_tid", String.valueOf(apply.get("apply_no")));
        content.put("serial_no", apply.get("serial_no"));
        content.put("payee_register_no", apply.get("payee_register_no"));
        content.put("platform_code", "OTHER");
        content.put("invoice_type", apply.get("red_blue"));
        JSONObject msg = new JSONObject();
        msg.put("topic", "alibaba_invoice_ResultReturn");
        msg.put("content", content.toJSONString());
        return msg;
    }

    /** An electronic order whose blue invoice was issued (113.00, three items on one line). */
    protected String issuedOrder() {
        String orderId = newOrderId();
        post("/pfsc/einvoice/pushOrder", pushOrderBody(orderId, 0, "3", "113.00"));
        Map<String, Object> apply = applyOf(orderId);
        answerResult((String) apply.get("serial_no"), "create_success", "blue", "113.00", "13.00", "100.00");
        assertThat(post("/pfsc/einvoice/mock", mockMessage(apply)).getString("respCode")).isEqualTo("0000");
        FakeOutsideServer.reset();
        return orderId;
    }

    static JSONObject returnBody(String orderId) {
        JSONObject item = new JSONObject();
        item.put("ordItemId", orderId + "1");
        item.put("returnQuantity", "3");
        item.put("refundFee", "113.00");
        JSONObject body = new JSONObject();
        body.put("orderId", orderId);
        body.put("returnItemList", Collections.singletonList(item));
        return body;
    }

    static JSONObject byRequest(String orderId, String amount) {
        JSONObject item = new JSONObject();
        item.put("itemNo", "SKU-9");
        item.put("skuName", "文件柜");
        item.put("saleUnitPrice", "10");
        item.put("quantity", "3");
        item.put("unitName", "个");
        item.put("reduceFee", "5");
        JSONObject busi = new JSONObject();
        busi.put("payeeName", "测试销售方");
        busi.put("payeeRegisterNo", PAYEE_REGISTER_NO);
        busi.put("payeeAddress", "杭州市西湖区1号");
        JSONObject title = new JSONObject();
        title.put("invoiceType", 0);
        title.put("invoiceNameType", 1);
        title.put("invoiceName", "测试采购单位");
        title.put("taxNo", "91110000BUYER001");
        JSONObject body = new JSONObject();
        body.put("orderId", orderId);
        body.put("supplierId", "100");
        body.put("amount", amount);
        body.put("saleItemInfoList", Arrays.asList(item));
        body.put("busiInvoiceInfoBo", busi);
        body.put("orderInvoiceInfoBo", title);
        return body;
    }
}
