/*
 * Integration tests for outstock documents and outstock totals, using post and rest from
 * RestTestBase plus direct JdbcTemplate seeding and reads. Before each test three status-'01'
 * outstocks are inserted for a fresh company. first gets two invoiced lines, second gets one, and
 * bare gets none. The tests sum outstocks into a total and check the list and detail queries,
 * check that an outstock without lines is refused, and create an outstock from a seeded invoiced
 * application to check how much is taken from stock. The last test traces orders and invoices back
 * through the outstocks' applications.
 */
package com.zenronix.pfsc.stock;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.RestTestBase;

import java.math.BigDecimal;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 出库单与出库汇总单: an invoiced application makes an outstock document (d_outstock_info with its invoiced
 * lines in d_outstock_detail, taking the quantity out of stock); /fsc/outstock/* sums outstock documents into an
 * outstock total (d_outstock_total) that goes to approval.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class OutstockTotalTest extends RestTestBase {

    @Autowired
    private JdbcTemplate jdbc;

    private long company;
    private String first;
    private String second;
    private String bare;

    @BeforeEach
    void outstocks() {
        // Same scheme as in the entry tests: base ends in 0, so base + 1 to base + 9 give distinct
        // keys within one test.
        long base = System.nanoTime() % 1_000_000_000L * 10;
        company = base + 1;
        first = "XCKD" + base + "A";
        second = "XCKD" + base + "B";
        bare = "XCKD" + base + "C";
        outstock(first, "100", "13");
        outstock(second, "200", "26");
        outstock(bare, "50", "6.5");
        line(first, base + 5);
        line(first, base + 5);
        // bare is deliberately left without detail lines. first's two lines share inspection base
        // + 5, and second's line uses base + 6.
        line(second, base + 6);
    }

    private void outstock(String no, String untax, String tax) {
        // AMOUNT is untaxed plus tax: 113 for first, 226 for second and 56.5 for bare.
        jdbc.update("INSERT INTO d_outstock_info (OUTSTOCK_NO, OUTSTOCK_DATE, SOURCE, COMPANY_ORG, UNTAX_AMT, TAX_AMT, AMOUNT, STATUS) VALUES (?, NOW(), '1', ?, ?, ?, ?, '01')",
                no, company, new BigDecimal(untax), new BigDecimal(tax), new BigDecimal(untax).add(new BigDecimal(tax)));
    }

    private void line(String no, long inspection) {
        // Every line gets the invoice number "FP" + its outstock number, which makes it an
        // invoiced line.
        jdbc.update("INSERT INTO d_outstock_detail (OUTSTOCK_NO, SKU_NAME, QUANTITY, INSPECTION_ID, INVOICE_NO) VALUES (?, '钢材', 1, ?, ?)", no, inspection, "FP" + no);
    }

    @Test
    void outstocksAreSummedIntoATotalShownInListAndDetail() {
        JSONObject create = new JSONObject();
        create.put("outstockNoList", new JSONArray().fluentAdd(first).fluentAdd(second));
        create.put("companyId", company);
        create.put("userId", 21);
        // post returns the response body as a JSONObject. A single total number, with no
        // comma-joined list, is expected for the two outstocks.
        String totalNo = post("/fsc/outstock/createOutstockTotal", create).getString("totalNo");
        assertThat(totalNo).startsWith("WZHZ").doesNotContain(",");

        // Untaxed sum 100 + 200 = 300; the list and the detail view report the taxed sum 113 + 226
        // = 339.
        assertThat(jdbc.queryForObject("SELECT UNTAX_AMT FROM d_outstock_total WHERE TOTAL_NO = ?", BigDecimal.class, totalNo)).isEqualByComparingTo("300");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM d_outstock_info WHERE TOTAL_NO = ? AND STATUS = '02'", Integer.class, totalNo)).isEqualTo(2);

        JSONObject list = new JSONObject();
        list.put("source", "1");
        list.put("companyId", company);
        list.put("pageNo", 1);
        list.put("pageSize", 10);
        JSONArray rows = post("/fsc/outstock/QueryOutstockTotalList", list).getJSONArray("rows");
        assertThat(rows).hasSize(1);
        assertThat(rows.getJSONObject(0).getBigDecimal("amount")).isEqualByComparingTo("339");

        JSONObject detail = new JSONObject();
        detail.put("totalNo", totalNo);
        detail.put("pageNo", 1);
        detail.put("pageSize", 10);
        JSONObject shown = post("/fsc/outstock/QueryOutstockTotalDetail", detail);
        assertThat(shown.getBigDecimal("sumAmt")).isEqualByComparingTo("339");
        assertThat(shown.getString("totalNo")).isEqualTo(totalNo);
        assertThat(shown.getJSONArray("rows").toJavaList(JSONObject.class)).extracting(r -> r.getString("outstockNo")).containsExactlyInAnyOrder(first, second);

        JSONObject outstocks = new JSONObject();
        outstocks.put("source", "1");
        outstocks.put("companyId", company);
        outstocks.put("pageNo", 1);
        outstocks.put("pageSize", 10);
        JSONArray listed = post("/fsc/outstock/QueryOutstockInfoList", outstocks).getJSONArray("rows");
        // bare is unsummed and has no total, so getString returns null and the concatenation
        // yields the text "null" in its expected value.
        assertThat(listed.toJavaList(JSONObject.class)).extracting(r -> r.getString("outstockNo") + ":" + r.getString("statusDesc") + ":" + r.getString("totalNo"))
                .containsExactlyInAnyOrder(first + ":已汇总:" + totalNo, second + ":已汇总:" + totalNo, bare + ":未汇总:null");
    }

    @Test
    void anOutstockWithoutInvoicedLinesIsNotSummed() {
        JSONObject create = new JSONObject();
        create.put("outstockNoList", new JSONArray().fluentAdd(bare));
        // No userId is sent here; the call is expected to fail because bare has no lines, and bare
        // must keep status '01'.
        create.put("companyId", company);
        ResponseEntity<String> rsp = rest.postForEntity("/fsc/outstock/createOutstockTotal", create, String.class);
        assertThat(rsp.getStatusCodeValue()).isNotEqualTo(200);
        assertThat(jdbc.queryForObject("SELECT STATUS FROM d_outstock_info WHERE OUTSTOCK_NO = ?", String.class, bare)).isEqualTo("01");
    }

    @Test
    void anInvoicedApplicationMakesAnOutstockAndTakesItsQuantityFromStock() {
        long base = System.nanoTime() % 1_000_000_000L * 10;
        String applyNo = "KP" + base;
        // One application with a sale item of 10 units at 50, of which only 4 are applied for (226
        // with tax), a stock row holding 10, and an invoice of 200 + 26 = 226 with its detail
        // line.
        jdbc.update("INSERT INTO d_bill_apply_info (APPLY_NO, APPLY_TYPE, SOURCE, OPER_UNIT_NO, SUPPLIER_NO, PURCHASE_PROJECT_ID) VALUES (?, '01', '1', ?, ?, ?)", applyNo, company, base + 2, base + 3);
        jdbc.update("INSERT INTO d_sale_item_info (INSPECTION_ID, ITEM_NO, SKU_ID, SKU_NAME, SALE_UNIT_PRICE, QUANTITY, APPLY_NO) VALUES (?, 1, ?, '钢管', 50, 10, ?)", base + 4, base + 5, applyNo);
        jdbc.update("INSERT INTO d_sale_item_apply_info (INSPECTION_ID, ITEM_NO, QUANTITY, AMOUNT, APPLY_NO) VALUES (?, 1, 4, 226, ?)", base + 4, applyNo);
        jdbc.update("INSERT INTO d_stocks_detail (SEQ, SKU_ID, PURCHASE_UNIT_PRICE, QUANTITY, REMAIN_QUALITY, INSPECTION_ID) VALUES (?, ?, 50, 10, 10, ?)", base, base + 5, base + 4);
        jdbc.update("INSERT INTO d_sale_invoice_info (INVOICE_NO, INVOICE_CODE, APPLY_NO, UNTAX_AMT, TAX_AMT, AMT, INVOICE_STATUS) VALUES (?, 'C1', ?, 200, 26, 226, '1')", "FP" + base, applyNo);
        jdbc.update("INSERT INTO d_sale_invoice_detail (INVOICE_NO, INSPECTION_ID, ITEM_NO, UNTAX_AMT, TAX_AMT, AMOUNT) VALUES (?, ?, 1, 200, 26, 226)", "FP" + base, base + 4);

        JSONObject req = new JSONObject();
        req.put("applyNo", applyNo);
        String outstockNo = post("/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiCreateOutstockInfoService/addOutstockInfo", req).getString("outstockNo");

        assertThat(jdbc.queryForObject("SELECT AMOUNT FROM d_outstock_info WHERE OUTSTOCK_NO = ? AND APPLY_NO = ? AND STATUS = '01'", BigDecimal.class, outstockNo, applyNo)).isEqualByComparingTo("226");
        assertThat(jdbc.queryForObject("SELECT QUANTITY FROM d_outstock_detail WHERE OUTSTOCK_NO = ? AND INVOICE_NO = ?", BigDecimal.class, outstockNo, "FP" + base)).isEqualByComparingTo("4");
        // The outstock line takes the applied quantity of 4, not the sale item's 10, so the stock
        // left is 10 - 4 = 6.
        assertThat(jdbc.queryForObject("SELECT REMAIN_QUALITY FROM d_stocks_detail WHERE SKU_ID = ?", BigDecimal.class, base + 5)).isEqualByComparingTo("6");
    }

    @Test
    void theOrdersAndInvoicesOfATotalAreFoundThroughItsOutstocksApplications() {
        long base = System.nanoTime() % 1_000_000_000L * 10;
        String[] applies = {"KPA" + base, "KPB" + base};
        String[] outstocks = {first, second};
        for (int i = 0; i < 2; i++) {
            // Application 0 has source '2' and invoice type '1'; application 1 has source '1' and
            // invoice type '2'. Each gets invoice "FO" + i + base for 113 and becomes the APPLY_NO
            // of one outstock.
            jdbc.update("INSERT INTO d_bill_apply_info (APPLY_NO, APPLY_TYPE, SOURCE, INVOICE_TYPE) VALUES (?, '01', ?, ?)", applies[i], i == 0 ? "2" : "1", String.valueOf(i + 1));
            jdbc.update("INSERT INTO d_sale_invoice_info (INVOICE_NO, INVOICE_CODE, APPLY_NO, UNTAX_AMT, TAX_AMT, AMT, INVOICE_DATE) VALUES (?, 'C1', ?, 100, 13, 113, NOW())", "FO" + i + base, applies[i]);
            jdbc.update("UPDATE d_outstock_info SET APPLY_NO = ? WHERE OUTSTOCK_NO = ?", applies[i], outstocks[i]);
        }
        // the market application (source 2) applied for items of a sale order: the order is found through its item rows
        jdbc.update("INSERT INTO d_sale_order_info (ORDER_ID, INSPECTION_ID, SALE_ORDER_CODE, SOURCE) VALUES (?, ?, ?, '2')", base, base, "XSM" + base);
        // Ties application 0 to the sale order row through the shared inspection id, so only FO0
        // is expected to show a sale order code.
        jdbc.update("INSERT INTO d_sale_item_apply_info (INSPECTION_ID, ITEM_NO, QUANTITY, AMOUNT, APPLY_NO) VALUES (?, 1, 1, 113, ?)", base, applies[0]);
        JSONObject create = new JSONObject();
        create.put("outstockNoList", new JSONArray().fluentAdd(first).fluentAdd(second));
        create.put("companyId", company);
        String totalNo = post("/fsc/outstock/createOutstockTotal", create).getString("totalNo");

        JSONObject query = new JSONObject();
        query.put("source", "1");
        query.put("companyId", company);
        // This response nests rows under "data", unlike the other list endpoints. Both
        // applications' rows come back under source "1", the seeded outstocks' SOURCE, even though
        // application 0's own source is '2'.
        JSONArray orders = post("/fsc/outstock/QueryOutstockOrder", query).getJSONObject("data").getJSONArray("rows");
        assertThat(orders.toJavaList(JSONObject.class)).extracting(r -> r.getString("totalNo") + ":" + r.getString("invoiceNo") + ":" + r.getString("invoiceTypeDescr") + ":" + r.getString("saleOrderCode"))
                .containsExactlyInAnyOrder(totalNo + ":FO0" + base + ":增值税普通发票:XSM" + base, totalNo + ":FO1" + base + ":增值税专用发票:");

        JSONObject invoices = new JSONObject();
        invoices.put("totalNo", totalNo);
        invoices.put("pageNo", 1);
        invoices.put("pageSize", 10);
        JSONArray rows = post("/fsc/outstock/QueryOutstockInvoice", invoices).getJSONArray("rows");
        assertThat(rows.toJavaList(JSONObject.class)).extracting(r -> r.getString("applyNo") + ":" + r.getString("invoiceNo") + ":" + r.getBigDecimal("amt").intValue())
                .containsExactlyInAnyOrder(applies[0] + ":FO0" + base + ":113", applies[1] + ":FO1" + base + ":113");

        query.remove("source");
        // With source removed, the body must contain the validation message naming the source
        // field.
        assertThat(rest.postForEntity("/fsc/outstock/QueryOutstockOrder", query, String.class).getBody()).contains("来源[source]不能为空");
    }
}
