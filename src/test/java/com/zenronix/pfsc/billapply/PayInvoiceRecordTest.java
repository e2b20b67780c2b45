/*
 * Integration tests for the invoices of billing notices and of sale applications, run against a
 * booted server and a real database. The @BeforeEach method seeds one notice of total 339 with one
 * purchase order, one pay item and one old invoice. Tests then post invoices through
 * TestRestTemplate or call the insert bean directly, and read the tables back. The invoice helper
 * builds the JSON of one invoice whose total is the untaxed amount plus the tax. Imported invoices
 * must add up to the notice and replace its old ones, and a notice already filled in cannot be
 * filled in again.
 */
package com.zenronix.pfsc.billapply;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.api.busi.bo.PayInvoiceInfoBO;
import com.zenronix.pfsc.api.busi.bo.InsertPayInvoiceInfoReqBO;
import com.zenronix.pfsc.core.api.service.busi.InsertPayInvoiceInfoBusiService;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.math.BigDecimal;
import java.util.Collections;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 发票记录: invoices of a supplier's billing notice (d_pay_invoice_info) replace the earlier ones and mark
 * the notice, its purchase orders and its pay items as invoiced; the purchaser's invoice list reads them. Sale invoices of an
 * invoice application are shown with the application's invoice type.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class PayInvoiceRecordTest {

    /**
     * Path prefix for the busi services; some tests use full paths under other prefixes instead.
     */
    private static final String SVC = "/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private InsertPayInvoiceInfoBusiService insertService;

    /**
     * Per-test key: the nano clock's remainder below one billion, times ten. It ends in 0, so base
     * + 1 to base + 9 are free for extra rows.
     */
    private long base;
    /**
     * Notice number "TZ" + base; the notice has amount 339, invoice name '采购单位甲' and status '01'.
     */
    private String notificationNo;

    @BeforeEach
    void notice() {
        base = System.nanoTime() % 1_000_000_000L * 10;
        notificationNo = "TZ" + base;
        jdbc.update("INSERT INTO d_bill_notification_info (NOTIFICATION_NO, SOURCE, INVOICE_STATUS, AMT, INVOCE_NAME, TAX_NO) VALUES (?, '2', '01', 339, '采购单位甲', 'TAX1')", notificationNo);
        jdbc.update("INSERT INTO d_pay_purchase_order_info (ORDER_ID, INSPECTION_ID, NOTIFICATION_NO, ORDER_STATUS) VALUES (?, ?, ?, '01')", base, base, notificationNo);
        jdbc.update("INSERT INTO d_pay_item_info (NOTIFICATION_NO, ITEM_STATUS) VALUES (?, '01')", notificationNo);
        // The old invoice "OLD" + base, which a successful import must remove and a refused one
        // must leave.
        jdbc.update("INSERT INTO d_pay_invoice_info (NOTIFICATION_NO, INVOICE_NO, AMT) VALUES (?, ?, 339)", notificationNo, "OLD" + base);
    }

    /**
     * Builds one invoice with code "C" + no; numbers ending in "1" get the earlier date. amt is
     * notTax + tax, so 100 and 13 give 113.
     */
    private static JSONObject invoice(String no, int notTax, int tax) {
        JSONObject inv = new JSONObject();
        inv.put("invoiceNo", no);
        inv.put("invoiceCode", "C" + no);
        inv.put("invoiceDate", no.endsWith("1") ? "2026-11-01" : "2026-11-05");
        inv.put("notTaxAmt", notTax);
        inv.put("taxAmt", tax);
        inv.put("amt", notTax + tax);
        return inv;
    }

    @Test
    void importedInvoicesReplaceTheOldOnesAndMarkTheNoticeInvoiced() {
        // The two invoices total 113 + 226 = 339, the notice amount. base + "1" is string
        // concatenation, so it appends the digit.
        JSONObject a = invoice(base + "1", 100, 13);
        JSONObject b = invoice(base + "2", 200, 26);
        a.put("notificationNo", notificationNo);
        b.put("notificationNo", notificationNo);
        JSONArray list = new JSONArray();
        list.add(a);
        list.add(b);
        JSONObject req = new JSONObject();
        req.put("listReqBO", list);
        // Posted over HTTP to the core service path, with the invoices under listReqBO.
        ResponseEntity<String> rsp = rest.postForEntity("/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.core.api.service.busi.InsertPayInvoiceInfoBusiService/insert", req, String.class);
        // The body serves as the assertion description, so a failing call shows the server's
        // answer.
        assertThat(rsp.getStatusCodeValue()).as(rsp.getBody()).isEqualTo(200);
        assertThat(JSONObject.parseObject(rsp.getBody()).getString("respCode")).isEqualTo("0000");

        // Only the two new numbers remain, so the old invoice is gone.
        assertThat(jdbc.queryForList("SELECT INVOICE_NO FROM d_pay_invoice_info WHERE NOTIFICATION_NO = ? ORDER BY INVOICE_NO", String.class, notificationNo))
                .containsExactly(base + "1", base + "2");
        // Both new invoices get MAIL_STATUS '01' and the notice's invoice name as NAME.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM d_pay_invoice_info WHERE NOTIFICATION_NO = ? AND MAIL_STATUS = '01' AND NAME = '采购单位甲'", Integer.class, notificationNo)).isEqualTo(2);
        assertThat(jdbc.queryForObject("SELECT INVOICE_STATUS FROM d_bill_notification_info WHERE NOTIFICATION_NO = ?", String.class, notificationNo)).isEqualTo("02");
        assertThat(jdbc.queryForObject("SELECT ORDER_STATUS FROM d_pay_purchase_order_info WHERE NOTIFICATION_NO = ?", String.class, notificationNo)).isEqualTo("02");
        // The pay item goes to '02' and holds both invoice numbers joined by a comma, e.g.
        // "67890123401,67890123402".
        assertThat(jdbc.queryForMap("SELECT ITEM_STATUS, INVOICE_NO FROM d_pay_item_info WHERE NOTIFICATION_NO = ?", notificationNo))
                .containsEntry("ITEM_STATUS", "02").containsEntry("INVOICE_NO", base + "1," + base + "2");

        // the purchaser's invoice list shows the order under its notice, its detail the notice's invoices
        JSONObject query = new JSONObject();
        // The invoice list request carries a permission list of key maps and the order id as a
        // string.
        query.put("permission", Collections.singletonList(Collections.singletonMap("key", "001")));
        query.put("orderid", String.valueOf(base));
        JSONObject rows = JSONObject.parseObject(rest.postForEntity(SVC + "QueryInvoiceListService/QueryInvoiceList", query, String.class).getBody());
        assertThat(rows.getJSONArray("rows")).hasSize(1);
        // The row's settleCode is the notice number.
        assertThat(rows.getJSONArray("rows").getJSONObject(0).getString("settleCode")).isEqualTo(notificationNo);
        JSONObject detail = JSONObject.parseObject(rest.postForEntity(SVC + "QueryInvoiceListDetailService/QueryInvoiceListDetail", query, String.class).getBody());
        // The detail lists the notice's invoices in number order.
        assertThat(detail.getJSONArray("queryInvoiceListDetailBos")).extracting(r -> ((JSONObject) r).getString("invoiceId")).containsExactly(base + "1", base + "2");
    }

    @Test
    void saleInvoicesOfAnApplicationAreShownWithTheApplicationsInvoiceTypeAndStatus() {
        String applyNo = "KS" + base;
        // The application has invoice type '2' and invoice class '2'; its two invoices below have
        // status '1'.
        jdbc.update("INSERT INTO d_bill_apply_info (APPLY_NO, APPLY_TYPE, BILL_STATUS, SOURCE, AMT, INVOICE_TYPE, INVOICE_CLASSES) VALUES (?, '00', '03', '2', 339, '2', '2')", applyNo);
        jdbc.update("INSERT INTO d_sale_invoice_info (INVOICE_NO, APPLY_NO, AMT, INVOICE_STATUS) VALUES (?, ?, 113, '1'), (?, ?, 226, '1')", "S" + base, applyNo, "T" + base, applyNo);
        JSONObject req = new JSONObject();
        req.put("applyNo", applyNo);
        JSONObject page = JSONObject.parseObject(rest.postForEntity("/fscExtService/1.0.0/com.zenronix.pfsc.api.busi.QryPageSaleInvoiceService/query", req, String.class).getBody());
        // Each row takes its type description from the application, so both rows show the same
        // text.
        assertThat(page.getJSONArray("rows")).extracting(r -> ((JSONObject) r).getString("invoiceTypeDescr")).containsOnly("增值税专用发票").hasSize(2);
        JSONObject detail = JSONObject.parseObject(rest.postForEntity("/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.trade.SaleInvoiceInfoService/qrySaleInvoiceInfoDetail", req, String.class).getBody());
        // The detail shows invoice status '1' as "有效".
        assertThat(detail.getString("invoiceStatusStr")).isEqualTo("有效");
    }

    @Test
    void invoicesMustAddUpToTheNotice() {
        // One invoice of 100 + 13 = 113 against a notice of 339.
        PayInvoiceInfoBO inv = new PayInvoiceInfoBO();
        inv.setNotificationNo(notificationNo);
        inv.setInvoiceNo("X" + base);
        inv.setNotTaxAmt(new BigDecimal("100"));
        inv.setTaxAmt(new BigDecimal("13"));
        inv.setAmt(new BigDecimal("113"));
        InsertPayInvoiceInfoReqBO req = new InsertPayInvoiceInfoReqBO();
        req.setListReqBO(Collections.singletonList(inv));
        // First call: amt 113 adds up but differs from the notice's 339, so the notice-amount
        // check refuses it.
        assertThatThrownBy(() -> insertService.insert(req)).isInstanceOf(PfscExtBusinessException.class)
                .hasMessageContaining("发票通知单的金额");
        // a total that does not add up is refused before anything is replaced
        inv.setAmt(new BigDecimal("339"));
        // Second call: amt 339 matches the notice, but 100 + 13 = 113 is not 339, so the sum check
        // refuses it.
        assertThatThrownBy(() -> insertService.insert(req)).hasMessageContaining("金额(不含税)与税额之和");
        assertThat(jdbc.queryForList("SELECT INVOICE_NO FROM d_pay_invoice_info WHERE NOTIFICATION_NO = ?", String.class, notificationNo)).containsExactly("OLD" + base);
    }

    @Test
    void theSupplierFillsInTheInvoicesOfItsNoticeForApproval() {
        String no = "TF" + base;
        // A second notice with status '00', total 113 and invoice type 2, belonging to company '5'
        // and supplier 77.
        jdbc.update("INSERT INTO d_bill_notification_info (NOTIFICATION_NO, SOURCE, INVOICE_STATUS, AMT, COMPANY, OPER_NO, SUPPLIER_NO, INVOCE_TYPE) VALUES (?, '2', '00', 113, '5', 5, 77, 2)", no);
        jdbc.update("INSERT INTO d_pay_purchase_order_info (ORDER_ID, INSPECTION_ID, NOTIFICATION_NO, ORDER_AMT) VALUES (?, ?, ?, 113)", base + 5, base + 5, no);
        // One detail line for this notice's order; its amount, settled amount and invoiced amount
        // all equal the total of 113.
        JSONObject line = new JSONObject();
        line.put("inspectionId", base + 5);
        line.put("orderId", base + 5);
        line.put("itemName", "打印纸");
        line.put("amount", 113);
        line.put("settleAmt", 113);
        line.put("invoiceAmt", 113);
        // Invoice "F" + base of 100 + 13 = 113, with tax rate 13.
        JSONObject inv = invoice("F" + base, 100, 13);
        inv.put("taxRate", 13);
        inv.put("notificationNo", no);
        inv.put("invoiceDetails", Collections.singletonList(line));
        JSONObject req = new JSONObject();
        req.put("notificationNo", no);
        req.put("companyId", 5);
        req.put("supplierNo", 77);
        // The invoices travel inside the request, with notice, company and supplier ids that match
        // the seeded notice.
        req.put("invoices", Collections.singletonList(inv));
        String path = "/fscExtService/1.0.0/com.zenronix.pfsc.api.comb.FscAddPayInvoiceInfoService/addPayInvoiceInfo";
        ResponseEntity<String> rsp = rest.postForEntity(path, req, String.class);
        assertThat(rsp.getStatusCodeValue()).as(rsp.getBody()).isEqualTo(200);
        assertThat(JSONObject.parseObject(rsp.getBody()).getString("respCode")).as(rsp.getBody()).isEqualTo("0000");

        // The stored invoice takes its type from the notice's INVOCE_TYPE.
        assertThat(jdbc.queryForMap("SELECT INVOICE_TYPE, MAIL_STATUS FROM d_pay_invoice_info WHERE NOTIFICATION_NO = ?", no))
                .containsEntry("INVOICE_TYPE", "2").containsEntry("MAIL_STATUS", "01");
        // One detail row is stored for each submitted line.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM d_pay_invoice_detail WHERE INVOICE_NO = ?", Integer.class, "F" + base)).isEqualTo(1);
        // The notice moves from '00' to '01'.
        assertThat(jdbc.queryForObject("SELECT INVOICE_STATUS FROM d_bill_notification_info WHERE NOTIFICATION_NO = ?", String.class, no)).isEqualTo("01");
        // a notice waiting for approval is not filled in twice
        assertThat(JSONObject.parseObject(rest.postForEntity(path, req, String.class).getBody()).getString("respCode")).isEqualTo("18000");
    }
}
