/*
 * Integration tests that drive the entry endpoints over HTTP with TestRestTemplate, seeding and
 * checking tables directly through JdbcTemplate. Before each test three status-'01' entry
 * documents are inserted for a fresh company: two for one supplier and one for the next supplier
 * id. The summary tests post those entry numbers to createEntryTotalInfo and check the summary
 * row, the entries' move to status '02', and the list and detail queries. The stock tests seed an
 * invoice notification, call the entry service path, and check the entry, receipt line and stock
 * row that result.
 */
package com.zenronix.pfsc.stock;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 入库单与物资汇总单: an invoice notification is taken into stock as an entry document (d_entry_info with its
 * receipt lines, stock rows in d_stocks_detail); /fsc/entry/* sums entry documents of one supplier into a material
 * summary (d_entry_total_info) that goes to approval.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class EntryTotalTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    private long company;
    private long supplier;
    private String first;
    private String second;
    private String other;

    @BeforeEach
    void entries() {
        // Example: nanoTime mod 1e9 = 123456789 gives base 1234567890, company 1234567891 and
        // supplier 1234567892. The times-10 keeps the last digit free, so base + 1 to base + 9
        // stay distinct within one test.
        long base = System.nanoTime() % 1_000_000_000L * 10;
        company = base + 1;
        supplier = base + 2;
        first = "RKD" + base + "A";
        second = "RKD" + base + "B";
        other = "RKD" + base + "C";
        entry(first, supplier, "100", "13");
        entry(second, supplier, "200", "26");
        // other belongs to supplier + 1, which makes it the different-supplier case in the refusal
        // test.
        entry(other, supplier + 1, "50", "6.5");
    }

    private void entry(String no, long purchaseId, String notTax, String tax) {
        // AMT is computed as untaxed plus tax: first is 100 + 13 = 113, second is 200 + 26 = 226,
        // and other is 50 + 6.5 = 56.5.
        jdbc.update("INSERT INTO d_entry_info (ENTRY_NO, ENTRY_DATE, PURCHASE_ID, NOT_TAX_AMT, TAX, AMT, STATUS, SOURCE, OPR_COMPANY_ID) VALUES (?, NOW(), ?, ?, ?, ?, '01', '1', ?)",
                no, purchaseId, new BigDecimal(notTax), new BigDecimal(tax), new BigDecimal(notTax).add(new BigDecimal(tax)), company);
    }

    private ResponseEntity<String> create(String... entryNos) {
        JSONObject req = new JSONObject();
        // The varargs array is serialized and parsed back so the request carries entryNoList as a
        // JSON array of strings.
        req.put("entryNoList", JSONArray.parseArray(JSONArray.toJSONString(entryNos)));
        req.put("companyId", company);
        req.put("userId", 31);
        return rest.postForEntity("/fsc/entry/createEntryTotalInfo", req, String.class);
    }

    @Test
    void entriesOfOneSupplierAreSummedAndListed() {
        // Summing first and second gives 113 + 226 = 339, which the total row and the detail view
        // must both report.
        ResponseEntity<String> rsp = create(first, second);
        assertThat(rsp.getStatusCodeValue()).as(rsp.getBody()).isEqualTo(200);
        String applyNo = JSONObject.parseObject(rsp.getBody()).getString("applyNo");
        assertThat(applyNo).startsWith("WZHZ");
        assertThat(jdbc.queryForObject("SELECT AMT FROM d_entry_total_info WHERE APPLY_NO = ?", BigDecimal.class, applyNo)).isEqualByComparingTo("339");
        assertThat(jdbc.queryForObject("SELECT PURCHASE_ID FROM d_entry_total_info WHERE APPLY_NO = ?", Long.class, applyNo)).isEqualTo(supplier);
        // Both summed entries must now carry the new APPLY_NO and have moved from '01' to '02'.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM d_entry_info WHERE APPLY_NO = ? AND STATUS = '02'", Integer.class, applyNo)).isEqualTo(2);

        JSONObject list = new JSONObject();
        list.put("source", "1");
        list.put("companyId", company);
        list.put("pageNo", 1);
        list.put("pageSize", 10);
        ResponseEntity<String> listed = rest.postForEntity("/fsc/entry/QueryEntryTotalInfoList", list, String.class);
        assertThat(listed.getStatusCodeValue()).as(listed.getBody()).isEqualTo(200);
        JSONArray rows = JSONObject.parseObject(listed.getBody()).getJSONArray("rows");
        // Exactly one row is expected because the company id is new for each test, so no other
        // summary can match the filter.
        assertThat(rows).hasSize(1);
        assertThat(rows.getJSONObject(0).getString("applyNo")).isEqualTo(applyNo);

        JSONObject detail = new JSONObject();
        detail.put("applyNo", applyNo);
        detail.put("pageNo", 1);
        detail.put("pageSize", 10);
        ResponseEntity<String> shown = rest.postForEntity("/fsc/entry/QueryEntryTotalDetail", detail, String.class);
        assertThat(shown.getStatusCodeValue()).as(shown.getBody()).isEqualTo(200);
        JSONObject total = JSONObject.parseObject(shown.getBody());
        assertThat(total.getBigDecimal("amt")).isEqualByComparingTo("339");
        assertThat(total.getJSONArray("rows").toJavaList(JSONObject.class)).extracting(r -> r.getString("entryNo")).containsExactlyInAnyOrder(first, second);
    }

    @Test
    void entriesOfDifferentSuppliersOrAlreadySummedAreRefused() {
        // Mixing first with other's supplier must fail. first alone must then succeed, which shows
        // the refused call left first unsummed. Sending first again must fail, since it now
        // belongs to a summary.
        assertThat(create(first, other).getStatusCodeValue()).isNotEqualTo(200);
        assertThat(create(first).getStatusCodeValue()).isEqualTo(200);
        assertThat(create(first).getStatusCodeValue()).isNotEqualTo(200);
        // other was in the refused request but must still be '01', so the failure left no partial
        // status change.
        assertThat(jdbc.queryForObject("SELECT STATUS FROM d_entry_info WHERE ENTRY_NO = ?", String.class, other)).isEqualTo("01");
    }

    /**
     * Seeds one notification "TZ" + base: a header with SUPPLIER_NO = supplier and OPER_NO =
     * company, one item of 5 units at 20 (untaxed 100, tax 13), a purchase-order row whose
     * ORDER_ID and INSPECTION_ID are both base, and an invoice "FP" + base for 113.
     */
    private String notification(long base, long sku) {
        String no = "TZ" + base;
        jdbc.update("INSERT INTO d_bill_notification_info (NOTIFICATION_NO, SUPPLIER_NO, SOURCE, OPER_NO) VALUES (?, ?, '1', ?)", no, supplier, company);
        jdbc.update("INSERT INTO d_pay_item_info (NOTIFICATION_NO, ITEM_NAME, QUANTITY, PURCHASE_UNIT_PRICE, SKU_ID, UNTAX_AMT, TAX_AMT, TAX_RATE, ORDER_ID, PURCHASE_ORDER_CODE)"
                + " VALUES (?, '水泥', 5, 20, ?, 100, 13, 0.13, ?, ?)", no, sku, base, "CG" + base);
        jdbc.update("INSERT INTO d_pay_purchase_order_info (ORDER_ID, INSPECTION_ID, NOTIFICATION_NO, PURCHASE_ORDER_CODE, SUPPLIER_NO) VALUES (?, ?, ?, ?, ?)", base, base, no, "CG" + base, supplier);
        jdbc.update("INSERT INTO d_pay_invoice_info (NOTIFICATION_NO, INVOICE_NO, INVOICE_CODE, AMT, NOT_TAX_AMT, TAX_AMT) VALUES (?, ?, 'C1', 113, 100, 13)", no, "FP" + base);
        return no;
    }

    /**
     * Posts to the service-style path for entry creation, fails the test unless it answers 200,
     * and returns the entryNo from the body.
     */
    private String enter(String notificationNo) {
        JSONObject req = new JSONObject();
        req.put("notificationNo", notificationNo);
        req.put("entryType", 1);
        req.put("userId", 31);
        ResponseEntity<String> rsp = rest.postForEntity("/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiCreateEntryInfoService/addEntryInfo", req, String.class);
        assertThat(rsp.getStatusCodeValue()).as(rsp.getBody()).isEqualTo(200);
        return JSONObject.parseObject(rsp.getBody()).getString("entryNo");
    }

    @Test
    void notifiedGoodsAreEnteredIntoStock() {
        // This base is drawn again, independently of the one set in @BeforeEach; sku = base + 7
        // ties both notifications in this test to the same stock row.
        long base = System.nanoTime() % 1_000_000_000L * 10;
        long sku = base + 7;
        String entryNo = enter(notification(base, sku));
        // The notification's SUPPLIER_NO and OPER_NO must come out as the entry's PURCHASE_ID and
        // OPR_COMPANY_ID, and the new entry starts at '01'.
        assertThat(jdbc.queryForMap("SELECT AMT, PURCHASE_ID, OPR_COMPANY_ID, STATUS FROM d_entry_info WHERE ENTRY_NO = ?", entryNo))
                .containsEntry("PURCHASE_ID", supplier).containsEntry("OPR_COMPANY_ID", company).containsEntry("STATUS", "01");
        assertThat(jdbc.queryForObject("SELECT AMT FROM d_entry_info WHERE ENTRY_NO = ?", BigDecimal.class, entryNo)).isEqualByComparingTo("113");
        assertThat(jdbc.queryForObject("SELECT ITEM_NAME FROM d_receipt_info WHERE ENTRY_NO = ?", String.class, entryNo)).isEqualTo("水泥");
        // queryForObject fails if more than one stock row exists for the sku; REMAIN_QUALITY
        // starts at the item's quantity of 5.
        assertThat(jdbc.queryForObject("SELECT REMAIN_QUALITY FROM d_stocks_detail WHERE SKU_ID = ?", BigDecimal.class, sku)).isEqualByComparingTo("5");

        JSONObject detail = new JSONObject();
        detail.put("entryNo", entryNo);
        detail.put("pageNo", 1);
        detail.put("pageSize", 10);
        ResponseEntity<String> shown = rest.postForEntity("/fsc/entry/QueryEntryInfoDetail", detail, String.class);
        assertThat(shown.getStatusCodeValue()).as(shown.getBody()).isEqualTo(200);
        JSONObject receipt = JSONObject.parseObject(shown.getBody());
        assertThat(receipt.getBigDecimal("totalAmt")).isEqualByComparingTo("113");
        assertThat(receipt.getJSONArray("rows")).extracting(r -> ((JSONObject) r).getString("itemName")).containsExactly("水泥");
        assertThat(receipt.getJSONArray("rows").getJSONObject(0).getBigDecimal("quantity")).isEqualByComparingTo("5");

        enter(notification(base + 1, sku));
        // A second entry for the same sku must add to the existing row, making QUANTITY 5 + 5 =
        // 10, rather than insert a second row.
        assertThat(jdbc.queryForObject("SELECT QUANTITY FROM d_stocks_detail WHERE SKU_ID = ?", BigDecimal.class, sku)).isEqualByComparingTo("10");
    }

    @Test
    void aLaterEntryAddsToTheStockLeftAndKeepsWhatWasUsed() {
        long base = System.nanoTime() % 1_000_000_000L * 10;
        long sku = base + 7;
        enter(notification(base, sku));
        // Stands in for consumption: 3 of the 5 units are marked as used before the next entry.
        jdbc.update("UPDATE d_stocks_detail SET REMAIN_QUALITY = 2 WHERE SKU_ID = ?", sku);
        enter(notification(base + 1, sku));
        // Expected 2 + 5 = 7: the new quantity is added to what remained, not reset to a total of
        // 10.
        assertThat(jdbc.queryForObject("SELECT REMAIN_QUALITY FROM d_stocks_detail WHERE SKU_ID = ?", BigDecimal.class, sku)).isEqualByComparingTo("7");
    }

    @Test
    void theInvoicesOfASummaryAreListedWithTheirFields() {
        long base = System.nanoTime() % 1_000_000_000L * 10;
        String one = notification(base, base + 7);
        String two = notification(base + 1, base + 8);
        // Arguments are evaluated left to right, so one is entered before two, and both entries
        // are summed in a single request.
        ResponseEntity<String> total = create(enter(one), enter(two));
        String applyNo = JSONObject.parseObject(total.getBody()).getString("applyNo");

        JSONObject req = new JSONObject();
        req.put("applyNo", applyNo);
        req.put("pageNo", 1);
        req.put("pageSize", 10);
        JSONArray rows = JSONObject.parseObject(rest.postForEntity("/fsc/entry/QueryEntryInvoice", req, String.class).getBody()).getJSONArray("rows");
        // Each notification contributes its own invoice "FP" + its base at 113, so the summary
        // lists two rows keyed by notification and invoice number.
        assertThat(rows.toJavaList(JSONObject.class)).extracting(r -> r.getString("notificationNo") + ":" + r.getString("invoiceNo") + ":" + r.getBigDecimal("amt").intValue())
                .containsExactlyInAnyOrder(one + ":FP" + base + ":113", two + ":FP" + (base + 1) + ":113");

        // The same request, now with notificationNo set, must narrow the list to that
        // notification's single invoice.
        req.put("notificationNo", two);
        ResponseEntity<String> shown = rest.postForEntity("/fsc/entry/QueryEntryInvoice", req, String.class);
        assertThat(shown.getStatusCodeValue()).as(shown.getBody()).isEqualTo(200);
        assertThat(JSONObject.parseObject(shown.getBody()).getJSONArray("rows")).extracting(r -> ((JSONObject) r).getString("invoiceNo")).containsExactly("FP" + (base + 1));
    }
}
