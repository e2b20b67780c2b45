/*
 * Drives seven provider beans against a real test database: each test seeds rows with
 * JdbcTemplate, parses a JSON string into the request type, turns the answer back into a fastjson
 * tree and checks both the answer and the rows left behind. Every key is derived from the
 * per-instance n, so rows seeded by other runs sharing the database stay out of the filtered
 * queries. The first test lists, shows and cancels one application. The second replaces a notice's
 * invoices and then lists sale invoices. The third feeds the billNo answered by the return
 * pre-application into the return application, so those two calls must run in that order.
 */
package com.zenronix.pfsc.core;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.api.busi.bo.BusiCancelBillApplyInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailBillApplyInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnApplyReqBO;
import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnPreApplyReqBO;
import com.zenronix.pfsc.api.busi.bo.DzcsQrySaleInvoiceReqBO;
import com.zenronix.pfsc.api.busi.bo.InsertPayInvoiceInfoReqBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiQueryBillApplyInfoReqBO;
import com.zenronix.pfsc.core.api.service.ability.PfscCancelBillApplyInfoAbilityService;
import com.zenronix.pfsc.core.api.service.ability.PfscInsertPayInvoiceInfoAbilityService;
import com.zenronix.pfsc.core.api.service.ability.PfscInvoiceReturnApplyAbilityService;
import com.zenronix.pfsc.core.api.service.ability.PfscInvoiceReturnPreApplyAbilityService;
import com.zenronix.pfsc.core.api.service.ability.PfscQrySaleInvoiceListAbilityService;
import com.zenronix.pfsc.core.api.service.ability.PfscQueryBillApplyInfoAbilityService;
import com.zenronix.pfsc.core.api.service.ability.PfscQueryDetailBillApplyInfoAbilityService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Supplier bill application: list, detail of an application with its sale orders, and its cancel; the
 * invoice-return pre-application; the invoices of a billing notice and the sale-invoice list; through the core HSF providers (requests and answers pass as JSON, as they would over HSF).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class CoreBillApplyProvidersTest {

    /**
     * Seeds rows and reads table state back directly, so the checks see what the providers wrote
     * rather than what they answered.
     */
    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private PfscQueryDetailBillApplyInfoAbilityService detail;
    @Autowired
    private PfscCancelBillApplyInfoAbilityService cancel;
    @Autowired
    private PfscInsertPayInvoiceInfoAbilityService invoices;
    @Autowired
    private PfscInvoiceReturnPreApplyAbilityService returnPreApply;
    @Autowired
    private PfscQueryBillApplyInfoAbilityService query;
    @Autowired
    private PfscQrySaleInvoiceListAbilityService saleInvoices;
    @Autowired
    private PfscInvoiceReturnApplyAbilityService returnApply;

    /**
     * Key base for every seeded row. JUnit creates a new instance for each test method, so each
     * test gets its own value. Example: a nanoTime of 12_345_678_901_234 gives 678_901_234, times
     * ten 6_789_012_340. The trailing zero leaves room for offsets n+1 to n+9 that cannot reach
     * another instance's base.
     */
    private final long n = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void applicationIsShownWithItsOrdersAndCancelledFreeingThem() {
        String applyNo = "CKP" + n;
        // OPER_UNIT_NO is set to n, the same value the list request sends as companyId with
        // isOperUnit "1". BILL_STATUS '00' is the value the listed row must echo back.
        jdbc.update("INSERT INTO d_bill_apply_info (APPLY_NO, APPLY_TYPE, BILL_STATUS, SOURCE, AMT, APPLY_DATE, OPER_UNIT_NO) VALUES (?, '00', '00', '2', 100, NOW(), ?)", applyNo, n);
        // Order and item are tied to the application through APPLY_NO with status '01'. After the
        // cancel, the order is expected back at '00' with APPLY_NO cleared.
        jdbc.update("INSERT INTO d_sale_order_info (ORDER_ID, INSPECTION_ID, ORDER_STATUS, APPLY_NO, SOURCE, OPER_UNIT_NO) VALUES (?, ?, '01', ?, '2', ?)", n, n, applyNo, n);
        jdbc.update("INSERT INTO d_sale_item_info (ORDER_ID, INSPECTION_ID, ITEM_STATUS, APPLY_NO) VALUES (?, ?, '01', ?)", n, n, applyNo);

        // Filtering by applyNo is what makes reading row 0 meaningful; without it, other
        // applications of the same unit could come first.
        JSONObject listed = (JSONObject) JSON.toJSON(query.query(JSON.parseObject("{\"isOperUnit\":\"1\",\"companyId\":" + n + ",\"applyNo\":\"" + applyNo + "\"}", BusiQueryBillApplyInfoReqBO.class)));
        assertThat(listed.getJSONArray("rows").getJSONObject(0)).containsEntry("applyNo", applyNo).containsEntry("billStatus", "00");
        JSONObject shown = (JSONObject) JSON.toJSON(detail.queryApply(JSON.parseObject("{\"applyNo\":\"" + applyNo + "\"}", BusiQueryDetailBillApplyInfoReqBO.class)));
        // The order id is matched as a quoted string, so the detail answer must carry it as text,
        // not as a JSON number.
        assertThat(shown.toJSONString()).contains("\"orderId\":\"" + n + "\"");

        // The cancel takes a list of application numbers; "0000" is the success code the answers
        // in these tests use.
        assertThat(cancel.update(JSON.parseObject("{\"applyNoList\":[\"" + applyNo + "\"]}", BusiCancelBillApplyInfoReqBO.class)).getRespCode()).isEqualTo("0000");
        assertThat(jdbc.queryForObject("SELECT BILL_STATUS FROM d_bill_apply_info WHERE APPLY_NO = ?", String.class, applyNo)).isEqualTo("99");
        assertThat(jdbc.queryForMap("SELECT ORDER_STATUS, APPLY_NO FROM d_sale_order_info WHERE ORDER_ID = ?", n))
                .containsEntry("ORDER_STATUS", "00").containsEntry("APPLY_NO", null);
        // Empty requests must fail; isNotNull only proves that something was thrown, not its type
        // or message.
        assertThatThrownBy(() -> cancel.update(new BusiCancelBillApplyInfoReqBO())).isNotNull();
        assertThatThrownBy(() -> detail.queryApply(new BusiQueryDetailBillApplyInfoReqBO())).isNotNull();
    }

    @Test
    void invoicesOfANoticeReplaceTheOldOnesAndMarkItInvoiced() {
        String no = "CTZ" + n;
        // Notice starts at INVOICE_STATUS '01' with AMT 113; the insert below is expected to move
        // it to '02'.
        jdbc.update("INSERT INTO d_bill_notification_info (NOTIFICATION_NO, SOURCE, INVOICE_STATUS, AMT, INVOCE_NAME, TAX_NO) VALUES (?, '2', '01', 113, '采购单位甲', 'TAX1')", no);
        jdbc.update("INSERT INTO d_pay_purchase_order_info (ORDER_ID, INSPECTION_ID, NOTIFICATION_NO, ORDER_STATUS) VALUES (?, ?, ?, '01')", n, n, no);
        jdbc.update("INSERT INTO d_pay_item_info (NOTIFICATION_NO, ITEM_STATUS) VALUES (?, '01')", no);
        // An existing invoice under the notice. The check after the insert expects only the new
        // number, so the provider must remove this row, not add beside it.
        jdbc.update("INSERT INTO d_pay_invoice_info (NOTIFICATION_NO, INVOICE_NO, AMT) VALUES (?, ?, 113)", no, "OLD" + n);
        // One invoice whose parts add up (100 + 13 = 113) to the notice's AMT of 113.
        String req = "{\"listReqBO\":[{\"notificationNo\":\"" + no + "\",\"invoiceNo\":\"F" + n + "\",\"invoiceCode\":\"C1\","
                + "\"invoiceDate\":\"2026-11-01\",\"notTaxAmt\":100,\"taxAmt\":13,\"amt\":113}]}";
        assertThat(invoices.insert(JSON.parseObject(req, InsertPayInvoiceInfoReqBO.class)).getRespCode()).isEqualTo("0000");
        assertThat(jdbc.queryForList("SELECT INVOICE_NO FROM d_pay_invoice_info WHERE NOTIFICATION_NO = ?", String.class, no)).containsExactly("F" + n);
        assertThat(jdbc.queryForObject("SELECT INVOICE_STATUS FROM d_bill_notification_info WHERE NOTIFICATION_NO = ?", String.class, no)).isEqualTo("02");
        assertThatThrownBy(() -> invoices.insert(new InsertPayInvoiceInfoReqBO())).isNotNull();

        // the sale invoices of an operating unit's applications, with the application's invoice type
        jdbc.update("INSERT INTO d_bill_apply_info (APPLY_NO, APPLY_TYPE, BILL_STATUS, SOURCE, AMT, INVOICE_TYPE, OPER_UNIT_NO) VALUES (?, '00', '03', '2', 113, '1', ?)", "CKS" + n, n);
        // The sale invoice hangs off application "CKS"+n, whose INVOICE_TYPE '1' is the source of
        // the description checked below.
        jdbc.update("INSERT INTO d_sale_invoice_info (INVOICE_NO, APPLY_NO, AMT, INVOICE_STATUS) VALUES (?, ?, 113, '1')", "FS" + n, "CKS" + n);
        // Only companyId is sent, so containsExactly relies on no other sale invoice existing for
        // operating unit n. The first test uses its own n, so its rows never match here.
        JSONObject list = (JSONObject) JSON.toJSON(saleInvoices.query(JSON.parseObject("{\"isOperUnit\":\"1\",\"companyId\":" + n + "}", DzcsQrySaleInvoiceReqBO.class)));
        assertThat(list.getJSONArray("rows")).extracting(r -> ((JSONObject) r).getString("invoiceNo")).containsExactly("FS" + n);
        assertThat(list.getJSONArray("rows").getJSONObject(0).getString("invoiceTypeDescr")).isEqualTo("增值税普通发票");
    }

    @Test
    void preApplicationListsTheInvoicesOfTheChosenApplications() {
        String applyNo = "CKR" + n;
        // Account n+3 is used as the application's PURCHASE_PROJECT_ID, and its account_name comes
        // back as purchaseProjectName.
        jdbc.update("INSERT INTO umc_account (account_id, account_name, org_id) VALUES (?, '采购账套', 1)", n + 3);
        // This application is seeded at BILL_STATUS '02', unlike the '00' of the first test.
        jdbc.update("INSERT INTO d_bill_apply_info (APPLY_NO, APPLY_TYPE, BILL_STATUS, SOURCE, AMT, INVOICE_TYPE, INVOICE_CLASSES, SUPPLIER_NO, OPER_UNIT_NO, PURCHASE_PROJECT_ID)"
                + " VALUES (?, '00', '02', '2', 113, '1', '2', 1, 1, ?)", applyNo, n + 3);
        jdbc.update("INSERT INTO d_sale_invoice_info (INVOICE_NO, INVOICE_CODE, APPLY_NO, AMT, INVOICE_STATUS) VALUES (?, 'C1', ?, 113, '1')", "FR" + n, applyNo);
        // The pre-application answers a new billNo plus the invoices of the chosen applications.
        JSONObject rsp = (JSONObject) JSON.toJSON(returnPreApply.process(
                JSON.parseObject("{\"applyNos\":[\"" + applyNo + "\"]}", DzcsInvoiceReturnPreApplyReqBO.class)));
        assertThat(rsp.getString("billNo")).isNotBlank();
        assertThat(rsp.getJSONArray("invoices")).extracting(r -> ((JSONObject) r).getString("invoiceNo")).containsExactly("FR" + n);
        assertThat(rsp.getJSONArray("invoices").getJSONObject(0).getString("purchaseProjectName")).isEqualTo("采购账套");
        // The billNo from the pre-application ties this application to it, and invoiceNos names
        // the same invoice the pre-application listed.
        String apply = "{\"billNo\":\"" + rsp.getString("billNo") + "\",\"type\":\"01\",\"createUser\":\"甲\",\"createPhone\":\"13800000000\",\"createOrg\":\"采购单位甲\","
                + "\"invoiceNos\":[\"FR" + n + "\"],\"writeOffFlag\":\"0\",\"refundType\":\"1\",\"mailCompany\":\"EMS\",\"mailTicketNo\":\"M" + n + "\"}";
        assertThat(returnApply.process(JSON.parseObject(apply, DzcsInvoiceReturnApplyReqBO.class)).getRespCode()).isEqualTo("0000");
    }
}
