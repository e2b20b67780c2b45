/*
 * Drives invoice back-posting and invoice checking through the HTTP endpoints and verifies the
 * effects in the database. Each test starts from the application built before it, or inserts its
 * own. It then posts an invoice in the supplier format (snake_case fields), in the Atour format
 * (invoiceMain plus invoiceDetails), or through the mock platform. Afterwards it reads back
 * applications, invoices, item lines, outstocks, stock and transactions. invoiceVerify is called
 * with signMode 0, 1 or 2 and company 702. Keys derive from base with small offsets.
 */
package com.zenronix.pfsc.billapply;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 发票回传 (the mock invoice platform backs an application the same way): the invoices a supplier issued for an invoice application (/fsc/billApply/backInvoice) are
 * recorded with their lines and summed onto the sale items; the application moves to 开票中, and to 已开票 with an outstock once
 * its amount is invoiced; the Atour platform receives an issued application with its lines, and its invoice lines come back onto their
 * own items; invoiceVerify compares each application's own amounts with its invoices.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class BackInvoiceTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * nanoTime modulo 10^9, times 10, is reset before each test; base+1 to base+9 serve as further
     * order and inspection ids.
     */
    private long base;
    private String applyNo;

    @BeforeEach
    void application() {
        base = System.nanoTime() % 1_000_000_000L * 10;
        applyNo = "HC" + base;
        // Application of type '00', status '01' and source '2', with amount 226, for operating
        // unit 702.
        jdbc.update("INSERT INTO d_bill_apply_info (APPLY_NO, APPLY_TYPE, BILL_STATUS, SOURCE, AMT, OPER_UNIT_NO) VALUES (?, '00', '01', '2', 226, 702)", applyNo);
        jdbc.update("INSERT INTO d_sale_order_info (ORDER_ID, INSPECTION_ID, ORDER_STATUS, APPLY_NO, SOURCE) VALUES (?, ?, '01', ?, '2')", base, base, applyNo);
        // One item of 2 × 113 = 226 under the application, equal to the application's amount.
        jdbc.update("INSERT INTO d_sale_item_info (ORDER_ID, INSPECTION_ID, ITEM_NO, SALE_UNIT_PRICE, QUANTITY, AMOUNT, APPLY_NO) VALUES (?, ?, 1, 113, 2, 226, ?)", base, base, applyNo);
    }

    /**
     * Supplier-format invoice for the default application, with one line on order base: 1 piece,
     * 100 net and 13 tax at 0.13. The header totals 100 and 13 match the line;
     * lineTotalsMustMatchTheInvoice breaks that match on purpose.
     */
    private JSONObject invoice(String no) {
        JSONObject line = new JSONObject();
        line.put("order_no", String.valueOf(base));
        line.put("lines_number", 1);
        line.put("materiel_name", "打印纸");
        line.put("quantity", 1);
        line.put("amount", 100);
        line.put("tax", 13);
        line.put("tax_rate", 0.13);
        line.put("tax_class_code", "1070101");
        JSONArray lines = new JSONArray();
        lines.add(line);
        JSONObject req = new JSONObject();
        req.put("bill_no", applyNo);
        req.put("invoice_code", "FP");
        req.put("invoice_num", no);
        req.put("invoice_date", "2026-12-01");
        req.put("invoice_amount", "100");
        req.put("invoice_tax", "13");
        req.put("invoice_state", 1);
        req.put("detail", lines);
        return req;
    }

    /**
     * Posts the default invoice under the given invoice number.
     */
    private ResponseEntity<String> back(String no) {
        return back(invoice(no));
    }

    private ResponseEntity<String> back(JSONObject req) {
        return rest.postForEntity("/fsc/billApply/backInvoice", req, String.class);
    }

    private String status() {
        return jdbc.queryForObject("SELECT BILL_STATUS FROM d_bill_apply_info WHERE APPLY_NO = ?", String.class, applyNo);
    }

    @Test
    void aFirstInvoiceIsRecordedWithItsLinesAndStartsTheInvoicing() {
        // base + "1" appends the digit, so 1234567890 gives 12345678901, not base+1. After this
        // first invoice the status is '02', because 100 + 13 = 113 does not cover the
        // application's 226.
        assertThat(back(base + "1").getStatusCodeValue()).isEqualTo(200);
        assertThat(status()).isEqualTo("02");
        // The invoice row links to the application, and invoice_state 1 is stored as
        // INVOICE_STATUS '1'.
        assertThat(jdbc.queryForMap("SELECT AMT, APPLY_NO, INVOICE_STATUS FROM d_sale_invoice_info WHERE INVOICE_NO = ?", base + "1"))
                .containsEntry("APPLY_NO", applyNo).containsEntry("INVOICE_STATUS", "1");
        // The line sends no unit price, so 113 comes from the sale item.
        assertThat(jdbc.queryForObject("SELECT SALE_UNIT_PRICE FROM d_sale_invoice_detail WHERE INVOICE_NO = ?", BigDecimal.class, base + "1"))
                .isEqualByComparingTo("113");

        // the sale item carries the running totals of its invoice lines; the same invoice again is refused
        assertThat(jdbc.queryForObject("SELECT TAX_AMT FROM d_sale_item_info WHERE INSPECTION_ID = ?", BigDecimal.class, base)).isEqualByComparingTo("13");
        // Posting the same invoice number again is refused with 500 and adds no second detail row.
        assertThat(back(base + "1").getStatusCodeValue()).isEqualTo(500);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM d_sale_invoice_detail WHERE INVOICE_NO = ?", Integer.class, base + "1")).isEqualTo(1);

        // the invoice check compares the application's items (now carrying their invoiced amounts) with the invoices
        JSONObject verify = new JSONObject();
        verify.put("applyNo", applyNo);
        verify.put("signMode", 2);
        verify.put("companyId", 702);
        JSONObject checked = JSONObject.parseObject(rest.postForEntity("/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.trade.BillApplyInfoService/invoiceVerify", verify, String.class).getBody());
        // One order; its untaxed 100 is the invoiced amount now on the item, and invoiceAmount is
        // 100 + 13 = 113.
        assertThat(checked.getInteger("orderCount")).isEqualTo(1);
        assertThat(checked.getBigDecimal("orderUntaxAmt")).isEqualByComparingTo("100");
        assertThat(checked.getBigDecimal("invoiceAmount")).isEqualByComparingTo("113");
    }

    @Test
    void theInvoiceThatCompletesAnOrderApplicationShipsItsItemsOutOfStockAndBooksIt() {
        // the operating unit opens its main account (with its booking sub-accounts) through the program
        long unit = base + 9;
        // The member's user, organisation and company ids are all unit, so the account request
        // below is made as that unit.
        jdbc.update("INSERT INTO umc_member (user_id, mem_name2, org_id, company_id) VALUES (?, '出纳', ?, ?)", unit, unit, unit);
        JSONObject main = new JSONObject().fluentPut("userId", unit).fluentPut("source", "2").fluentPut("mainAcctNo", "MB" + base)
                .fluentPut("mainAcctName", "运营单位主账户").fluentPut("openBank", "平安银行").fluentPut("purchaserAccountUser", 1);
        // Opening must succeed, because the outstock below is booked on this unit's sub-accounts.
        assertThat(rest.postForEntity("/fsc/noauth/account/MainAccountAdd", main, String.class).getStatusCodeValue()).isEqualTo(200);
        String orderApply = "HO" + base;
        // Order application of type '01' and amount 113 for the unit, with no item-application
        // rows.
        jdbc.update("INSERT INTO d_bill_apply_info (APPLY_NO, APPLY_TYPE, BILL_STATUS, SOURCE, AMT, OPER_UNIT_NO) VALUES (?, '01', '01', '2', 113, ?)", orderApply, unit);
        // Item of 2 × 56.5 = 113 on inspection base+3, with status '01'.
        jdbc.update("INSERT INTO d_sale_item_info (ORDER_ID, INSPECTION_ID, ITEM_NO, PURCHASE_ITEM_NO, SALE_UNIT_PRICE, QUANTITY, AMOUNT, APPLY_NO, ITEM_STATUS) VALUES (?, ?, 1, 1, 56.5, 2, 113, ?, '01')",
                base + 3, base + 3, orderApply);
        // Stock of 2, with REMAIN_QUALITY 2 and untaxed cost 80, on the same inspection.
        jdbc.update("INSERT INTO d_stocks_detail (SEQ, INSPECTION_ID, ITEM_NO, QUANTITY, REMAIN_QUALITY, UNTAX_AMT) VALUES (?, ?, 1, 2, 2, 80)", base, base + 3);
        // Invoice for this application: one line on order base+3, quantity 2, 100 + 13 = 113,
        // which covers the application's amount.
        JSONObject req = invoice(base + "4");
        req.put("bill_no", orderApply);
        req.getJSONArray("detail").getJSONObject(0).put("order_no", String.valueOf(base + 3));
        req.getJSONArray("detail").getJSONObject(0).put("quantity", 2);
        ResponseEntity<String> rsp = back(req);
        // as() puts the response body into the failure message.
        assertThat(rsp.getStatusCodeValue()).as(rsp.getBody()).isEqualTo(200);

        // the whole item goes out (the application has no item-application rows): outstock line and stock row
        assertThat(jdbc.queryForObject("SELECT BILL_STATUS FROM d_bill_apply_info WHERE APPLY_NO = ?", String.class, orderApply)).isEqualTo("03");
        // Both units go out, and the remaining stock falls from 2 to 0.
        assertThat(jdbc.queryForObject("SELECT d.QUANTITY FROM d_outstock_detail d JOIN d_outstock_info o ON o.OUTSTOCK_NO = d.OUTSTOCK_NO WHERE o.APPLY_NO = ?",
                BigDecimal.class, orderApply)).isEqualByComparingTo("2");
        assertThat(jdbc.queryForObject("SELECT REMAIN_QUALITY FROM d_stocks_detail WHERE INSPECTION_ID = ?", BigDecimal.class, base + 3)).isEqualByComparingTo("0");
        // the outstock is booked on the unit's sub-accounts: tax 13 and profit 100 - 80
        assertThat(jdbc.queryForList("SELECT t.TRAN_AMT FROM d_tran_detail t JOIN d_outstock_info o ON o.OUTSTOCK_NO = t.SERVICE_NO WHERE o.APPLY_NO = ? ORDER BY t.TXN_NO",
                BigDecimal.class, orderApply)).usingElementComparator(BigDecimal::compareTo).containsExactly(new BigDecimal("13"), new BigDecimal("20"));
    }

    @Test
    void signingAnInvoicedApplicationMarksItsSaleItemsReceived() {
        String signed = "HS" + base;
        // Application already at '03', with source '1' and amount 226.
        jdbc.update("INSERT INTO d_bill_apply_info (APPLY_NO, APPLY_TYPE, BILL_STATUS, SOURCE, AMT, OPER_UNIT_NO, INVOCE_NAME, TAX_NO) VALUES (?, '00', '03', '1', 226, 702, '乙公司', 'T2')", signed);
        // Two items of 113 each (100 + 13), on SKUs base and base+1, both '01'.
        jdbc.update("INSERT INTO d_sale_item_info (ORDER_ID, INSPECTION_ID, ITEM_NO, SKU_ID, SALE_UNIT_PRICE, QUANTITY, AMOUNT, UNTAX_AMT, TAX_AMT, APPLY_NO, ITEM_STATUS) VALUES (?, ?, 1, ?, 113, 1, 113, 100, 13, ?, '01'), (?, ?, 2, ?, 113, 1, 113, 100, 13, ?, '01')",
                base + 6, base + 6, base, signed, base + 6, base + 6, base + 1, signed);
        // One invoice of 226 = 200 + 26 with the same name and tax number as the application, and
        // one detail line per item.
        jdbc.update("INSERT INTO d_sale_invoice_info (INVOICE_NO, APPLY_NO, AMT, UNTAX_AMT, TAX_AMT, INVOICE_STATUS, NAME, TAX_NO) VALUES (?, ?, 226, 200, 26, '1', '乙公司', 'T2')", "S" + base, signed);
        jdbc.update("INSERT INTO d_sale_invoice_detail (INVOICE_NO, ORDER_ID, INSPECTION_ID, ITEM_NO, SKU_ID, QUANTITY, AMOUNT, UNTAX_AMT, TAX_AMT) VALUES (?, ?, ?, 1, ?, 1, 113, 100, 13), (?, ?, ?, 2, ?, 1, 113, 100, 13)",
                "S" + base, base + 6, base + 6, base, "S" + base, base + 6, base + 6, base + 1);
        // Five in stock for each SKU at 113.
        jdbc.update("INSERT INTO d_stocks_detail (INSPECTION_ID, SKU_ID, PURCHASE_UNIT_PRICE, QUANTITY, REMAIN_QUALITY) VALUES (?, ?, 113, 5, 5), (?, ?, 113, 5, 5)", base + 6, base, base + 6, base + 1);
        JSONObject verify = new JSONObject().fluentPut("applyNo", signed).fluentPut("signMode", 1).fluentPut("companyId", 702);
        ResponseEntity<String> rsp = rest.postForEntity("/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.trade.BillApplyInfoService/invoiceVerify", verify, String.class);
        assertThat(rsp.getStatusCodeValue()).as(rsp.getBody()).isEqualTo(200);
        // Signing marks both items '03' and the application '08'.
        assertThat(jdbc.queryForList("SELECT ITEM_STATUS FROM d_sale_item_info WHERE APPLY_NO = ?", String.class, signed)).containsExactly("03", "03");
        assertThat(jdbc.queryForObject("SELECT BILL_STATUS FROM d_bill_apply_info WHERE APPLY_NO = ?", String.class, signed)).isEqualTo("08");

        // a signing whose outstock fails (no stock for its items) leaves no payable and no received items behind
        jdbc.update("UPDATE d_bill_apply_info SET BILL_STATUS = '03' WHERE APPLY_NO = ?", signed);
        // Resets to the state before signing; the stock is removed next so that the outstock
        // fails.
        jdbc.update("UPDATE d_sale_item_info SET ITEM_STATUS = '01' WHERE APPLY_NO = ?", signed);
        jdbc.update("DELETE FROM d_stocks_detail WHERE INSPECTION_ID = ?", base + 6);
        assertThat(rest.postForEntity("/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.trade.BillApplyInfoService/invoiceVerify", verify, String.class).getStatusCodeValue()).isEqualTo(500);
        // Items stay '01', and the single payable row is the first signing's, so the failed
        // signing added none.
        assertThat(jdbc.queryForList("SELECT ITEM_STATUS FROM d_sale_item_info WHERE APPLY_NO = ?", String.class, signed)).containsExactly("01", "01");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM d_payable_detail WHERE APPLY_NO = ?", Integer.class, signed)).isEqualTo(1);
    }

    @Test
    void anIssuedApplicationIsUploadedToTheAtourPlatformWithItsLines() {
        // A second item on the same order: 1 × 50.
        jdbc.update("INSERT INTO d_sale_item_info (ORDER_ID, INSPECTION_ID, ITEM_NO, SKU_NAME, SALE_UNIT_PRICE, QUANTITY, AMOUNT, APPLY_NO, ITEM_STATUS) VALUES (?, ?, 2, '墨盒', 50, 1, 50, ?, '01')",
                base, base, applyNo);
        JSONObject req = new JSONObject();
        req.put("applyNo", applyNo);
        req.put("applyStatus", 1);
        ResponseEntity<String> rsp = rest.postForEntity("/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiInvoiceIssueAtourService/invoiceIssue", req, String.class);
        assertThat(rsp.getStatusCodeValue()).as(rsp.getBody()).isEqualTo(200);
        // MAX(ID) picks the latest upload for this application number.
        Long bill = jdbc.queryForObject("SELECT MAX(ID) FROM atour_sales_bill WHERE SALESBILL_NO = ?", Long.class, applyNo);
        // One upload line per item, ordered by line number: 226 and 50.
        assertThat(jdbc.queryForList("SELECT AMOUNT_WITH_TAX FROM atour_sales_bill_detail WHERE BILL_ID = ? ORDER BY SALESBILL_ITEM_NO", BigDecimal.class, bill))
                .usingElementComparator(BigDecimal::compareTo).containsExactly(new BigDecimal("226"), new BigDecimal("50"));
        // The upload moved the application to '02'.
        assertThat(status()).isEqualTo("02");
        req.remove("applyNo");
        // Without applyNo the call is refused, with a body naming the field.
        assertThat(rest.postForEntity("/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiInvoiceIssueAtourService/invoiceIssue", req, String.class).getBody()).contains("applyNo");
    }

    @Test
    void lineTotalsMustMatchTheInvoice() {
        JSONObject req = invoice(base + "3");
        req.put("invoice_amount", "90");
        // A header of 90 against a line total of 100 is refused, and no invoice row is left for
        // the application.
        assertThat(back(req).getStatusCodeValue()).isEqualTo(500);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM d_sale_invoice_info WHERE APPLY_NO = ?", Integer.class, applyNo)).isZero();
    }

    @Test
    void theMockInvoicePlatformBacksTheItemsOfAnApplicationAsOneInvoice() {
        String areaApply = "HD" + base;
        // Application with source '1' and amount 226, without an operating unit.
        jdbc.update("INSERT INTO d_bill_apply_info (APPLY_NO, APPLY_TYPE, BILL_STATUS, SOURCE, AMT) VALUES (?, '00', '01', '1', 226)", areaApply);
        // One item of 113 at 0.13.
        jdbc.update("INSERT INTO d_sale_item_info (ORDER_ID, INSPECTION_ID, ITEM_NO, SKU_NAME, SALE_UNIT_PRICE, QUANTITY, AMOUNT, TAX_RATE, APPLY_NO, ITEM_STATUS) VALUES (?, ?, 1, '硒鼓', 113, 1, 113, 0.13, ?, '01')",
                base + 7, base + 7, areaApply);
        JSONObject req = new JSONObject();
        req.put("billNo", areaApply);
        ResponseEntity<String> rsp = rest.postForEntity("/fsc/mock/invoice/backInvoice", req, String.class);
        assertThat(rsp.getStatusCodeValue()).isEqualTo(200);
        // The mock invoices at the item's rate: 113 / 1.13 = 100 net and 13 tax.
        assertThat(jdbc.queryForMap("SELECT UNTAX_AMT, TAX_AMT FROM d_sale_invoice_info WHERE APPLY_NO = ?", areaApply))
                .satisfies(m -> assertThat((BigDecimal) m.get("TAX_AMT")).isEqualByComparingTo("13"))
                .satisfies(m -> assertThat((BigDecimal) m.get("UNTAX_AMT")).isEqualByComparingTo("100"));
        // The application moves to '02' after the mock invoice.
        assertThat(jdbc.queryForObject("SELECT BILL_STATUS FROM d_bill_apply_info WHERE APPLY_NO = ?", String.class, areaApply)).isEqualTo("02");
        // an application no longer waiting for its invoice is refused by the mock
        assertThat(rest.postForEntity("/fsc/mock/invoice/backInvoice", req, String.class).getBody()).contains("状态不正确");
    }

    @Test
    void anItemApplicationIsCheckedWithItsOwnShareOfItsItems() {
        // half of an item (2 of 4) is applied for here, the other half under another application
        String itemApply = "HI" + base;
        // Item application of type '01' and amount 226.
        jdbc.update("INSERT INTO d_bill_apply_info (APPLY_NO, APPLY_TYPE, BILL_STATUS, SOURCE, AMT, OPER_UNIT_NO) VALUES (?, '01', '01', '2', 226, 702)", itemApply);
        // Item of 4 × 113 = 452.
        jdbc.update("INSERT INTO d_sale_item_info (ORDER_ID, INSPECTION_ID, ITEM_NO, EXT_SKU_ID, SALE_UNIT_PRICE, QUANTITY, AMOUNT, APPLY_NO, ITEM_STATUS) VALUES (?, ?, 1, 'JD1', 113, 4, 452, ?, '01')",
                base + 5, base + 5, itemApply);
        // SEQ is read back to link the item-application rows to the item.
        Long seq = jdbc.queryForObject("SELECT SEQ FROM d_sale_item_info WHERE INSPECTION_ID = ?", Long.class, base + 5);
        // Two halves of 2 pieces and 226 each, one under this application and one under HJ base.
        jdbc.update("INSERT INTO d_sale_item_apply_info (SEQ, APPLY_NO, INSPECTION_ID, ITEM_NO, QUANTITY, AMOUNT, STATUS) VALUES (?, ?, ?, 1, 2, 226, '1'), (?, ?, ?, 1, 2, 226, '1')",
                seq, itemApply, base + 5, seq, "HJ" + base, base + 5);
        JSONObject req = invoice(base + "5");
        req.put("bill_no", itemApply);
        req.getJSONArray("detail").getJSONObject(0).put("order_no", String.valueOf(base + 5));
        // The usual 100 + 13 invoice, here on order base+5.
        assertThat(back(req).getStatusCodeValue()).isEqualTo(200);

        JSONObject verify = new JSONObject().fluentPut("applyNo", itemApply).fluentPut("signMode", 0).fluentPut("companyId", 702);
        ResponseEntity<String> rsp = rest.postForEntity("/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.trade.BillApplyInfoService/invoiceVerify", verify, String.class);
        assertThat(rsp.getStatusCodeValue()).as(rsp.getBody()).isEqualTo(200);
        JSONObject checked = JSONObject.parseObject(rsp.getBody());
        // The order amount is this application's share, 226, not the item's 452.
        assertThat(checked.getBigDecimal("orderAmount")).isEqualByComparingTo("226");
        assertThat(checked.getBigDecimal("orderUntaxAmt")).isEqualByComparingTo("100");
        // Of the two share rows, one still has no untaxed amount, so the invoice went onto one
        // share only.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM d_sale_item_apply_info WHERE SEQ = ? AND UNTAX_AMT IS NULL", Integer.class, seq)).isEqualTo(1);
    }

    @Test
    void anAtourInvoiceWithAnUnknownLineIsRefusedAndLeavesNothingBehind() {
        // id -1 matches no item SEQ; the line's 200 and 26 equal the header totals.
        JSONObject line = new JSONObject().fluentPut("id", -1).fluentPut("itemName", "打印纸").fluentPut("quantity", 2).fluentPut("amountWithoutTax", 200).fluentPut("taxAmount", 26);
        JSONArray lines = new JSONArray();
        lines.add(line);
        JSONObject main = new JSONObject().fluentPut("salesbillNo", applyNo).fluentPut("status", 1).fluentPut("invoiceNo", "AU" + base).fluentPut("amountWithoutTax", 200).fluentPut("taxAmount", 26);
        JSONObject req = new JSONObject().fluentPut("invoiceMain", main).fluentPut("invoiceDetails", lines);
        String url = "/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiBackInvoiceAtourService/busiBackInvoiceAtour";
        // The unknown line is refused with 500.
        assertThat(rest.postForEntity(url, req, String.class).getStatusCodeValue()).isEqualTo(500);

        // the corrected push is taken
        line.put("id", jdbc.queryForObject("SELECT SEQ FROM d_sale_item_info WHERE INSPECTION_ID = ?", Long.class, base));
        // line is the same object held in lines, so setting its id to the item's SEQ also changes
        // req, and the resend is taken.
        ResponseEntity<String> rsp = rest.postForEntity(url, req, String.class);
        assertThat(rsp.getStatusCodeValue()).as(rsp.getBody()).isEqualTo(200);
    }

    @Test
    void atourLinesOfTwoOrdersAreBookedOnTheirOwnItemsAndChecked() {
        // an application over two orders whose item numbers both start at 1
        String atour = "HT" + base;
        // 169.5 = 113 + 56.5.
        jdbc.update("INSERT INTO d_bill_apply_info (APPLY_NO, APPLY_TYPE, BILL_STATUS, SOURCE, AMT, OPER_UNIT_NO) VALUES (?, '00', '01', '2', 169.5, 702)", atour);
        jdbc.update("INSERT INTO d_sale_order_info (ORDER_ID, INSPECTION_ID, ORDER_STATUS, APPLY_NO, SOURCE) VALUES (?, ?, '01', ?, '2'), (?, ?, '01', ?, '2')",
                base + 1, base + 1, atour, base + 2, base + 2, atour);
        // Both items use ITEM_NO 1, so only their order tells them apart.
        jdbc.update("INSERT INTO d_sale_item_info (ORDER_ID, INSPECTION_ID, ITEM_NO, EXT_SKU_ID, SALE_UNIT_PRICE, QUANTITY, AMOUNT, APPLY_NO) VALUES (?, ?, 1, 'JD1', 113, 1, 113, ?), (?, ?, 1, 'JD1', 56.5, 1, 56.5, ?)",
                base + 1, base + 1, atour, base + 2, base + 2, atour);
        // Uploading creates the lines whose SALESBILL_ITEM_NO the invoice refers to.
        rest.postForEntity("/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiInvoiceIssueAtourService/invoiceIssue", new JSONObject().fluentPut("applyNo", atour).fluentPut("applyStatus", 1), String.class);

        // the platform invoices each uploaded line under the line number it was given
        JSONArray lines = new JSONArray();
        // Builds one invoice line per upload line, under that line's own item number.
        for (Map<String, Object> up : jdbc.queryForList("SELECT SALESBILL_ITEM_NO, AMOUNT_WITH_TAX FROM atour_sales_bill_detail WHERE BILL_ID = (SELECT MAX(ID) FROM atour_sales_bill WHERE SALESBILL_NO = ?)", atour)) {
            BigDecimal gross = (BigDecimal) up.get("AMOUNT_WITH_TAX");
            // Net at 13%, rounded to cents: 113 gives 100.00 net and 13 tax; 56.5 gives 50.00 net
            // and 6.50 tax.
            BigDecimal net = gross.divide(new BigDecimal("1.13"), 2, RoundingMode.HALF_UP);
            lines.add(new JSONObject().fluentPut("id", up.get("SALESBILL_ITEM_NO")).fluentPut("itemName", "打印纸").fluentPut("quantity", 1).fluentPut("amountWithoutTax", net).fluentPut("taxAmount", gross.subtract(net)));
        }
        // The header totals 150 and 19.5 are the sums of the two lines.
        JSONObject main = new JSONObject().fluentPut("salesbillNo", atour).fluentPut("status", 1).fluentPut("invoiceNo", "AT" + base).fluentPut("amountWithoutTax", 150).fluentPut("taxAmount", 19.5);
        ResponseEntity<String> rsp = rest.postForEntity("/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiBackInvoiceAtourService/busiBackInvoiceAtour",
                new JSONObject().fluentPut("invoiceMain", main).fluentPut("invoiceDetails", lines), String.class);
        assertThat(rsp.getStatusCodeValue()).as(rsp.getBody()).isEqualTo(200);
        // Each item gets its own net amount, 100 and 50, in inspection order.
        assertThat(jdbc.queryForList("SELECT UNTAX_AMT FROM d_sale_item_info WHERE APPLY_NO = ? ORDER BY INSPECTION_ID", BigDecimal.class, atour))
                .usingElementComparator(BigDecimal::compareTo).containsExactly(new BigDecimal("100"), new BigDecimal("50"));

        JSONObject verify = new JSONObject().fluentPut("applyNo", atour).fluentPut("signMode", 0).fluentPut("companyId", 702);
        rsp = rest.postForEntity("/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.trade.BillApplyInfoService/invoiceVerify", verify, String.class);
        assertThat(rsp.getStatusCodeValue()).as(rsp.getBody()).isEqualTo(200);
        // Both lines come back matched in the check.
        assertThat(JSONObject.parseObject(rsp.getBody()).getJSONArray("details")).hasSize(2)
                .allSatisfy(d -> assertThat(((JSONObject) d).getInteger("matching")).isEqualTo(1));
    }
}
