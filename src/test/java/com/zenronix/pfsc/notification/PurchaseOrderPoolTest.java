package com.zenronix.pfsc.notification;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Orders waiting for a settlement notification (d_pay_purchase_order_info with their items in
 * d_pay_item_info): P10 the account-period (电力专区) order list and the notification made from chosen items,
 * P14 hanging and releasing an order.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class PurchaseOrderPoolTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    private long company;
    private long inspectionId;

    @BeforeEach
    void orders() {
        long base = System.nanoTime() % 1_000_000_000L * 10;
        company = base + 1;
        inspectionId = base + 2;
        order(base + 3, inspectionId, company, "1");
        order(base + 4, base + 5, company, "2");      // another source
        order(base + 6, base + 7, company + 9, "1");  // another operating unit
        jdbc.update("INSERT INTO d_pay_item_info (ITEM_NO, ITEM_NAME, SPEC, MODEL, ORDER_ID, INSPECTION_ID, AMOUNT, UNTAX_AMT, TAX_AMT, ITEM_STATUS) VALUES (1, '变压器', 'S11', 'M2', ?, ?, 80, 70.8, 9.2, '00')",
                base + 3, inspectionId);
    }

    private void order(long orderId, long inspection, long operUnit, String source) {
        jdbc.update("INSERT INTO d_pay_purchase_order_info (ORDER_ID, INSPECTION_ID, OPER_UNIT_NO, SOURCE, ORDER_STATUS, ORDER_AMT, ORDER_DATE) VALUES (?, ?, ?, ?, '00', 80, NOW())",
                orderId, inspection, operUnit, source);
    }

    private ResponseEntity<String> call(String path, JSONObject body) {
        return rest.postForEntity(path, body, String.class);
    }

    private String status() {
        return jdbc.queryForObject("SELECT ORDER_STATUS FROM d_pay_purchase_order_info WHERE INSPECTION_ID = ?", String.class, inspectionId);
    }

    @Test
    void accountPeriodOrdersOfTheUnitAreListedWithTheirItems() {
        JSONObject query = new JSONObject();
        query.put("companyId", company);
        query.put("source", 1);
        query.put("pageNo", 1);
        query.put("pageSize", 10);
        ResponseEntity<String> rsp = call("/fsc/dlzqNotifition/qryOrderInfo", query);
        assertThat(rsp.getStatusCodeValue()).as(rsp.getBody()).isEqualTo(200);
        JSONArray rows = JSONObject.parseObject(rsp.getBody()).getJSONArray("rows");
        assertThat(rows).hasSize(1);
        assertThat(rows.getJSONObject(0).getString("inspectionId")).isEqualTo(String.valueOf(inspectionId));
        JSONObject item = rows.getJSONObject(0).getJSONArray("itemInfos").getJSONObject(0);
        assertThat(item.getString("specModelFigureNo")).isEqualTo("S11\\M2");
    }

    @Test
    void orderIsHungAndReleasedOnlyFromTheRightStatus() {
        JSONObject req = new JSONObject();
        req.put("inspectionId", inspectionId);
        req.put("remark", "待核实");
        ResponseEntity<String> rsp = call("/fsc/notification/processHangPurchaseOrder", req);
        assertThat(JSONObject.parseObject(rsp.getBody()).getString("respCode")).as(rsp.getBody()).isEqualTo("0000");
        assertThat(status()).isEqualTo("98");

        // a hung order cannot be hung again
        assertThat(call("/fsc/notification/processHangPurchaseOrder", req).getStatusCodeValue()).isEqualTo(500);

        rsp = call("/fsc/notification/processCancelHangPurchaseOrder", req);
        assertThat(JSONObject.parseObject(rsp.getBody()).getString("respCode")).as(rsp.getBody()).isEqualTo("0000");
        assertThat(status()).isEqualTo("00");
        // an order that is not hung cannot be released
        assertThat(call("/fsc/notification/processCancelHangPurchaseOrder", req).getStatusCodeValue()).isEqualTo(500);
    }

    @Test
    void accountPeriodNotificationIsMadeFromAllItemsOfTheOrder() {
        List<Long> seqs = jdbc.queryForList("SELECT SEQ FROM d_pay_item_info WHERE INSPECTION_ID = ?", Long.class, inspectionId);
        JSONObject req = new JSONObject();
        req.put("companyId", company);
        req.put("orgId", company);
        req.put("seqNos", seqs);
        req.put("invoiceInfo", new JSONObject().fluentPut("invoiceTitle", "乙公司").fluentPut("invoiceType", 1));
        req.put("mailAddrInfo", new JSONObject().fluentPut("name", "王五"));
        ResponseEntity<String> rsp = call("/fsc/dlzqNotifition/makeNotification", req);
        assertThat(rsp.getStatusCodeValue()).as(rsp.getBody()).isEqualTo(200);
        String no = jdbc.queryForObject("SELECT NOTIFICATION_NO FROM d_pay_item_info WHERE INSPECTION_ID = ?", String.class, inspectionId);
        assertThat(jdbc.queryForObject("SELECT INVOCE_NAME FROM d_bill_notification_info WHERE NOTIFICATION_NO = ?", String.class, no)).isEqualTo("乙公司");
        assertThat(status()).isEqualTo("01");

        // the account-period notification list shows it with the order its items came from
        JSONObject query = new JSONObject().fluentPut("companyId", company).fluentPut("source", "1").fluentPut("pageNo", 1).fluentPut("pageSize", 10);
        rsp = call("/fsc/dlzqNotifition/qryNotifitionList", query);
        assertThat(rsp.getStatusCodeValue()).as(rsp.getBody()).isEqualTo(200);
        JSONArray rows = JSONObject.parseObject(rsp.getBody()).getJSONArray("rows");
        assertThat(rows).hasSize(1);
        assertThat(rows.getJSONObject(0).getString("notificationNo")).isEqualTo(no);
        assertThat(rows.getJSONObject(0).getJSONArray("purchaseOrderCodeList").getJSONObject(0).getLong("inspectionId")).isEqualTo(inspectionId);
    }
}
