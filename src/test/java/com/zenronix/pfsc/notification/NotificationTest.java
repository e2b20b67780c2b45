/*
 * Drives the /fsc/notification endpoints over HTTP and checks both their JSON answers and the rows
 * they leave behind. Before each test, one notification in status 02 is written for a per-run
 * company id, together with another company's notification, one invoice with one invoice line, and
 * one order item, all keyed by the same derived number. Each test then lists, checks, signs,
 * builds, shows or imports notifications against that data. Requests go through the base class's
 * post and rest helpers, while setup and final checks read and write tables directly through
 * JdbcTemplate.
 */
package com.zenronix.pfsc.notification;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.RestTestBase;

import java.io.ByteArrayOutputStream;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * 开票通知单列表 / 发票核对签收: /fsc/notification/* over d_bill_notification_info, its invoices
 * (d_pay_invoice_info) and its order items (d_pay_item_info).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class NotificationTest extends RestTestBase {

    /**
     * Used both to seed rows the endpoints read and to confirm the rows they change.
     */
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Per-run company id, sent as companyId and stored as OPER_NO, so rows left by earlier runs
     * are not counted.
     */
    private long company;
    private String notificationNo;

    /**
     * Runs before every test, so each test gets its own company, notification, invoice and item
     * rows and never sees another test's rows.
     */
    @BeforeEach
    void notification() {
        // The remainder keeps the number below 10^10 and the factor 10 frees the last digit: a
        // remainder of 456789012 gives base 4567890120, company 4567890121 and the other company
        // 4567890126. Tests add 3 or 7 for their own order ids.
        long base = System.nanoTime() % 1_000_000_000L * 10;
        company = base + 1;
        notificationNo = "TZ" + base;
        // Status 02 is the state that checkSign and batch signing accept, as the tests below show.
        insertNotification(notificationNo, company, "02");
        // another company's notification is not listed
        insertNotification("TX" + base, company + 5, "02");
        // The invoice totals 113 = 100 untaxed + 13 tax; these are the sumInvoiceAmt and
        // invoiceUntaxAmt values asserted later.
        jdbc.update("INSERT INTO d_pay_invoice_info (NOTIFICATION_NO, INVOICE_CODE, INVOICE_NO, INVOICE_DATE, AMT, NOT_TAX_AMT, TAX_AMT, INVOICE_TYPE, "
                + "NAME, TAX_NO, ADDRESS, PHONE, BANK_NAME, BANK_AC_NO, INVOICE_STATUS) VALUES (?, 'C1', ?, '2026-01-05', 113, 100, 13, '1', '甲公司', 'T1', '地址', '123', '银行', '622', '02')",
                notificationNo, "F" + base);
        // One invoice line for the same order, item 1 and SKU 7 as the item below, so the check
        // can pair the two.
        jdbc.update("INSERT INTO d_pay_invoice_detail (INVOICE_CODE, INVOICE_NO, INVOICE_DATE, ORDER_ID, ITEM_NO, SKU_ID, EXT_SKU_ID, ITEM_NAME, QUANTITY, AMOUNT, UNTAX_AMT, TAX_AMT, INSPECTION_ID) "
                + "VALUES ('C1', ?, '2026-01-05', ?, 1, 7, 'E7', '电缆', 1, 113, 100, 13, ?)", "F" + base, base, base);
        // Item status 01 is the unsigned state that the failed-signing test expects to see
        // unchanged.
        jdbc.update("INSERT INTO d_pay_item_info (ITEM_NO, ITEM_NAME, NOTIFICATION_NO, QUANTITY, AMOUNT, UNTAX_AMT, TAX_AMT, ORDER_ID, SKU_ID, EXT_SKU_ID, ITEM_STATUS, INSPECTION_ID) "
                + "VALUES (1, '电缆', ?, 1, 113, 100, 13, ?, 7, 'E7', '01', ?)", notificationNo, base, base);
    }

    /**
     * Every notification gets amount 113 and the same invoice title and type, which the detail
     * test reads back; only number, company and status vary.
     */
    private void insertNotification(String no, long operNo, String status) {
        jdbc.update("INSERT INTO d_bill_notification_info (NOTIFICATION_NO, OPER_NO, SOURCE, INVOICE_STATUS, AMT, INVOCE_TYPE, INVOCE_NAME, TAX_NO, ADDR, PHONE, BANK_NAME, BANK_ACC_NO, APPLY_DATE) "
                + "VALUES (?, ?, '2', ?, 113, 1, '甲公司', 'T1', '地址', '123', '银行', '622', NOW())", no, operNo, status);
    }

    @Test
    void notificationsOfTheCompanyAreListedWithTheirInvoiceTotal() {
        JSONObject query = new JSONObject();
        query.put("companyId", company);
        query.put("source", "2");
        query.put("pageNo", 1);
        query.put("pageSize", 10);
        // Source 2 matches the SOURCE written by insertNotification.
        JSONObject list = post("/fsc/notification/QryNotificationList", query);
        JSONArray rows = list.getJSONArray("rows");
        // Exactly one row, because the second notification belongs to company + 5.
        assertThat(rows).as(list.toJSONString()).hasSize(1);
        assertThat(rows.getJSONObject(0).getString("notificationNo")).isEqualTo(notificationNo);
        // The total comes from the linked invoice's AMT of 113.
        assertThat(rows.getJSONObject(0).getBigDecimal("sumInvoiceAmt")).isEqualByComparingTo("113");
    }

    @Test
    void invoiceVerifyMatchesTheInvoiceWithTheOrders() {
        JSONObject req = new JSONObject();
        req.put("companyId", company);
        req.put("notificationNo", notificationNo);
        // signMode 0 only checks; the mid-way failure test shows that signMode 1 goes on to sign.
        req.put("signMode", 0);
        JSONObject rsp = post("/fsc/notification/invoiceVerify", req);
        assertThat(rsp.getInteger("verifyResult")).as(rsp.toJSONString()).isEqualTo(1);
        // orderAmount is the item's AMOUNT and invoiceUntaxAmt is the invoice's NOT_TAX_AMT.
        assertThat(rsp.getBigDecimal("orderAmount")).isEqualByComparingTo("113");
        assertThat(rsp.getBigDecimal("invoiceUntaxAmt")).isEqualByComparingTo("100");
    }

    @Test
    void checkSignRefusesNotificationsThatAreNotInvoiced() {
        // A second notification in status 01 for the same company, checked together with the
        // status 02 one.
        insertNotification(notificationNo + "S", company, "01");
        JSONObject req = new JSONObject();
        req.put("companyId", company);
        req.put("notificationNos", new JSONArray().fluentAdd(notificationNo).fluentAdd(notificationNo + "S"));
        JSONObject rsp = post("/fsc/notification/checkSign", req);
        // One notification in the batch that is not invoiced makes the whole check answer 18000.
        assertThat(rsp.getString("respCode")).isEqualTo("18000");
        // The description must name the status 01 notification and must not put the status 02 one
        // before the refusal wording.
        assertThat(rsp.getString("respDesc")).contains(notificationNo + "S").doesNotContain(notificationNo + "不");
    }

    @Test
    void batchSignReceivesEveryInvoicedNotification() {
        JSONObject req = new JSONObject();
        req.put("companyId", company);
        req.put("isProfessionalOrgExt", "0");
        req.put("signMode", 1);
        req.put("notificationNos", new JSONArray().fluentAdd(notificationNo));
        // The result text reports one success for the single notification sent.
        assertThat(post("/fsc/notification/batchInvoiceVerify", req).getString("resultInfo")).contains("成功1条");
        // Signing moves the notification from 02 to 03.
        assertThat(jdbc.queryForObject("SELECT INVOICE_STATUS FROM d_bill_notification_info WHERE NOTIFICATION_NO = ?", String.class, notificationNo)).isEqualTo("03");
        // It also writes exactly one entry row for the notification.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM d_entry_info WHERE NOTIFICATION_NO = ?", Integer.class, notificationNo)).isEqualTo(1);
    }

    @Test
    void aSigningThatFailsMidwayLeavesTheNotificationAndItsItemsUnsigned() {
        // without isProfessionalOrgExt the payable cannot be made, after the items were already marked
        JSONObject req = new JSONObject().fluentPut("companyId", company).fluentPut("notificationNo", notificationNo).fluentPut("signMode", 1);
        // The request fails with 500 instead of returning an error body.
        assertThat(rest.postForEntity("/fsc/notification/invoiceVerify", req, String.class).getStatusCodeValue()).isEqualTo(500);
        // Item and notification keep their earlier statuses, so the item update made before the
        // failure does not persist.
        assertThat(jdbc.queryForObject("SELECT ITEM_STATUS FROM d_pay_item_info WHERE NOTIFICATION_NO = ?", String.class, notificationNo)).isEqualTo("01");
        assertThat(jdbc.queryForObject("SELECT INVOICE_STATUS FROM d_bill_notification_info WHERE NOTIFICATION_NO = ?", String.class, notificationNo)).isEqualTo("02");
    }

    @Test
    void marketNotificationIsSentToTheSupplierAtOnceAndOnlyItsOwnBatch() {
        // Ends in 3, so it cannot equal the company ids ending in 1 or 6 made from the same clock
        // reading.
        long order = System.nanoTime() % 1_000_000_000L * 10 + 3;
        insertNotification(notificationNo + "W", company, "00"); // left unsubmitted by an earlier batch
        // An order of company in source 2 for supplier 1, with no notification yet.
        jdbc.update("INSERT INTO d_pay_purchase_order_info (ORDER_ID, INSPECTION_ID, OPER_UNIT_NO, SOURCE, ORDER_STATUS, ORDER_AMT, SUPPLIER_NO, EXT_ORDER_ID) VALUES (?, ?, ?, '2', '00', 60, 1, 'E1')",
                order, order, company);
        jdbc.update("INSERT INTO d_pay_item_info (ITEM_NO, ITEM_NAME, ORDER_ID, INSPECTION_ID, AMOUNT, UNTAX_AMT, TAX_AMT, ITEM_STATUS) VALUES (1, '电缆', ?, ?, 60, 53.1, 6.9, '00')",
                order, order);
        JSONObject req = new JSONObject();
        req.put("companyId", company);
        req.put("isProfessionalOrgExt", "0");
        req.put("source", "2");
        req.put("supplierNo", 1);
        req.put("selectAllFlag", "N");
        req.put("groupWay", "noSplitGroup");
        req.put("maxOrderNumber", 10);
        req.put("maxOrderAmt", "100");
        // The order info carries purchaseSaleType "0", which the new notification is expected to
        // take over.
        req.put("orderInfos", new JSONArray().fluentAdd(new JSONObject().fluentPut("orderId", String.valueOf(order)).fluentPut("inspectionId", String.valueOf(order))
                .fluentPut("orderAmt", 60).fluentPut("extOrderId", "E1").fluentPut("purchaseSaleType", "0")));
        req.put("invoiceInfo", new JSONObject().fluentPut("invoiceTitle", "甲公司").fluentPut("invoiceType", 1).fluentPut("account", "6222 01"));
        req.put("mailAddrInfo", new JSONObject().fluentPut("name", "张三"));
        post("/fsc/notification/makeNotify", req);

        // The response is not used; the new notification number is read from the order it was
        // written onto.
        String no = jdbc.queryForObject("SELECT NOTIFICATION_NO FROM d_pay_purchase_order_info WHERE ORDER_ID = ?", String.class, order);
        // Status 01 right after creation shows the new notification was submitted in the same
        // call.
        assertThat(jdbc.queryForMap("SELECT INVOICE_STATUS, PURCHASE_SALE_TYPE FROM d_bill_notification_info WHERE NOTIFICATION_NO = ?", no))
                .containsEntry("INVOICE_STATUS", "01").containsEntry("PURCHASE_SALE_TYPE", "0");
        // The older status 00 notification of the same company stays 00, so only the new batch is
        // sent.
        assertThat(jdbc.queryForObject("SELECT INVOICE_STATUS FROM d_bill_notification_info WHERE NOTIFICATION_NO = ?", String.class, notificationNo + "W")).isEqualTo("00");
    }

    @Test
    void notificationIsMadeFromTheChosenOrders() {
        // Ends in 7, apart from the ids ending in 1, 3 and 6.
        long order = System.nanoTime() % 1_000_000_000L * 10 + 7;
        // Source 1 and supplier 3, unlike the market test's source 2 and supplier 1.
        jdbc.update("INSERT INTO d_pay_purchase_order_info (ORDER_ID, INSPECTION_ID, OPER_UNIT_NO, SOURCE, ORDER_STATUS, ORDER_AMT, SUPPLIER_NO) VALUES (?, ?, ?, '1', '00', 60, 3)",
                order, order, company);
        jdbc.update("INSERT INTO d_pay_item_info (ITEM_NO, ITEM_NAME, ORDER_ID, INSPECTION_ID, AMOUNT, UNTAX_AMT, TAX_AMT, ITEM_STATUS) VALUES (1, '电缆', ?, ?, 60, 53.1, 6.9, '00')",
                order, order);
        JSONObject orderInfo = new JSONObject();
        orderInfo.put("orderId", String.valueOf(order));
        orderInfo.put("inspectionId", String.valueOf(order));
        orderInfo.put("orderAmt", 60);
        orderInfo.put("supplierNo", 3);
        JSONObject req = new JSONObject();
        req.put("companyId", company);
        req.put("orgId", company);
        req.put("isProfessionalOrgExt", "0");
        req.put("source", "1");
        req.put("supplierNo", 3);
        req.put("selectAllFlag", "N");
        req.put("groupWay", "noSplitGroup");
        req.put("maxOrderNumber", 10);
        req.put("maxOrderAmt", "100");
        req.put("orderInfos", new JSONArray().fluentAdd(orderInfo));
        req.put("invoiceInfo", new JSONObject().fluentPut("invoiceTitle", "甲公司").fluentPut("taxpayerId", "T1").fluentPut("invoiceType", 1));
        req.put("mailAddrInfo", new JSONObject().fluentPut("name", "张三").fluentPut("tel", "139"));
        JSONObject rsp = post("/fsc/notification/makeNotify", req);
        // A batch number is returned when notifications were built.
        assertThat(rsp.getString("batchNo")).as(rsp.toJSONString()).isNotBlank();

        String no = jdbc.queryForObject("SELECT NOTIFICATION_NO FROM d_pay_purchase_order_info WHERE ORDER_ID = ?", String.class, order);
        // The invoice title and OPER_NO come from the request's invoiceInfo and companyId.
        assertThat(jdbc.queryForMap("SELECT AMT, INVOCE_NAME, OPER_NO FROM d_bill_notification_info WHERE NOTIFICATION_NO = ?", no))
                .containsEntry("INVOCE_NAME", "甲公司").containsEntry("OPER_NO", company);
        // The order's item is linked to the same notification.
        assertThat(jdbc.queryForObject("SELECT NOTIFICATION_NO FROM d_pay_item_info WHERE ORDER_ID = ?", String.class, order)).isEqualTo(no);
        // an order already on a notification cannot be put on another one
        assertThat(rest.postForEntity("/fsc/notification/makeNotify", req, String.class).getStatusCodeValue()).isEqualTo(500);
    }

    @Test
    void detailShowsTheOrdersAndTheInvoiceOfTheNotification() {
        // An order whose ORDER_ID is the company id, attached to the setup notification so the
        // detail has an order to show.
        jdbc.update("INSERT INTO d_pay_purchase_order_info (ORDER_ID, INSPECTION_ID, NOTIFICATION_NO, ORDER_STATUS, SOURCE, ORDER_AMT) VALUES (?, ?, ?, '02', '2', 113)",
                company, company, notificationNo);
        JSONObject req = new JSONObject().fluentPut("notificationNo", notificationNo).fluentPut("pageNo", 1).fluentPut("pageSize", 10);
        // Part 1 reads the notification's invoice fields, written by insertNotification as title
        // 甲公司 and type 1.
        JSONObject part1 = post("/fsc/notification/qryNotifyDetailPart1", req);
        assertThat(part1.getString("invoiceTitle")).as(part1.toJSONString()).isEqualTo("甲公司");
        assertThat(part1.getInteger("invoiceType")).isEqualTo(1);
        // Part 2 reads the linked invoice: code C1 and untaxed amount 100.
        JSONObject part2 = post("/fsc/notification/qryNotifyDetailPart2", req);
        assertThat(part2.getString("invoiceCode")).as(part2.toJSONString()).isEqualTo("C1");
        assertThat(part2.getBigDecimal("noneTaxAmt")).isEqualByComparingTo("100");
    }

    /**
     * Builds a one-cell workbook, uploads it as the multipart field file and returns only the
     * respCode of the answer.
     */
    private String importCheckSign(String no) throws Exception {
        XSSFWorkbook wb = new XSSFWorkbook();
        // Row and column indexes are zero-based, so the number is in the fourth row, second column
        // of a sheet with this fixed name.
        wb.createSheet("开票通知单批量核对签收导入模板").createRow(3).createCell(1).setCellValue(no);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        wb.write(out);
        MultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        form.add("file", upload("核对签收.xlsx", out.toByteArray()));
        // The answer is parsed as JSON to reach respCode.
        return JSONObject.parseObject(rest.postForObject("/fsc/import/checkSign", form, String.class)).getString("respCode");
    }

    @Test
    void importedCheckSignListShowsOnlyInvoicedNotifications() throws Exception {
        // 0000 means the import was accepted.
        assertThat(importCheckSign(notificationNo)).isEqualTo("0000");
        // importFlag 1 lists what the last accepted import loaded.
        JSONObject query = new JSONObject().fluentPut("importFlag", "1").fluentPut("pageNo", 1).fluentPut("pageSize", 10);
        JSONArray rows = post("/fsc/notification/qryNotifiInvoiceList", query).getJSONArray("rows");
        assertThat(rows).hasSize(1);
        assertThat(rows.getJSONObject(0).getString("notificationNo")).isEqualTo(notificationNo);

        // a notification that is not invoiced is refused and the imported list is kept
        insertNotification(notificationNo + "N", company, "01");
        // A status 01 notification is refused with 18000.
        assertThat(importCheckSign(notificationNo + "N")).isEqualTo("18000");
        // Still one row, so the refused import did not replace the list loaded before.
        assertThat(post("/fsc/notification/qryNotifiInvoiceList", query).getJSONArray("rows")).hasSize(1);
    }
}
