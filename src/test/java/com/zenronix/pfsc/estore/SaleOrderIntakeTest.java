/*
 * Drives the sale-order push, list, count, timed-out and refund endpoints over HTTP through the
 * inherited post helper and rest template, then checks the rows they leave through JdbcTemplate.
 * Each test derives its ids from one base number, so its orders, supplier, purchaser and pay
 * configuration rows stay apart from other tests' data in the shared database. The push helper
 * builds the order-plus-items request that most intake tests start from. A test that needs a
 * second or refused push builds its own request from JSON text. A refused push is checked two
 * ways: by an HTTP 500 status and by the earlier rows being left unchanged.
 */
package com.zenronix.pfsc.estore;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.RestTestBase;

import java.math.BigDecimal;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 接收订单中心推送的销售订单, 电子超市销售订单与退款记录: sale orders pushed by the order centre are stored with
 * their items (lines of one item merged), a repeat push replaces them; the supplier's list shows them with the days
 * past their latest pay date, the timed-out list and the count; a refund record is kept.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class SaleOrderIntakeTest extends RestTestBase {

    /**
     * Path of the push endpoint used by the intake tests; its body holds orderInfo and itemList.
     */
    private static final String PUSH = "/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiPushSaleOrderInfoService/add";

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Posts one order whose ids run from base to base+4 (order, acceptance note, purchase order,
     * supplier, purchaser) with one item per amount. Every item has itemNo 1, so amounts 10 and 20
     * become two lines of one item, merged into a single row of amount 30 and quantity 2. orderAmt
     * is fixed at 30 whatever the amounts, and the parsed response body is returned.
     */
    private JSONObject push(long base, String payType, BigDecimal... amounts) {
        JSONObject order = new JSONObject();
        order.put("orderId", base);
        order.put("inspectionId", base + 1);
        order.put("purchaseOrderId", base + 2);
        order.put("supplierNo", base + 3);
        order.put("purchaseNo", base + 4);
        order.put("source", "2");
        order.put("payType", payType);
        order.put("saleOrderCode", "XS" + base);
        order.put("orderAmt", new BigDecimal("30"));
        JSONArray items = new JSONArray();
        for (BigDecimal amount : amounts) {
            JSONObject item = new JSONObject();
            item.put("itemNo", 1);
            item.put("skuName", "打印纸");
            item.put("quantity", 1);
            item.put("amount", amount);
            item.put("taxRate", new BigDecimal("13"));
            items.add(item);
        }
        JSONObject req = new JSONObject();
        req.put("orderInfo", order);
        req.put("itemList", items);
        return post(PUSH, req);
    }

    @Test
    void pushedSaleOrderIsStoredWithMergedItemsAndReplacedOnRepeat() {
        // Gives a multiple of ten below ten billion, so base+0 to base+9 are free ids for this
        // test; e.g. a nanoTime of 123456789012 keeps 456789012 and gives base 4567890120.
        long base = System.nanoTime() % 1_000_000_000L * 10;
        // These rows let the push fill SUPPLIER_NAME and PURCHASE_NAME from supplierNo base+3 and
        // purchaseNo base+4.
        jdbc.update("INSERT INTO umc_supplier (supplier_id, supplier_name) VALUES (?, '供应商甲')", base + 3);
        jdbc.update("INSERT INTO umc_org (org_id, org_name, org_type) VALUES (?, '采购单位甲', '02')", base + 4);

        assertThat(push(base, "0", new BigDecimal("10"), new BigDecimal("20")).getString("respCode")).isEqualTo("0000");
        Map<String, Object> order = jdbc.queryForMap("SELECT * FROM d_sale_order_info WHERE INSPECTION_ID = ?", base + 1);
        assertThat(order.get("ORDER_STATUS")).isEqualTo("00");
        // The pushed payType "0" is stored as PAY_TYPE "1"; the repeat push below sends "2" and
        // finds "2" stored.
        assertThat(order.get("PAY_TYPE")).isEqualTo("1");
        assertThat(order.get("IS_PAY_FLAG")).isEqualTo("0");
        assertThat(order.get("SUPPLIER_NAME")).isEqualTo("供应商甲");
        assertThat(order.get("PURCHASE_NAME")).isEqualTo("采购单位甲");
        Map<String, Object> item = jdbc.queryForMap("SELECT * FROM d_sale_item_info WHERE INSPECTION_ID = ?", base + 1);
        // The two lines of itemNo 1 are held as one item row: amounts 10 + 20 = 30, quantities 1 +
        // 1 = 2.
        assertThat((BigDecimal) item.get("AMOUNT")).isEqualByComparingTo("30");
        assertThat((BigDecimal) item.get("QUANTITY")).isEqualByComparingTo("2");

        // a repeat push of the same acceptance note replaces the order and its items
        assertThat(push(base, "2", new BigDecimal("5")).getString("respCode")).isEqualTo("0000");
        assertThat(jdbc.queryForObject("SELECT PAY_TYPE FROM d_sale_order_info WHERE INSPECTION_ID = ?", String.class, base + 1)).isEqualTo("2");
        // singleElement proves the earlier merged row was removed rather than kept beside the new
        // one.
        assertThat(jdbc.queryForList("SELECT AMOUNT FROM d_sale_item_info WHERE INSPECTION_ID = ?", BigDecimal.class, base + 1))
                .singleElement().satisfies(a -> assertThat(a).isEqualByComparingTo("5"));
    }

    @Test
    void repeatPushIsRefusedOnceAnItemIsInAnInvoiceApplication() {
        long base = System.nanoTime() % 1_000_000_000L * 10;
        assertThat(push(base, "0", new BigDecimal("10")).getString("respCode")).isEqualTo("0000");
        // Marking the stored item '01' is what causes the next push of the same order to be
        // refused.
        jdbc.update("UPDATE d_sale_item_info SET ITEM_STATUS = '01' WHERE INSPECTION_ID = ?", base + 1);
        JSONObject again = new JSONObject();
        // The order, acceptance note and purchase order ids are the same as in the first push.
        again.put("orderInfo", JSONObject.parseObject("{\"orderId\":" + base + ",\"inspectionId\":" + (base + 1) + ",\"purchaseOrderId\":" + (base + 2) + ",\"source\":\"2\",\"payType\":\"0\"}"));
        again.put("itemList", JSONArray.parseArray("[{\"itemNo\":1,\"quantity\":1,\"amount\":10}]"));
        // The refusal comes back as HTTP 500, so the raw status is read through rest instead of
        // the post helper.
        assertThat(rest.postForEntity(PUSH, again, String.class).getStatusCodeValue()).isEqualTo(500);
        // The marked item is still there, so the refused push removed nothing.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM d_sale_item_info WHERE INSPECTION_ID = ? AND ITEM_STATUS = '01'", Integer.class, base + 1)).isEqualTo(1);
    }

    @Test
    void aRepushOfTheOrderUnderAnotherAcceptanceNoteIsRefusedOnceAnItemIsInAnInvoiceApplication() {
        long base = System.nanoTime() % 1_000_000_000L * 10;
        assertThat(push(base, "0", new BigDecimal("10")).getString("respCode")).isEqualTo("0000");
        jdbc.update("UPDATE d_sale_item_info SET ITEM_STATUS = '01' WHERE INSPECTION_ID = ?", base + 1);
        JSONObject again = new JSONObject();
        // Only the acceptance note differs (base+5 instead of base+1). The shared orderId and
        // purchaseOrderId are enough for the marked item under base+1 to block this push.
        again.put("orderInfo", JSONObject.parseObject("{\"orderId\":" + base + ",\"inspectionId\":" + (base + 5) + ",\"purchaseOrderId\":" + (base + 2) + ",\"source\":\"2\",\"payType\":\"0\"}"));
        again.put("itemList", JSONArray.parseArray("[{\"itemNo\":1,\"quantity\":1,\"amount\":10}]"));
        assertThat(rest.postForEntity(PUSH, again, String.class).getStatusCodeValue()).isEqualTo(500);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM d_sale_item_info WHERE INSPECTION_ID = ? AND ITEM_STATUS = '01'", Integer.class, base + 1)).isEqualTo(1);
    }

    @Test
    void aRepushWithoutValidItemsKeepsTheEarlierOrder() {
        long base = System.nanoTime() % 1_000_000_000L * 10;
        assertThat(push(base, "0", new BigDecimal("10")).getString("respCode")).isEqualTo("0000");
        JSONObject again = new JSONObject();
        again.put("orderInfo", JSONObject.parseObject("{\"orderId\":" + base + ",\"inspectionId\":" + (base + 1) + ",\"purchaseOrderId\":" + (base + 2) + ",\"source\":\"2\",\"payType\":\"0\"}"));
        // An item amount of 0 leaves the push with no valid item, and it is refused with HTTP 500.
        again.put("itemList", JSONArray.parseArray("[{\"itemNo\":1,\"quantity\":1,\"amount\":0}]"));
        assertThat(rest.postForEntity(PUSH, again, String.class).getStatusCodeValue()).isEqualTo(500);
        // The first push's amount of 10 is still stored, so the refused repush did not clear the
        // earlier order.
        assertThat(jdbc.queryForObject("SELECT AMOUNT FROM d_sale_item_info WHERE INSPECTION_ID = ?", BigDecimal.class, base + 1)).isEqualByComparingTo("10");
    }

    @Test
    void aSettleRateBelowOneConvertsTheQuantityToTheSettleUnit() {
        long base = System.nanoTime() % 1_000_000_000L * 10;
        JSONObject req = new JSONObject();
        req.put("orderInfo", JSONObject.parseObject("{\"orderId\":" + base + ",\"inspectionId\":" + (base + 1) + ",\"purchaseOrderId\":" + (base + 2) + ",\"source\":\"2\",\"payType\":\"0\"}"));
        // Quantity 4 at settleRate 0.5 is stored as 4 × 0.5 = 2, and settleUnit 箱 becomes the unit
        // name.
        req.put("itemList", JSONArray.parseArray("[{\"itemNo\":1,\"quantity\":4,\"amount\":10,\"settleRate\":0.5,\"settleUnit\":\"箱\"}]"));
        assertThat(post(PUSH, req).getString("respCode")).isEqualTo("0000");
        Map<String, Object> item = jdbc.queryForMap("SELECT * FROM d_sale_item_info WHERE INSPECTION_ID = ?", base + 1);
        assertThat((BigDecimal) item.get("QUANTITY")).isEqualByComparingTo("2");
        assertThat(item.get("UNIT_NAME")).isEqualTo("箱");
    }

    @Test
    void refundRecordIsAddedWithItsCodeStatusAndName() {
        // The nanoTime suffix keeps the code unique, and the record is looked up by this code
        // below.
        String code = "TK" + System.nanoTime();
        JSONObject refund = new JSONObject();
        refund.put("refundRecordCode", code);
        refund.put("status", "1");
        refund.put("purchaseName", "采购单位甲");
        assertThat(post("/cnnc/estore/fsc/addRefundRecord", refund).getString("respCode")).isEqualTo("0000");
        // CONCAT checks the status and the purchaser name in one query.
        assertThat(jdbc.queryForObject("SELECT CONCAT(STATUS, ':', PURCHASE_NAME) FROM d_refund_record WHERE REFUND_RECORD_CODE = ?", String.class, code))
                .isEqualTo("1:采购单位甲");
        // the offline refund confirmed keeps the record's code and name
        Long id = jdbc.queryForObject("SELECT REFUND_RECORD_ID FROM d_refund_record WHERE REFUND_RECORD_CODE = ?", Long.class, code);
        // The confirm response is not checked; only the record left afterwards is.
        post("/fscExtService/1.0.0/com.zenronix.pfsc.api.busi.FscRefundConfirmService/confirm", new JSONObject().fluentPut("refundRecordId", id));
        // Confirming moves STATUS from "1" to "0" while the code and purchaser name stay as added.
        assertThat(jdbc.queryForObject("SELECT CONCAT(STATUS, ':', REFUND_RECORD_CODE, ':', PURCHASE_NAME) FROM d_refund_record WHERE REFUND_RECORD_ID = ?", String.class, id))
                .isEqualTo("0:" + code + ":采购单位甲");
    }

    @Test
    void aRefundRecordThatCannotBeSavedIsAnsweredAsFailed() {
        // the code is longer than its column holds
        String code = "TK" + System.nanoTime() + "0123456789".repeat(6);
        // The code is 'TK', the nanoTime digits and six repeats of ten digits, so it is at least
        // 63 characters long.
        JSONObject refund = new JSONObject().fluentPut("refundRecordCode", code).fluentPut("status", "1");
        // The failure is read from respCode, which must differ from the 0000 returned on success.
        assertThat(post("/cnnc/estore/fsc/addRefundRecord", refund).getString("respCode")).isNotEqualTo("0000");
    }

    /** the purchaser's pay days: an exception row of its pay configuration */
    private void payDays(long purchaseNo, int days) {
        // Only the purchaser id and the days vary. payBusiType "0" is the same value the list test
        // sends with its orders, and the response is not checked.
        JSONObject detail = new JSONObject();
        detail.put("payBusiType", "0");
        detail.put("exceptId", purchaseNo);
        detail.put("isExcept", 0);
        detail.put("payType", "2");
        detail.put("days", days);
        post("/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiAddPayConfigDetailService/addPayConfigDetail", detail);
    }

    @Test
    void ordersTakenInAreListedWithTheirItemsAndTheDaysPastThePurchasersPayDays() {
        long base = System.nanoTime() % 1_000_000_000L * 10;
        // Purchaser base+4 gets 30 pay days and purchaser base+14 gets -3, so the two orders below
        // fall on opposite sides of their latest pay date.
        payDays(base + 4, 30);
        payDays(base + 14, -3);
        // Two orders of supplier base, with ids from base and base+10. Each has purchaser b+4 and
        // two items with different itemNo, which are kept apart rather than merged.
        for (long b : new long[] {base, base + 10}) {
            JSONObject order = JSONObject.parseObject("{\"orderId\":" + b + ",\"inspectionId\":" + (b + 1) + ",\"purchaseOrderId\":" + (b + 2)
                    + ",\"supplierNo\":" + base + ",\"purchaseNo\":" + (b + 4) + ",\"source\":\"2\",\"payType\":\"0\",\"payBusiType\":\"0\"}");
            JSONObject req = new JSONObject();
            req.put("orderInfo", order);
            req.put("itemList", JSONArray.parseArray("[{\"itemNo\":1,\"skuName\":\"打印纸\",\"quantity\":1,\"amount\":10},{\"itemNo\":2,\"skuName\":\"墨盒\",\"quantity\":1,\"amount\":5}]"));
            assertThat(post(PUSH, req).getString("respCode")).isEqualTo("0000");
        }
        JSONObject query = new JSONObject();
        query.put("supplierNo", base);
        query.put("pageNo", 1);
        query.put("pageSize", 10);

        JSONArray rows = post("/cnnc/estore/fsc/querySaleOrderInfoList", query).getJSONArray("rows");
        // Each row gives the acceptance note, outDays and item count. The -3 days of purchaser
        // base+14 give outDays 3, and the 30 days of base+4 give -30. containsExactly also
        // requires acceptance note base+11 to come first.
        assertThat(rows).extracting(r -> ((JSONObject) r).getString("inspectionId") + ":" + ((JSONObject) r).getString("outDays")
                + ":" + ((JSONObject) r).getJSONArray("itemInfos").size()).containsExactly((base + 11) + ":3:2", (base + 1) + ":-30:2");

        // The count endpoint takes the same query and counts both orders of the supplier.
        assertThat(post("/atour/estore/fsc/querySaleOrderInfoCount", query).getInteger("recordsTotal")).isEqualTo(2);

        // Only the order with positive outDays, acceptance note base+11, counts as timed out.
        JSONArray timedOut = post("/cnnc/estore/fsc/queryTimeOutSaleOrder", query).getJSONArray("rows");
        assertThat(timedOut).hasSize(1);
        assertThat(timedOut.getJSONObject(0).getLong("inspectionId")).isEqualTo(base + 11);
    }
}
