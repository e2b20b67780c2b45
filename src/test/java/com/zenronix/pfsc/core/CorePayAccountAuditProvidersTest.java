/*
 * Seven beans are exercised here: payment application and payable lookups by id, a sub-account
 * transaction log, batch approval, the audit list and the audit history. A workflow start atom
 * service seeds a real process. Data is seeded with JdbcTemplate under keys from the per-instance
 * n, and supplier, org and account rows are joined in so that names and descriptions can be
 * checked. The last test depends on order: start a bill, see it on the approver's pending list,
 * approve it in a batch, then read the handled list and the two-step history.
 */
package com.zenronix.pfsc.core;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.zenronix.pfsc.api.busi.bo.AuditLogDetailBO;
import com.zenronix.pfsc.api.comb.bo.FscWfFinishTaskBatchCombReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiSubAcctTranLogListRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiSubAcctTransLogReqBO;
import com.zenronix.pfsc.api.busi.bo.FscQryAuditDetailBusiReqBO;
import com.zenronix.pfsc.api.busi.bo.FscWfQueryAuditListBusiReqBO;
import com.zenronix.pfsc.api.busi.bo.PayableDetailBO;
import com.zenronix.pfsc.api.busi.bo.QueryApplyPayInfoByIdReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryApplyPayInfoByIdRspBO;
import com.zenronix.pfsc.api.busi.bo.QueryPayableDetailByIdReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryPayableDetailByIdRspBO;
import com.zenronix.pfsc.core.api.bo.common.account.BusiSubAcctTransLogRspBO;
import com.zenronix.pfsc.core.api.service.ability.PfscQryAuditDetailAbilityService;
import com.zenronix.pfsc.core.api.service.ability.PfscQueryApplyPayInfoByIdAbilityService;
import com.zenronix.pfsc.core.api.service.ability.PfscQueryPayableDetailByIdAbilityService;
import com.zenronix.pfsc.core.api.service.ability.PfscWfFinishTaskBatchAbilityService;
import com.zenronix.pfsc.core.api.service.ability.PfscWfQueryAuditListAbilityService;
import com.zenronix.pfsc.core.api.service.ability.account.PfscSubAcctTransLogListAbilityService;
import com.zenronix.pfsc.enums.WFBillType;
import com.zenronix.pfsc.service.atom.FscWfStartAtomService;
import com.zenronix.pfsc.service.atom.bo.FscWfStartAtomReqBO;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Payment application and payable details by id, transaction log of a sub-account, approval
 * history of a process instance, through the core HSF providers.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class CorePayAccountAuditProvidersTest {

    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private PfscQueryApplyPayInfoByIdAbilityService applyPayById;
    @Autowired
    private PfscQueryPayableDetailByIdAbilityService payableById;
    @Autowired
    private PfscSubAcctTransLogListAbilityService transLog;
    @Autowired
    private PfscQryAuditDetailAbilityService auditDetail;
    @Autowired
    private PfscWfFinishTaskBatchAbilityService finishBatch;
    @Autowired
    private PfscWfQueryAuditListAbilityService auditList;
    @Autowired
    private FscWfStartAtomService wfStart;

    /**
     * Key base per test instance; offsets n+1 to n+22 keep each row distinct within a test.
     */
    private final long n = System.nanoTime() % 1_000_000_000L * 10;

    /**
     * Payable of 100 with 30 pending and 50 paid for supplier n+1. PLA_AGREEMENT_CODE becomes the
     * contractNo checked later.
     */
    private void payable(String no) {
        jdbc.update("INSERT INTO d_payable_detail (PAYABLE_NO, SOURCE, SUPPLIER_ID, PAYABLE_AMT, PENDING_AMT, PAID_AMT, PAYABLE_STATUS, PLA_AGREEMENT_CODE, ORDER_ID)"
                + " VALUES (?, '1', ?, 100, 30, 50, '01', ?, ?)", no, n + 1, "XY" + n, n + 2);
    }

    @Test
    void paymentApplicationAndPayableDetailsAreShownById() {
        jdbc.update("INSERT INTO umc_supplier (supplier_id, supplier_name) VALUES (?, '供应商戊')", n + 1);
        payable("CEP" + n);
        // PAYNO holds n as text, and the lookup below sends the number n as its id, so the id must
        // match this column.
        jdbc.update("INSERT INTO d_apply_pay_info (PAYNO, SUPPLIER_ID, PAY_AMT, PAY_STATUS, SOURCE, PAY_MATHOD) VALUES (?, ?, 20, '01', '1', '01')", String.valueOf(n), n + 1);
        // The detail links the application to the payable with AMT 20, which shows up as the
        // payable's payingAmt.
        jdbc.update("INSERT INTO d_apply_detail (APPLY_NO, PAYABLE_NO, AMT, STATUS) VALUES (?, ?, 20, '01')", String.valueOf(n), "CEP" + n);

        QueryApplyPayInfoByIdReqBO byId = new QueryApplyPayInfoByIdReqBO();
        byId.setId(n);
        QueryApplyPayInfoByIdRspBO apply = applyPayById.queryById(byId);
        assertThat(apply.getApplyPayInfoBO().getSupplierName()).isEqualTo("供应商戊");
        // The status text for PAY_STATUS '01'; the result-status text is checked to be the same.
        assertThat(apply.getApplyPayInfoBO().getPayStatusStr()).isEqualTo("申请中");
        assertThat(apply.getRows()).extracting("payableNo").containsExactly("CEP" + n);
        assertThat(apply.getRows().get(0).getPayResultStatusStr()).isEqualTo("申请中");

        QueryPayableDetailByIdReqBO ids = new QueryPayableDetailByIdReqBO();
        ids.setIds(Collections.singletonList("CEP" + n));
        QueryPayableDetailByIdRspBO payables = payableById.queryById(ids);
        // contractNo and supplierName appear at the top of the answer, taken from the payable and
        // its supplier.
        assertThat(payables.getContractNo()).isEqualTo("XY" + n);
        assertThat(payables.getSupplierName()).isEqualTo("供应商戊");
        PayableDetailBO row = payables.getRows().get(0);
        assertThat(row.getPayingAmt()).isEqualByComparingTo("20");
        assertThat(row.getPayableStatusStr()).isEqualTo("待付款");
    }

    @Test
    void unknownIdsAreRefused() {
        QueryApplyPayInfoByIdReqBO byId = new QueryApplyPayInfoByIdReqBO();
        // No application row has PAYNO n+7, so the lookup must be refused.
        byId.setId(n + 7);
        assertThatThrownBy(() -> applyPayById.queryById(byId)).hasMessageContaining("付款申请不存在");
        QueryPayableDetailByIdReqBO ids = new QueryPayableDetailByIdReqBO();
        ids.setIds(Collections.singletonList("NONE" + n));
        assertThatThrownBy(() -> payableById.queryById(ids)).hasMessageContaining("在应付单详情查询中无匹配结果");
    }

    @Test
    void transactionLogShowsDebitsAsNegativeWithTheirBusinessType() {
        String sub = "CES" + n;
        // The org name is reached through the sub-account, which points to its main account and
        // org.
        jdbc.update("INSERT INTO umc_org (org_id, org_name, org_type) VALUES (?, '运营公司', '02')", n + 3);
        jdbc.update("INSERT INTO umc_account (account_id, account_name, org_id, is_shadow_account) VALUES (?, '账套己', ?, 0)", n + 4, n + 3);
        jdbc.update("INSERT INTO d_main_acct_info (MAIN_ACCT_NO, ORG_ID, SOURCE) VALUES (?, ?, '2')", "CEM" + n, n + 3);
        jdbc.update("INSERT INTO d_sub_acct_info (SUB_ACCT_NO, STATUS, MAIN_ACCT_NO, ORG_ID, PROJECT_ID) VALUES (?, '0', ?, ?, ?)", sub, "CEM" + n, n + 3, n + 4);
        // Dictionary row under P_CODE BUSINESS_TYPE whose code the transactions use; its TITLE
        // becomes businessTypeDescr.
        jdbc.update("INSERT INTO d_dic_dictionary (P_CODE, CODE, TITLE, DEL_FLAG, SYS_CODE) VALUES ('BUSINESS_TYPE', ?, '货款支付', 0, 'FSC')", "CB" + n);
        // Debit of 100 with SERVICE_NO 'SN1'; the credit below has no SERVICE_NO.
        jdbc.update("INSERT INTO d_acct_tran_info (SEQ, SUB_ACCT_NO, TRAN_DATE, TRAN_AMT, DRCR_FLAG, BUSINESS_TYPE, SERVICE_NO) VALUES (?, ?, NOW(), 100, 'DR', ?, 'SN1')", n + 11, sub, "CB" + n);
        jdbc.update("INSERT INTO d_acct_tran_info (SEQ, SUB_ACCT_NO, TRAN_DATE, TRAN_AMT, DRCR_FLAG, BUSINESS_TYPE) VALUES (?, ?, NOW(), 40, 'CR', ?)", n + 12, sub, "CB" + n);

        BusiSubAcctTransLogReqBO req = new BusiSubAcctTransLogReqBO();
        req.setSubAcctNo(sub);
        BusiSubAcctTranLogListRspBO rsp = transLog.list(req);
        assertThat(rsp.getSubAcctInfo().getAcctOrgName()).isEqualTo("运营公司");
        assertThat(rsp.getRecordsTotal()).isEqualTo(2);
        List<BusiSubAcctTransLogRspBO> rows = rsp.getRows();
        BusiSubAcctTransLogRspBO debit = rows.stream().filter(r -> "DR".equals(r.getDrcrFlag())).findFirst().get();
        BusiSubAcctTransLogRspBO credit = rows.stream().filter(r -> "CR".equals(r.getDrcrFlag())).findFirst().get();
        // The debit is shown negated, 100 becoming -100, while the credit keeps its sign.
        assertThat(debit.getTranAmt()).isEqualByComparingTo("-100");
        assertThat(debit.getServiceNo()).isEqualTo("SN1");
        assertThat(debit.getBusinessTypeDescr()).isEqualTo("货款支付");
        assertThat(debit.getOrgName()).isEqualTo("运营公司");
        assertThat(credit.getTranAmt()).isEqualByComparingTo("40");
        // With no SERVICE_NO stored, the credit shows its SEQ n+12 as the service number.
        assertThat(credit.getServiceNo()).isEqualTo(String.valueOf(n + 12));

        // The same request object is reused with an unknown sub-account number.
        req.setSubAcctNo("NONE" + n);
        assertThatThrownBy(() -> transLog.list(req)).hasMessageContaining("子账号不存在");
    }

    @Test
    void batchApprovalNeedsBillsOfOneTypeAllInAudit() {
        // A and B are type '03' at status '01'; C differs in type, and D differs in status.
        String sql = "INSERT INTO d_workflow_data (PROC_INST_ID, BILL_TYPE, STATUS) VALUES (?, ?, ?)";
        jdbc.update(sql, "CW" + n + "A", "03", "01");
        jdbc.update(sql, "CW" + n + "B", "03", "01");
        jdbc.update(sql, "CW" + n + "C", "04", "01");
        jdbc.update(sql, "CW" + n + "D", "03", "02");
        FscWfFinishTaskBatchCombReqBO req = new FscWfFinishTaskBatchCombReqBO();
        req.setSeqFlowId("1");
        req.setProcInstIdList(Arrays.asList("CW" + n + "A", "CW" + n + "C"));
        // A with C mixes bill types and is refused by respDesc, not by an exception.
        assertThat(finishBatch.dealFinishTaskBatch(req).getRespDesc()).isEqualTo("必须为同一类型的单据才可进行批量审批处理");
        req.setProcInstIdList(Arrays.asList("CW" + n + "A", "CW" + n + "D"));
        // A with D has the same type but one bill not in audit.
        assertThat(finishBatch.dealFinishTaskBatch(req).getRespDesc()).isEqualTo("审批状态必须都为审批中");
        req.setProcInstIdList(Arrays.asList("NONE" + n));
        // An unknown instance yields no bill type.
        assertThat(finishBatch.dealFinishTaskBatch(req).getRespDesc()).isEqualTo("未查询到单据类型");
        // bills without a process instance at the approval centre cannot be decided: each counts as failed
        jdbc.update(sql, String.valueOf(n + 21), "03", "01");
        jdbc.update(sql, String.valueOf(n + 22), "03", "01");
        req.setProcInstIdList(Arrays.asList(String.valueOf(n + 21), String.valueOf(n + 22)));
        // Two submitted, both failed, as no process instance exists for them.
        assertThat(finishBatch.dealFinishTaskBatch(req).getRespDesc()).startsWith("审批处理完成，总计提交2条，其中处理成功0条，失败2条");
    }

    @Test
    void aStartedBillIsOnTheStationMembersListAndItsHistoryNamesDepartmentsCandidatesAndTheEnd() {
        // the shipped process: the starter's step passes to S1, handled by the members of station 1
        jdbc.update("INSERT INTO umc_org (org_id, org_name, org_type) VALUES (?, '财务部', '03')", n + 5);
        // n+6 is the approver and n+7 the creator; only n+6 gets station 1.
        jdbc.update("INSERT INTO umc_member (user_id, mem_name2, org_id) VALUES (?, '审批人甲', ?), (?, '制单人', ?)", n + 6, n + 5, n + 7, n + 5);
        jdbc.update("INSERT INTO umc_member_station (user_id, station_id) VALUES (?, 1)", n + 6);
        FscWfStartAtomReqBO start = new FscWfStartAtomReqBO();
        start.setBillType(WFBillType.HANDMADE_COLLECTION);
        start.setBillNo(String.valueOf(n + 3));
        start.setUserId(n + 7);
        // The creator n+7 starts approval of bill n+3, which writes the d_workflow_data row read
        // next.
        wfStart.dealStartApproval(start);
        String proc = jdbc.queryForObject("SELECT PROC_INST_ID FROM d_workflow_data WHERE BILL_NO = ?", String.class, String.valueOf(n + 3));

        FscWfQueryAuditListBusiReqBO req = new FscWfQueryAuditListBusiReqBO();
        req.setUserId(n + 6);
        // auditFlag 0 asks for pending bills. The station member sees the bill, while the
        // starter's list below is empty.
        req.setAuditFlag(0);
        assertThat(auditList.queryAuditList(req).getRows()).extracting("billNo").containsExactly(String.valueOf(n + 3));
        req.setUserId(n + 7);
        assertThat(auditList.queryAuditList(req).getRows()).isEmpty();

        FscWfFinishTaskBatchCombReqBO deal = new FscWfFinishTaskBatchCombReqBO();
        deal.setSeqFlowId("1");
        deal.setUserId(n + 6);
        deal.setProcInstIdList(Arrays.asList(proc));
        // The approver finishes the bill's single step; respDesc must count one success.
        assertThat(finishBatch.dealFinishTaskBatch(deal).getRespDesc()).contains("处理成功1条");
        req.setUserId(n + 6);
        // auditFlag 1 asks for handled bills, now with approval complete and the financial status
        // shown in the same row.
        req.setAuditFlag(1);
        assertThat(auditList.queryAuditList(req).getRows()).extracting(r -> r.getStatusDescr() + ":" + r.getFinancialStatusDescr()).containsExactly("审批完成:队列中");

        FscQryAuditDetailBusiReqBO history = new FscQryAuditDetailBusiReqBO();
        history.setProcInstId(proc);
        List<AuditLogDetailBO> rows = auditDetail.qryAuditDetail(history).getRows();
        // The history holds exactly two rows, the starter first and then the approver. The
        // starter's next handler names the approver, and the approver's next is the end of the
        // process.
        assertThat(rows).extracting("operid").containsExactly(String.valueOf(n + 7), String.valueOf(n + 6));
        assertThat(rows.get(0).getNextOperName()).contains("审批人甲");
        assertThat(rows.get(1).getOperDept()).isEqualTo("财务部");
        assertThat(rows.get(1).getNextOperName()).isEqualTo("流程结束");
    }
}
