/*
 * Starts the whole program for the e-invoice tests on a port fixed before the context is built,
 * with the database named by PFSC_TEST_DB (pfsc_test by default), and gives subclasses a
 * TestRestTemplate and a JdbcTemplate on it. Its helpers build the JSON bodies for order push,
 * return, apply by request and platform result messages, post them, and read apply and order rows
 * back. The helpers depend on each other's values: returnBody names the item by the ordItemId
 * pushOrderBody gives it, and mockMessage takes a row returned by applyOf or a red-apply query.
 */
package com.zenronix.pfsc.einvoice;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.pfsc.RestTestBase;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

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
 * The whole program against the test database on a port of its own, so that the outside systems
 * (OUTSIDE_URL) are answered by the program's stand-ins (Taobao e-invoice platform, SMS) and the
 * mail by its SMTP server on an address of its own. Helpers push orders and post JSON to the
 * program's own paths.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT,
        properties = {"PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}", "mailHost=127.0.18.1"})
abstract class EinvoiceTestBase {

    /** The seller of the shipped fsc_busi_invoice_info row. */
    static final String PAYEE_REGISTER_NO = "91330100MA2B000001";

    // Picked when the class loads and registered as server.port below, so DEFINED_PORT makes the
    // server listen on a port known in advance.
    private static final int PORT = RestTestBase.freePort();

    @Autowired
    protected TestRestTemplate rest;

    @Autowired
    protected JdbcTemplate jdbc;

    // Runs before the application context is built, which is when server.port must be set for
    // DEFINED_PORT to use it.
    @DynamicPropertySource
    static void port(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
    }

    // Order ids come from the program's Sequence rather than a fixed string, so each test works on
    // new rows in a shared database.
    protected static String newOrderId() {
        return String.valueOf(Sequence.getInstance().nextId());
    }

    // Serializes the body with fastjson, posts it as JSON text and returns the parsed response.
    protected JSONObject post(String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        ResponseEntity<String> rsp = rest.postForEntity(path, new HttpEntity<>(JSON.toJSONString(body), headers), String.class);
        // Any status other than 200 fails the test with the path, status and body; tests expecting
        // an error status call rest directly instead.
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
        // invoiceFlag 0 is the value issuedOrder pushes before it looks up the blue apply with
        // applyOf.
        order.put("invoiceFlag", invoiceFlag);
        order.put("orderDate", "2024-03-05 09:07:02");
        JSONObject item = new JSONObject();
        // The item id is the order id followed by 1; returnBody builds the same id to name the
        // returned item.
        item.put("ordItemId", orderId + "1");
        item.put("itemNo", "SKU-1");
        item.put("skuId", "1001");
        item.put("skuName", "办公椅");
        // The unit price stays 113.00 / 3 whatever quantity and totalAmt are passed, so it matches
        // only the three-item, 113.00 case.
        item.put("saleUnitPrice", "37.666667");
        item.put("quantity", quantity);
        item.put("totalAmt", totalAmt);
        // All three discount fields are sent as zero; tests remove or overwrite them on the
        // returned object.
        item.put("redEnvelopeFee", "0");
        item.put("reduceFee", "0");
        item.put("actFee", "0");
        JSONObject invoice = new JSONObject();
        invoice.put("invoiceType", 0);
        invoice.put("invoiceNameType", 1);
        invoice.put("invoiceName", "测试采购单位");
        invoice.put("taxNo", "91110000MA01BUYER1");
        invoice.put("receiveInvoiceEmail", "buyer@example.com");
        invoice.put("receiveInvoicePhone", "13800000000");
        JSONObject body = new JSONObject();
        body.put("orderInfo", order);
        body.put("itemList", Collections.singletonList(item));
        body.put("invoiceInfo", invoice);
        body.put("userId", "U1");
        body.put("userName", "张三");
        // originOrderInfo is a list holding one JSON string, not a nested object.
        body.put("originOrderInfo", Collections.singletonList("{\"orderId\":\"O-" + orderId + "\",\"orderAmt\":\"" + totalAmt + "\"}"));
        return body;
    }

    protected Map<String, Object> applyOf(String orderId) {
        // queryForMap throws unless exactly one blue apply matches, so this also checks that the
        // order has one.
        return jdbc.queryForMap("SELECT a.* FROM fsc_apply_info a JOIN fsc_apply_query_index q ON q.apply_no = a.apply_no "
                + "WHERE q.order_id = ? AND a.red_blue = 'blue'", orderId);
    }

    protected Map<String, Object> orderOf(String orderId) {
        return jdbc.queryForMap("SELECT * FROM fsc_order_info WHERE order_id = ?", orderId);
    }

    /** The e-invoice request of the given serial number as the platform's stand-in keeps it. */
    protected Map<String, Object> platformRequest(Object serialNo) {
        // The row is looked up by the seller's register number as well as the serial number.
        return jdbc.queryForMap("SELECT * FROM top_einvoice_req WHERE payee_register_no = ? AND serial_no = ?", PAYEE_REGISTER_NO, serialNo);
    }

    // invoice_type is copied from the row's red_blue, so the same builder issues blue and red
    // invoices.
    static JSONObject mockMessage(Map<String, Object> apply) {
        JSONObject content = new JSONObject();
        // platform_tid is the apply_no as text, and the content is added as a JSON string, not an
        // object.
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
        // The mock endpoint must answer respCode 0000 for the blue invoice to be issued; otherwise
        // the calling test stops here.
        assertThat(post("/pfsc/einvoice/mock", mockMessage(apply)).getString("respCode")).isEqualTo("0000");
        return orderId;
    }

    // Returns the whole line: all 3 items for the full 113.00 of issuedOrder's push.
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

    // One line of 10 × 3 = 30 less reduceFee 5, so the line sum with its discount is 25.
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
        title.put("taxNo", "91110000MA01BUYER1");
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
