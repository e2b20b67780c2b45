/*
 * Exercises the bill life cycle of sale orders: the bill-day job, bill confirmation, the
 * to-be-billed list, bill listing and export, and the invoice application made from a bill. It
 * also covers the gathering status and mail number kept on applications. Tests set up state
 * through the push endpoint or direct inserts, call the endpoint under test through the local post
 * helper and check the stored rows through JdbcTemplate. Ids come from a nanoTime-derived base, so
 * one test's rows do not match another test's queries.
 */
package com.zenronix.pfsc.estore;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 账单生成与确认, 账单开票申请收款与邮寄信息: purchasers whose bill day is today get one bill of their unbilled
 * sale orders; a confirmed bill waits for invoicing and its sale orders are marked confirmed; gathering status and
 * mail number are kept on invoiced applications only; bills are listed and exported with their orders' upstream
 * notification and reconciliation statuses, and a bill's open orders become one invoice application.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class ZmBillTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Parses the body whatever the HTTP status, so a failed call shows up in the respCode or rows
     * checks that follow.
     */
    private JSONObject post(String path, Object body) {
        return JSONObject.parseObject(rest.postForEntity(path, body, String.class).getBody());
    }

    @Test
    void confirmedBillWaitsForInvoicingWithItsOrdersConfirmed() {
        long base = System.nanoTime() % 1_000_000_000L * 10;
        String billNo = "ZD" + base;
        // A bill in status '01' with one order that carries its number.
        jdbc.update("INSERT INTO d_sale_bill_info (BILL_NO, BILL_STATUS) VALUES (?, '01')", billNo);
        jdbc.update("INSERT INTO d_sale_order_info (ORDER_ID, INSPECTION_ID, BILL_NO) VALUES (?, ?, ?)", base, base, billNo);
        JSONObject confirm = new JSONObject();
        confirm.put("billNo", billNo);
        assertThat(post("/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.zm.BillConfirmedService/billConfirmed", confirm).getString("respCode")).isEqualTo("0000");
        // Confirmation moves the bill from '01' to '02' and sets BILL_CONFIRM "1" on the order
        // that carries the bill number.
        assertThat(jdbc.queryForObject("SELECT BILL_STATUS FROM d_sale_bill_info WHERE BILL_NO = ?", String.class, billNo)).isEqualTo("02");
        assertThat(jdbc.queryForObject("SELECT BILL_CONFIRM FROM d_sale_order_info WHERE BILL_NO = ?", String.class, billNo)).isEqualTo("1");
    }

    @Test
    void toBillListHoldsOnlyUnbilledOrdersNotHung() {
        long base = System.nanoTime() % 1_000_000_000L * 10;
        // Three pushed orders of supplier base, with ids from base, base+10 and base+20.
        for (long b : new long[] {base, base + 10, base + 20}) {
            post("/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiPushSaleOrderInfoService/add", JSONObject.parseObject("{\"orderInfo\":{\"orderId\":" + b
                    + ",\"inspectionId\":" + (b + 1) + ",\"purchaseOrderId\":" + (b + 2) + ",\"supplierNo\":" + base + ",\"source\":\"2\",\"payType\":\"0\",\"orderAmt\":10},"
                    + "\"itemList\":[{\"itemNo\":1,\"quantity\":1,\"amount\":10}]}"));
        }
        // Giving the first order a bill number makes it billed already.
        jdbc.update("UPDATE d_sale_order_info SET BILL_NO = ? WHERE ORDER_ID = ?", "ZD" + base, base);
        // The status update endpoint puts the second order into an application, keyed by orderId
        // and acceptance note.
        post("/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiUpdateSaleOrderInfoStatusForApplyService/updateStatusForApply",
                new JSONObject().fluentPut("orderId", base + 10).fluentPut("inspectionId", base + 11));
        // Only the third order, neither billed nor applied for, is listed, with status description
        // 未提交.
        assertThat(post("/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.zm.BusiZmQuerySaleOrderInfoService/queryNoBill",
                new JSONObject().fluentPut("supplierNo", base).fluentPut("pageNo", 1).fluentPut("pageSize", 10)).getJSONArray("rows"))
                .extracting(o -> ((JSONObject) o).getString("orderId") + ":" + ((JSONObject) o).getString("orderStatusDescr")).containsExactly((base + 20) + ":未提交");
    }

    @Test
    void billListAndExportCountAllMatchingBillsNotOnlyThePage() {
        long base = System.nanoTime() % 1_000_000_000L * 10;
        for (long b : new long[] {base, base + 1}) {
            jdbc.update("INSERT INTO d_sale_bill_info (BILL_NO, BILL_STATUS, BILL_DATE, BILL_MONEY) VALUES (?, '01', NOW(), 10)", "ZD" + b);
            jdbc.update("INSERT INTO d_sale_order_info (ORDER_ID, INSPECTION_ID, ORDER_AMT, ORDER_DATE, BILL_NO) VALUES (?, ?, 10, NOW(), ?)", b, b, "ZD" + b);
        }
        // The page holds one row, yet both queries must report every matching bill in
        // recordsTotal.
        JSONObject query = new JSONObject().fluentPut("pageNo", 1).fluentPut("pageSize", 1);
        // The query has no filter, so every bill in the table matches, and the table's own count
        // is the expected total.
        Integer bills = jdbc.queryForObject("SELECT COUNT(*) FROM d_sale_bill_info", Integer.class);
        // The plain and the noauth bill lists must give the same total.
        for (String path : new String[] {"/fsc/bill/queryZmBillInfo", "/fsc/bill/noauth/queryZmBillInfo"}) {
            assertThat(post(path, query).getInteger("recordsTotal")).as(path).isEqualTo(bills);
        }
    }

    @Test
    void gatheringStatusAndMailNumberAreKeptOnInvoicedApplicationsOnly() {
        String base = "KP" + System.nanoTime();
        // Application A has BILL_STATUS '03' and B has '01'; only A may take the gathering status
        // and mail number.
        jdbc.update("INSERT INTO d_bill_apply_info (APPLY_NO, BILL_STATUS) VALUES (?, '03')", base + "A");
        jdbc.update("INSERT INTO d_bill_apply_info (APPLY_NO, BILL_STATUS) VALUES (?, '01')", base + "B");

        JSONObject gather = new JSONObject();
        gather.put("applyNoList", Arrays.asList(base + "A", base + "B"));
        gather.put("gatherStatus", "1");
        // A list that includes B is refused with respCode 18000.
        assertThat(post("/fsc/billApply/updateZmGatherStatusInfo", gather).getString("respCode")).isEqualTo("18000");
        gather.put("applyNoList", Arrays.asList(base + "A"));
        // The same gathering status sent for A alone is accepted.
        assertThat(post("/fsc/billApply/updateZmGatherStatusInfo", gather).getString("respCode")).isEqualTo("0000");

        JSONObject mail = new JSONObject();
        mail.put("applyNoList", Arrays.asList(base + "A"));
        mail.put("mailDesc", "SF" + base);
        assertThat(post("/fsc/billApply/updateZmMailDescBillApplyInfo", mail).getString("respCode")).isEqualTo("0000");

        // IFNULL turns an unset column into '-', and ordering by APPLY_NO puts A before B. A has
        // gathering status 1 and its mail number; B has neither.
        assertThat(jdbc.queryForList("SELECT CONCAT(APPLY_NO, ':', IFNULL(GATHER_STATUS, '-'), ':', IFNULL(MAIL_DESC, '-')) FROM d_bill_apply_info WHERE APPLY_NO LIKE ? ORDER BY APPLY_NO",
                String.class, base + "%")).containsExactly(base + "A:1:SF" + base, base + "B:-:-");
    }

    @Test
    void purchasersWhoseBillDayIsTodayGetABillOfTheirUnbilledOrders() {
        // The purchaser's bill day is set to today's day of the month, so the job run below picks
        // it up.
        int day = java.time.LocalDate.now().getDayOfMonth();
        org.junit.jupiter.api.Assumptions.assumeTrue(day <= 28, "no bills are made after the 28th");
        long base = System.nanoTime() % 1_000_000_000L * 10;
        jdbc.update("INSERT INTO umc_org (org_id, org_name, org_type, bill_day) VALUES (?, '采购单位丁', '02', ?)", base, String.valueOf(day));
        String order = "INSERT INTO d_sale_order_info (ORDER_ID, INSPECTION_ID, PURCHASE_NO, ORDER_AMT, BILL_NO) VALUES (?, ?, ?, ?, ?)";
        // Two unbilled orders of 100 and 50, then a third of 70 that is already on bill OLD plus
        // base.
        jdbc.update(order, base + 1, base + 1, base, 100, null);
        jdbc.update(order, base + 2, base + 2, base, 50, null);
        jdbc.update(order, base + 3, base + 3, base, 70, "OLD" + base);

        // The job takes no body; it finds the purchasers whose bill day is today.
        assertThat(post("/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.zm.SelectPurcharIdByBillDayService/selectPurcharIdByBillDay", null).getString("respCode")).isEqualTo("0000");

        java.util.Map<String, Object> bill = jdbc.queryForMap("SELECT * FROM d_sale_bill_info WHERE PURCHASE_NO = ?", String.valueOf(base));
        assertThat(bill.get("BILL_STATUS")).isEqualTo("01");
        // ORDER_NUM counts the two unbilled orders, and BILL_MONEY adds 100 + 50 = 150; the order
        // of 70 is left out.
        assertThat(bill.get("ORDER_NUM")).isEqualTo(2L);
        assertThat((java.math.BigDecimal) bill.get("BILL_MONEY")).isEqualByComparingTo("150");
        // Ordered by acceptance note, the first two orders now carry the new bill number and the
        // third keeps its old one.
        assertThat(jdbc.queryForList("SELECT BILL_NO FROM d_sale_order_info WHERE PURCHASE_NO = ? ORDER BY INSPECTION_ID", String.class, base))
                .containsExactly((String) bill.get("BILL_NO"), (String) bill.get("BILL_NO"), "OLD" + base);
    }

    @Test
    void billsAreListedWithTheirOrdersUpstreamStatusesAndTheirOpenOrdersBecomeOneInvoiceApplication() {
        long base = System.nanoTime() % 1_000_000_000L * 10;
        String billNo = "ZD" + base;
        // Two orders of 50 each for supplier base, purchaser base+3 and project base+4, with
        // acceptance notes b+1 and purchase orders b+2.
        for (long b : new long[] {base, base + 10}) {
            JSONObject push = JSONObject.parseObject("{\"orderInfo\":{\"orderId\":" + b + ",\"inspectionId\":" + (b + 1) + ",\"purchaseOrderId\":" + (b + 2)
                    + ",\"supplierNo\":" + base + ",\"purchaseNo\":" + (base + 3) + ",\"purchaseProjectId\":" + (base + 4) + ",\"source\":\"2\",\"payType\":\"0\","
                    + "\"orderAmt\":50,\"orderDate\":\"2026-12-01 10:00:00\"},\"itemList\":[{\"itemNo\":1,\"skuName\":\"打印纸\",\"quantity\":2,\"amount\":50}]}");
            post("/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiPushSaleOrderInfoService/add", push);
        }
        // The bill matches the two orders: count 2 and money 100.
        jdbc.update("INSERT INTO d_sale_bill_info (BILL_NO, BILL_STATUS, BILL_DATE, PURCHASE_NO, ORDER_NUM, BILL_MONEY) VALUES (?, '01', NOW(), ?, 2, 100)", billNo, base + 3);
        jdbc.update("UPDATE d_sale_order_info SET BILL_NO = ? WHERE SUPPLIER_NO = ?", billNo, base);
        // the supplier side of the first acceptance is on a submitted notification and reconciled
        jdbc.update("INSERT INTO d_pay_purchase_order_info (ORDER_ID, INSPECTION_ID, NOTIFICATION_NO, RECONCILITION_STATUS) VALUES (?, ?, ?, '1')", base + 2, base + 1, "TZ" + base);
        // Notification invoice status '01' is what reads as 已提交 in the list.
        jdbc.update("INSERT INTO d_bill_notification_info (NOTIFICATION_NO, INVOICE_STATUS) VALUES (?, '01')", "TZ" + base);

        JSONObject query = new JSONObject();
        query.put("billNo", billNo);
        query.put("pageNo", 1);
        query.put("pageSize", 10);
        for (String path : new String[] {"/fsc/bill/queryZmBillInfo", "/fsc/bill/noauth/queryZmBillInfo"}) {
            // The first order reads 已提交:对账一致. The second has no supplier-side row and reads
            // 未提交:未对账.
            assertThat(post(path, query).getJSONArray("rows").getJSONObject(0).getJSONArray("orderInfoVOS"))
                    .extracting(o -> ((JSONObject) o).getString("upstreamNotificationStatus") + ":" + ((JSONObject) o).getString("upstreamReconciliationStatus"))
                    .containsExactlyInAnyOrder("已提交:对账一致", "未提交:未对账");
        }
        // the supplier's electric-market orders with their columns and items
        assertThat(post("/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.zm.BusiZmQuerySaleOrderInfoService/query",
                new JSONObject().fluentPut("supplierNo", base).fluentPut("pageNo", 1).fluentPut("pageSize", 10)).getJSONArray("rows"))
                .extracting(o -> ((JSONObject) o).getString("orderId") + ":" + ((JSONObject) o).getBigDecimal("orderAmt").intValue() + ":" + ((JSONObject) o).getJSONArray("itemInfos").size())
                .containsExactlyInAnyOrder(base + ":50:1", (base + 10) + ":50:1");
        // Filtering by upstream reconciliation status 2 matches neither order, so the bill drops
        // out of the list.
        query.put("upstreamReconciliationStatus", 2);
        assertThat(post("/fsc/bill/queryZmBillInfo", query).getJSONArray("rows")).isEmpty();

        // The request names the bill, its purchaser and project as strings, an invoice title and
        // type, and a receiver.
        JSONObject apply = JSONObject.parseObject("{\"isOperUnit\":\"0\",\"strPurchaseNo\":\"" + (base + 3) + "\",\"strPurchaseProjectId\":\"" + (base + 4)
                + "\",\"billNo\":\"" + billNo + "\",\"invoiceInfo\":{\"invoiceTitle\":\"采购单位甲\",\"invoiceType\":1},\"mailAddrInfo\":{\"name\":\"张三\"}}");
        post("/fsc/billApply/addZmBillApplyInfoByItems", apply);
        java.util.Map<String, Object> application = jdbc.queryForMap("SELECT * FROM d_bill_apply_info WHERE PURCHASE_NO = ?", base + 3);
        // The application amount is the bill's open orders: 50 + 50 = 100.
        assertThat((java.math.BigDecimal) application.get("AMT")).isEqualByComparingTo("100");
        // Every order of the bill now has status '01' and the new application number.
        assertThat(jdbc.queryForList("SELECT CONCAT(ORDER_STATUS, ':', APPLY_NO) FROM d_sale_order_info WHERE BILL_NO = ?", String.class, billNo))
                .containsOnly("01:" + application.get("APPLY_NO"));
        // The bill's NOTIFICATION_NO is set to the application number.
        assertThat(jdbc.queryForObject("SELECT NOTIFICATION_NO FROM d_sale_bill_info WHERE BILL_NO = ?", String.class, billNo)).isEqualTo(application.get("APPLY_NO"));
        apply.put("invoiceInfo", JSONObject.parseObject("{\"invoiceTitle\":\"采购单位甲\"}"));
        // Without invoiceType the request is refused with a message that the invoice type must not
        // be empty. The body is read directly, whatever the status.
        assertThat(rest.postForEntity("/fsc/billApply/addZmBillApplyInfoByItems", apply, String.class).getBody()).contains("发票的类型不能为空");
    }
}
