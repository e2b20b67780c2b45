package com.zenronix.pfsc.workflow;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.job.WorkFlowFinishProcessJob;
import com.zenronix.pfsc.service.atom.IAmMasterAppService;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * P29: the approver's to-do list and the job that finishes approved bills.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class ApprovalWorkflowTest {

    private static final AtomicLong IDS = new AtomicLong(System.currentTimeMillis() % 100000000L * 100 + 90);

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private IAmMasterAppService iAmMasterAppService;

    @Autowired
    private WorkFlowFinishProcessJob workFlowFinishProcessJob;

    private String workflow(String billType, String billNo, String status, String financialStatus) {
        String proc = String.valueOf(IDS.incrementAndGet());
        jdbc.update("INSERT INTO d_workflow_data (PROC_INST_ID, BILL_TYPE, BILL_NO, RECEIVE_DATE, STATUS, FINANCIAL_STATUS, FINISH_EVT_SERVICE, TRY_COUNT, APPLY_DATE) "
                + "VALUES (?, ?, ?, ?, ?, ?, 'handmadeCollectionWorkFlowFinshEventImpl', 0, ?)", proc, billType, billNo, new Date(), status, financialStatus, new Date());
        return proc;
    }

    @Test
    void todoListShowsOnlyTheBillsTheUserIsCandidateFor() {
        long user = IDS.incrementAndGet();
        String mine = workflow("09", String.valueOf(user + 1), "01", null);
        workflow("09", String.valueOf(user + 2), "01", null);
        jdbc.update("INSERT INTO uac_ord_task_candidate (order_id, task_id, oper_id) VALUES (?, 'T1', ?)", Long.valueOf(mine), String.valueOf(user));

        JSONObject req = new JSONObject();
        req.put("userId", user);
        req.put("auditFlag", 0);
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        JSONObject rsp = JSON.parseObject(rest.postForObject("/fsc/audit/QryTodoList", new HttpEntity<>(req.toJSONString(), headers), String.class));
        assertThat(rsp.getString("respCode")).isEqualTo("0000");
        JSONArray rows = rsp.getJSONArray("rows");
        assertThat(rows).hasSize(1);
        assertThat(rows.getJSONObject(0).getString("billNo")).isEqualTo(String.valueOf(user + 1));
    }

    @Test
    void finishJobCompletesApprovedManualReceipts() {
        jdbc.update("DELETE FROM d_job_master WHERE JOB_NAME = 'MASTER_APP'"); // a lease left by an earlier run
        iAmMasterAppService.enRollMasterJob();
        long seq = IDS.incrementAndGet();
        String sub = "WS" + seq;
        jdbc.update("INSERT INTO d_main_acct_info (MAIN_ACCT_NO, MAIN_ACCT_NAME, ORG_ID, SOURCE) VALUES (?, '电力专区主账户', 1, '1')", "WM" + seq);
        jdbc.update("INSERT INTO d_sub_acct_info (SUB_ACCT_NO, MAIN_ACCT_NO, ORG_ID, SERVICE_TYPE, STATUS, BALANCE) VALUES (?, ?, 2, 10, '0', 0)", sub, "WM" + seq);
        jdbc.update("INSERT INTO d_advance_receive (SEQ, REC_SUB_ACCT, REC_TYPE, TRAN_AMT, STATUS) VALUES (?, ?, '01', 10, '00')", seq, sub);
        String approved = workflow("09", String.valueOf(seq), "02", "01");
        String auditing = workflow("09", String.valueOf(seq), "01", "01");

        workFlowFinishProcessJob.execute();

        Map<String, Object> done = jdbc.queryForMap("SELECT * FROM d_workflow_data WHERE PROC_INST_ID = ?", approved);
        assertThat(done.get("FINANCIAL_STATUS")).isEqualTo("21");
        assertThat(done.get("RESULTDESC")).isEqualTo("成功");
        assertThat(jdbc.queryForObject("SELECT FINANCIAL_STATUS FROM d_workflow_data WHERE PROC_INST_ID = ?", String.class, auditing)).isEqualTo("01");
    }

    @Test
    void reissueToFinanceRetriesApprovedBillsAndRecordsTheFailure() {
        long docNum = IDS.incrementAndGet();
        String proc = String.valueOf(IDS.incrementAndGet());
        jdbc.update("INSERT INTO d_workflow_data (PROC_INST_ID, BILL_TYPE, BILL_NO, STATUS, FINANCIAL_STATUS, FINISH_EVT_SERVICE, TRY_COUNT) "
                + "VALUES (?, '01', ?, '02', '03', 'recAmtConfirmWorkFlowFinshEventImpl', 0)", proc, String.valueOf(docNum));
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);

        // the confirmation does not exist: the retry fails and says why
        assertThat(rest.postForEntity("/fsc/audit/WfReissueFinance", new HttpEntity<>("{}", headers), String.class).getStatusCodeValue())
                .isEqualTo(500);
        Map<String, Object> row = jdbc.queryForMap("SELECT * FROM d_workflow_data WHERE PROC_INST_ID = ?", proc);
        assertThat(row.get("FINANCIAL_STATUS")).isEqualTo("03");
        assertThat((String) row.get("RESULTDESC")).startsWith("失败").contains(String.valueOf(docNum));
        jdbc.update("DELETE FROM d_workflow_data WHERE PROC_INST_ID = ?", proc);
    }
}
