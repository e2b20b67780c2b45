/*
 * Runs three batch jobs against a test database and checks the rows each one leaves behind. The
 * receipt job reads yesterday's direct-link file into advance receipts. The prechoose job turns
 * pre-chosen platform-fee invoices into bill applications. The after-sale job applies return
 * messages, once taken in, to the item lines. Rows are inserted with JDBC under keys derived from
 * n, the jobs are called directly, and some are run twice to show that a second pass changes
 * nothing. A static master flag is switched on around each test.
 */
package com.zenronix.pfsc.batch;

import static org.assertj.core.api.Assertions.assertThat;

import com.zenronix.pfsc.api.busi.BusiAddBillPrechooseService;
import com.zenronix.pfsc.api.busi.BusiAfterSaleService;
import com.zenronix.pfsc.api.busi.bo.BusiAddBillPrechooseReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiAfterSaleDetailReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiAfterSaleHeadReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiAfterSaleReqBO;
import com.zenronix.pfsc.job.AfterSaleProcessJob;
import com.zenronix.pfsc.job.PingAnReceiptObtainJob;
import com.zenronix.pfsc.job.PlatfUseFeeBatchAddBillPrechooseJob;
import com.zenronix.pfsc.service.atom.IAmMasterAppService;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * Receipts of the bank's direct-link data, bill applications of pre-chosen platform-fee invoices,
 * after-sale messages: the batch steps change the rows their input implies.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class BatchStepsTest {

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Root directory for the receipt files; the test writes into a subfolder named by date.
     */
    @Value("${sftp.accounting.directLinkDir}")
    private String directLinkDir;

    @Autowired
    private PingAnReceiptObtainJob pingAnReceiptObtainJob;

    @Autowired
    private PlatfUseFeeBatchAddBillPrechooseJob platfUseFeeBatchAddBillPrechooseJob;

    @Autowired
    private BusiAddBillPrechooseService busiAddBillPrechooseService;

    @Autowired
    private AfterSaleProcessJob afterSaleProcessJob;

    @Autowired
    private BusiAfterSaleService busiAfterSaleService;

    /**
     * nanoTime modulo 10^9, times 10, always ends in 0, so n+1 to n+9 can serve as extra keys
     * within one instance without reaching another instance's n. For example, 123456789 becomes
     * 1234567890.
     */
    private final long n = System.nanoTime() % 1_000_000_000L * 10;

    @BeforeEach
    void master() {
        // Sets the static masterFlag on IAmMasterAppService by reflection before each test.
        ReflectionTestUtils.setField(IAmMasterAppService.class, "masterFlag", true);
    }

    @AfterEach
    void notMaster() {
        // Restores false so the static value does not carry into tests that run later in the same
        // JVM.
        ReflectionTestUtils.setField(IAmMasterAppService.class, "masterFlag", false);
    }

    @Test
    void receiptJobRecordsTheBanksIncomingTransactionsOfYesterdayNotYetRecorded() throws Exception {
        String sub = "RS" + n;
        // Main account RM n belongs to organisation n+1; the sub-account below belongs to n+2.
        jdbc.update("INSERT INTO d_main_acct_info (MAIN_ACCT_NO, MAIN_ACCT_NAME, OPEN_BANK, ORG_ID, SOURCE) VALUES (?, '收款主账户', '平安银行', ?, '2')", "RM" + n, n + 1);
        jdbc.update("INSERT INTO d_sub_acct_info (SUB_ACCT_NO, SUB_ACCT_NAME, MAIN_ACCT_NO, ORG_ID, SERVICE_TYPE, STATUS, BALANCE) VALUES (?, '采购单位账户', ?, ?, 10, '0', 0)",
                sub, "RM" + n, n + 2);
        // BP n is already recorded as an advance receipt, so reading it from the file must not add
        // a second row.
        jdbc.update("INSERT INTO d_advance_receive (SEQ, HEXLSH, REC_SUB_ACCT, TRAN_AMT, STATUS, TRAN_TYPE) VALUES (?, ?, ?, 30, '01', '01')", n, "BP" + n, sub);
        // Yesterday as yyyyMMdd: now minus 86,400,000 ms, which is one day.
        String day = new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis() - 86_400_000L));
        Path dir = Paths.get(directLinkDir, day);
        Files.createDirectories(dir);
        // Four pipe-separated lines, each holding serial, main account, sub-account, amount, time,
        // main account again, and a final 1 or 2. BK is new and goes to the held sub-account. BO
        // carries 2. BP is already recorded. BU goes to RX n, which was never inserted.
        Files.write(dir.resolve("receipts" + n + ".txt"), String.join("\n",
                "BK" + n + "|RM" + n + "|" + sub + "|120.50|" + day + "093000|RM" + n + "|1",
                "BO" + n + "|RM" + n + "|" + sub + "|40.00|" + day + "100000|RM" + n + "|2",
                "BP" + n + "|RM" + n + "|" + sub + "|30.00|" + day + "110000|RM" + n + "|1",
                "BU" + n + "|RM" + n + "|RX" + n + "|9.00|" + day + "120000|RM" + n + "|1").getBytes(StandardCharsets.UTF_8));

        // The job runs twice; queryForMap below would throw if BK had been recorded twice.
        pingAnReceiptObtainJob.execute();
        pingAnReceiptObtainJob.execute();

        Map<String, Object> receipt = jdbc.queryForMap("SELECT * FROM d_advance_receive WHERE HEXLSH = ?", "BK" + n);
        assertThat((BigDecimal) receipt.get("TRAN_AMT")).isEqualByComparingTo("120.50");
        // REC_ORG_ID comes from the main account's organisation n+1, and PAY_ORG_ID from the
        // sub-account's organisation n+2.
        assertThat(receipt).containsEntry("REC_SUB_ACCT", sub).containsEntry("REC_ORG_ID", n + 1).containsEntry("PAY_ORG_ID", n + 2)
                .containsEntry("SOURCE", "2").containsEntry("STATUS", "01").containsEntry("TRAN_TYPE", "01").containsEntry("REC_TYPE", "01");
        // paid out, already recorded, or to an account the program does not hold: nothing new
        assertThat(jdbc.queryForList("SELECT HEXLSH FROM d_advance_receive WHERE HEXLSH IN (?, ?, ?, ?)", String.class, "BK" + n, "BO" + n, "BP" + n, "BU" + n))
                .containsExactlyInAnyOrder("BK" + n, "BP" + n);
    }

    /**
     * Registers a pre-chosen invoice for an order, with bill 11, address 21, and invoice class and
     * type '1'.
     */
    private void prechoose(String payOrderNo, long billId) {
        BusiAddBillPrechooseReqBO req = new BusiAddBillPrechooseReqBO();
        req.setOrderId(payOrderNo);
        req.setBillId(billId);
        req.setAddrId(21L);
        req.setInvoiceClasses("1");
        req.setInvoiceType("1");
        busiAddBillPrechooseService.add(req);
    }

    @Test
    void prechooseJobMakesOneBillApplicationPerSupplierOfPaidPlatformFees() {
        // Every order starts with ORDER_STATUS '00' and shares supplier n+1 and operating unit
        // n+2.
        String order = "INSERT INTO d_inquiry_pay_order (PAY_ORDER_NO, INQUIRY_NO, PAY_MONEY, PAYMENT_STATUS, PAY_FEE_TYPE, ORDER_STATUS, SUPPLIER_ID, OPER_UNIT_NO)"
                + " VALUES (?, ?, ?, ?, ?, '00', ?, ?)";
        // Each entry is suffix, PAY_MONEY, PAYMENT_STATUS and PAY_FEE_TYPE. A and B are paid
        // platform fees (status 13 and 14, type 01), C is unpaid (status 01), and D is a service
        // fee (type 02).
        String[][] orders = {{"A", "100", "13", "01"}, {"B", "50", "14", "01"}, {"C", "70", "01", "01"}, {"D", "80", "13", "02"}};
        for (String[] o : orders) {
            jdbc.update(order, "PF" + n + o[0], "PF" + n + o[0], new BigDecimal(o[1]), o[2], o[3], n + 1, n + 2);
            prechoose("PF" + n + o[0], 11L);
        }

        platfUseFeeBatchAddBillPrechooseJob.execute();

        // A's application number starts with KPSQ; B shares it, as checked below.
        String applyNo = jdbc.queryForObject("SELECT APPLY_NO FROM d_inquiry_pay_order WHERE PAY_ORDER_NO = ?", String.class, "PF" + n + "A");
        assertThat(applyNo).startsWith("KPSQ");
        Map<String, Object> bill = jdbc.queryForMap("SELECT * FROM d_bill_apply_info WHERE APPLY_NO = ?", applyNo);
        // AMT is the sum of A and B: 100 + 50 = 150.
        assertThat((BigDecimal) bill.get("AMT")).isEqualByComparingTo("150");
        assertThat(bill).containsEntry("SUPPLIER_NO", n + 1).containsEntry("OPER_UNIT_NO", n + 2).containsEntry("PAY_FEE_TYPE", "01")
                .containsEntry("INVOICE_TYPE", "1").containsEntry("INVOICE_CLASSES", "1").containsEntry("BILL_STATUS", "00");
        // the unpaid order and the service fee stay as they are
        assertThat(jdbc.queryForList("SELECT CONCAT(PAY_ORDER_NO, ':', ORDER_STATUS, ':', IFNULL(APPLY_NO, '-')) FROM d_inquiry_pay_order WHERE PAY_ORDER_NO LIKE ? ORDER BY PAY_ORDER_NO",
                String.class, "PF" + n + "%")).containsExactly("PF" + n + "A:01:" + applyNo, "PF" + n + "B:01:" + applyNo, "PF" + n + "C:00:-", "PF" + n + "D:00:-");
        // USE_FLAG in order A, B, C, D: the two pre-choices that were used are '1', the others
        // stay '0'.
        assertThat(jdbc.queryForList("SELECT USE_FLAG FROM d_bill_prechoose WHERE ORDER_ID LIKE ? ORDER BY ORDER_ID", String.class, "PF" + n + "%"))
                .containsExactly("1", "1", "0", "0");
    }

    /**
     * Builds a message returning one of each item: the purchase order goes 113 - 22.60 = 90.40 and
     * the sale order 101.70 - 20.34 = 81.36. The purchase and sale order ids inspection+1 and
     * inspection+2 match the orders inserted below.
     */
    private BusiAfterSaleReqBO afterSale(long inspectionId) {
        BusiAfterSaleHeadReqBO head = new BusiAfterSaleHeadReqBO();
        head.setInspectionId(inspectionId);
        head.setPurchaseOrderId(inspectionId + 1);
        head.setSaleOrderId(inspectionId + 2);
        head.setPurchaseOrderAmt1(new BigDecimal("113"));
        head.setPurchaseOrderAmt2(new BigDecimal("90.40"));
        head.setSaleOrderAmt1(new BigDecimal("101.70"));
        head.setSaleOrderAmt2(new BigDecimal("81.36"));
        BusiAfterSaleDetailReqBO detail = new BusiAfterSaleDetailReqBO();
        detail.setPurchaseItemNo(1L);
        detail.setPurchaseQuantity(new BigDecimal("-1"));
        detail.setPurchaseAmount(new BigDecimal("-22.60"));
        detail.setSaleItemNo(1L);
        detail.setSaleQuantity(new BigDecimal("-1"));
        detail.setSaleAmount(new BigDecimal("-20.34"));
        BusiAfterSaleReqBO req = new BusiAfterSaleReqBO();
        req.setHead(head);
        req.setDetails(Collections.singletonList(detail));
        return req;
    }

    /** the purchase and sale orders of an inspection, and an after-sale message for it taken in */
    private void ordersWithAfterSale(long inspection) {
        // Inserts orders only; each test adds the item lines it needs.
        jdbc.update("INSERT INTO d_pay_purchase_order_info (ORDER_ID, INSPECTION_ID, ORDER_STATUS, ORDER_AMT) VALUES (?, ?, '00', 113)", inspection + 1, inspection);
        jdbc.update("INSERT INTO d_sale_order_info (ORDER_ID, INSPECTION_ID, ORDER_STATUS, ORDER_AMT) VALUES (?, ?, '00', 101.7)", inspection + 2, inspection);
        // process takes the message in; applying it to the item lines is left to the job.
        busiAfterSaleService.process(afterSale(inspection));
    }

    @Test
    void afterSaleJobAppliesEachMessagesReturnsToTheItemLines() {
        // n+5 keeps the second inspection's order ids, n+6 and n+7, clear of n+1 and n+2.
        for (long inspection : new long[] {n, n + 5}) {
            ordersWithAfterSale(inspection);
        }
        // the item lines of the first inspection only
        jdbc.update("INSERT INTO d_pay_item_info (ORDER_ID, INSPECTION_ID, ITEM_NO, QUANTITY, AMOUNT, TAX_RATE, TAX_AMT, UNTAX_AMT) VALUES (?, ?, 1, 5, 113, 0.13, 13, 100)", n + 1, n);
        jdbc.update("INSERT INTO d_sale_item_info (ORDER_ID, INSPECTION_ID, ITEM_NO, QUANTITY, AMOUNT, TAX_RATE, TAX_AMT, UNTAX_AMT) VALUES (?, ?, 1, 5, 101.7, 0.13, 11.7, 90)", n + 2, n);

        afterSaleProcessJob.execute();

        // The purchase line goes from 5 to 4 and from 113 to 90.4, which at 13% is 80 net plus
        // 10.4 tax. stripTrailingZeros makes 4.00 read as "4", and values() follows the SELECT
        // column order.
        assertThat(jdbc.queryForMap("SELECT QUANTITY, AMOUNT, TAX_AMT, UNTAX_AMT FROM d_pay_item_info WHERE INSPECTION_ID = ?", n).values())
                .extracting(v -> ((BigDecimal) v).stripTrailingZeros().toPlainString()).containsExactly("4", "90.4", "10.4", "80");
        // The sale line goes from 101.7 to 81.36, which is 72 net plus 9.36 tax.
        assertThat(jdbc.queryForMap("SELECT QUANTITY, AMOUNT, TAX_AMT, UNTAX_AMT FROM d_sale_item_info WHERE INSPECTION_ID = ?", n).values())
                .extracting(v -> ((BigDecimal) v).stripTrailingZeros().toPlainString()).containsExactly("4", "81.36", "9.36", "72");
        // '01' marks the message as applied.
        assertThat(jdbc.queryForObject("SELECT PROCESS_STATUS FROM d_after_sale WHERE INSPECTION_ID = ?", String.class, n)).isEqualTo("01");
        // The second inspection has no item lines, so its message is marked '02' with a remark
        // about missing purchase item lines.
        Map<String, Object> failed = jdbc.queryForMap("SELECT PROCESS_STATUS, PROCESS_REMARK FROM d_after_sale WHERE INSPECTION_ID = ?", n + 5);
        assertThat(failed).containsEntry("PROCESS_STATUS", "02");
        assertThat((String) failed.get("PROCESS_REMARK")).contains("无采购商品明细");

        // a processed message is not applied twice
        afterSaleProcessJob.execute();
        // Still 4 after a second run, not 3.
        assertThat(jdbc.queryForObject("SELECT QUANTITY FROM d_pay_item_info WHERE INSPECTION_ID = ?", BigDecimal.class, n)).isEqualByComparingTo("4");
    }

    @Test
    void afterSaleMessageFailingOnALaterLineLeavesEveryLineAsItWas() {
        ordersWithAfterSale(n);
        // The purchase line is valid, so the failure can only come at the sale line.
        jdbc.update("INSERT INTO d_pay_item_info (ORDER_ID, INSPECTION_ID, ITEM_NO, QUANTITY, AMOUNT, TAX_RATE, TAX_AMT, UNTAX_AMT) VALUES (?, ?, 1, 5, 113, 0.13, 13, 100)", n + 1, n);
        // the sale line has no tax rate
        jdbc.update("INSERT INTO d_sale_item_info (ORDER_ID, INSPECTION_ID, ITEM_NO, QUANTITY, AMOUNT, TAX_AMT, UNTAX_AMT) VALUES (?, ?, 1, 5, 101.7, 11.7, 90)", n + 2, n);

        // The job runs twice; the message fails both times.
        afterSaleProcessJob.execute();
        afterSaleProcessJob.execute();

        // Both lines stay at 5, so the change to the purchase line was not kept when the sale line
        // failed.
        assertThat(jdbc.queryForObject("SELECT QUANTITY FROM d_pay_item_info WHERE INSPECTION_ID = ?", BigDecimal.class, n)).isEqualByComparingTo("5");
        assertThat(jdbc.queryForObject("SELECT QUANTITY FROM d_sale_item_info WHERE INSPECTION_ID = ?", BigDecimal.class, n)).isEqualByComparingTo("5");
        assertThat(jdbc.queryForObject("SELECT PROCESS_STATUS FROM d_after_sale WHERE INSPECTION_ID = ?", String.class, n)).isEqualTo("02");
    }
}
