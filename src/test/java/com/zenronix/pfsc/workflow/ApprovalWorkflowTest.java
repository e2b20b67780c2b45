/*
 * Runs bills through the approval flow end to end over REST: a create call opens a workflow row in
 * d_workflow_data, the to-do and done lists are read per user, and DealAudit approves ("1") or
 * rejects ("0") a process instance. Each test seeds its own rows with keys derived from n.
 * Rejection tests check that the bill is undone and its sources freed. Approval tests call
 * finishJob, which runs WorkFlowFinishProcessJob with the static master flag raised and checks the
 * financial status it leaves. approver() runs before each test, so members and the approver's
 * station exist before any bill is created.
 */
package com.zenronix.pfsc.workflow;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.job.WorkFlowFinishProcessJob;
import com.zenronix.pfsc.service.atom.IAmMasterAppService;
import com.zenronix.pfsc.RestTestBase;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * A bill made by a user starts its approval at the approval centre (UAC stand-in) with the shipped process,
 * reaches the to-do list of the members holding station 1, is decided (/fsc/audit/DealAudit) and, once approved, its
 * finish event is run by WorkFlowFinishProcessJob with the shipped finance configuration.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class ApprovalWorkflowTest extends RestTestBase {

    /** the approver: a member holding station 1 (AUDIT_ROLE_ID), the handler of the shipped process's step S1 */
    private static final long APPROVER = 9131;
    /** a member without that station */
    private static final long OTHER = 9132;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private WorkFlowFinishProcessJob workFlowFinishProcessJob;

    /**
     * JUnit makes a fresh instance per test, so each test gets its own n. Multiplying by 10 leaves
     * room for the offsets +1 to +7, e.g. 123_456_789 gives n = 1_234_567_890 and ids up to
     * 1_234_567_897.
     */
    private final long n = System.nanoTime() % 1_000_000_000L * 10;

    @BeforeEach
    void approver() {
        // INSERT IGNORE lets every test re-seed without failing on existing rows. Member 31 is the
        // bill maker that the history check names 制单人丙.
        jdbc.update("INSERT IGNORE INTO umc_member (user_id, mem_name2, mem_nick_name) VALUES (?, '审批人甲', '审批人甲'), (?, '职员乙', '职员乙'), (31, '制单人丙', '制单人丙')",
                APPROVER, OTHER);
        // Only APPROVER gets station 1, which is what keeps the bills off OTHER's list.
        jdbc.update("INSERT IGNORE INTO umc_member_station (user_id, station_id) VALUES (?, 1)", APPROVER);
    }

    private void finishJob() {
        // The static flag is raised only around execute and cleared in finally, so a failing job
        // does not leave it set for later tests.
        ReflectionTestUtils.setField(IAmMasterAppService.class, "masterFlag", true);
        try {
            workFlowFinishProcessJob.execute();
        } finally {
            ReflectionTestUtils.setField(IAmMasterAppService.class, "masterFlag", false);
        }
    }

    /** The user's to-do list (auditFlag 0) or done list (1). */
    private List<JSONObject> auditList(long user, int auditFlag) {
        // A pageSize of 1000 keeps all of the user's rows on one page, so the contains checks see
        // every bill.
        JSONObject req = new JSONObject().fluentPut("userId", user).fluentPut("auditFlag", auditFlag).fluentPut("pageSize", 1000);
        return post("/fsc/audit/QryTodoList", req).getJSONArray("rows").toJavaList(JSONObject.class);
    }

    private List<String> todo(long user) {
        return auditList(user, 0).stream().map(r -> r.getString("billNo")).collect(java.util.stream.Collectors.toList());
    }

    private JSONObject deal(long user, String result, String procInstId) {
        JSONObject req = new JSONObject();
        req.put("userId", user);
        // "1" approves and "0" rejects, as the approval and rejection tests below show.
        req.put("seqFlowId", result);
        req.put("comment", "意见");
        req.put("procInstIdList", Collections.singletonList(procInstId));
        return post("/fsc/audit/DealAudit", req);
    }

    private Map<String, Object> workflow(String billNo) {
        // queryForMap throws unless exactly one workflow row has this bill number.
        return jdbc.queryForMap("SELECT * FROM d_workflow_data WHERE BILL_NO = ?", billNo);
    }

    /** the approval status the entry-total list shows for the total */
    private String listedApproval(String applyNo) {
        JSONObject req = new JSONObject().fluentPut("source", "1").fluentPut("applyNo", applyNo);
        // Reads the first row of the list, which the applyNo filter is expected to narrow to this
        // total.
        return post("/fsc/entry/QueryEntryTotalInfoList", req).getJSONArray("rows").getJSONObject(0).getString("approvalStatusDescr");
    }

    @Test
    void aBillReachesTheApproversToDoListAndTheApprovalFinishesIt() {
        for (String no : new String[] {"A", "B"}) {
            // Two open entries (status '01') of company n+2 that become one entry total.
            jdbc.update("INSERT INTO d_entry_info (ENTRY_NO, ENTRY_DATE, PURCHASE_ID, NOT_TAX_AMT, TAX, AMT, STATUS, SOURCE, OPR_COMPANY_ID) VALUES (?, NOW(), ?, 100, 13, 113, '01', '1', ?)",
                    "RKW" + n + no, n + 1, n + 2);
        }
        JSONObject create = new JSONObject();
        create.put("entryNoList", new JSONArray().fluentAdd("RKW" + n + "A").fluentAdd("RKW" + n + "B"));
        create.put("companyId", n + 2);
        create.put("userId", 31);
        String applyNo = post("/fsc/entry/createEntryTotalInfo", create).getString("applyNo");
        String proc = (String) workflow(applyNo).get("PROC_INST_ID");
        // BILL_TYPE "03" is shown as 物资汇总单, and STATUS "01" as 审批中.
        assertThat(workflow(applyNo)).containsEntry("BILL_TYPE", "03").containsEntry("STATUS", "01");
        assertThat(todo(APPROVER)).contains(applyNo);
        assertThat(auditList(APPROVER, 0)).filteredOn(r -> applyNo.equals(r.getString("billNo")))
                .extracting(r -> r.getString("billTypeDescr") + ":" + r.getString("statusDescr")).containsExactly("物资汇总单:审批中");
        assertThat(todo(OTHER)).doesNotContain(applyNo);
        // only a handler of the current step decides
        assertThat(deal(OTHER, "1", proc).getString("respDesc")).contains("处理成功0条，失败1条");

        assertThat(listedApproval(applyNo)).isEqualTo("审批中");

        assertThat(deal(APPROVER, "1", proc).getString("respDesc")).contains("处理成功1条，失败0条");
        // Approval moves STATUS to "02" and FINANCIAL_STATUS to "01", which the done list shows as
        // 队列中, waiting for the finish job.
        assertThat(workflow(applyNo)).containsEntry("STATUS", "02").containsEntry("FINANCIAL_STATUS", "01").containsEntry("LAST_OPERATOR", APPROVER);
        assertThat(listedApproval(applyNo)).isEqualTo("审批完成");
        assertThat(todo(APPROVER)).doesNotContain(applyNo);
        assertThat(auditList(APPROVER, 1)).filteredOn(r -> applyNo.equals(r.getString("billNo")))
                .extracting(r -> r.getString("statusDescr") + ":" + r.getString("financialStatusDescr")).containsExactly("审批完成:队列中");

        JSONObject history = new JSONObject();
        history.put("procInstId", proc);
        List<JSONObject> steps = post("/fsc/audit/QryAuditHistory", history).getJSONArray("rows").toJavaList(JSONObject.class);
        // The history lists the maker's submission first and then the approver's decision.
        assertThat(steps).extracting(s -> s.getString("operid") + ":" + s.getString("operName")).containsExactly("31:制单人丙", APPROVER + ":审批人甲");
        assertThat(steps.get(0).getString("nextOperName")).contains("审批人甲").doesNotContain("职员乙");
        assertThat(steps.get(1).getString("nextOperName")).isEqualTo("流程结束");
    }

    @Test
    void aRejectionEndsTheApprovalAndCancelsTheBill() {
        for (String no : new String[] {"A", "B"}) {
            jdbc.update("INSERT INTO d_outstock_info (OUTSTOCK_NO, OUTSTOCK_DATE, SOURCE, COMPANY_ORG, UNTAX_AMT, TAX_AMT, AMOUNT, STATUS) VALUES (?, NOW(), '1', ?, 100, 13, 113, '01')",
                    "CKW" + n + no, n + 2);
            jdbc.update("INSERT INTO d_outstock_detail (OUTSTOCK_NO, SKU_NAME, QUANTITY, INSPECTION_ID, INVOICE_NO) VALUES (?, '钢材', 1, ?, ?)", "CKW" + n + no, n, "FP" + n + no);
        }
        JSONObject create = new JSONObject();
        create.put("outstockNoList", new JSONArray().fluentAdd("CKW" + n + "A").fluentAdd("CKW" + n + "B"));
        create.put("companyId", n + 2);
        create.put("userId", 21);
        String totalNo = post("/fsc/outstock/createOutstockTotal", create).getString("totalNo");
        String proc = (String) workflow(totalNo).get("PROC_INST_ID");

        JSONObject noResult = new JSONObject();
        noResult.put("userId", APPROVER);
        noResult.put("procInstIdList", Collections.singletonList(proc));
        // A DealAudit request without seqFlowId is refused with its own message before any
        // decision is made.
        assertThat(post("/fsc/audit/DealAudit", noResult).getString("respDesc")).isEqualTo("审批结果不能为空");

        assertThat(deal(APPROVER, "0", proc).getString("respDesc")).contains("处理成功1条");
        // Rejection sets STATUS "03", deletes the total and puts both outstock rows back to '01'
        // with no TOTAL_NO.
        assertThat(workflow(totalNo)).containsEntry("STATUS", "03");
        assertThat(todo(APPROVER)).doesNotContain(totalNo);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM d_outstock_total WHERE TOTAL_NO = ?", Integer.class, totalNo)).isZero();
        assertThat(jdbc.queryForList("SELECT CONCAT(STATUS, ':', IFNULL(TOTAL_NO, '-')) FROM d_outstock_info WHERE OUTSTOCK_NO LIKE ?", String.class, "CKW" + n + "%"))
                .containsExactly("01:-", "01:-");
    }

    @Test
    void aRejectedEntryTotalFreesItsEntriesToBeSummedAgain() {
        JSONObject create = new JSONObject();
        // The request is only JSON, so it can be built before the entries exist and be sent twice.
        create.put("entryNoList", new JSONArray().fluentAdd("RKJ" + n + "A").fluentAdd("RKJ" + n + "B"));
        create.put("companyId", n + 2);
        create.put("userId", 31);
        for (String no : new String[] {"A", "B"}) {
            jdbc.update("INSERT INTO d_entry_info (ENTRY_NO, ENTRY_DATE, PURCHASE_ID, NOT_TAX_AMT, TAX, AMT, STATUS, SOURCE, OPR_COMPANY_ID) VALUES (?, NOW(), ?, 100, 13, 113, '01', '1', ?)",
                    "RKJ" + n + no, n + 1, n + 2);
        }
        String applyNo = post("/fsc/entry/createEntryTotalInfo", create).getString("applyNo");
        // After the rejection the same entries must carry no APPLY_NO, so the repeated create
        // yields a new number.
        deal(APPROVER, "0", (String) workflow(applyNo).get("PROC_INST_ID"));
        assertThat(jdbc.queryForList("SELECT CONCAT(STATUS, ':', IFNULL(APPLY_NO, '-')) FROM d_entry_info WHERE ENTRY_NO LIKE ?", String.class, "RKJ" + n + "%"))
                .containsExactly("01:-", "01:-");
        assertThat(post("/fsc/entry/createEntryTotalInfo", create).getString("applyNo")).isNotEqualTo(applyNo);
    }

    @Test
    void theFinishJobSendsApprovedPaymentApplicationsToFinance() {
        // an electric-market payable of supplier 1, whose purchase contract ships in t_supplier_info
        String payableNo = "YFW" + n;
        // Payable 1000 of supplier 1 with source '2'. The application below asks for 300 of it.
        jdbc.update("INSERT INTO d_payable_detail (PAYABLE_NO, SOURCE, SUPPLIER_ID, SUPPLIER_NAME, PAYABLE_AMT, PAID_AMT, PENDING_AMT, PAYABLE_STATUS,"
                + " PURCHASE_ORDER_CODE, ORDER_ID, PAYABLE_TYPE, BRANCH_COMPANY, CREATE_DATE) VALUES (?, '2', 1, '京东', 1000, 0, 0, '01', ?, ?, 2, 7, NOW())",
                payableNo, "PO" + n, n + 4);
        JSONObject item = new JSONObject();
        item.put("payableNo", payableNo);
        item.put("payAmt", new BigDecimal("300"));
        item.put("source", "2");
        JSONObject apply = new JSONObject();
        apply.put("supplierName", "京东");
        apply.put("supplierId", 1);
        apply.put("receiptAcctNo", "6222000011112222");
        apply.put("recAcctName", "京东");
        apply.put("userId", 11);
        apply.put("companyId", n + 2);
        apply.put("applyPayBOList", new JSONArray().fluentAdd(item));
        post("/fsc/payManager/submitPayRequest", apply);
        // The application number is found through its detail row, because the create call's
        // response is not read.
        String payNo = jdbc.queryForObject("SELECT APPLY_NO FROM d_apply_detail WHERE PAYABLE_NO = ?", String.class, payableNo);
        // BILL_TYPE "02", with the finish event handled by applyPayWorkFlowFinshEventImpl when the
        // job runs.
        assertThat(workflow(payNo)).containsEntry("BILL_TYPE", "02").containsEntry("FINISH_EVT_SERVICE", "applyPayWorkFlowFinshEventImpl");
        deal(APPROVER, "1", (String) workflow(payNo).get("PROC_INST_ID"));

        // the company has no finance configuration of its own: the shipped default of every operating unit serves
        finishJob();
        // FINANCIAL_STATUS "02" with RESULTDESC 成功 marks a finish event the job has completed.
        assertThat(workflow(payNo)).containsEntry("FINANCIAL_STATUS", "02").containsEntry("RESULTDESC", "成功");
    }

    @Test
    void aRejectedPaymentApplicationOfTwoPayablesReleasesBoth() {
        JSONArray items = new JSONArray();
        for (String no : new String[] {"A", "B"}) {
            jdbc.update("INSERT INTO d_payable_detail (PAYABLE_NO, SOURCE, SUPPLIER_ID, SUPPLIER_NAME, PAYABLE_AMT, PAID_AMT, PENDING_AMT, PAYABLE_STATUS,"
                    + " PURCHASE_ORDER_CODE, ORDER_ID, PAYABLE_TYPE, BRANCH_COMPANY, CREATE_DATE) VALUES (?, '2', 1, '京东', 1000, 0, 0, '01', ?, ?, 2, 7, NOW())",
                    "YFR" + n + no, "PO" + n + no, n + 4);
            items.add(new JSONObject().fluentPut("payableNo", "YFR" + n + no).fluentPut("payAmt", new BigDecimal("300")).fluentPut("source", "2"));
        }
        JSONObject apply = new JSONObject().fluentPut("supplierName", "京东").fluentPut("supplierId", 1).fluentPut("receiptAcctNo", "6222000011112222")
                .fluentPut("recAcctName", "京东").fluentPut("userId", 11).fluentPut("companyId", n + 2).fluentPut("applyPayBOList", items);
        post("/fsc/payManager/submitPayRequest", apply);
        String payNo = jdbc.queryForObject("SELECT APPLY_NO FROM d_apply_detail WHERE PAYABLE_NO = ?", String.class, "YFR" + n + "A");

        assertThat(deal(APPROVER, "0", (String) workflow(payNo).get("PROC_INST_ID")).getString("respDesc")).contains("处理成功1条");
        // Rejecting the one application of both payables returns each PENDING_AMT to 0 and deletes
        // its detail rows.
        assertThat(jdbc.queryForList("SELECT PENDING_AMT FROM d_payable_detail WHERE PAYABLE_NO LIKE ?", BigDecimal.class, "YFR" + n + "%"))
                .allSatisfy(a -> assertThat(a).isEqualByComparingTo("0"));
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM d_apply_detail WHERE APPLY_NO = ?", Integer.class, payNo)).isZero();
    }

    @Test
    void theFinishJobSendsApprovedReceiptConfirmationsWithTheirClaimedReceipts() {
        long company = n + 5;
        String sub = "SW" + n;
        jdbc.update("INSERT INTO umc_member (user_id, mem_name2, org_id, company_id) VALUES (?, '会计', ?, ?)", n + 6, company, company);
        jdbc.update("INSERT INTO d_main_acct_info (MAIN_ACCT_NO, ORG_ID, SOURCE) VALUES (?, ?, '1')", "MW" + n, company);
        // The sub-account is owned by project n+7, while the receipts below name company n+5 as
        // receiving organisation.
        jdbc.update("INSERT INTO d_sub_acct_info (SUB_ACCT_NO, SUB_ACCT_NAME, MAIN_ACCT_NO, ORG_ID, PROJECT_ID, SERVICE_TYPE, STATUS, BALANCE) VALUES (?, '采购单位账户', ?, ?, ?, 10, '0', 0)",
                sub, "MW" + n, n + 7, n + 7);
        // Two open receipts of 40 and 2.5 on that sub-account, with seqs n+1 and n+2, confirmed
        // together in one document.
        jdbc.update("INSERT INTO d_advance_receive (SEQ, REC_SUB_ACCT, REC_ORG_ID, SOURCE, TRAN_AMT, WRITEOFF_AMT, STATUS, REC_TYPE, POST_DATE) VALUES"
                + " (?, ?, ?, '1', 40, 0, '01', '01', NOW()), (?, ?, ?, '1', 2.5, 0, '01', '01', NOW())", n + 1, sub, company, n + 2, sub, company);
        JSONObject confirm = new JSONObject();
        confirm.put("userId", n + 6);
        confirm.put("remark", "收款确认");
        confirm.put("seqList", new JSONArray().fluentAdd(n + 1).fluentAdd(n + 2));
        post("/fsc/bill/AddRecAmtConfirm", confirm);
        // DOC_NUM is cast to text because workflow() looks up BILL_NO with a string.
        String docNum = jdbc.queryForObject("SELECT CAST(DOC_NUM AS CHAR) FROM d_rec_amt_confirm WHERE ORG_ID = ?", String.class, company);
        deal(APPROVER, "1", (String) workflow(docNum).get("PROC_INST_ID"));
        JSONObject listed = post("/fsc/bill/QueryRecAmtConfirm", new JSONObject().fluentPut("userId", n + 6)).getJSONArray("rows").getJSONObject(0);
        assertThat(listed.getString("approvalStatusDescr")).isEqualTo("审批完成");

        finishJob();
        assertThat(workflow(docNum)).containsEntry("FINANCIAL_STATUS", "02").containsEntry("RESULTDESC", "成功");
    }

    @Test
    void approvedManualReceiptsAreBookedOnceAndCanBeConfirmed() {
        long company = n + 5;
        jdbc.update("INSERT INTO umc_member (user_id, mem_name2, org_id, company_id) VALUES (?, '出纳', ?, ?)", n + 6, company, company);
        jdbc.update("INSERT INTO umc_account (account_id, account_name, org_id) VALUES (?, '付款账套', ?)", n + 7, n + 7);
        // electric area (booked at entry) and electric market (booked when approved): the payer's account and the unit's 23
        for (String source : new String[] {"1", "2"}) {
            jdbc.update("INSERT INTO d_main_acct_info (MAIN_ACCT_NO, ORG_ID, SOURCE) VALUES (?, ?, ?)", "MH" + source + n, company, source);
            jdbc.update("INSERT INTO d_sub_acct_info (SUB_ACCT_NO, MAIN_ACCT_NO, ORG_ID, PROJECT_ID, SERVICE_TYPE, STATUS, BALANCE, OVERDRAFT) VALUES"
                    + " (?, ?, ?, ?, 10, '0', 0, 0), (?, ?, ?, NULL, 23, '0', 0, 99999)", "SH" + source + n, "MH" + source + n, n + 7, n + 7, "UH" + source + n, "MH" + source + n, company);
            post("/fsc/bill/AddAdvanceRec", new JSONObject().fluentPut("userId", n + 6).fluentPut("source", source).fluentPut("recType", "01")
                    .fluentPut("recSubAcct", "SH" + source + n).fluentPut("payOrgId", n + 7).fluentPut("tranAmt", 50));
            // The manual receipt's workflow row has BILL_TYPE "09" and the receipt's SEQ as
            // BILL_NO, hence the join on the cast.
            deal(APPROVER, "1", jdbc.queryForObject("SELECT w.PROC_INST_ID FROM d_workflow_data w JOIN d_advance_receive r ON w.BILL_NO = CAST(r.SEQ AS CHAR)"
                    + " AND w.BILL_TYPE = '09' WHERE r.REC_SUB_ACCT = ?", String.class, "SH" + source + n));
        }
        finishJob();
        for (String source : new String[] {"1", "2"}) {
            Map<String, Object> rec = jdbc.queryForMap("SELECT r.SEQ, r.STATUS, s.BALANCE FROM d_advance_receive r JOIN d_sub_acct_info s ON s.SUB_ACCT_NO = r.REC_SUB_ACCT"
                    + " WHERE r.REC_SUB_ACCT = ?", "SH" + source + n);
            assertThat(rec).containsEntry("STATUS", "01");
            // For both sources the balance is exactly 50, so a receipt booked at entry and again
            // by the job would show 100 and fail.
            assertThat((BigDecimal) rec.get("BALANCE")).isEqualByComparingTo("50");
            post("/fsc/bill/AddRecAmtConfirm", new JSONObject().fluentPut("userId", n + 6).fluentPut("seqList", Collections.singletonList(rec.get("SEQ"))));
            // Confirming the booked receipt moves it from "01" to "02".
            assertThat(jdbc.queryForObject("SELECT STATUS FROM d_advance_receive WHERE SEQ = ?", String.class, rec.get("SEQ"))).isEqualTo("02");
        }
    }
}
