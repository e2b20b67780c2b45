/*
 * Tests settlement reconciliation end to end: each test seeds purchase orders, an imported version
 * of supplier amounts and order-centre rows through JdbcTemplate, drives the reconciliation and
 * invoicing endpoints through the inherited post helper, and reads the resulting history rows
 * back. The fields version, company, orderBase and ext are set before each test and tie every
 * seeded and checked row to that run. Tests that create a version through an endpoint overwrite
 * version first, so register and statuses then work on that version. The status numbers checked
 * are 1 for matching amounts, 2 for differing amounts, 3 for an order missing from the purchase
 * orders and 4 for an after-sale order.
 */
package com.zenronix.pfsc.documents;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.RestTestBase;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 结算对账: an imported reconciliation version (d_reconcilition_his_temp) is reconciled against the
 * purchase orders (d_pay_purchase_order_info), kept as history (d_reconcilition_his), listed and
 * submitted for invoicing.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class ReconciliationTest extends RestTestBase {

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * The reconciliation version this test works on; set in the before-each step and replaced by
     * tests that fetch a new version.
     */
    private int version;
    private long company;
    private long orderBase;
    private String ext;

    @BeforeEach
    void orders() {
        // Takes one past the highest version in the temp table, or 1 when the table is empty, so
        // the seeded temp rows form a version of their own.
        version = jdbc.queryForObject("SELECT IFNULL(MAX(VERSION_NO), 0) + 1 FROM d_reconcilition_his_temp", Integer.class);
        // Worked example: n = 123456789 gives company 123456789, orderBase 1234567890 and order
        // ids 1234567891 to 1234567896. Ext order ids run from J2E123456789-1 upward. Multiplying
        // by 10 keeps the ids for i up to 9 apart between runs.
        long n = System.nanoTime() % 1_000_000_000L;
        company = n;
        orderBase = n * 10;
        ext = "J2E" + n + "-";
        order(1, "100.00", "00");   // same amount: agreement
        order(2, "50.00", "00");    // other amount: disagreement
        order(3, "30.00", "08");    // after sale
        temp(1, "100.00");
        temp(2, "60.00");
        temp(3, "30.00");
        temp(4, "70.00");           // not in the purchase orders: not accepted yet, known to the order centre
        // Order 4 exists only in the order centre, with order id orderBase + 4, which
        // reconciliation copies into the history row (checked below).
        jdbc.update("INSERT INTO uoc_order (ext_order_id, order_id, create_time, supplier_id, supplier_name, company_id) VALUES (?, ?, NOW(), 5, '京东', ?)",
                ext + 4, String.valueOf(orderBase + 4), company);
    }

    /**
     * Seeds a purchase order with supplier 5, the run's company as purchaser and its own id as
     * purchase order code; the supplier 5 comes back as supplierNo from submitInvoice.
     */
    private void order(int i, String amt, String status) {
        jdbc.update("INSERT INTO d_pay_purchase_order_info (ORDER_ID, INSPECTION_ID, NOTIFICATION_NO, EXT_ORDER_ID, ORDER_AMT, ORDER_STATUS, SUPPLIER_NO,"
                + " PURCHASE_NO, BUSI_MODEL, SOURCE, PURCHASE_ORDER_CODE) VALUES (?, 1, '', ?, ?, ?, 5, ?, '1', '2', ?)",
                orderBase + i, ext + i, new BigDecimal(amt), status, company, String.valueOf(orderBase + i));
    }

    /**
     * Seeds one imported supplier amount (OUT_AMT) for ext order i in the current version.
     */
    private void temp(int i, String amt) {
        jdbc.update("INSERT INTO d_reconcilition_his_temp (VERSION_NO, SUPPLIER_NAME, EXT_ORDER_ID, OUT_AMT) VALUES (?, '京东', ?, ?)", version, ext + i, new BigDecimal(amt));
    }

    private JSONObject register() {
        return register("/fsc/reconciliation/registerReconcilition");
    }

    /**
     * Sends the version as a string together with the company, and a name that is later stored as
     * the reconciler on the history and supplier records.
     */
    private JSONObject register(String path) {
        JSONObject req = new JSONObject();
        req.put("versionNo", String.valueOf(version));
        req.put("isProfessionalOrgExt", "1");
        req.put("companyId", company);
        req.put("name", "对账员");
        return post(path, req);
    }

    /**
     * Maps each history row of the current version to its status, keyed by the ext order id with
     * the run prefix removed (J2E123456789-2 becomes "2").
     */
    private Map<String, Integer> statuses() {
        Map<String, Integer> map = new HashMap<>();
        jdbc.query("SELECT EXT_ORDER_ID, RECONCILIATION_STATUS FROM d_reconcilition_his WHERE VERSION_NO = ?",
                rs -> { map.put(rs.getString(1).substring(ext.length()), rs.getInt(2)); }, version);
        return map;
    }

    @Test
    void importedVersionIsReconciledListedAndSubmittedForInvoicing() {
        JSONObject registered = register();
        assertThat(registered.getString("respCode")).isEqualTo("0000");
        // The batch number returned is the version that was reconciled.
        assertThat(registered.getInteger("batchNo")).isEqualTo(version);

        // 100 against 100 matches (1), 50 against 60 differs (2), status 08 is after sale (4), and
        // order 4 has no purchase order (3); hasSize(4) means one history row per imported row.
        assertThat(statuses()).containsEntry("1", 1).containsEntry("2", 2).containsEntry("3", 4).containsEntry("4", 3).hasSize(4);
        Map<String, Object> notAccepted = jdbc.queryForMap("SELECT * FROM d_reconcilition_his WHERE VERSION_NO = ? AND EXT_ORDER_ID = ?", version, ext + 4);
        assertThat(notAccepted.get("ORDER_ID")).isEqualTo(String.valueOf(orderBase + 4));
        assertThat(notAccepted.get("USERNAME")).isEqualTo("对账员");
        // The purchase orders themselves carry the result as the strings "1" and "2".
        assertThat(jdbc.queryForObject("SELECT RECONCILITION_STATUS FROM d_pay_purchase_order_info WHERE ORDER_ID = ?", String.class, orderBase + 1)).isEqualTo("1");
        assertThat(jdbc.queryForObject("SELECT RECONCILITION_STATUS FROM d_pay_purchase_order_info WHERE ORDER_ID = ?", String.class, orderBase + 2)).isEqualTo("2");
        assertThat(jdbc.queryForObject("SELECT USER_NAME FROM d_reconciliation_sup WHERE VERSION_NO = ?", String.class, version)).isEqualTo("对账员");

        JSONObject hisReq = new JSONObject();
        hisReq.put("versionNo", String.valueOf(version));
        // isTempTable "0" reads the kept history rather than the imported temp rows.
        hisReq.put("isTempTable", "0");
        JSONObject his = post("/fsc/reconciliation/queryReconcilitionHisList", hisReq);
        assertThat(his.getString("respCode")).isEqualTo("0000");
        JSONArray rows = his.getJSONArray("rows");
        assertThat(rows).hasSize(4);
        for (int i = 0; i < rows.size(); i++) {
            JSONObject row = rows.getJSONObject(i);
            // Checks order 2 only, whose row shows both the purchase amount 50 and the imported
            // amount 60.
            if (row.getString("extOrderId").equals(ext + 2)) {
                assertThat(row.getString("reconciliationStatusName")).isEqualTo("对账不一致");
                assertThat(row.getBigDecimal("orderAmt")).isEqualByComparingTo("50");
                assertThat(row.getBigDecimal("outAmt")).isEqualByComparingTo("60");
            }
        }

        JSONObject tab = new JSONObject();
        // Tab 1 lists matching orders; only order 1 matches, so one record is expected.
        tab.put("tabId", 1);
        tab.put("versionNo", version);
        tab.put("companyId", company);
        tab.put("pageNo", 1);
        tab.put("pageSize", 10);
        JSONObject agreement = post("/fsc/reconciliation/getReceiptInfoByTabId", tab);
        assertThat(agreement.getInteger("recordsTotal")).isEqualTo(1);
        assertThat(agreement.getJSONArray("rows").getJSONObject(0).getString("extOrderId")).isEqualTo(ext + 1);
        assertThat(agreement.getString("reconciliationName")).isEqualTo("对账员");

        JSONObject submit = new JSONObject();
        submit.put("batchNo", String.valueOf(version));
        JSONObject submitted = post("/fsc/reconciliation/submitInvoice", submit);
        assertThat(submitted.getString("respCode")).isEqualTo("0000");
        // Only order 1 both matches and is still unsubmitted (status 00), so one order totalling
        // 100 from supplier 5 is counted.
        assertThat(submitted.getInteger("amountCount")).isEqualTo(1);
        assertThat(submitted.getBigDecimal("amountPrice")).isEqualByComparingTo("100");
        assertThat(submitted.getString("supplierNo")).isEqualTo("5");
    }

    @Test
    void reconcilingAgainRevaluesTheVersionAndSubmittingChecksSupplierAndStatus() {
        register();
        // the supplier corrects the order amount: the second run finds it in agreement
        jdbc.update("UPDATE d_pay_purchase_order_info SET ORDER_AMT = 60 WHERE ORDER_ID = ?", orderBase + 2);
        // Reconciling the same version again rewrites its statuses in place: order 2 now matches
        // and the row count stays 4.
        assertThat(register().getString("respCode")).isEqualTo("0000");
        assertThat(statuses()).containsEntry("2", 1).hasSize(4);

        // an order already submitted for invoicing is no longer counted
        jdbc.update("UPDATE d_pay_purchase_order_info SET ORDER_STATUS = '01' WHERE ORDER_ID IN (?, ?)", orderBase + 1, orderBase + 2);
        JSONObject submit = new JSONObject();
        submit.put("batchNo", String.valueOf(version));
        JSONObject none = post("/fsc/reconciliation/submitInvoice", submit);
        // Orders 1 and 2 are the only matching ones and both now have status 01, so nothing can be
        // submitted.
        assertThat(none.getString("respCode")).isEqualTo("18000");
        assertThat(none.getString("respDesc")).isEqualTo("无对账一致数据或订单状态不为未提交，不能提交！");

        // Order 4 now belongs to supplier 6, so the version mixes suppliers. The orders are still
        // 01, so getting the supplier message shows that check runs before the status check.
        jdbc.update("UPDATE d_reconcilition_his SET SUPPLIER_NO = 6 WHERE VERSION_NO = ? AND EXT_ORDER_ID = ?", version, ext + 4);
        assertThat(post("/fsc/reconciliation/submitInvoice", submit).getString("respDesc")).isEqualTo("不是同一供应商，不能提交！");

        JSONObject noVersion = new JSONObject();
        noVersion.put("isProfessionalOrgExt", "1");
        // Without a version number reconciliation is refused with a request to import data first.
        assertThat(post("/fsc/reconciliation/registerReconcilition", noVersion).getString("respDesc")).isEqualTo("无对账数据不能对账，请导入对账数据");
        JSONObject unknown = new JSONObject();
        unknown.put("versionNo", String.valueOf(version + 1000));
        unknown.put("isTempTable", "1");
        // A version 1000 above the current one has no temp rows, so the lookup reports no record.
        assertThat(post("/fsc/reconciliation/queryReconcilitionHisList", unknown).getString("respDesc")).isEqualTo("找不到版本号对应的结算对账记录");
    }

    /** Two orders of the supplier (1 or 100055: 京东, ESB code JD) for the company, the later one entered first, and the supplier's own book of them (its stand-in). */
    private JSONObject supplierOrders(long supplier) {
        // Orders 5 and 6 at 50 each, with order dates one day apart. The supplier book gives 45 +
        // 5 × 5 = 70 for order 5 and 45 + 6 × 5 = 75 for order 6, so both differ until a test
        // changes them.
        for (int i = 5; i <= 6; i++) {
            jdbc.update("INSERT INTO d_pay_purchase_order_info (ORDER_ID, INSPECTION_ID, EXT_ORDER_ID, ORDER_AMT, ORDER_STATUS, SUPPLIER_NO, PURCHASE_NO, BUSI_MODEL, SOURCE, ORDER_DATE)"
                    + " VALUES (?, 1, ?, 50, '00', ?, ?, '1', '2', '2026-12-0" + (11 - i) + "')", orderBase + i, ext + i, supplier, company);
            jdbc.update("INSERT INTO esb_supplier_order (HSN, ORDER_ID, PURCHASE_NO, ORDER_DATE, ORDER_AMOUNT) VALUES ('JD', ?, ?, '2026-12-0" + (11 - i) + "', ?)",
                    ext + i, String.valueOf(company), 45 + i * 5);
        }
        // Request shared by the pull and invoice tests: supplier, company and the
        // professional-organisation flag.
        JSONObject req = new JSONObject();
        req.put("supplierNo", supplier);
        req.put("companyId", company);
        req.put("isProfessionalOrgExt", "1");
        return req;
    }

    @Test
    void supplierOrdersOfThePurchaseOrdersAreFetchedAsANewVersion() {
        JSONObject rsp = post("/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiReconcilitionService/cancelReconclition", supplierOrders(1));
        assertThat(rsp.getString("respCode")).isEqualTo("0000");
        // The fetched version holds one temp row per order, with supplier name, ext id and
        // truncated amount, giving 70 and 75.
        assertThat(jdbc.queryForList("SELECT CONCAT(SUPPLIER_NAME, ':', EXT_ORDER_ID, ':', TRUNCATE(OUT_AMT, 0)) FROM d_reconcilition_his_temp WHERE VERSION_NO = ? ORDER BY EXT_ORDER_ID",
                String.class, Integer.valueOf(rsp.getString("versionNo")))).containsExactly("京东:" + ext + "5:70", "京东:" + ext + "6:75");
    }

    @Test
    void jdOrdersArePulledOneByOneAndRegistered() {
        JSONObject req = supplierOrders(1);
        // Order 5 now matches its purchase amount of 50; order 6 stays at 75 and will differ.
        jdbc.update("UPDATE esb_supplier_order SET ORDER_AMOUNT = 50 WHERE ORDER_ID = ?", ext + 5);
        JSONObject rsp = post("/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiReconcilitionService/cancelReconclitionJD", req);
        // Switches to the pulled version so register and statuses below use it.
        version = Integer.valueOf(rsp.getString("versionNo"));
        JSONObject registered = register("/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiReconcilitionService/registerReconcilitionJD");
        assertThat(registered.getString("respCode")).isEqualTo("0000");
        assertThat(registered.getInteger("batchNo")).isEqualTo(version);
        assertThat(statuses()).containsEntry("5", 1).containsEntry("6", 2).hasSize(2);
        assertThat(jdbc.queryForObject("SELECT RECONCILITION_STATUS FROM d_pay_purchase_order_info WHERE ORDER_ID = ?", String.class, orderBase + 6)).isEqualTo("2");
        // The supplier record takes its name from the pulled rows.
        assertThat(jdbc.queryForObject("SELECT SUPPLIER_NAME FROM d_reconciliation_sup WHERE VERSION_NO = ?", String.class, version)).isEqualTo("京东");
        JSONObject noVersion = new JSONObject();
        noVersion.put("isProfessionalOrgExt", "1");
        // Without a version number the endpoint answers with code 18000.
        assertThat(post("/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiReconcilitionService/registerReconcilitionJD", noVersion).getString("respCode")).isEqualTo("18000");

        req.remove("supplierNo");
        // Read as raw body text and checked only for the required-supplier message.
        assertThat(rest.postForEntity("/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiReconcilitionService/cancelReconclitionJD", req, String.class).getBody())
                .contains("供应商ID必须输入");
    }

    @Test
    void jdPullFailsWhenTheSupplierAnswersAnOrderWithFailure() {
        JSONObject req = supplierOrders(1);
        jdbc.update("DELETE FROM esb_supplier_order WHERE ORDER_ID = ?", ext + 6);
        // With no supplier row for order 6 the pull fails as a whole, answering HTTP 500 rather
        // than a result code.
        assertThat(rest.postForEntity("/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiReconcilitionService/cancelReconclitionJD", req, String.class)
                .getStatusCodeValue()).isEqualTo(500);
    }

    @Test
    void invoiceApplicationOfJdOrdersPullsAndRegistersThemUntilAllAgree() {
        JSONObject req = supplierOrders(100055);
        // Chooses orders 5 and 6 for the invoice application.
        req.put("queryPayPurchaseOrderInfoReqBOs", new JSONArray().fluentAdd(new JSONObject().fluentPut("orderId", orderBase + 5)).fluentAdd(new JSONObject().fluentPut("orderId", orderBase + 6)));
        jdbc.update("UPDATE esb_supplier_order SET ORDER_AMOUNT = 50 WHERE ORDER_ID = ?", ext + 5);
        String sponsor = "/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.trade.PurchaseInvoiceApplySponsorService/invoiceApplySponsor";
        JSONObject rsp = post(sponsor, req);
        assertThat(rsp.getString("respCode")).isEqualTo("0000");
        // The application pulls and registers a new version and returns it as batchNo; order 5
        // matches, order 6 differs.
        version = rsp.getInteger("batchNo");
        assertThat(statuses()).containsEntry("5", 1).containsEntry("6", 2).hasSize(2);

        // Correcting order 6 to 50 makes the next application produce a version in which both
        // match.
        jdbc.update("UPDATE esb_supplier_order SET ORDER_AMOUNT = 50 WHERE ORDER_ID = ?", ext + 6);
        version = post(sponsor, req).getInteger("batchNo");
        assertThat(statuses()).containsEntry("5", 1).containsEntry("6", 1).hasSize(2);
        // A third call, with both orders now matching, answers flag true.
        assertThat(post(sponsor, req).getBoolean("flag")).isTrue();
    }

    @Test
    void invoiceApplicationNeedsNoNewReconciliationWhenAllChosenOrdersAgree() {
        // Registration makes order 1 match, so applying for just that order answers flag true; the
        // request carries only the chosen order.
        register();
        JSONObject chosen = new JSONObject();
        chosen.put("orderId", orderBase + 1);
        JSONObject req = new JSONObject();
        req.put("queryPayPurchaseOrderInfoReqBOs", new JSONArray().fluentAdd(chosen));
        JSONObject rsp = post("/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.trade.PurchaseInvoiceApplySponsorService/invoiceApplySponsor", req);
        assertThat(rsp.getBoolean("flag")).isTrue();
    }
}
