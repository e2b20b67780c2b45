/*
 * Integration tests for attachments. A template in d_accessory_template is added, replaced under
 * the same code, found by code, listed and deleted. An inspection's attachment row in d_accessory
 * is linked onto its purchase-order row and listed by notification. The notification's ACCESSORIES
 * text is also set. The post helper fails the test on any status other than 200, so calls that
 * expect a refusal go straight to TestRestTemplate and check for 500. Requests without their keys
 * must be refused without writing any row.
 */
package com.zenronix.pfsc.documents;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 附件模板与验收单附件: template maintenance on d_accessory_template, the signed-receipt attachment of a
 * purchase order (d_accessory, d_pay_purchase_order_info) and the attachments of an invoice notification.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class AccessoryTemplateTest {

    /**
     * The path has no leading slash because post and the direct calls prepend "/".
     */
    private static final String TEMPLATE = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.AccessoryTemplateService/";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Prepends "/", asserts HTTP 200 with the path and response body in the failure message, and
     * returns the body parsed as JSON.
     */
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> rsp = rest.postForEntity("/" + path, body, String.class);
        assertThat(rsp.getStatusCodeValue()).as(path + " " + rsp.getBody()).isEqualTo(200);
        return JSONObject.parseObject(rsp.getBody());
    }

    @Test
    void templateIsAddedFoundByCodeListedAndDeleted() {
        // The nanoTime suffix makes the code unique, so the counts below only see this test's
        // template.
        String code = "J2T" + System.nanoTime();
        JSONObject add = new JSONObject();
        add.put("accessoryCode", code);
        add.put("accessoryName", "发票导入模板");
        add.put("accessoryUrl", "http://127.0.0.1/files/a.xlsx");
        // The user id is sent as a number and comes back in the list as createOperId "11".
        add.put("userId", 11);
        assertThat(post(TEMPLATE + "addAccessoryTemplate", add).getString("respCode")).isEqualTo("0000");

        // the same code again replaces the template
        add.put("accessoryUrl", "http://127.0.0.1/files/b.xlsx");
        assertThat(post(TEMPLATE + "addAccessoryTemplate", add).getString("respCode")).isEqualTo("0000");
        // Exactly one row after two adds shows that the second add replaced the template instead
        // of inserting another.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM d_accessory_template WHERE ACCESSORY_CODE = ?", Integer.class, code)).isEqualTo(1);

        JSONObject byCode = new JSONObject();
        byCode.put("accessoryCode", code);
        // The lookup by code lives under "fsc/accessoryTemplate", not under TEMPLATE, and must
        // return the second URL.
        JSONObject found = post("fsc/accessoryTemplate/qryAccessoryTemplateByCode", byCode);
        assertThat(found.getString("respCode")).isEqualTo("0000");
        assertThat(found.getString("accessoryName")).isEqualTo("发票导入模板");
        assertThat(found.getString("accessoryUrl")).isEqualTo("http://127.0.0.1/files/b.xlsx");

        JSONObject page = new JSONObject();
        page.put("accessoryCode", code);
        page.put("pageNo", 1);
        page.put("pageSize", 10);
        // Filtering the page by this test's code makes recordsTotal exactly 1.
        JSONObject list = post(TEMPLATE + "qryAccessoryTemplateList", page);
        assertThat(list.getInteger("recordsTotal")).isEqualTo(1);
        JSONArray rows = list.getJSONArray("rows");
        assertThat(rows.getJSONObject(0).getString("createOperId")).isEqualTo("11");

        assertThat(post(TEMPLATE + "deleteAccessoryTemplate", byCode).getString("respCode")).isEqualTo("0000");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM d_accessory_template WHERE ACCESSORY_CODE = ?", Integer.class, code)).isZero();
        // nothing left to delete: refused
        assertThat(rest.postForEntity("/" + TEMPLATE + "deleteAccessoryTemplate", byCode, String.class).getStatusCodeValue()).isEqualTo(500);
    }

    @Test
    void inspectionAttachmentIsLinkedToItsOrderAndListedByNotification() {
        long orderId = System.nanoTime() % 1_000_000_000L;
        String notificationNo = "J2N" + orderId;
        jdbc.update("INSERT INTO d_bill_notification_info (NOTIFICATION_NO) VALUES (?)", notificationNo);
        // Two inspections share one order and notification, but only inspection 1 gets an
        // attachment. Inspection 2 therefore lists with a null attachment id.
        jdbc.update("INSERT INTO d_pay_purchase_order_info (ORDER_ID, INSPECTION_ID, NOTIFICATION_NO, INSPECTION_CODE, PURCHASE_ORDER_CODE) VALUES (?, 1, ?, 'YS-1', 'PO-1')", orderId, notificationNo);
        jdbc.update("INSERT INTO d_pay_purchase_order_info (ORDER_ID, INSPECTION_ID, NOTIFICATION_NO, INSPECTION_CODE, PURCHASE_ORDER_CODE) VALUES (?, 2, ?, 'YS-2', 'PO-1')", orderId, notificationNo);

        JSONObject upload = new JSONObject();
        upload.put("orderId", orderId);
        upload.put("inspectionId", 1);
        upload.put("accessoryName", "签收单.pdf");
        upload.put("accessoryUrl", "http://127.0.0.1/files/sign.pdf");
        String update = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiUpdatePurchaseOrderDetailInfoService/updateInstanceAccessory";
        assertThat(post(update, upload).getString("respCode")).isEqualTo("0000");
        // The attachment id is read back from the order row, which the update must have filled in.
        Long accessoryId = jdbc.queryForObject("SELECT INSPECTION_ACCESSORY_ID FROM d_pay_purchase_order_info WHERE ORDER_ID = ? AND INSPECTION_ID = 1", Long.class, orderId);
        assertThat(accessoryId).isNotNull();

        // with the attachment id the same attachment is replaced, the order keeps it
        upload.put("inspectionAcessoryId", accessoryId);
        upload.put("accessoryName", "签收单2.pdf");
        assertThat(post(update, upload).getString("respCode")).isEqualTo("0000");
        assertThat(jdbc.queryForObject("SELECT ACCESSORY_NAME FROM d_accessory WHERE ID = ?", String.class, accessoryId)).isEqualTo("签收单2.pdf");

        JSONObject item = new JSONObject();
        item.put("notificationNo", notificationNo);
        JSONObject qry = new JSONObject();
        qry.put("list", new JSONArray().fluentAdd(item));
        // The request holds a list of items, each naming a notification, and one row comes back
        // per inspection of that notification.
        JSONArray rows = post("fscExtService/1.0.0/com.zenronix.pfsc.api.busi.QueryInspectionAccessoryInfoService/qryInspectionAccessoryInfoList", qry).getJSONArray("rows");
        assertThat(rows).hasSize(2);
        assertThat(rows.getJSONObject(0).getString("inspectionCode")).isEqualTo("YS-1");
        // The URL is still the first one, because the second update changed only the name.
        assertThat(rows.getJSONObject(0).getString("accessoryUrl")).isEqualTo("http://127.0.0.1/files/sign.pdf");
        assertThat(rows.getJSONObject(0).getString("accessoryName")).isEqualTo("签收单2.pdf");
        assertThat(rows.getJSONObject(1).getLong("inspectionAccessoryId")).isNull();

        JSONObject accessories = new JSONObject();
        accessories.put("notificationNo", notificationNo);
        // The attachments are sent as a JSON string and must be stored character for character in
        // ACCESSORIES.
        accessories.put("accessories", "[{\"name\":\"a.pdf\"}]");
        assertThat(post("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.UpdateAccessoriesService/updateAccessoriesService", accessories).getString("respCode")).isEqualTo("0000");
        Map<String, Object> notification = jdbc.queryForMap("SELECT ACCESSORIES FROM d_bill_notification_info WHERE NOTIFICATION_NO = ?", notificationNo);
        assertThat(notification.get("ACCESSORIES")).isEqualTo("[{\"name\":\"a.pdf\"}]");
    }

    @Test
    void attachmentRequestsWithoutTheirKeysAreRefused() {
        JSONObject noUrl = new JSONObject();
        noUrl.put("accessoryCode", "J2X" + System.nanoTime());
        noUrl.put("accessoryName", "x");
        // A template without accessoryUrl is refused, and the count below shows nothing was
        // written for its code.
        assertThat(rest.postForEntity("/" + TEMPLATE + "addAccessoryTemplate", noUrl, String.class).getStatusCodeValue()).isEqualTo(500);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM d_accessory_template WHERE ACCESSORY_CODE = ?", Integer.class, noUrl.getString("accessoryCode"))).isZero();

        JSONObject noOrder = new JSONObject();
        noOrder.put("inspectionId", 1);
        // An attachment update without orderId is refused.
        assertThat(rest.postForEntity("/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiUpdatePurchaseOrderDetailInfoService/updateInstanceAccessory", noOrder, String.class).getStatusCodeValue()).isEqualTo(500);

        JSONObject empty = new JSONObject();
        empty.put("list", new JSONArray());
        // An inspection query with an empty list is refused.
        assertThat(rest.postForEntity("/fscExtService/1.0.0/com.zenronix.pfsc.api.busi.QueryInspectionAccessoryInfoService/qryInspectionAccessoryInfoList", empty, String.class).getStatusCodeValue()).isEqualTo(500);
    }
}
