/*
 * Three tests drive the notification list, the self-use list and the hang service with requests
 * parsed from JSON strings. Each seeds rows keyed by the per-instance n, then checks the answer
 * rows or the order status read back through JdbcTemplate. Company filters are exercised by
 * seeding one matching and one non-matching row and asserting which number comes back. The hang
 * test depends on call order: hang, a refused second hang, then release.
 */
package com.zenronix.pfsc.core;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.api.busi.bo.BusiQryNotificationListReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryNotificationListSelfUseReqBO;
import com.zenronix.pfsc.api.busi.bo.ProcessCancelHangReqBO;
import com.zenronix.pfsc.api.busi.bo.ProcessHangReqBO;
import com.zenronix.pfsc.core.api.service.ability.PfscHangPayPurchaseOrderInfoAbilityService;
import com.zenronix.pfsc.core.api.service.ability.PfscQryNotificationListAbilityService;
import com.zenronix.pfsc.core.api.service.ability.PfscQryNotificationListSelfUseAbilityService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Notification list of an operating company and its self-use list, and hanging / releasing a pay order, through the
 * core HSF providers (requests and answers pass as JSON, as they would over HSF).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class CoreNotificationPoolProvidersTest {

    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private PfscQryNotificationListAbilityService notifications;
    @Autowired
    private PfscHangPayPurchaseOrderInfoAbilityService hang;
    @Autowired
    private PfscQryNotificationListSelfUseAbilityService selfUse;

    /**
     * Per-instance key base: a fresh test instance per method gives each test its own multiple of
     * ten, leaving n+1 to n+9 free for related rows.
     */
    private final long n = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void notificationsOfTheCompanyAreListed() {
        // One statement seeds both notices; only the number and OPER_NO differ between the two
        // calls.
        String sql = "INSERT INTO d_bill_notification_info (NOTIFICATION_NO, OPER_NO, SOURCE, INVOICE_STATUS, AMT, INVOCE_TYPE, INVOCE_NAME, APPLY_DATE)"
                + " VALUES (?, ?, '2', '02', 113, 1, '甲公司', NOW())";
        jdbc.update(sql, "CTZ" + n, n + 1);
        // OPER_NO n+6 belongs to another company, so the list for companyId n+1 must leave this
        // notice out.
        jdbc.update(sql, "CTX" + n, n + 6);
        JSONObject list = (JSONObject) JSON.toJSON(notifications.qryNotifyList(
                JSON.parseObject("{\"companyId\":" + (n + 1) + ",\"source\":\"2\"}", BusiQryNotificationListReqBO.class)));
        // containsExactly also proves the company filter returned nothing else seeded for n+1.
        assertThat(list.getJSONArray("rows")).extracting(r -> ((JSONObject) r).getString("notificationNo")).containsExactly("CTZ" + n);
        // A request without companyId must fail; only the fact of an exception is checked.
        assertThatThrownBy(() -> notifications.qryNotifyList(new BusiQryNotificationListReqBO())).isNotNull();
    }

    @Test
    void selfUseListShowsOnlySelfUseNotifications() {
        // PURCHASE_SALE_TYPE is the third parameter; the list must keep '1' and drop '0'.
        String sql = "INSERT INTO d_bill_notification_info (NOTIFICATION_NO, OPER_NO, SOURCE, INVOICE_STATUS, AMT, PURCHASE_SALE_TYPE, APPLY_DATE) VALUES (?, ?, '2', '01', 10, ?, NOW())";
        jdbc.update(sql, "CZY" + n, n + 1, "1");
        jdbc.update(sql, "CCX" + n, n + 1, "0");
        JSONObject list = (JSONObject) JSON.toJSON(selfUse.query(
                JSON.parseObject("{\"companyId\":" + (n + 1) + ",\"source\":\"2\",\"pageSize\":100}", BusiQryNotificationListSelfUseReqBO.class)));
        // contains/doesNotContain with pageSize 100 tolerate other rows, checking only these two
        // notices.
        assertThat(list.getJSONArray("rows")).extracting(r -> ((JSONObject) r).getString("notificationNo")).contains("CZY" + n).doesNotContain("CCX" + n);
        // The message must name companyId as the missing field.
        assertThatThrownBy(() -> selfUse.query(new BusiQryNotificationListSelfUseReqBO())).hasMessageContaining("companyId");
    }

    @Test
    void orderIsHungAndReleasedOnlyFromTheRightStatus() {
        // The order starts at ORDER_STATUS '00', the status the hang is expected to leave from.
        jdbc.update("INSERT INTO d_pay_purchase_order_info (ORDER_ID, INSPECTION_ID, OPER_UNIT_NO, SOURCE, ORDER_STATUS, ORDER_AMT, ORDER_DATE) VALUES (?, ?, 1, '1', '00', 80, NOW())", n, n);
        // The same JSON is parsed below into both the hang and the release request types.
        String req = "{\"inspectionId\":" + n + ",\"remark\":\"待核实\"}";
        hang.processHang(JSON.parseObject(req, ProcessHangReqBO.class));
        // A hang moves the order from '00' to '98'.
        assertThat(jdbc.queryForObject("SELECT ORDER_STATUS FROM d_pay_purchase_order_info WHERE INSPECTION_ID = ?", String.class, n)).isEqualTo("98");
        // A second hang of the order now at '98' must throw.
        assertThatThrownBy(() -> hang.processHang(JSON.parseObject(req, ProcessHangReqBO.class))).isNotNull();
        hang.processCancelHang(JSON.parseObject(req, ProcessCancelHangReqBO.class));
        // Release returns the order to '00'.
        assertThat(jdbc.queryForObject("SELECT ORDER_STATUS FROM d_pay_purchase_order_info WHERE INSPECTION_ID = ?", String.class, n)).isEqualTo("00");
    }
}
