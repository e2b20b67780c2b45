/*
 * Integration tests for return registrations of billing notices, run against a booted server and a
 * real database through the inherited post helper or injected service beans. The @BeforeEach
 * method seeds one notice with status '02' and amount 100, plus one purchase order with ids base.
 * Tests add registrations, after-sale records, invoices and a red notice. They then check statuses
 * and listings, and the negative invoice, entry and booking rows that the red invoice produces.
 */
package com.zenronix.pfsc.billapply;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.api.busi.RegisterReturnCancelBusiService;
import com.zenronix.pfsc.api.busi.RegisterReturnCheckBusiService;
import com.zenronix.pfsc.api.busi.bo.RegisterReturnCancelBusiReqBO;
import com.zenronix.pfsc.api.busi.bo.RegisterReturnCheckBusiServiceReqBO;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.RestTestBase;

import java.math.BigDecimal;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 退票登记: a return may be registered only for an invoiced notice whose orders had an after-sale; an
 * uncommitted registration (d_register_return) can be cancelled once; a registration shows its invoices and red notice, is listed
 * under the tab of its status and gets its red invoice.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class RegisterReturnTest extends RestTestBase {

    /**
     * Path prefix for the busi services; the service interface name and method are appended to it.
     */
    private static final String SVC = "/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.";

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Beans called directly where a test checks the exception thrown.
     */
    @Autowired
    private RegisterReturnCancelBusiService cancelService;

    @Autowired
    private RegisterReturnCheckBusiService checkService;

    /**
     * Per-test key ending in 0, so base + 9 is free for the operating unit's ids.
     */
    private long base;
    private String notificationNo;

    @BeforeEach
    void notice() {
        base = System.nanoTime() % 1_000_000_000L * 10;
        notificationNo = "TP" + base;
        jdbc.update("INSERT INTO d_bill_notification_info (NOTIFICATION_NO, SOURCE, INVOICE_STATUS, AMT) VALUES (?, '2', '02', 100)", notificationNo);
        jdbc.update("INSERT INTO d_pay_purchase_order_info (ORDER_ID, INSPECTION_ID, NOTIFICATION_NO) VALUES (?, ?, ?)", base, base, notificationNo);
    }

    @Test
    void anUncommittedRegistrationIsCancelledOnce() {
        String billNo = "TD" + base;
        // Registration "TD" + base in status '0' for the seeded notice.
        jdbc.update("INSERT INTO d_register_return (BILL_NO, NOTIFICATION_NO, STATUS) VALUES (?, ?, '0')", billNo, notificationNo);
        JSONObject req = new JSONObject();
        req.put("billNo", billNo);
        post(SVC + "RegisterReturnCancelBusiService/cancelRegisterReturn", req);
        // Cancelling moves the status from '0' to '2'.
        assertThat(jdbc.queryForObject("SELECT STATUS FROM d_register_return WHERE BILL_NO = ?", String.class, billNo)).isEqualTo("2");

        RegisterReturnCancelBusiReqBO again = new RegisterReturnCancelBusiReqBO();
        again.setBillNo(billNo);
        // A second cancel finds status '2' and is refused.
        assertThatThrownBy(() -> cancelService.cancelRegisterReturn(again)).isInstanceOf(PfscExtBusinessException.class)
                .hasMessageContaining("只有未提交的退票登记单才允许取消");
    }

    @Test
    void aReturnNeedsAnInvoicedNoticeWithAnAfterSale() {
        RegisterReturnCheckBusiServiceReqBO req = new RegisterReturnCheckBusiServiceReqBO();
        req.setNotificationNo(notificationNo);
        // The notice is '02', but no after-sale row exists yet for its order, so the check fails.
        assertThatThrownBy(() -> checkService.checkRegReturn(req)).hasMessageContaining("无售后记录");

        // The after-sale row carries the order's ids base, which ties it to the notice's purchase
        // order.
        jdbc.update("INSERT INTO d_after_sale (SEQ, INSPECTION_ID, ORDER_ID) VALUES (?, ?, ?)", base, base, base);
        // This time the same request BO is posted over HTTP, and success shows in respDesc.
        JSONObject ok = post(SVC + "RegisterReturnCheckBusiService/checkRegReturn", req);
        assertThat(ok.getString("respDesc")).isEqualTo("校验通过");

        // With an after-sale present, moving the notice to '01' makes the status check fail.
        jdbc.update("UPDATE d_bill_notification_info SET INVOICE_STATUS = '01' WHERE NOTIFICATION_NO = ?", notificationNo);
        assertThatThrownBy(() -> checkService.checkRegReturn(req)).isInstanceOf(PfscExtBusinessException.class)
                .hasMessageContaining("不是已开票");
    }

    @Test
    void aRegisteredReturnShowsItsInvoiceAndRedNoticeIsListedByTabAndGetsItsRedInvoice() {
        String billNo = "TR" + base;
        String red = "TZR" + base;
        // the operating unit opens its main account (with its booking sub-accounts) through the program
        long unit = base + 9;
        // The unit's user, org and company ids are all base + 9.
        jdbc.update("INSERT INTO umc_member (user_id, mem_name2, org_id, company_id) VALUES (?, '出纳', ?, ?)", unit, unit, unit);
        post("/fsc/noauth/account/MainAccountAdd", new JSONObject().fluentPut("userId", unit).fluentPut("source", "2").fluentPut("mainAcctNo", "MR" + base)
                .fluentPut("mainAcctName", "运营单位主账户").fluentPut("openBank", "平安银行").fluentPut("purchaserAccountUser", 1));
        // The notice amount becomes 113 to match its invoice of 100 + 13; the red notice below
        // carries the same OPER_NO.
        jdbc.update("UPDATE d_bill_notification_info SET AMT = 113, OPER_NO = 702 WHERE NOTIFICATION_NO = ?", notificationNo);
        jdbc.update("INSERT INTO d_pay_invoice_info (NOTIFICATION_NO, INVOICE_NO, INVOICE_CODE, AMT, NOT_TAX_AMT, TAX_AMT) VALUES (?, ?, 'C1', 113, 100, 13)", notificationNo, "N" + base);
        // The pay item's INVOICE_NO lists this invoice and a second number, separated by a comma.
        jdbc.update("INSERT INTO d_pay_item_info (NOTIFICATION_NO, ORDER_ID, INSPECTION_ID, ITEM_NO, QUANTITY, UNTAX_AMT, TAX_AMT, AMOUNT, INVOICE_NO) VALUES (?, ?, ?, 1, 1, 100, 13, 113, ?)",
                notificationNo, base, base, "N" + base + ",M" + base);
        // The red notice carries -113, the negative of the notice amount.
        jdbc.update("INSERT INTO d_bill_notification_info (NOTIFICATION_NO, SOURCE, INVOICE_STATUS, AMT, SUPPLIER_NO, OPER_NO) VALUES (?, '2', '01', -113, 77, 702)", red);
        // Registration in status '1' for supplier 77.
        jdbc.update("INSERT INTO d_register_return (BILL_NO, NOTIFICATION_NO, STATUS, SUPPLIER_NO, CREATE_DATE) VALUES (?, ?, '1', 77, NOW())", billNo, notificationNo);
        // The detail row ties the original notice and invoice to the red notice.
        jdbc.update("INSERT INTO d_register_return_detail (BILL_NO, NOTIFY_NO_1, INVOICE_NO_1, NOTIFY_NO_2) VALUES (?, ?, ?, ?)", billNo, notificationNo, "N" + base, red);

        JSONObject req = new JSONObject();
        req.put("billNo", billNo);
        JSONObject detail = post(SVC + "RegisterReturnQryDetailBusiService/qryInvoiceReturnDetail", req);
        // The detail reports the registration's amount of 113 and lists the red notice.
        assertThat(detail.getBigDecimal("amt")).isEqualByComparingTo("113");
        assertThat(detail.getJSONArray("redNotificationInfo").getJSONObject(0).getString("notificationNo")).isEqualTo(red);

        // tab 2 (已提交) lists the committed registration, tab 1 (未提交) does not
        JSONObject list = new JSONObject();
        list.put("notificationNo", notificationNo);
        // tabId 2 matches a registration in status '1'; tabId 1 does not.
        list.put("tabId", 2);
        assertThat(post(SVC + "RegisterReturnQryListBusiService/qryInvoiceReturnList", list).getJSONArray("rows")).hasSize(1);
        list.put("tabId", 1);
        assertThat(post(SVC + "RegisterReturnQryListBusiService/qryInvoiceReturnList", list).getJSONArray("rows")).isEmpty();

        JSONObject redInvoice = new JSONObject();
        redInvoice.put("invoiceNo", "R" + base);
        redInvoice.put("notTaxAmt", 100);
        redInvoice.put("taxAmt", 13);
        redInvoice.put("amt", 113);
        // The same request now also names the original invoice, the unit as orgId, and the red
        // invoice with positive amounts.
        req.put("invoiceNo", "N" + base);
        req.put("orgId", unit);
        req.put("redInvoiceInfo", redInvoice);
        post(SVC + "RegisterReturnSaveRedInvoiceBusiService/saveRedInvoice", req);
        // the red invoice is kept negative under the red notice, the old notice is returned, a negative entry is made and booked
        // on the unit's sub-accounts (untaxed 100, tax 13)
        assertThat(jdbc.queryForObject("SELECT AMT FROM d_pay_invoice_info WHERE INVOICE_NO = ?", BigDecimal.class, "R" + base)).isEqualByComparingTo("-113");
        assertThat(jdbc.queryForObject("SELECT INVOICE_STATUS FROM d_bill_notification_info WHERE NOTIFICATION_NO = ?", String.class, notificationNo)).isEqualTo("04");
        // The entry is made under the red notice with -113.
        assertThat(jdbc.queryForObject("SELECT AMT FROM d_entry_info WHERE NOTIFICATION_NO = ?", BigDecimal.class, red)).isEqualByComparingTo("-113");
        // The booking rows joined by entry number hold the parts 100 and 13. Comparing with
        // BigDecimal compareTo ignores scale, so 100.00 matches 100.
        assertThat(jdbc.queryForList("SELECT t.TRAN_AMT FROM d_tran_detail t JOIN d_entry_info e ON e.ENTRY_NO = t.SERVICE_NO WHERE e.NOTIFICATION_NO = ? ORDER BY t.TXN_NO",
                BigDecimal.class, red)).usingElementComparator(BigDecimal::compareTo).containsExactly(new BigDecimal("100"), new BigDecimal("13"));
    }
}
