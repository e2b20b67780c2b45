package com.zenronix.pfsc.workflow;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.external.api.BusiTransferApplyPayService;
import com.zenronix.pfsc.external.api.bo.BusiTransferApplyPayItemVO;
import com.zenronix.pfsc.external.api.bo.BusiTransferApplyPayReqBO;
import com.zenronix.pfsc.job.WorkFlowFinishProcessJob;
import com.zenronix.pfsc.service.atom.IAmMasterAppService;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * P29 / C24: a bill made by a user starts its approval at the approval centre (UAC stand-in), reaches the
 * handlers of each step on their to-do list, is decided step by step (/fsc/audit/DealAudit) and, once approved,
 * its finish event is run by WorkFlowFinishProcessJob.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class ApprovalWorkflowTest {

    /** handlers of the two approval steps of the FSC process (object type 9) at the approval centre */
    private static final long FIRST = 9131;
    private static final long SECOND = 9132;

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private WorkFlowFinishProcessJob workFlowFinishProcessJob;

    @Autowired
    private BusiTransferApplyPayService busiTransferApplyPayService;

    private final long n = System.nanoTime() % 1_000_000_000L * 10;

    @BeforeEach
    void process() {
        // the approval centre's process: the starter's step (AUDIT_TACHE_CODE) -> S1 -> S2 -> end
        jdbc.update("INSERT IGNORE INTO uac_step_def (obj_type, step_id, next_step_id, next_oper_ids) VALUES (9, 'local', 'S1', ?), (9, 'S1', 'S2', ?), (9, 'S2', NULL, NULL)",
                String.valueOf(FIRST), String.valueOf(SECOND));
        jdbc.update("INSERT IGNORE INTO umc_member (user_id, mem_name2, mem_nick_name) VALUES (?, '审批人甲', '审批人甲'), (?, '审批人乙', '审批人乙')", FIRST, SECOND);
    }

    private JSONObject post(String path, JSONObject body) {
        ResponseEntity<String> rsp = rest.postForEntity(path, body, String.class);
        assertThat(rsp.getStatusCodeValue()).as(path + " " + rsp.getBody()).isEqualTo(200);
        return JSONObject.parseObject(rsp.getBody());
    }

    private List<String> todo(long user) {
        JSONObject req = new JSONObject();
        req.put("userId", user);
        req.put("auditFlag", 0);
        req.put("pageSize", 1000);
        return post("/fsc/audit/QryTodoList", req).getJSONArray("rows").toJavaList(JSONObject.class).stream().map(r -> r.getString("billNo"))
                .collect(java.util.stream.Collectors.toList());
    }

    private JSONObject deal(long user, String result, String procInstId) {
        JSONObject req = new JSONObject();
        req.put("userId", user);
        req.put("seqFlowId", result);
        req.put("comment", "意见");
        req.put("procInstIdList", Collections.singletonList(procInstId));
        return post("/fsc/audit/DealAudit", req);
    }

    private Map<String, Object> workflow(String billNo) {
        return jdbc.queryForMap("SELECT * FROM d_workflow_data WHERE BILL_NO = ?", billNo);
    }

    @Test
    void aBillReachesEachStepsHandlerInTurnAndTheLastApprovalFinishesIt() {
        for (String no : new String[] {"A", "B"}) {
            jdbc.update("INSERT INTO d_entry_info (ENTRY_NO, ENTRY_DATE, PURCHASE_ID, NOT_TAX_AMT, TAX, AMT, STATUS, SOURCE, OPR_COMPANY_ID) VALUES (?, NOW(), ?, 100, 13, 113, '01', '1', ?)",
                    "RKW" + n + no, n + 1, n + 2);
        }
        JSONObject create = new JSONObject();
        create.put("entryNoList", new JSONArray().fluentAdd("RKW" + n + "A").fluentAdd("RKW" + n + "B"));
        create.put("companyId", n + 2);
        create.put("userId", 31);
        String applyNo = post("/fsc/entry/createEntryTotalInfo", create).getString("applyNo");
        String proc = (String) workflow(applyNo).get("PROC_INST_ID");
        assertThat(workflow(applyNo)).containsEntry("BILL_TYPE", "03").containsEntry("STATUS", "01");
        assertThat(todo(FIRST)).contains(applyNo);
        assertThat(todo(SECOND)).doesNotContain(applyNo);

        assertThat(deal(FIRST, "1", proc).getString("respDesc")).contains("处理成功1条，失败0条");
        assertThat(todo(FIRST)).doesNotContain(applyNo);
        assertThat(todo(SECOND)).contains(applyNo);
        assertThat(workflow(applyNo)).containsEntry("STATUS", "01").containsEntry("LAST_OPERATOR", FIRST);
        // only the handler of the current step decides
        assertThat(deal(FIRST, "1", proc).getString("respDesc")).contains("处理成功0条，失败1条");

        deal(SECOND, "1", proc);
        assertThat(workflow(applyNo)).containsEntry("STATUS", "02").containsEntry("FINANCIAL_STATUS", "01").containsEntry("LAST_OPERATOR", SECOND);
        assertThat(todo(SECOND)).doesNotContain(applyNo);

        JSONObject history = new JSONObject();
        history.put("procInstId", proc);
        List<JSONObject> steps = post("/fsc/audit/QryAuditHistory", history).getJSONArray("rows").toJavaList(JSONObject.class);
        assertThat(steps).extracting(s -> s.getString("operid")).containsExactly("31", String.valueOf(FIRST), String.valueOf(SECOND));
        assertThat(steps).extracting(s -> s.getString("nextOperName")).containsExactly("审批人甲", "审批人乙", "流程结束");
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
        noResult.put("userId", FIRST);
        noResult.put("procInstIdList", Collections.singletonList(proc));
        assertThat(post("/fsc/audit/DealAudit", noResult).getString("respDesc")).isEqualTo("审批结果不能为空");

        assertThat(deal(FIRST, "0", proc).getString("respDesc")).contains("处理成功1条");
        assertThat(workflow(totalNo)).containsEntry("STATUS", "03");
        assertThat(todo(FIRST)).doesNotContain(totalNo);
        assertThat(todo(SECOND)).doesNotContain(totalNo);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM d_outstock_total WHERE TOTAL_NO = ?", Integer.class, totalNo)).isZero();
        assertThat(jdbc.queryForList("SELECT CONCAT(STATUS, ':', IFNULL(TOTAL_NO, '-')) FROM d_outstock_info WHERE OUTSTOCK_NO LIKE ?", String.class, "CKW" + n + "%"))
                .containsExactly("01:-", "01:-");
    }

    @Test
    void theFinishJobRunsTheFinishEventOfApprovedPaymentApplications() {
        String payableNo = "YFW" + n;
        jdbc.update("INSERT INTO contract_info (contract_id, contract_code, supplier_id, contract_status) VALUES (?, ?, ?, 4)", n + 3, "HT" + n, n + 1);
        jdbc.update("INSERT INTO d_payable_detail (PAYABLE_NO, SOURCE, SUPPLIER_ID, SUPPLIER_NAME, PAYABLE_AMT, PAID_AMT, PENDING_AMT, PAYABLE_STATUS,"
                + " PURCHASE_ORDER_CODE, ORDER_ID, PAYABLE_TYPE, CONTRACT_ID, BRANCH_COMPANY, CREATE_DATE) VALUES (?, '2', ?, '供应商甲', 1000, 0, 0, '01', ?, ?, 2, ?, 7, NOW())",
                payableNo, n + 1, "PO" + n, n + 4, n + 3);
        JSONObject item = new JSONObject();
        item.put("payableNo", payableNo);
        item.put("payAmt", new BigDecimal("300"));
        item.put("source", "2");
        JSONObject apply = new JSONObject();
        apply.put("supplierName", "供应商甲");
        apply.put("supplierId", n + 1);
        apply.put("receiptAcctNo", "6222000011112222");
        apply.put("recAcctName", "供应商甲");
        apply.put("userId", 11);
        apply.put("companyId", n + 2);
        apply.put("applyPayBOList", new JSONArray().fluentAdd(item));
        post("/fsc/payManager/submitPayRequest", apply);
        String payNo = jdbc.queryForObject("SELECT APPLY_NO FROM d_apply_detail WHERE PAYABLE_NO = ?", String.class, payableNo);
        assertThat(workflow(payNo)).containsEntry("BILL_TYPE", "02").containsEntry("FINISH_EVT_SERVICE", "applyPayWorkFlowFinshEventImpl");
        String proc = (String) workflow(payNo).get("PROC_INST_ID");
        deal(FIRST, "1", proc);
        deal(SECOND, "1", proc);
        assertThat(workflow(payNo)).containsEntry("FINANCIAL_STATUS", "01");

        ReflectionTestUtils.setField(IAmMasterAppService.class, "masterFlag", true);
        try {
            workFlowFinishProcessJob.execute();
        } finally {
            ReflectionTestUtils.setField(IAmMasterAppService.class, "masterFlag", false);
        }
        // the finish event ran: without the finance system's configuration of this company it records its failure
        assertThat(workflow(payNo)).containsEntry("FINANCIAL_STATUS", "03");
        assertThat((String) workflow(payNo).get("RESULTDESC")).startsWith("失败：");

        // the finance system's address answers the adapter (the program's own finance mock)
        BusiTransferApplyPayReqBO send = new BusiTransferApplyPayReqBO();
        send.setSeqid("PAY05" + payNo);
        send.setSsdw("甲公司");
        send.setYhdm("U05");
        send.setFlowid("FLOW05");
        send.setItems(Collections.singletonList(new BusiTransferApplyPayItemVO()));
        assertThat(busiTransferApplyPayService.transferApplyPay(send).getResponeCode()).isEqualTo("1");
    }
}
