/*
 * Drives the core stock services in-process through their Spring beans, building each request from
 * a JSON string and turning each answer back into a JSONObject so that fields are read by their
 * JSON names. Rows are seeded straight into the tables with JdbcTemplate, and results are checked
 * both in the answers and in the database. Nothing is rolled back. Every id and document number is
 * derived from the per-instance value n, and JUnit creates a new instance for each test, so runs
 * against the same database don't see each other's rows.
 */
package com.zenronix.pfsc.core;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.api.busi.bo.BusiCreateEntryToatalInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiCreateOutstockTotalReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryEntryDetailsServiceReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockTotalDetailReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockTotalReqBO;
import com.zenronix.pfsc.api.busi.bo.EntryInvoiceInfoRepBO;
import com.zenronix.pfsc.api.busi.bo.OutInvoiceInfoRepBO;
import com.zenronix.pfsc.api.busi.bo.QueryEntryTotalInfoReqBO;
import com.zenronix.pfsc.core.api.service.ability.PfscCreateEntryTotalInfoAbilityService;
import com.zenronix.pfsc.core.api.service.ability.PfscCreateOutstockTotalAbilityService;
import com.zenronix.pfsc.core.api.service.ability.PfscExportOutstockOrderAbilityService;
import com.zenronix.pfsc.core.api.service.ability.PfscQueryEntryDetailsAbilityService;
import com.zenronix.pfsc.core.api.service.ability.PfscQueryEntryInvoiceAbilityService;
import com.zenronix.pfsc.core.api.service.ability.PfscQueryEntryTotalInfoAbilityService;
import com.zenronix.pfsc.core.api.service.ability.PfscQueryOutInvoiceAbilityService;
import com.zenronix.pfsc.core.api.service.ability.PfscQueryOutstockInfoAbilityService;
import com.zenronix.pfsc.core.api.service.ability.PfscQueryOutstockTotalDetailAbilityService;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Entry totals, outstock documents and outstock totals through the core HSF providers
 * (requests and answers pass as JSON, as they would over HSF).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class CoreStockProvidersTest {

    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private PfscCreateEntryTotalInfoAbilityService createEntryTotal;
    @Autowired
    private PfscQueryEntryTotalInfoAbilityService entryTotals;
    @Autowired
    private PfscQueryEntryDetailsAbilityService entryDetails;
    @Autowired
    private PfscQueryOutstockInfoAbilityService outstocks;
    @Autowired
    private PfscCreateOutstockTotalAbilityService createOutstockTotal;
    @Autowired
    private PfscQueryOutstockTotalDetailAbilityService outstockTotalDetail;
    @Autowired
    private PfscQueryEntryInvoiceAbilityService entryInvoices;
    @Autowired
    private PfscQueryOutInvoiceAbilityService outInvoices;
    @Autowired
    private PfscExportOutstockOrderAbilityService outstockOrders;

    /**
     * Derived from the clock. nanoTime modulo 10^9 is below 10^9, and times ten it becomes a
     * multiple of ten below 10^10, so n+1 to n+9 serve as distinct ids and suffixes within one
     * test. For example, a residue of 123456789 gives n = 1234567890 and company id 1234567891.
     */
    private final long n = System.nanoTime() % 1_000_000_000L * 10;

    /**
     * Parses the JSON text into the request type, as a caller over the wire would send it. Keys in
     * the string must match the request class's property names, or they are not bound.
     */
    private static <T> T req(Class<T> type, String json) {
        return JSON.parseObject(json, type);
    }

    /**
     * Converts an answer object to its JSON tree so assertions can address fields by their JSON
     * names. The cast assumes the answer serialises to an object, not to an array or a scalar.
     */
    private static JSONObject rsp(Object bo) {
        return (JSONObject) JSON.toJSON(bo);
    }

    @Test
    void entriesOfOneSupplierAreSummedAndTheTotalListsThem() {
        // Both entries share supplier n+2 and company n+1, and each carries 100 untaxed plus 13
        // tax = 113, in status '01'.
        String sql = "INSERT INTO d_entry_info (ENTRY_NO, ENTRY_DATE, PURCHASE_ID, NOT_TAX_AMT, TAX, AMT, STATUS, SOURCE, OPR_COMPANY_ID) VALUES (?, NOW(), ?, 100, 13, 113, '01', '1', ?)";
        jdbc.update(sql, "CRK" + n + "A", n + 2, n + 1);
        jdbc.update(sql, "CRK" + n + "B", n + 2, n + 1);
        // Totals the two entries for company n+1 as user 31. The answer names the new total by
        // applyNo, which the following checks use.
        JSONObject created = rsp(createEntryTotal.createEntryTotalInfo(req(BusiCreateEntryToatalInfoReqBO.class,
                "{\"entryNoList\":[\"CRK" + n + "A\",\"CRK" + n + "B\"],\"companyId\":" + (n + 1) + ",\"userId\":31}")));
        String applyNo = created.getString("applyNo");
        // The two entries of 113 are expected to add up to 226 in the stored total.
        assertThat(jdbc.queryForObject("SELECT AMT FROM d_entry_total_info WHERE APPLY_NO = ?", BigDecimal.class, applyNo)).isEqualByComparingTo("226");

        JSONObject list = rsp(entryTotals.queryListPage(req(QueryEntryTotalInfoReqBO.class, "{\"source\":\"1\",\"companyId\":" + (n + 1) + "}")));
        // Company n+1 is new to this run, so the listing holds exactly the one total just created.
        assertThat(list.getJSONArray("rows")).extracting(r -> ((JSONObject) r).getString("applyNo")).containsExactly(applyNo);
        JSONObject details = rsp(entryDetails.queryEntryDetails(req(BusiQueryEntryDetailsServiceReqBO.class, "{\"applyNo\":\"" + applyNo + "\"}")));
        // The detail of the total lists both entries.
        assertThat(details.getJSONArray("rows")).hasSize(2);
        // A request without a source is rejected, and the message is expected to say that the
        // source must not be empty.
        assertThatThrownBy(() -> entryTotals.queryListPage(req(QueryEntryTotalInfoReqBO.class, "{}"))).hasMessageContaining("来源不能为空");
    }

    @Test
    void outstocksAreListedAndSummedIntoATotal() {
        // Two outstocks for company n+1, each 100 untaxed plus 13 tax = 113, in status '01'.
        String sql = "INSERT INTO d_outstock_info (OUTSTOCK_NO, OUTSTOCK_DATE, SOURCE, COMPANY_ORG, UNTAX_AMT, TAX_AMT, AMOUNT, STATUS) VALUES (?, NOW(), '1', ?, 100, 13, 113, '01')";
        jdbc.update(sql, "CCK" + n + "A", n + 1);
        jdbc.update(sql, "CCK" + n + "B", n + 1);
        // Each outstock gets one detail line with its own inspection id and invoice number.
        jdbc.update("INSERT INTO d_outstock_detail (OUTSTOCK_NO, SKU_NAME, QUANTITY, INSPECTION_ID, INVOICE_NO) VALUES (?, '钢材', 1, ?, 'FP1')", "CCK" + n + "A", n + 5);
        jdbc.update("INSERT INTO d_outstock_detail (OUTSTOCK_NO, SKU_NAME, QUANTITY, INSPECTION_ID, INVOICE_NO) VALUES (?, '钢材', 1, ?, 'FP2')", "CCK" + n + "B", n + 6);

        // Both new outstocks are listed for source '1' and company n+1.
        JSONObject listed = rsp(outstocks.queryOutstockInfo(req(BusiQueryOutstockInfoReqBO.class, "{\"source\":\"1\",\"companyId\":" + (n + 1) + "}")));
        assertThat(listed.getJSONArray("rows")).hasSize(2);

        JSONObject created = rsp(createOutstockTotal.createOutstockTotal(req(BusiCreateOutstockTotalReqBO.class,
                "{\"outstockNoList\":[\"CCK" + n + "A\",\"CCK" + n + "B\"],\"companyId\":" + (n + 1) + ",\"userId\":21}")));
        String totalNo = created.getString("totalNo");
        // Totalling is expected to stamp both outstocks with the total's number and move them to
        // status '02'.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM d_outstock_info WHERE TOTAL_NO = ? AND STATUS = '02'", Integer.class, totalNo)).isEqualTo(2);
        JSONObject detail = rsp(outstockTotalDetail.queryListPage(req(BusiQueryOutstockTotalDetailReqBO.class, "{\"totalNo\":\"" + totalNo + "\"}")));
        // The detail answer carries the sum of the totalled amounts: 113 + 113 = 226.
        assertThat(detail.getBigDecimal("sumAmt")).isEqualByComparingTo("226");
        assertThatThrownBy(() -> outstocks.queryOutstockInfo(req(BusiQueryOutstockInfoReqBO.class, "{}"))).hasMessageContaining("来源不能为空");
    }

    @Test
    void invoicesOfTotalsAndTheOutstockOrdersCarryTheirFields() {
        // Entry side: the notification supplies the title that comes back as name, the pay invoice
        // hangs off the notification, and the entry links total CWZ to notification CTZ. The entry
        // invoice query follows this path from applyNo.
        jdbc.update("INSERT INTO d_bill_notification_info (NOTIFICATION_NO, SUPPLIER_NO, SOURCE, INVOCE_NAME) VALUES (?, ?, '1', '抬头甲')", "CTZ" + n, n + 2);
        jdbc.update("INSERT INTO d_pay_invoice_info (NOTIFICATION_NO, INVOICE_NO, INVOICE_CODE, INVOICE_TYPE, AMT, NOT_TAX_AMT, TAX_AMT) VALUES (?, ?, 'C1', '2', 113, 100, 13)", "CTZ" + n, "CFP" + n);
        jdbc.update("INSERT INTO d_entry_info (ENTRY_NO, ENTRY_DATE, PURCHASE_ID, AMT, STATUS, SOURCE, APPLY_NO, NOTIFICATION_NO) VALUES (?, NOW(), ?, 113, '02', '1', ?, ?)",
                "CRK" + n, n + 2, "CWZ" + n, "CTZ" + n);
        JSONObject entry = rsp(entryInvoices.queryPageEntryInvoice(req(EntryInvoiceInfoRepBO.class, "{\"applyNo\":\"CWZ" + n + "\",\"pageNo\":1,\"pageSize\":10}")));
        // Invoice type '2' stored on the pay invoice is expected to come back with its display
        // name in invoiceTypeName.
        assertThat(entry.getJSONArray("rows").getJSONObject(0)).containsEntry("invoiceNo", "CFP" + n).containsEntry("name", "抬头甲").containsEntry("invoiceTypeName", "增值税专用发票");

        // Outstock side: the sale invoice belongs to billing application CKP, the outstock links
        // that application to total CHZ, and the total row names company n+1.
        jdbc.update("INSERT INTO d_bill_apply_info (APPLY_NO, APPLY_TYPE, SOURCE, INVOICE_TYPE) VALUES (?, '01', '1', '1')", "CKP" + n);
        jdbc.update("INSERT INTO d_sale_invoice_info (INVOICE_NO, INVOICE_CODE, APPLY_NO, UNTAX_AMT, TAX_AMT, AMT) VALUES (?, 'C2', ?, 200, 26, 226)", "CSF" + n, "CKP" + n);
        jdbc.update("INSERT INTO d_outstock_info (OUTSTOCK_NO, OUTSTOCK_DATE, SOURCE, COMPANY_ORG, AMOUNT, STATUS, APPLY_NO, TOTAL_NO) VALUES (?, NOW(), '1', ?, 226, '02', ?, ?)",
                "CCK" + n, n + 1, "CKP" + n, "CHZ" + n);
        jdbc.update("INSERT INTO d_outstock_total (TOTAL_NO, SOURCE, ORG_ID, UNTAX_AMT, TAX_AMT, CREATE_DATE) VALUES (?, '1', ?, 200, 26, NOW())", "CHZ" + n, n + 1);
        JSONObject out = rsp(outInvoices.queryPageOutInvoice(req(OutInvoiceInfoRepBO.class, "{\"totalNo\":\"CHZ" + n + "\",\"pageNo\":1,\"pageSize\":10}")));
        // Here the type '1' comes from the billing application, not from the sale invoice row, and
        // is expected to be shown with its own display name.
        assertThat(out.getJSONArray("rows").getJSONObject(0)).containsEntry("invoiceNo", "CSF" + n).containsEntry("applyNo", "CKP" + n).containsEntry("invoiceTypeName", "增值税普通发票");
        // The order export for company n+1 finds total CHZ with its invoice. The amount arrives as
        // text with two decimals, so 226 becomes "226.00".
        JSONObject orders = rsp(outstockOrders.qryOutstockOrderData(req(BusiQueryOutstockTotalReqBO.class, "{\"source\":\"1\",\"companyId\":" + (n + 1) + "}")));
        assertThat(orders.getJSONArray("rows").getJSONObject(0)).containsEntry("totalNo", "CHZ" + n).containsEntry("invoiceNo", "CSF" + n).containsEntry("amt", "226.00");
    }
}
