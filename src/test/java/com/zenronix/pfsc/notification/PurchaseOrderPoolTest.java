/*
 * Exercises the pool of purchase orders that wait for a settlement notification through the REST
 * endpoints, with fresh rows from orders() before each test: three orders of which only one
 * matches both the unit and the source queried, plus one item of that order. The tests list
 * orders, hang and release the order, make a notification from its items and import the supplier's
 * invoice from a workbook built by invoiceExcel, hand orders up out of a notification, and push
 * sale orders to make and cancel a bill application. Each step is checked by reading status codes
 * and numbers back from d_pay_purchase_order_info, d_pay_item_info, d_bill_notification_info and
 * the sale tables.
 */
package com.zenronix.pfsc.notification;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.RestTestBase;

import java.io.ByteArrayOutputStream;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Workbook;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Orders waiting for a settlement notification (d_pay_purchase_order_info with their items in
 * d_pay_item_info): the account-period (电力专区) order list and the notification made from chosen items,
 * its detail and the supplier's invoice imported from Excel, the account-period bill application of sale orders, hanging and releasing an order and handing
 * an order up from its notification.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class PurchaseOrderPoolTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Derived from the clock in orders(), so rows of other tests or earlier runs in the shared
     * database never match the queries of this one.
     */
    private long company;
    /**
     * Inspection id of the one order the tests act on; status() reads that order back by it.
     */
    private long inspectionId;

    @BeforeEach
    void orders() {
        // The factor ten leaves room for small offsets, e.g. base 1234567890 gives company
        // 1234567891, inspection 1234567892 and the target order 1234567893.
        long base = System.nanoTime() % 1_000_000_000L * 10;
        company = base + 1;
        inspectionId = base + 2;
        // The target order: unit company, source 1, status 00.
        order(base + 3, inspectionId, company, "1");
        order(base + 4, base + 5, company, "2");      // another source
        order(base + 6, base + 7, company + 9, "1");  // another operating unit
        // Only the target order gets an item; 70.8 + 9.2 = 80 matches the order amount of 80 set
        // in order().
        jdbc.update("INSERT INTO d_pay_item_info (ITEM_NO, ITEM_NAME, SPEC, MODEL, ORDER_ID, INSPECTION_ID, AMOUNT, UNTAX_AMT, TAX_AMT, ITEM_STATUS) VALUES (1, '变压器', 'S11', 'M2', ?, ?, 80, 70.8, 9.2, '00')",
                base + 3, inspectionId);
    }

    /**
     * Each order starts in status 00 with amount 80 and supplier 3, and its purchase order code is
     * PO followed by the order id.
     */
    private void order(long orderId, long inspection, long operUnit, String source) {
        jdbc.update("INSERT INTO d_pay_purchase_order_info (ORDER_ID, INSPECTION_ID, OPER_UNIT_NO, SOURCE, ORDER_STATUS, ORDER_AMT, ORDER_DATE, SUPPLIER_NO, PURCHASE_ORDER_CODE) VALUES (?, ?, ?, ?, '00', 80, NOW(), 3, ?)",
                orderId, inspection, operUnit, source, "PO" + orderId);
    }

    /**
     * Returns the whole entity, so a test can check a 500 status as well as the JSON body.
     */
    private ResponseEntity<String> call(String path, JSONObject body) {
        return rest.postForEntity(path, body, String.class);
    }

    /**
     * queryForObject expects exactly one row, so no other order may share inspectionId.
     */
    private String status() {
        return jdbc.queryForObject("SELECT ORDER_STATUS FROM d_pay_purchase_order_info WHERE INSPECTION_ID = ?", String.class, inspectionId);
    }

    @Test
    void accountPeriodOrdersOfTheUnitAreListedWithTheirItems() {
        JSONObject query = new JSONObject();
        query.put("companyId", company);
        // Querying unit company with source 1 must leave out the source 2 order and the order of
        // unit company+9, hence exactly one row.
        query.put("source", 1);
        query.put("pageNo", 1);
        query.put("pageSize", 10);
        ResponseEntity<String> rsp = call("/fsc/dlzqNotifition/qryOrderInfo", query);
        assertThat(rsp.getStatusCodeValue()).as(rsp.getBody()).isEqualTo(200);
        JSONArray rows = JSONObject.parseObject(rsp.getBody()).getJSONArray("rows");
        assertThat(rows).hasSize(1);
        assertThat(rows.getJSONObject(0).getString("inspectionId")).isEqualTo(String.valueOf(inspectionId));
        JSONObject item = rows.getJSONObject(0).getJSONArray("itemInfos").getJSONObject(0);
        // Spec S11 and model M2 come back joined by a single backslash; the Java literal doubles
        // it.
        assertThat(item.getString("specModelFigureNo")).isEqualTo("S11\\M2");
    }

    @Test
    void orderIsHungAndReleasedOnlyFromTheRightStatus() {
        JSONObject req = new JSONObject();
        req.put("inspectionId", inspectionId);
        req.put("remark", "待核实");
        // Hanging moves the order from 00 to 98 with respCode 0000; a second hang answers 500,
        // release brings 98 back to 00, and a second release answers 500 again, so each move is
        // accepted only from its own starting status.
        ResponseEntity<String> rsp = call("/fsc/notification/processHangPurchaseOrder", req);
        assertThat(JSONObject.parseObject(rsp.getBody()).getString("respCode")).as(rsp.getBody()).isEqualTo("0000");
        assertThat(status()).isEqualTo("98");

        // a hung order cannot be hung again
        assertThat(call("/fsc/notification/processHangPurchaseOrder", req).getStatusCodeValue()).isEqualTo(500);

        rsp = call("/fsc/notification/processCancelHangPurchaseOrder", req);
        assertThat(JSONObject.parseObject(rsp.getBody()).getString("respCode")).as(rsp.getBody()).isEqualTo("0000");
        assertThat(status()).isEqualTo("00");
        // an order that is not hung cannot be released
        assertThat(call("/fsc/notification/processCancelHangPurchaseOrder", req).getStatusCodeValue()).isEqualTo(500);
    }

    @Test
    void accountPeriodNotificationIsMadeFromAllItemsOfTheOrder() throws Exception {
        // SEQ of every item of the target order; orders() inserted one, so seqNos carries a single
        // value.
        List<Long> seqs = jdbc.queryForList("SELECT SEQ FROM d_pay_item_info WHERE INSPECTION_ID = ?", Long.class, inspectionId);
        JSONObject req = new JSONObject();
        req.put("companyId", company);
        req.put("orgId", company);
        req.put("seqNos", seqs);
        req.put("invoiceInfo", new JSONObject().fluentPut("invoiceTitle", "乙公司").fluentPut("invoiceType", 1));
        req.put("mailAddrInfo", new JSONObject().fluentPut("name", "王五"));
        // Making the notification stamps NOTIFICATION_NO on the items and moves the order to 01;
        // the number is read back from the item, and the notification row holds the invoice title
        // in INVOCE_NAME.
        ResponseEntity<String> rsp = call("/fsc/dlzqNotifition/makeNotification", req);
        assertThat(rsp.getStatusCodeValue()).as(rsp.getBody()).isEqualTo(200);
        String no = jdbc.queryForObject("SELECT NOTIFICATION_NO FROM d_pay_item_info WHERE INSPECTION_ID = ?", String.class, inspectionId);
        assertThat(jdbc.queryForObject("SELECT INVOCE_NAME FROM d_bill_notification_info WHERE NOTIFICATION_NO = ?", String.class, no)).isEqualTo("乙公司");
        assertThat(status()).isEqualTo("01");

        // the account-period notification list shows it with the order its items came from
        JSONObject query = new JSONObject().fluentPut("companyId", company).fluentPut("source", "1").fluentPut("pageNo", 1).fluentPut("pageSize", 10);
        // source goes as the string 1 here and as the number 1 in the order list query; both are
        // accepted.
        rsp = call("/fsc/dlzqNotifition/qryNotifitionList", query);
        assertThat(rsp.getStatusCodeValue()).as(rsp.getBody()).isEqualTo(200);
        JSONArray rows = JSONObject.parseObject(rsp.getBody()).getJSONArray("rows");
        assertThat(rows).hasSize(1);
        assertThat(rows.getJSONObject(0).getString("notificationNo")).isEqualTo(no);
        // purchaseOrderCodeList of the row names the orders behind the notification by their
        // inspectionId.
        assertThat(rows.getJSONObject(0).getJSONArray("purchaseOrderCodeList").getJSONObject(0).getLong("inspectionId")).isEqualTo(inspectionId);

        // its detail finds the order through the items, which alone carry the notification number
        JSONObject detail = JSONObject.parseObject(call("/fsc/dlzqNotifition/qryNotifyDetailPart1Dlzq",
                new JSONObject().fluentPut("notificationNo", no).fluentPut("pageNo", 1).fluentPut("pageSize", 10)).getBody());
        assertThat(detail.getJSONArray("rows").getJSONObject(0).getString("inspectionId")).as(detail.toJSONString()).isEqualTo(String.valueOf(inspectionId));

        // the supplier's invoice for the notification is imported from its Excel file
        String identify = "1-" + seqs.get(0);
        MultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        // Sixteen bar-separated fields fill columns B..Q after the notification number in A; the
        // second is the invoice number the last assertion expects on the item, the fifth carries
        // the item's SEQ, and 80, 70.8 and 9.2 match the item's amounts.
        form.add("file", RestTestBase.upload("发票.xls", invoiceExcel(no, "C9|F" + inspectionId + "|2026-12-10|PO|" + identify + "|7|变压器|S11|台|1|80|70.8|80|70.8|9.2|0.13")));
        // Notification number, supplier 3 and unit travel as query parameters, while the workbook
        // goes as the multipart field file.
        String imported = rest.postForObject("/fsc/import/importInvoiceDlzq?notificationNo=" + no + "&supNo=3&companyId=" + company, form, String.class);
        assertThat(JSONObject.parseObject(imported).getString("respCode")).as(imported).isEqualTo("0000");
        // AMT of the stored invoice is the line amount of 80.
        assertThat(jdbc.queryForObject("SELECT AMT FROM d_pay_invoice_info WHERE NOTIFICATION_NO = ?", java.math.BigDecimal.class, no)).isEqualByComparingTo("80");
        // the seller's name, tax number and phone of the file's notification sheet are kept for the invoice check
        assertThat(jdbc.queryForObject("SELECT CONCAT(NAME, '/', TAX_NO, '/', PHONE) FROM d_pay_invoice_info WHERE NOTIFICATION_NO = ?", String.class, no))
                .isEqualTo("乙公司/T3/123");
        // After the import the notification's INVOICE_STATUS is 02 and the item carries the
        // invoice number of the line.
        assertThat(jdbc.queryForObject("SELECT INVOICE_STATUS FROM d_bill_notification_info WHERE NOTIFICATION_NO = ?", String.class, no)).isEqualTo("02");
        assertThat(jdbc.queryForObject("SELECT INVOICE_NO FROM d_pay_item_info WHERE INSPECTION_ID = ?", String.class, inspectionId)).isEqualTo("F" + inspectionId);
    }

    /** the supplier's invoice file: instructions, the notification (sheet 1) and its invoice lines (sheet 2, columns B..Q) */
    private byte[] invoiceExcel(String no, String... lines) throws Exception {
        // HSSFWorkbook writes the .xls format, matching the file name 发票.xls used for the upload.
        Workbook wb = new HSSFWorkbook();
        // The empty instruction sheet comes first, which puts the notification sheet at index 1
        // and the detail sheet at index 2.
        wb.createSheet("填写说明");
        org.apache.poi.ss.usermodel.Sheet first = wb.createSheet("开票通知单信息");
        // Row 0 stays empty; the notification's values go into row 1, cells A..I.
        first.createRow(0);
        Row head = first.createRow(1);
        String[] bill = {no, "普通发票", "乙公司", "T3", "地址", "123", "银行", "622", "80"};
        for (int i = 0; i < bill.length; i++) {
            head.createCell(i).setCellValue(bill[i]);
        }
        org.apache.poi.ss.usermodel.Sheet sheet = wb.createSheet("开票明细");
        sheet.createRow(0);
        // Each line r goes into row r+1, below an empty row 0, with the notification number in
        // column A and its fields from column B on.
        for (int r = 0; r < lines.length; r++) {
            Row row = sheet.createRow(r + 1);
            row.createCell(0).setCellValue(no);
            // split takes a regular expression, so the bar is escaped.
            String[] cells = lines[r].split("\\|");
            for (int i = 0; i < cells.length; i++) {
                row.createCell(i + 1).setCellValue(cells[i]);
            }
        }
        // The workbook is written into memory and the bytes are returned for the upload.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        wb.write(out);
        return out.toByteArray();
    }

    @Test
    void orderHandedUpLeavesItsNotificationAndTheLastOneCancelsIt() {
        // The notification is built by hand: HU plus the inspection id, amount 130, status 01,
        // shared by the target order of 80 and a second order inspectionId+9 of 50, one item each,
        // so 80 + 50 = 130.
        String no = "HU" + inspectionId;
        jdbc.update("INSERT INTO d_bill_notification_info (NOTIFICATION_NO, OPER_NO, SOURCE, INVOICE_STATUS, AMT) VALUES (?, ?, '1', '01', 130)", no, company);
        jdbc.update("UPDATE d_pay_purchase_order_info SET NOTIFICATION_NO = ?, ORDER_STATUS = '01' WHERE INSPECTION_ID = ?", no, inspectionId);
        jdbc.update("UPDATE d_pay_item_info SET NOTIFICATION_NO = ?, ITEM_STATUS = '01' WHERE INSPECTION_ID = ?", no, inspectionId);
        jdbc.update("INSERT INTO d_pay_purchase_order_info (ORDER_ID, INSPECTION_ID, NOTIFICATION_NO, ORDER_STATUS, ORDER_AMT) VALUES (?, ?, ?, '01', 50)", inspectionId + 9, inspectionId + 9, no);
        jdbc.update("INSERT INTO d_pay_item_info (ITEM_NO, ORDER_ID, INSPECTION_ID, NOTIFICATION_NO, AMOUNT, ITEM_STATUS) VALUES (1, ?, ?, ?, 50, '01')", inspectionId + 9, inspectionId + 9, no);

        // Handing the target order up hangs it (98), returns its item to 00 and takes both out of
        // the notification, leaving one order and one item; AMT falls to 130 - 80 = 50 while
        // INVOICE_STATUS stays 01.
        ResponseEntity<String> rsp = call("/fsc/notification/HandUpOrder", new JSONObject().fluentPut("inspectionIds", new JSONArray().fluentAdd(inspectionId)));
        assertThat(rsp.getStatusCodeValue()).as(rsp.getBody()).isEqualTo(200);
        assertThat(status()).isEqualTo("98");
        assertThat(jdbc.queryForObject("SELECT ITEM_STATUS FROM d_pay_item_info WHERE INSPECTION_ID = ?", String.class, inspectionId)).isEqualTo("00");
        // the hung order and its items leave the notification, so its invoices and totals no longer count them
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM d_pay_item_info WHERE NOTIFICATION_NO = ?", Integer.class, no)).isEqualTo(1);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM d_pay_purchase_order_info WHERE NOTIFICATION_NO = ?", Integer.class, no)).isEqualTo(1);
        assertThat(jdbc.queryForMap("SELECT INVOICE_STATUS, AMT FROM d_bill_notification_info WHERE NOTIFICATION_NO = ?", no))
                .containsEntry("INVOICE_STATUS", "01").extractingByKey("AMT").asString().startsWith("50");
        // an order that is hung is no longer submitted
        assertThat(call("/fsc/notification/HandUpOrder", new JSONObject().fluentPut("inspectionIds", new JSONArray().fluentAdd(inspectionId))).getStatusCodeValue()).isEqualTo(500);

        // Handing the second order up too leaves the notification without orders, and its
        // INVOICE_STATUS becomes 99; the reply of this call is not checked.
        call("/fsc/notification/HandUpOrder", new JSONObject().fluentPut("inspectionIds", new JSONArray().fluentAdd(inspectionId + 9)));
        assertThat(jdbc.queryForObject("SELECT INVOICE_STATUS FROM d_bill_notification_info WHERE NOTIFICATION_NO = ?", String.class, no)).isEqualTo("99");
    }

    @Test
    void accountPeriodBillApplicationShowsItsOrderAndCancellingFreesIt() {
        // Common prefix of the service-style paths; each call appends the service class and
        // method.
        String svc = "/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.";
        // Two sale orders, inspectionId+20 and +30, are pushed with one item of amount 30 each;
        // only the first goes into the application, so the detail must list it alone.
        for (long o : new long[] {inspectionId + 20, inspectionId + 30}) {
            JSONObject order = new JSONObject().fluentPut("orderId", o).fluentPut("inspectionId", o).fluentPut("purchaseOrderId", o).fluentPut("supplierNo", 3).fluentPut("purchaseNo", 600)
                    .fluentPut("operUnitNo", company).fluentPut("source", "1").fluentPut("payType", "0").fluentPut("saleOrderCode", "XS" + o).fluentPut("orderAmt", 30);
            JSONObject item = new JSONObject().fluentPut("itemNo", 1).fluentPut("skuName", "打印纸").fluentPut("quantity", 3).fluentPut("amount", 30).fluentPut("taxRate", 0.13);
            ResponseEntity<String> pushed = call(svc + "BusiPushSaleOrderInfoService/add", new JSONObject().fluentPut("orderInfo", order).fluentPut("itemList", new JSONArray().fluentAdd(item)));
            assertThat(pushed.getStatusCodeValue()).as(pushed.getBody()).isEqualTo(200);
        }
        // The push created these item rows; their SEQ values select what the application covers.
        List<Long> seqs = jdbc.queryForList("SELECT SEQ FROM d_sale_item_info WHERE INSPECTION_ID = ?", Long.class, inspectionId + 20);
        JSONObject add = new JSONObject().fluentPut("isOperUnit", "1").fluentPut("companyId", company).fluentPut("operUnitNo", company).fluentPut("seqNos", seqs)
                .fluentPut("invoiceInfo", new JSONObject().fluentPut("invoiceTitle", "戊公司").fluentPut("invoiceType", 1)).fluentPut("mailAddrInfo", new JSONObject().fluentPut("name", "孙八"));
        ResponseEntity<String> rsp = call(svc + "BusiAddBillApplyInfoDlzqService/add", add);
        assertThat(rsp.getStatusCodeValue()).as(rsp.getBody()).isEqualTo(200);
        // Adding the application stamps APPLY_NO on the chosen items; the number is read back from
        // the item row.
        String applyNo = jdbc.queryForObject("SELECT APPLY_NO FROM d_sale_item_info WHERE INSPECTION_ID = ?", String.class, inspectionId + 20);

        JSONObject detail = JSONObject.parseObject(call(svc + "BusiQueryDetailBillApplyInfoDlzqService/queryApply",
                new JSONObject().fluentPut("applyNo", applyNo).fluentPut("pageNo", 1)).getBody());
        // containsExactly proves the second pushed order is not part of the application.
        assertThat(detail.getJSONArray("rows")).extracting(r -> ((JSONObject) r).getString("orderId")).containsExactly(String.valueOf(inspectionId + 20));

        // The reply of the cancel call is not checked; the order row must be back in 00 with
        // APPLY_NO cleared.
        call(svc + "BusiCancelBillApplyInfoDlzqService/update", new JSONObject().fluentPut("companyId", company).fluentPut("applyNoList", new JSONArray().fluentAdd(applyNo)));
        assertThat(jdbc.queryForMap("SELECT ORDER_STATUS, APPLY_NO FROM d_sale_order_info WHERE INSPECTION_ID = ?", inspectionId + 20))
                .containsEntry("ORDER_STATUS", "00").containsEntry("APPLY_NO", null);
    }
}
