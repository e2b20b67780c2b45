/*
 * Drives the 电子超市 order endpoints and timeout tasks over HTTP and checks the results directly in
 * the database through JdbcTemplate. Each test takes a fresh number from base() and derives every
 * id, code or name from it, so its rows can be found again by exact value or LIKE pattern without
 * clearing tables between runs. Rows are set up either by posting to the intake endpoints or by
 * inserting them with SQL. Then a task or query endpoint is called and the stored columns are read
 * back. The timeout tasks are posted with no body, so the assertions look only at the rows the
 * test inserted.
 */
package com.zenronix.pfsc.estore;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.RestTestBase;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 电子超市: sale orders added as the order intake stores them, special returns, the refund-record list, and the three
 * timeout tasks (overdue days, cancelling unapplied overdue orders, returning online payments under way past 30 minutes
 * to unpaid).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class EstoreOrderTimeOutTest extends RestTestBase {

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Returns a run-unique number whose last digit is always zero, leaving base+1 to base+9 free
     * for related ids. For example, nanoTime 123_456_789_012 gives 456_789_012 after the modulo
     * and 4_567_890_120 after the multiply.
     */
    private long base() {
        return System.nanoTime() % 1_000_000_000L * 10;
    }

    @Test
    void saleOrderIsAddedWithItsItemsAndRefusedWithoutInspection() {
        long base = base();
        // The three ids are offsets of one base, so the inspection id base+1 identifies this
        // order's rows in both the order table and the item table.
        JSONObject order = new JSONObject().fluentPut("orderId", base).fluentPut("inspectionId", base + 1).fluentPut("purchaseOrderId", base + 2)
                .fluentPut("source", "2").fluentPut("payType", "0").fluentPut("saleOrderCode", "XS" + base).fluentPut("orderAmt", 30);
        JSONArray items = JSONArray.parseArray("[{\"itemNo\":1,\"skuName\":\"打印纸\",\"quantity\":2,\"amount\":20},{\"itemNo\":2,\"skuName\":\"墨盒\",\"quantity\":1,\"amount\":10}]");
        JSONObject req = new JSONObject().fluentPut("orderInfo", order).fluentPut("itemList", items);
        assertThat(post("/cnnc/estore/fsc/addSaleOrderInfo", req).getString("respCode")).isEqualTo("0000");
        // A newly added sale order is stored with status "00".
        assertThat(jdbc.queryForObject("SELECT ORDER_STATUS FROM d_sale_order_info WHERE INSPECTION_ID = ?", String.class, base + 1)).isEqualTo("00");
        // Items are stored under the order's inspection id. ITEM_NO ordering makes the sequence
        // match the request array.
        assertThat(jdbc.queryForList("SELECT SKU_NAME FROM d_sale_item_info WHERE INSPECTION_ID = ? ORDER BY ITEM_NO", String.class, base + 1))
                .containsExactly("打印纸", "墨盒");

        // req holds a reference to this same order object, so removing the key here also changes
        // the request that is posted next.
        order.remove("inspectionId");
        // rest is used directly so that both the HTTP status and the raw error body of the refusal
        // can be read.
        ResponseEntity<String> refused = rest.postForEntity("/cnnc/estore/fsc/addSaleOrderInfo", req, String.class);
        assertThat(refused.getStatusCodeValue()).isEqualTo(500);
        assertThat(refused.getBody()).contains("入参验收单号【inspectionId】不能为空");
    }

    @Test
    void specialReturnIsAddedUnpaidWithItsItem() {
        String code = "XS" + base();
        JSONObject req = new JSONObject().fluentPut("sprcialRetuCode", "TH" + code).fluentPut("saleOrderCode", code).fluentPut("orderAmt", 15);
        assertThat(post("/cnnc/estore/fsc/addSpecialReturnInfo", req).getString("respCode")).isEqualTo("0000");
        // The sale order code is unique to this run, so the first row of the page is the special
        // return just added.
        JSONObject rows = post("/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.QuerySpecialReturnInfoService/querySpecialReturnInfoListPage",
                new JSONObject().fluentPut("saleOrderCode", code).fluentPut("pageNo", 1).fluentPut("pageSize", 10));
        JSONObject row = rows.getJSONArray("rows").getJSONObject(0);
        // A newly added special return is reported as unpaid (未缴费) and carries one item that
        // echoes the sale order code.
        assertThat(row.getString("statusStr")).isEqualTo("未缴费");
        assertThat(row.getJSONArray("querySpecialReturnItemInfoRspBOList")).hasSize(1);
        assertThat(row.getJSONArray("querySpecialReturnItemInfoRspBOList").getJSONObject(0).getString("saleOrderCode")).isEqualTo(code);

        // The request leaves out saleOrderCode, and the refusal message names that field.
        ResponseEntity<String> refused = rest.postForEntity("/cnnc/estore/fsc/addSpecialReturnInfo", new JSONObject().fluentPut("orderAmt", 1), String.class);
        assertThat(refused.getBody()).contains("销售单编号[saleOrderCode]不能为空");
    }

    @Test
    void refundRecordsArePagedNewestFirst() {
        String name = "采购单位" + base();
        // Two rows have status '1' and one has '0'. TK1 is an hour older than TK2, and all three
        // share the run-unique purchaser name.
        jdbc.update("INSERT INTO d_refund_record (CREATE_TIME, STATUS, REFUND_RECORD_CODE, PURCHASE_NAME) VALUES (NOW() - INTERVAL 1 HOUR, '1', 'TK1', ?), (NOW(), '1', 'TK2', ?), (NOW(), '0', 'TK3', ?)",
                name, name, name);
        JSONObject page = post("/cnnc/estore/fsc/queryRefundRecordList",
                new JSONObject().fluentPut("purchaseName", name).fluentPut("status", "1").fluentPut("pageNo", 1).fluentPut("pageSize", 1));
        // With pageSize 1 the total still counts both status-1 rows, while TK3 is filtered out by
        // status. The single row shown is TK2, the newer one, so the list is sorted newest first.
        assertThat(page.getInteger("recordsTotal")).isEqualTo(2);
        assertThat(page.getJSONArray("rows").getJSONObject(0).getString("refundRecordCode")).isEqualTo("TK2");
    }

    @Test
    void overdueOrdersGetTheirDaysAndUnappliedUnpaidOnesAreCancelled() {
        long base = base();
        // The day count is subtracted from NOW(), so 3 puts the latest pay date three days in the
        // past and -5 puts it five days ahead.
        String insert = "INSERT INTO d_sale_order_info (ORDER_ID, INSPECTION_ID, ORDER_STATUS, PAY_STATUS, LATEST_PAY_DATE) VALUES (?, ?, ?, ?, NOW() - INTERVAL ? DAY)";
        jdbc.update(insert, base, base + 1, "00", null, 3);        // overdue, unpaid
        jdbc.update(insert, base, base + 2, "00", null, -5);       // not yet due
        jdbc.update(insert, base, base + 3, "00", "02", 4);        // overdue, paid back
        jdbc.update(insert, base, base + 4, "01", null, 2);        // overdue, in an invoice application
        // The overdue-days task runs before the cancel task, and the cancelled row is then
        // expected to carry both its days and status 99.
        assertThat(post("/task/fsc/taskSaleOrderTimeOut", null).getString("respCode")).isEqualTo("0000");
        assertThat(post("/task/fsc/cancelSaleOrderTimeOut", null).getString("respCode")).isEqualTo("0000");
        Map<String, Object> overdue = jdbc.queryForMap("SELECT OVER_DAYS, ORDER_STATUS FROM d_sale_order_info WHERE INSPECTION_ID = ?", base + 1);
        // OVER_DAYS is compared as the string "3": three days past LATEST_PAY_DATE, unpaid and in
        // status 00, so the order was cancelled.
        assertThat(overdue).containsEntry("OVER_DAYS", "3").containsEntry("ORDER_STATUS", "99");
        // Each value is the over-days count or '-' followed by the status. The not-yet-due order
        // and the one with PAY_STATUS 02 get no days and stay "00". The order in status 01 gets 2
        // days but is not cancelled, giving "201".
        assertThat(jdbc.queryForList("SELECT CONCAT(IFNULL(OVER_DAYS, '-'), ORDER_STATUS) FROM d_sale_order_info WHERE INSPECTION_ID IN (?, ?, ?) ORDER BY INSPECTION_ID",
                String.class, base + 2, base + 3, base + 4)).containsExactly("-00", "-00", "201");
    }

    @Test
    void onlinePaymentsUnderWayForMoreThanThirtyMinutesReturnToUnpaid() {
        long base = base();
        // APPLY_DATE is a day old for every row, so only PAY_STATUS, PAY_MODE and the minutes
        // since PAY_INIT_TIME tell the rows apart.
        String insert = "INSERT INTO d_apply_pay_info (PAYNO, APPLY_DATE, PAY_STATUS, PAY_MODE, PAY_INIT_TIME) VALUES (?, NOW() - INTERVAL 1 DAY, ?, ?, NOW() - INTERVAL ? MINUTE)";
        jdbc.update(insert, "P" + base, "07", "2", 45);
        jdbc.update(insert, "P" + (base + 1), "07", "2", 10);
        jdbc.update(insert, "P" + (base + 2), "01", null, 45);  // pending approval
        jdbc.update(insert, "P" + (base + 3), "06", "2", 45);   // paid
        assertThat(post("/task/fsc/payCancelSaleOrderTimeOut", null).getString("respCode")).isEqualTo("0000");
        // Because base ends in zero, "P" + base/10 + "_" matches exactly P+base to P+base+9, the
        // four rows above. Only the row in status 07 with mode 2 started 45 minutes ago returns to
        // "10". The 10-minute one keeps 07, and statuses 01 and 06 are left unchanged.
        assertThat(jdbc.queryForList("SELECT PAY_STATUS FROM d_apply_pay_info WHERE PAYNO LIKE ? ORDER BY PAYNO", String.class, "P" + base / 10 + "_"))
                .containsExactly("10", "07", "01", "06");
    }
}
