/*
 * Checks the query paths of the sale-order application screen by seeding rows with JdbcTemplate
 * and posting JSON through RestTestBase.post, which also requires HTTP 200. Keys come from
 * System.nanoTime, so each run writes its own notifications, orders, applications, receipts and
 * stock rows without clearing any table. Two tests also send a request that lacks a required
 * field, going through rest directly because the refusal need not be a 200, and look for the
 * field's message in the body.
 */
package com.zenronix.pfsc.billapply;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.RestTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The queries of the sale-order application screen (/fsc): back money of a notification, the bill application list
 * by its filters, and the receipt rows of a material at a purchase price.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class ApplyControllerQueriesTest extends RestTestBase {

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Takes nanoTime modulo 10^9 and multiplies by 10, leaving base+1 and base+2 free for the same
     * run; e.g. 12345678901234 gives 678901234 * 10 = 6789012340.
     */
    private long base() {
        return System.nanoTime() % 1_000_000_000L * 10;
    }

    @Test
    void backMoneyListsTheOrdersOfTheNotificationWithTheirSums() {
        long base = base();
        String no = "TZ" + base;
        // A notification worth 200 with two inspections of one order, worth 50 and 100, each tied
        // to it by a pay item.
        jdbc.update("INSERT INTO d_bill_notification_info (NOTIFICATION_NO, AMT) VALUES (?, 200)", no);
        for (long i = 1; i <= 2; i++) {
            jdbc.update("INSERT INTO d_sale_order_info (ORDER_ID, INSPECTION_ID, ORDER_AMT) VALUES (?, ?, ?)", base, base + i, 50 * i);
            jdbc.update("INSERT INTO d_pay_item_info (ORDER_ID, INSPECTION_ID, NOTIFICATION_NO, AMOUNT) VALUES (?, ?, ?, 1)", base, base + i, no);
        }
        // With pageSize 1 only the first order is returned, yet recordsTotal still counts both.
        JSONObject rsp = post("/fsc/qryBackMoneyByNotificationNo", new JSONObject().fluentPut("notificationNo", no).fluentPut("pageNo", 1).fluentPut("pageSize", 1));
        assertThat(rsp.getInteger("recordsTotal")).isEqualTo(2);
        assertThat(rsp.getJSONArray("rows").getJSONObject(0).getBigDecimal("amount")).isEqualByComparingTo("50");
        // realAmt sums every order, not only the page, 50 + 100 = 150, and receiptProp is 150 /
        // 200 = 75.00% of the notification amount.
        assertThat(rsp.getBigDecimal("realAmt")).isEqualByComparingTo("150");
        assertThat(rsp.getString("receiptProp")).isEqualTo("75.00%");

        // Without notificationNo the request is refused, and the body names the missing field.
        ResponseEntity<String> refused = rest.postForEntity("/fsc/qryBackMoneyByNotificationNo", new JSONObject(), String.class);
        assertThat(refused.getBody()).contains("结算单编号[notificationNo]不能为空");
    }

    @Test
    void billApplicationsAreFoundByOrderCodeInvoiceNumberAndApplicant() {
        long base = base();
        String first = "KP" + base;
        String second = "KP" + (base + 1);
        // Two applications by the same user: the first is reached through a sale order and the
        // second through an invoice.
        jdbc.update("INSERT INTO d_bill_apply_info (APPLY_NO, USER_ID, SOURCE, BILL_STATUS) VALUES (?, ?, '2', '00'), (?, ?, '2', '00')", first, base, second, base);
        jdbc.update("INSERT INTO d_sale_order_info (ORDER_ID, INSPECTION_ID, SALE_ORDER_CODE, APPLY_NO) VALUES (?, ?, ?, ?)", base, base, "XS" + base, first);
        jdbc.update("INSERT INTO d_sale_invoice_info (INVOICE_NO, APPLY_NO, INVOICE_DATE) VALUES (?, ?, NOW())", "F" + base, second);
        assertThat(applyNos(new JSONObject().fluentPut("saleOrderCode", "XS" + base))).containsExactly(first);
        // an order applied for by its items (electric market): the application is named on the item
        jdbc.update("INSERT INTO d_sale_order_info (ORDER_ID, INSPECTION_ID, SALE_ORDER_CODE) VALUES (?, ?, ?)", base + 1, base + 1, "XSM" + base);
        // Here the order row carries no APPLY_NO and only its item names the second application,
        // yet the search by order code must still find it.
        jdbc.update("INSERT INTO d_sale_item_info (ORDER_ID, INSPECTION_ID, ITEM_NO, AMOUNT, APPLY_NO) VALUES (?, ?, 1, 10, ?)", base + 1, base + 1, second);
        assertThat(applyNos(new JSONObject().fluentPut("saleOrderCode", "XSM" + base))).containsExactly(second);
        // An invoice range that starts and ends on the same number finds only the invoiced
        // application.
        assertThat(applyNos(new JSONObject().fluentPut("invoiceNoStart", "F" + base).fluentPut("invoiceNoEnd", "F" + base))).containsExactly(second);
        // Searching by applicant returns both, second before first, and containsExactly makes that
        // order part of the check.
        assertThat(applyNos(new JSONObject().fluentPut("applyUserId", base))).containsExactly(second, first);
    }

    /**
     * Collects applyNo from each row in the order returned, so the callers' containsExactly also
     * checks the ordering.
     */
    private JSONArray applyNos(JSONObject req) {
        JSONArray nos = new JSONArray();
        for (Object row : post("/fsc/qryBillApplyInfoList", req).getJSONArray("rows")) {
            nos.add(((JSONObject) row).getString("applyNo"));
        }
        return nos;
    }

    @Test
    void entryRowsOfAMaterialAtAPriceAreListed() {
        long sku = base();
        String insert = "INSERT INTO d_receipt_info (ENTRY_NO, ENTRY_DATE, SKU_ID, PURCHASE_UNIT_PRICE, QUANTITY) VALUES (?, NOW(), ?, ?, ?)";
        // Three receipts of one material: two at price 50 (quantities 2 and 3) and one at price 20
        // that must be left out.
        jdbc.update(insert, "RK1", sku, 50, 2);
        jdbc.update(insert, "RK2", sku, 50, 3);
        jdbc.update(insert, "RK3", sku, 20, 4);
        JSONObject rsp = post("/fsc/qryEntryInfoDetail", new JSONObject().fluentPut("skuId", sku).fluentPut("purchaseUnitPrice", 50));
        // Only the two rows at price 50 are counted, and RK2 comes second.
        assertThat(rsp.getInteger("recordsTotal")).isEqualTo(2);
        assertThat(rsp.getJSONArray("rows").getJSONObject(1).getString("entryNo")).isEqualTo("RK2");

        // Without skuId the request is refused, and the message names the field.
        ResponseEntity<String> refused = rest.postForEntity("/fsc/qryEntryInfoDetail", new JSONObject().fluentPut("purchaseUnitPrice", 50), String.class);
        assertThat(refused.getBody()).contains("物料编号[skuId]不能为空");
    }

    /** 库存列表: each stock row of a material names it, with what is sold and the value of what remains. */
    @Test
    void stockRowsNameTheirMaterialWithSoldQuantityAndRemainingValue() {
        long sku = base();
        // One stock row of quantity 8 with REMAIN_QUALITY 3, at purchase price 20 and sale price
        // 25.
        jdbc.update("INSERT INTO d_stocks_detail (SEQ, SKU_ID, ITEM_NAME, PURCHASE_UNIT_PRICE, SALE_UNIT_PRICE, QUANTITY, REMAIN_QUALITY) VALUES (?, ?, '水泥', 20, 25, 8, 3)", sku, sku);
        JSONObject row = post("/fsc/qryStocksDetailList", new JSONObject().fluentPut("skuId", sku).fluentPut("pageNo", 1).fluentPut("pageSize", 10))
                .getJSONArray("rows").getJSONObject(0);
        assertThat(row.getString("itemName")).isEqualTo("水泥");
        // stockQuality is the sold quantity, 8 - 3 = 5, and stockAmount is the remaining 3 at the
        // sale price, 3 * 25 = 75.
        assertThat(row.getBigDecimal("stockQuality")).isEqualByComparingTo("5");
        assertThat(row.getBigDecimal("stockAmount")).isEqualByComparingTo("75");
    }
}
