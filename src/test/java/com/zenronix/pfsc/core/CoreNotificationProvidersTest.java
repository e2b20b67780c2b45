/*
 * Five tests call four providers with request objects built through setters, seeding rows through
 * JdbcTemplate and checking both the answers and table state. The notification helper creates a
 * notice owned by company n, and the request helper sends n as companyId, so the cancel tests pair
 * the two. The cancel test calls first without and then with confirmation, and the first call must
 * leave the notice untouched. The pool and detail tests check filtering and item nesting on pay
 * orders. The re-fetch test expects invoice rows and a status change after the call.
 */
package com.zenronix.pfsc.core;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.zenronix.pfsc.api.busi.bo.BusiCancelNotificationReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiPurchaseOrderDetailInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiPurchaseOrderDetailInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiRegetInvoiceReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryPayPurchaseOrderInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryPayPurchaseOrderInfoRspBO;
import com.zenronix.pfsc.core.api.service.ability.PfscCancelNotificationAbilityService;
import com.zenronix.pfsc.core.api.service.ability.PfscQueryPayPurchaseOrderInfoAbilityService;
import com.zenronix.pfsc.core.api.service.ability.PfscQueryPurchaseOrderDetailInfoAbilityService;
import com.zenronix.pfsc.core.api.service.ability.PfscReGetInvoiceAbilityService;

import java.math.BigDecimal;
import java.util.Collections;

import java.util.Date;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Cancel of an invoice notification (d_bill_notification_info with its purchase orders and delivery
 * items), the pay-order pool of an operating company and an order's detail, and fetching the invoices
 * of a notification again from the supplier platform (the program's own mock), through the core HSF providers.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class CoreNotificationProvidersTest {

    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private PfscCancelNotificationAbilityService cancel;
    @Autowired
    private PfscQueryPayPurchaseOrderInfoAbilityService payOrders;
    @Autowired
    private PfscQueryPurchaseOrderDetailInfoAbilityService orderDetail;
    @Autowired
    private PfscReGetInvoiceAbilityService reGetInvoice;

    /**
     * Key base per test instance; each method gets a new instance and so its own multiple of ten.
     */
    private final long n = System.nanoTime() % 1_000_000_000L * 10;

    /**
     * The status is appended to the number so one test can create several notices. Example: n
     * 6_789_012_340 and status "03" give "CEN678901234003". OPER_NO is n, the companyId used by
     * req.
     */
    private String notification(String status) {
        String no = "CEN" + n + status;
        jdbc.update("INSERT INTO d_bill_notification_info (NOTIFICATION_NO, SOURCE, INVOICE_STATUS, OPER_NO, COMPANY) VALUES (?, '1', ?, ?, '甲公司')", no, status, n);
        return no;
    }

    /**
     * confirmFlag false asks only for the confirmation prompt; true performs the cancel.
     */
    private BusiCancelNotificationReqBO req(String no, boolean confirm) {
        BusiCancelNotificationReqBO req = new BusiCancelNotificationReqBO();
        req.setNotificationNo(no);
        req.setConfirmFlag(confirm);
        req.setCompanyId(n);
        return req;
    }

    @Test
    void confirmedCancelFreesTheOrdersAndItemsOfTheNotification() {
        String no = notification("01");
        // The order and both items share INSPECTION_ID n+1, the key the checks below use once
        // NOTIFICATION_NO has been cleared.
        jdbc.update("INSERT INTO d_pay_purchase_order_info (ORDER_ID, INSPECTION_ID, NOTIFICATION_NO, ORDER_STATUS) VALUES (?, ?, ?, '01')", n, n + 1, no);
        jdbc.update("INSERT INTO d_pay_item_info (ORDER_ID, INSPECTION_ID, NOTIFICATION_NO, ITEM_STATUS) VALUES (?, ?, ?, '01')", n, n + 1, no);
        jdbc.update("INSERT INTO d_pay_item_info (ORDER_ID, INSPECTION_ID, NOTIFICATION_NO, ITEM_STATUS) VALUES (?, ?, ?, '01')", n, n + 1, no);

        // without confirmation only the question comes back
        assertThat(cancel.cancelNotification(req(no, false)).getAlertMsg()).isEqualTo("确定要取消当前开票通知单吗?");
        // The unconfirmed call must not change the status.
        assertThat(jdbc.queryForObject("SELECT INVOICE_STATUS FROM d_bill_notification_info WHERE NOTIFICATION_NO = ?", String.class, no)).isEqualTo("01");

        assertThat(cancel.cancelNotification(req(no, true)).getRespCode()).isEqualTo("0000");
        assertThat(jdbc.queryForObject("SELECT INVOICE_STATUS FROM d_bill_notification_info WHERE NOTIFICATION_NO = ?", String.class, no)).isEqualTo("99");
        // Both items must be back at '00' with NOTIFICATION_NO null; containsExactly("00","00")
        // proves neither was left linked.
        assertThat(jdbc.queryForList("SELECT ITEM_STATUS FROM d_pay_item_info WHERE INSPECTION_ID = ? AND NOTIFICATION_NO IS NULL", String.class, n + 1))
                .containsExactly("00", "00");
        assertThat(jdbc.queryForObject("SELECT ORDER_STATUS FROM d_pay_purchase_order_info WHERE INSPECTION_ID = ? AND NOTIFICATION_NO IS NULL", String.class, n + 1))
                .isEqualTo("00");
    }

    @Test
    void receivedOrInvoicedNotificationsAreNotCancelled() {
        // A notice at '03' is refused on status alone.
        String received = notification("03");
        assertThatThrownBy(() -> cancel.cancelNotification(req(received, true))).hasMessageContaining("当前状态不允许取消");
        String invoiced = notification("02");
        // A notice at '02' with an invoice row is refused for having invoices, and its status must
        // stay '02'.
        jdbc.update("INSERT INTO d_pay_invoice_info (NOTIFICATION_NO, INVOICE_NO) VALUES (?, ?)", invoiced, "FP" + n);
        assertThatThrownBy(() -> cancel.cancelNotification(req(invoiced, true))).hasMessageContaining("已有发票，不允许取消");
        assertThat(jdbc.queryForObject("SELECT INVOICE_STATUS FROM d_bill_notification_info WHERE NOTIFICATION_NO = ?", String.class, invoiced)).isEqualTo("02");
        // An unknown number gets its own refusal.
        assertThatThrownBy(() -> cancel.cancelNotification(req("NONE" + n, true))).hasMessageContaining("通知单不存在");
    }

    @Test
    void poolListsTheCompanysMarketOrdersButNotItsOwnPurchases() {
        // ORDER_DATE is a day back so an orderDateEnd of now includes every seeded order. The
        // parameters are ORDER_ID, INSPECTION_ID, ORDER_AMT, OPER_UNIT_NO, PURCHASE_NO and
        // PURCHASE_SALE_TYPE.
        String sql = "INSERT INTO d_pay_purchase_order_info (ORDER_ID, INSPECTION_ID, ORDER_DATE, ORDER_AMT, ORDER_STATUS, SOURCE, OPER_UNIT_NO,"
                + " PURCHASE_NO, PURCHASE_SALE_TYPE) VALUES (?, ?, NOW() - INTERVAL 1 DAY, ?, '00', '2', ?, ?, ?)";
        // The only row that should be listed: another buyer (PURCHASE_NO n+9) and type '0'.
        jdbc.update(sql, n + 1, n + 1, 30, n, n + 9, "0");
        jdbc.update(sql, n + 2, n + 2, 40, n, n, "0");      // the company's own purchase
        jdbc.update(sql, n + 3, n + 3, 50, n, n + 9, "1");  // self-use
        // The quantity is stored as 2.50 and expected back as "2.5" through toString.
        jdbc.update("INSERT INTO d_pay_item_info (ORDER_ID, INSPECTION_ID, QUANTITY, ITEM_NAME) VALUES (?, ?, 2.50, '电缆')", n + 1, n + 1);
        QueryPayPurchaseOrderInfoReqBO req = new QueryPayPurchaseOrderInfoReqBO();
        req.setCompanyId(n);
        req.setOrderDateEnd(new Date());
        QueryPayPurchaseOrderInfoRspBO rsp = payOrders.queryListPage(req);
        assertThat(rsp.getRows()).extracting("orderId").containsExactly(String.valueOf(n + 1));
        assertThat(rsp.getRows().get(0).getItemInfos()).extracting("quantity").extracting(Object::toString).containsExactly("2.5");
        assertThat(rsp.getRows().get(0).getItemInfos()).extracting("itemName").containsExactly("电缆");
        // The total covers only the listed order, 30, not the 40 and 50 left out.
        assertThat(rsp.getTotalAmt()).isEqualByComparingTo("30");
        // With purchaseNo n, the query turns to the company's own purchase, n+2. Order n+3 still
        // has purchase n+9, so it stays out.
        req.setPurchaseNo(n);
        assertThat(payOrders.queryListPage(req).getRows()).extracting("orderId").containsExactly(String.valueOf(n + 2));
    }

    @Test
    void detailShowsTheOrderAndItsItems() {
        jdbc.update("INSERT INTO d_pay_purchase_order_info (ORDER_ID, INSPECTION_ID, ORDER_AMT, ORDER_STATUS, SOURCE, EXT_ORDER_ID) VALUES (?, ?, 60, '00', '2', 'E60')", n + 5, n + 5);
        // Two items with ITEM_NO 1 and 2; the answer must list them in that order.
        jdbc.update("INSERT INTO d_pay_item_info (ITEM_NO, ITEM_NAME, ORDER_ID, INSPECTION_ID, QUANTITY, AMOUNT) VALUES (1, '电缆', ?, ?, 2, 40), (2, '开关', ?, ?, 1, 20)", n + 5, n + 5, n + 5, n + 5);
        BusiPurchaseOrderDetailInfoReqBO req = new BusiPurchaseOrderDetailInfoReqBO();
        req.setInspectionId(n + 5);
        BusiPurchaseOrderDetailInfoRspBO rsp = orderDetail.queryPurchaseOrderDetailInfo(req);
        assertThat(rsp.getPayPurchaseOrderInfo().getOrderAmt()).isEqualByComparingTo("60");
        assertThat(rsp.getPayPurchaseOrderInfo().getExtOrderId()).isEqualTo("E60");
        assertThat(rsp.getPayItemList()).extracting("itemName").containsExactly("电缆", "开关");
        // An empty request is refused with the empty-inspection-id message.
        assertThatThrownBy(() -> orderDetail.queryPurchaseOrderDetailInfo(new BusiPurchaseOrderDetailInfoReqBO())).hasMessageContaining("验收单号不能为空");
    }

    @Test
    void invoicesOfASubmittedNotificationAreFetchedAgain() {
        String no = "CRG" + n;
        // Notice at '01' with AMT 70, SUPPLIER_NO 1. The re-fetch must create the invoice and move
        // the status to '02'.
        jdbc.update("INSERT INTO d_bill_notification_info (NOTIFICATION_NO, OPER_NO, SOURCE, INVOICE_STATUS, AMT, SUPPLIER_NO) VALUES (?, ?, '2', '01', 70, 1)", no, n);
        jdbc.update("INSERT INTO d_pay_purchase_order_info (ORDER_ID, INSPECTION_ID, NOTIFICATION_NO, ORDER_STATUS, ORDER_AMT) VALUES (?, ?, ?, '01', 70)", n + 7, n + 7, no);
        // The item splits 70 into 61.95 untaxed plus 8.05 tax; the fetched invoice is checked
        // against the 70.
        jdbc.update("INSERT INTO d_pay_item_info (ITEM_NO, ORDER_ID, INSPECTION_ID, NOTIFICATION_NO, ITEM_STATUS, AMOUNT, UNTAX_AMT, TAX_AMT) VALUES (1, ?, ?, ?, '01', 70, 61.95, 8.05)", n + 7, n + 7, no);
        BusiRegetInvoiceReqBO req = new BusiRegetInvoiceReqBO();
        req.setNotificationNos(Collections.singletonList(no));
        reGetInvoice.updateGetInvoice(req);
        assertThat(jdbc.queryForObject("SELECT AMT FROM d_pay_invoice_info WHERE NOTIFICATION_NO = ?", BigDecimal.class, no)).isEqualByComparingTo("70");
        assertThat(jdbc.queryForObject("SELECT INVOICE_STATUS FROM d_bill_notification_info WHERE NOTIFICATION_NO = ?", String.class, no)).isEqualTo("02");
        // An empty notification list gets the please-select message.
        assertThatThrownBy(() -> reGetInvoice.updateGetInvoice(new BusiRegetInvoiceReqBO())).hasMessageContaining("请勾选");
    }
}
