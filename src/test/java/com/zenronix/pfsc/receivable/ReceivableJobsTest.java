/*
 * Integration tests that seed rows straight into the test database, run one scheduled job's
 * execute() synchronously, and read the changed rows back through JdbcTemplate. Before each test
 * the stale master lease row is removed and this instance enrolls itself, so isMasterApp() is
 * already true when a job starts. Both tests draw every key from the shared IDS counter, whose
 * time-based start keeps keys apart across runs against the same database.
 */
package com.zenronix.pfsc.receivable;

import static org.assertj.core.api.Assertions.assertThat;

import com.zenronix.pfsc.job.RecAmtConfirmRefreshJob;
import com.zenronix.pfsc.job.WriteOffXbjBatchJob;
import com.zenronix.pfsc.service.atom.IAmMasterAppService;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Refresh of the receipt status of received-amount confirmations, batch write-off of
 * consult-price receivables; both jobs run on the master node.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class ReceivableJobsTest {

    /**
     * Seed example: if the millisecond clock mod 100000000 is 42, the start is 42 * 100 + 70 =
     * 4270 and the first incrementAndGet gives 4271. The multiply by 100 spaces runs started a
     * millisecond apart by a hundred ids, and the modulo keeps the product within ten digits.
     */
    private static final AtomicLong IDS = new AtomicLong(System.currentTimeMillis() % 100000000L * 100 + 70);

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private IAmMasterAppService iAmMasterAppService;

    @Autowired
    private RecAmtConfirmRefreshJob recAmtConfirmRefreshJob;

    @Autowired
    private WriteOffXbjBatchJob writeOffXbjBatchJob;

    @BeforeEach
    void becomeMaster() {
        jdbc.update("DELETE FROM d_job_master WHERE JOB_NAME = 'MASTER_APP'"); // a lease left by an earlier run
        iAmMasterAppService.enRollMasterJob();
        // isMasterApp is static, so this checks the shared master flag that enRollMasterJob should
        // have set, and setup fails here rather than later inside a job assertion.
        assertThat(IAmMasterAppService.isMasterApp()).isTrue();
    }

    @Test
    void refreshJobSetsReceiptStatusFromTheReceiptsOfTheAdvanceReceives() {
        // part gets one advance receive with a receipt and one with a NULL receipt; all gets a
        // single one with a receipt; both confirmations start at RECEIPT_STATUS '00'.
        long part = IDS.incrementAndGet();
        long all = IDS.incrementAndGet();
        jdbc.update("INSERT INTO d_rec_amt_confirm (DOC_NUM, CREATE_DATE, STATUS, RECEIPT_STATUS) VALUES (?, ?, '1', '00'), (?, ?, '1', '00')",
                part, new Date(), all, new Date());
        jdbc.update("INSERT INTO d_advance_receive (SEQ, DOC_NUM, RECEIPT) VALUES (?, ?, 'r1.pdf'), (?, ?, NULL), (?, ?, 'r2.pdf')",
                IDS.incrementAndGet(), part, IDS.incrementAndGet(), part, IDS.incrementAndGet(), all);

        // an area confirmation claims its receipts through d_recv_amt_detail, not through their DOC_NUM
        long area = IDS.incrementAndGet();
        // claimed is only the SEQ of an advance receive that has no DOC_NUM; it is tied to area
        // solely by the ADV_RECV_SEQ column of the detail row below.
        long claimed = IDS.incrementAndGet();
        jdbc.update("INSERT INTO d_rec_amt_confirm (DOC_NUM, SOURCE, CREATE_DATE, STATUS, RECEIPT_STATUS) VALUES (?, '1', ?, '1', '00')", area, new Date());
        jdbc.update("INSERT INTO d_advance_receive (SEQ, SOURCE, RECEIPT) VALUES (?, '1', 'r3.pdf')", claimed);
        jdbc.update("INSERT INTO d_recv_amt_detail (DOC_NUM, ADV_RECV_SEQ, AMOUNT) VALUES (?, ?, 5)", area, claimed);

        // The job runs on the test thread, so every row it writes is visible to the queries right
        // after it returns.
        recAmtConfirmRefreshJob.execute();

        assertThat(jdbc.queryForObject("SELECT RECEIPT_STATUS FROM d_rec_amt_confirm WHERE DOC_NUM = ?", String.class, area)).isEqualTo("02");

        // With one of its two receipts missing, part is expected at '01'; all, with every receipt
        // present, at '02', the same as area reached through the detail table.
        assertThat(jdbc.queryForObject("SELECT RECEIPT_STATUS FROM d_rec_amt_confirm WHERE DOC_NUM = ?", String.class, part)).isEqualTo("01");
        assertThat(jdbc.queryForObject("SELECT RECEIPT_STATUS FROM d_rec_amt_confirm WHERE DOC_NUM = ?", String.class, all)).isEqualTo("02");
    }

    /**
     * Inserts an open receivable (status '01', type '1', source '4') for the order and
     * invoice-apply number, with the given amount and amount already written off, and returns its
     * generated "XR" number so the test can read the row back.
     */
    private String receivable(long orderId, String applyNo, String amt, String writtenOff) {
        String no = "XR" + IDS.incrementAndGet();
        jdbc.update("INSERT INTO d_recv_able_info (RECVABLE_NO, RECV_TYPE, RECV_STATUS, ORDER_ID, SOURCE, RECVABLE_AMT, WRITEOFF_AMT, INVOICE_APY_NO, OPER_UNIT_NO) "
                + "VALUES (?, '1', '01', ?, '4', ?, ?, ?, 1)", no, orderId, new java.math.BigDecimal(amt), new java.math.BigDecimal(writtenOff), applyNo);
        return no;
    }

    @Test
    void writeOffJobSettlesReceivablesWhoseInspectionsAreAllConfirmed() {
        // The order has two sale items: applyA's inspection has a d_recv_amt_detail row of 100,
        // and applyB's inspection has none.
        long order = IDS.incrementAndGet();
        long confirmed = IDS.incrementAndGet();
        long unconfirmed = IDS.incrementAndGet();
        String applyA = "XA" + order;
        String applyB = "XB" + order;
        jdbc.update("INSERT INTO d_sale_item_info (ORDER_ID, APPLY_NO, INSPECTION_ID) VALUES (?, ?, ?), (?, ?, ?)",
                order, applyA, confirmed, order, applyB, unconfirmed);
        jdbc.update("INSERT INTO d_recv_amt_detail (INSPECTION_ID, AMOUNT) VALUES (?, 100)", confirmed);
        // settled is applyA for 100 with nothing written off; waiting is applyB; partial is applyA
        // for 100 with 30 already written off, leaving 70 open against a confirmed 100.
        String settled = receivable(order, applyA, "100", "0");
        String waiting = receivable(order, applyB, "50", "0");
        String partial = receivable(order, applyA, "100", "30");

        writeOffXbjBatchJob.execute();

        Map<String, Object> s = jdbc.queryForMap("SELECT * FROM d_recv_able_info WHERE RECVABLE_NO = ?", settled);
        assertThat(s.get("RECV_STATUS")).isEqualTo("03");
        // isEqualByComparingTo ignores BigDecimal scale, so a column read back as 100.00 still
        // matches "100".
        assertThat((java.math.BigDecimal) s.get("WRITEOFF_AMT")).isEqualByComparingTo("100");
        Map<String, Object> w = jdbc.queryForMap("SELECT * FROM d_recv_able_info WHERE RECVABLE_NO = ?", waiting);
        // waiting stays open with a remark, because its apply number leads to the inspection that
        // has no receipt confirmation.
        assertThat(w.get("RECV_STATUS")).isEqualTo("01");
        assertThat(w.get("RECV_REMARK")).isEqualTo("该应收记录对应的订单的验收单没有做收款确认");
        Map<String, Object> p = jdbc.queryForMap("SELECT * FROM d_recv_able_info WHERE RECVABLE_NO = ?", partial);
        // partial is left open with WRITEOFF_AMT unchanged at 30 and a remark, rather than having
        // the remaining 70 written off.
        assertThat(p.get("RECV_STATUS")).isEqualTo("01");
        assertThat((java.math.BigDecimal) p.get("WRITEOFF_AMT")).isEqualByComparingTo("30");
        assertThat(p.get("RECV_REMARK")).isEqualTo("对于询比价配送类,本次收款金额必须等于应收金额");
    }
}
