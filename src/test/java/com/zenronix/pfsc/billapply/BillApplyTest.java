/*
 * Integration tests for invoice applications, run against a booted server and a real database.
 * Each test seeds applications, sale orders and sale items with JdbcTemplate. It then drives the
 * services either over HTTP through the inherited post helper or by calling an injected service
 * bean directly, and reads the tables back to check statuses and links. Per-test keys come from
 * base, set in the @BeforeEach method, so rows of one run are told apart from rows of earlier runs
 * in the same database. addByItems parses the numbers of applications made by the item service
 * from the reply message.
 */
package com.zenronix.pfsc.billapply;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.api.busi.BusiCancelBillApplyInfoService;
import com.zenronix.pfsc.api.busi.bo.BusiCancelBillApplyInfoReqBO;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.RestTestBase;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 开票申请: cancel, query and detail of the supplier's invoice applications (d_bill_apply_info) with the
 * sale orders and items they cover.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class BillApplyTest extends RestTestBase {

    /**
     * Path prefix for the busi services; the service interface name and method are appended to it,
     * e.g. SVC + "BusiCancelBillApplyInfoService/update".
     */
    private static final String SVC = "/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.";

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Called directly, not over HTTP, where a test needs the type and message of the thrown
     * exception.
     */
    @Autowired
    private BusiCancelBillApplyInfoService cancelService;

    /**
     * Numeric key shared by the order and item rows of one test; a test may use base and base + 1
     * to base + 9 as ids.
     */
    private long base;
    /**
     * applyNo is the application the tests act on; otherNo is a second one that must stay as it
     * was. Both are "KP" or "KQ" followed by base.
     */
    private String applyNo;
    private String otherNo;

    @BeforeEach
    void applications() {
        // The nano clock's remainder below one billion, times ten, so the last digit is always 0
        // and base + 1 to base + 9 stay free. For example, 12,345,678,901,234 % 1,000,000,000 =
        // 678,901,234, which gives 6,789,012,340.
        base = System.nanoTime() % 1_000_000_000L * 10;
        applyNo = "KP" + base;
        otherNo = "KQ" + base;
        for (String no : Arrays.asList(applyNo, otherNo)) {
            // Both applications start with status '00', source '2' and amount 100.
            jdbc.update("INSERT INTO d_bill_apply_info (APPLY_NO, APPLY_TYPE, BILL_STATUS, SOURCE, AMT, APPLY_DATE) VALUES (?, '00', '00', '2', 100, NOW())", no);
        }
        // The order under applyNo uses base as both order and inspection id, and the order under
        // otherNo uses base + 1; only the first order gets an item.
        jdbc.update("INSERT INTO d_sale_order_info (ORDER_ID, INSPECTION_ID, ORDER_STATUS, APPLY_NO) VALUES (?, ?, '01', ?)", base, base, applyNo);
        jdbc.update("INSERT INTO d_sale_order_info (ORDER_ID, INSPECTION_ID, ORDER_STATUS, APPLY_NO) VALUES (?, ?, '01', ?)", base + 1, base + 1, otherNo);
        jdbc.update("INSERT INTO d_sale_item_info (ORDER_ID, INSPECTION_ID, ITEM_STATUS, APPLY_NO) VALUES (?, ?, '01', ?)", base, base, applyNo);
    }

    @Test
    void cancellingAnApplicationFreesItsOrdersAndItemsOnly() {
        JSONObject req = new JSONObject();
        req.put("applyNoList", Collections.singletonList(applyNo));
        // The service takes a list of application numbers; here only applyNo is cancelled.
        post(SVC + "BusiCancelBillApplyInfoService/update", req);

        // After the cancel the application is '99', and its order and item are back to '00' with
        // APPLY_NO cleared.
        assertThat(jdbc.queryForObject("SELECT BILL_STATUS FROM d_bill_apply_info WHERE APPLY_NO = ?", String.class, applyNo)).isEqualTo("99");
        assertThat(jdbc.queryForMap("SELECT ORDER_STATUS, APPLY_NO FROM d_sale_order_info WHERE ORDER_ID = ?", base))
                .containsEntry("ORDER_STATUS", "00").containsEntry("APPLY_NO", null);
        assertThat(jdbc.queryForMap("SELECT ITEM_STATUS, APPLY_NO FROM d_sale_item_info WHERE ORDER_ID = ?", base))
                .containsEntry("ITEM_STATUS", "00").containsEntry("APPLY_NO", null);
        // the other application and its order stay as they were
        assertThat(jdbc.queryForObject("SELECT BILL_STATUS FROM d_bill_apply_info WHERE APPLY_NO = ?", String.class, otherNo)).isEqualTo("00");
        assertThat(jdbc.queryForObject("SELECT APPLY_NO FROM d_sale_order_info WHERE ORDER_ID = ?", String.class, base + 1)).isEqualTo(otherNo);
    }

    @Test
    void anApplicationAlreadyAcceptedCannotBeCancelled() {
        // Only otherNo moves to '01' while applyNo stays '00', so the request mixes a cancellable
        // and a non-cancellable application.
        jdbc.update("UPDATE d_bill_apply_info SET BILL_STATUS = '01' WHERE APPLY_NO = ?", otherNo);
        BusiCancelBillApplyInfoReqBO req = new BusiCancelBillApplyInfoReqBO();
        req.setApplyNoList(Arrays.asList(applyNo, otherNo));
        assertThatThrownBy(() -> cancelService.update(req)).isInstanceOf(PfscExtBusinessException.class)
                .hasMessageContaining("已提交");
        // The whole request is refused: applyNo, which could be cancelled on its own, still has
        // '00'.
        assertThat(jdbc.queryForObject("SELECT BILL_STATUS FROM d_bill_apply_info WHERE APPLY_NO = ?", String.class, applyNo)).isEqualTo("00");
    }

    @Test
    void theTradeServiceCancelsAnApplicationWithItsOrdersAndItems() {
        JSONObject req = new JSONObject();
        req.put("applyNo", applyNo);
        // The trade service takes a single applyNo rather than a list and answers with respCode
        // "0000" on success.
        JSONObject rsp = post("/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.trade.BillApplyInfoService/cancelBillApplyInfoStatus", req);
        assertThat(rsp.getString("respCode")).isEqualTo("0000");
        assertThat(jdbc.queryForObject("SELECT BILL_STATUS FROM d_bill_apply_info WHERE APPLY_NO = ?", String.class, applyNo)).isEqualTo("99");
        assertThat(jdbc.queryForObject("SELECT ORDER_STATUS FROM d_sale_order_info WHERE ORDER_ID = ?", String.class, base)).isEqualTo("00");
        assertThat(jdbc.queryForMap("SELECT ITEM_STATUS, APPLY_NO FROM d_sale_item_info WHERE ORDER_ID = ?", base))
                .containsEntry("ITEM_STATUS", "00").containsEntry("APPLY_NO", null);
        // The order under otherNo keeps its '01'.
        assertThat(jdbc.queryForObject("SELECT ORDER_STATUS FROM d_sale_order_info WHERE ORDER_ID = ?", String.class, base + 1)).isEqualTo("01");
    }

    @Test
    void theTradeServiceKeepsASignedInApplicationAndItsOrders() {
        // With the application at '08', the cancel must be refused and nothing may change.
        jdbc.update("UPDATE d_bill_apply_info SET BILL_STATUS = '08' WHERE APPLY_NO = ?", applyNo);
        // The raw body is read as a string so the refusal text can be checked.
        ResponseEntity<String> rsp = rest.postForEntity("/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.trade.BillApplyInfoService/cancelBillApplyInfoStatus",
                new JSONObject().fluentPut("applyNo", applyNo), String.class);
        assertThat(rsp.getBody()).contains("已签收");
        assertThat(jdbc.queryForObject("SELECT BILL_STATUS FROM d_bill_apply_info WHERE APPLY_NO = ?", String.class, applyNo)).isEqualTo("08");
        assertThat(jdbc.queryForObject("SELECT ORDER_STATUS FROM d_sale_order_info WHERE ORDER_ID = ?", String.class, base)).isEqualTo("01");
    }

    @Test
    void itemApplicationsOfADayNumberOnCarryTheirOrderAndGiveBackTheirQuantityWhenCancelled() {
        long order = base + 5;
        // A fresh order with status '00' and supplier and purchaser names that the new application
        // must copy.
        jdbc.update("INSERT INTO d_sale_order_info (ORDER_ID, INSPECTION_ID, ORDER_STATUS, SOURCE, SUPPLIER_NO, SUPPLIER_NAME, PURCHASE_NAME) VALUES (?, ?, '00', '2', 77, '供应商甲', '采购单位甲')", order, order);
        // Ten units are available on one item; the two applications below take 4 and then 6.
        jdbc.update("INSERT INTO d_sale_item_info (ORDER_ID, INSPECTION_ID, ITEM_NO, QUANTITY, AMOUNT, TAX_RATE, ITEM_STATUS) VALUES (?, ?, 1, 10, 113, 0.13, '00')", order, order);
        // SEQ is read back from the database, since the item service addresses items by it.
        Long seq = jdbc.queryForObject("SELECT SEQ FROM d_sale_item_info WHERE INSPECTION_ID = ?", Long.class, order);
        // an application made earlier today under the day's counter 500
        String day = "KPSQ" + new SimpleDateFormat("yyyyMMdd").format(new Date());
        // INSERT IGNORE skips the row when an earlier run on the same day already made it. The
        // number is "KPSQ", then the date, then a six-digit counter.
        jdbc.update("INSERT IGNORE INTO d_bill_apply_info (APPLY_NO, APPLY_TYPE, BILL_STATUS, SOURCE) VALUES (?, '01', '00', '2')", day + "000500");
        // Together the two applications take all 10 units.
        String first = addByItems(seq, 4);
        String second = addByItems(seq, 6);
        // the day's counter goes on from the last application
        assertThat(Long.parseLong(first.substring(12))).isGreaterThan(500);
        assertThat(Long.parseLong(second.substring(12))).isEqualTo(Long.parseLong(first.substring(12)) + 1);
        assertThat(jdbc.queryForMap("SELECT AMT, SUPPLIER_NO, PURCHASE_NAME FROM d_bill_apply_info WHERE APPLY_NO = ?", first))
                .containsEntry("SUPPLIER_NO", 77L).containsEntry("PURCHASE_NAME", "采购单位甲");
        // After 4 + 6 the item shows 10 applied with status '01', and its order has moved to '01'.
        assertThat(jdbc.queryForMap("SELECT ITEM_STATUS, QUANTITY_APPLIED FROM d_sale_item_info WHERE SEQ = ?", seq))
                .containsEntry("ITEM_STATUS", "01").satisfies(m -> assertThat((BigDecimal) m.get("QUANTITY_APPLIED")).isEqualByComparingTo("10"));
        assertThat(jdbc.queryForObject("SELECT ORDER_STATUS FROM d_sale_order_info WHERE INSPECTION_ID = ?", String.class, order)).isEqualTo("01");

        // the detail of an item application shows the order and item it covers
        JSONObject detail = post(SVC + "BusiQueryDetailBillApplyInfoService/queryApply", new JSONObject().fluentPut("applyNo", first).fluentPut("pageNo", 1).fluentPut("pageSize", 10));
        // The detail of the first application lists one order with one item.
        assertThat(detail.getInteger("orderCount")).isEqualTo(1);
        assertThat(detail.getJSONArray("rows").getJSONObject(0).getJSONArray("itemList")).hasSize(1);

        JSONObject cancel = new JSONObject();
        cancel.put("applyNoList", Collections.singletonList(first));
        post(SVC + "BusiCancelBillApplyInfoService/update", cancel);
        // Cancelling the first application gives its 4 units back: 10 - 4 = 6 stay applied, and
        // the item returns to '00'.
        assertThat(jdbc.queryForMap("SELECT ITEM_STATUS, QUANTITY_APPLIED FROM d_sale_item_info WHERE SEQ = ?", seq))
                .containsEntry("ITEM_STATUS", "00").satisfies(m -> assertThat((BigDecimal) m.get("QUANTITY_APPLIED")).isEqualByComparingTo("6"));
    }

    /** 开票信息导出: the newest applications come first, page by page. */
    @Test
    void theInvoiceExportListsTheNewestApplicationsFirst() {
        for (int i = 1; i <= 3; i++) {
            // Three applications of one purchaser, numbered by string concatenation "KR" + base +
            // 1 to 3, e.g. "KR67890123401".
            jdbc.update("INSERT INTO d_bill_apply_info (APPLY_NO, APPLY_TYPE, BILL_STATUS, SOURCE, INVOICE_TYPE, PURCHASE_NO, AMT, APPLY_DATE) VALUES (?, '00', '00', '2', '1', ?, 100, NOW())",
                    "KR" + base + i, base);
        }
        // Page 1 of size 2, filtered by purchaseNo base, so only these three rows can match.
        JSONObject rsp = post(SVC + "BusiExportBillApplyInvoiceService/execExport", new JSONObject().fluentPut("purchaseNo", base).fluentPut("pageNo", 1).fluentPut("pageSize", 2));
        // The page must hold the third row and then the second; the first falls to page 2.
        assertThat(rsp.getJSONArray("rows")).extracting(r -> ((JSONObject) r).getString("applyNo")).containsExactly("KR" + base + 3, "KR" + base + 2);
    }

    /**
     * Applies for quantity units of item seq through the item service and returns the application
     * number found in the reply message.
     */
    private String addByItems(Long seq, int quantity) {
        JSONObject invoice = new JSONObject();
        invoice.put("invoiceTitle", "采购单位甲");
        invoice.put("invoiceType", 1);
        JSONObject mail = new JSONObject();
        mail.put("name", "张三");
        JSONObject line = new JSONObject();
        line.put("seq", seq);
        line.put("quantityApply", quantity);
        JSONObject req = new JSONObject();
        req.put("invoiceInfo", invoice);
        req.put("mailAddrInfo", mail);
        req.put("detailInfoList", Collections.singletonList(line));
        // The number runs from the first "KPSQ" to the end of msg. A message without it makes
        // indexOf return -1, and substring then throws.
        String msg = post(SVC + "BusiAddBillApplyInfoByItemsService/add", req).getString("msg");
        return msg.substring(msg.indexOf("KPSQ"));
    }
}
