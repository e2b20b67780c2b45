/*
 * Drives the payment-application endpoints over HTTP against a live database and checks the rows
 * they leave in d_apply_pay_info and the approval tables. Each test builds pay numbers and
 * supplier ids from System.nanoTime so runs don't collide in a shared database. Rows are seeded
 * either directly with JdbcTemplate or through the order and application intake services via
 * pendingApplication. Requests go through the post helper and rest template inherited from
 * RestTestBase, and the application helper reads one column or SQL expression back for a pay
 * number. The approval tests rely on the step id that intake writes, and the retry test relies on
 * the refusal callback running before the retry.
 */
package com.zenronix.pfsc.estore;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.RestTestBase;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 付款申请列表与汇总: the supplier's applications are listed page by page, and the summary adds up the pay amount
 * of every application the same conditions select. 付款申请批量审批: an application handed over pending approval starts
 * its approval at the approval centre and keeps its step; it is approved in batch step by step to the end, or rejected
 * with a reason, which the pay-flow record, the list and the detail show. 付款申请失败重试: an application the fund platform
 * refused goes on (付款中) when retried and no longer shows the refusal.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class ApplyPayInfoQueryTest extends RestTestBase {

    /**
     * Seeds rows the endpoints must find and reads back the state they changed, without going
     * through the services.
     */
    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void supplierApplicationsAreListedAndSummed() {
        // The remainder below one billion times ten leaves the last digit free, so sup, sup+1 and
        // sup+2 serve as pay numbers while sup+1 also serves as a second supplier id; e.g. a
        // remainder of 123456789 gives sup 1234567890.
        long sup = System.nanoTime() % 1_000_000_000L * 10;
        // Three applications of supplier sup in status '01' with amounts 10.25, 11.25 and 12.25,
        // which sum to 33.75.
        for (int i = 0; i < 3; i++) {
            jdbc.update("INSERT INTO d_apply_pay_info (PAYNO, SUPPLIER_ID, PAY_AMT, PAY_STATUS) VALUES (?, ?, ?, '01')",
                    String.valueOf(sup + i), sup, 10.25 + i);
        }
        // A fourth row, of 99, belongs to supplier sup+1 and must count in neither the total nor
        // the sum; its pay number sup+9 stays clear of the three above.
        jdbc.update("INSERT INTO d_apply_pay_info (PAYNO, SUPPLIER_ID, PAY_AMT, PAY_STATUS) VALUES (?, ?, 99, '01')", String.valueOf(sup + 9), sup + 1);
        JSONObject query = new JSONObject();
        query.put("supId", sup);
        query.put("isProfessionalOrgExt", "2");
        query.put("pageNo", 1);
        // A page size of 2 below the 3 matching rows shows that recordsTotal counts every match
        // while rows holds only one page.
        query.put("pageSize", 2);

        JSONObject page = post("/cnnc/estore/fsc/applyPayInfoList", query);
        assertThat(page.getIntValue("recordsTotal")).isEqualTo(3);
        assertThat(page.getJSONArray("rows")).hasSize(2);
        // The first row carries 12.25, the sup+2 application, so the list puts that application
        // ahead of the two older ones.
        assertThat(page.getJSONArray("rows").getJSONObject(0).getBigDecimal("payAmt")).isEqualByComparingTo("12.25");

        // The summary is posted to another path prefix with the same query; 33.75 is the sum of
        // all three rows, so the paging fields do not limit it.
        JSONObject sum = post("/atour/estore/fsc/queryApplyPayInfoCount", query);
        assertThat(sum.getBigDecimal("payAmt")).isEqualByComparingTo("33.75");
    }

    /**
     * Prefix for the external-service endpoints; the service name and method are appended to it.
     */
    private static final String SVC = "/fscExtService/1.0.0/com.zenronix.pfsc.api.busi.";

    /** an e-store order taken in and its payment application handed over pending approval */
    private String pendingApplication(long base, long supplier) {
        // The order id base and inspection id base+1 are the pair that the application below links
        // to, so both calls must use the same base; callers step base by 2 to keep the pairs of
        // different applications apart.
        post("/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiPushSaleOrderInfoService/add", JSONObject.parseObject("{\"orderInfo\":{\"orderId\":" + base
                + ",\"inspectionId\":" + (base + 1) + ",\"purchaseOrderId\":" + base + ",\"source\":\"2\",\"payType\":\"0\",\"orderAmt\":50},\"itemList\":[{\"itemNo\":1,\"skuName\":\"打印纸\",\"quantity\":1,\"amount\":50}]}"));
        // Handing the application over in status '01' is what gives it the STEP_ID that the
        // approval test compares with the approval centre's record.
        post("/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiAddApplyPayInfoService/addApplyPayInfo", JSONObject.parseObject("{\"payno\":\"" + base
                + "\",\"payAmt\":50,\"payStatus\":\"01\",\"companyId\":1,\"supplierId\":" + supplier + ",\"addSaleOrderInfoReqBOList\":[{\"orderId\":" + base + ",\"inspectionId\":" + (base + 1) + "}]}"));
        // The pay number is base as a string, which is the key the other helpers look up.
        return String.valueOf(base);
    }

    private String application(String payno, String column) {
        // column is pasted into the SQL text, so callers may pass an expression such as
        // CONCAT(...) as well as a column name; queryForObject expects exactly one row for the pay
        // number.
        return jdbc.queryForObject("SELECT " + column + " FROM d_apply_pay_info WHERE PAYNO = ?", String.class, payno);
    }

    @Test
    void pendingApplicationsAreApprovedStepByStepOrRejectedWithAReason() {
        long base = System.nanoTime() % 1_000_000_000L * 10;
        // All three applications share supplier base, and their bases base, base+2 and base+4 keep
        // each order and inspection pair (n, n+1) distinct.
        String a = pendingApplication(base, base), b = pendingApplication(base + 2, base), c = pendingApplication(base + 4, base);
        // The step stored on the application must equal the step that the approval centre recorded
        // for it in uac_audit_order.
        assertThat(application(a, "STEP_ID")).isNotNull()
                .isEqualTo(jdbc.queryForObject("SELECT step_id FROM uac_audit_order WHERE obj_type = 9 AND obj_id = ?", String.class, a));

        // flag 0 approves; the same body with flag 1 and a reason rejects further down.
        JSONObject approve = JSONObject.parseObject("{\"flag\":0,\"userId\":501,\"orgId\":1,\"companyId\":1,\"memNickName\":\"审批员甲\"}");
        approve.put("payNos", Arrays.asList(a, b));
        // Each call moves a and b on by one approval step; the loop ends as soon as a leaves '01',
        // and five calls at most keep a chain that never ends from looping forever.
        for (int step = 0; step < 5 && "01".equals(application(a, "PAY_STATUS")); step++) {
            assertThat(post(SVC + "BatchApprovalApplyPayService/batchApprovalApplyPay", approve).getString("respCode")).isEqualTo("0000");
        }
        // Joining both statuses checks in one assertion that a and b, approved in the same batch,
        // both reached '02'.
        assertThat(application(a, "PAY_STATUS") + application(b, "PAY_STATUS")).isEqualTo("0202");

        approve.put("flag", 1);
        approve.put("payNos", Collections.singletonList(c));
        approve.put("reason", "金额与合同不符");
        post(SVC + "BatchApprovalApplyPayService/batchApprovalApplyPay", approve);
        // A rejection sets status '03' and stores the reason in REASONS.
        assertThat(application(c, "CONCAT(PAY_STATUS, ':', REASONS)")).isEqualTo("03:金额与合同不符");
        // The pay-flow record is looked up with the pay number under the key orderId, and its
        // first row must be the rejection.
        JSONObject flow = post(SVC + "BusiPayFlowRecordQueryService/getPayFlowRecordQuery", Collections.singletonMap("orderId", c)).getJSONArray("rows").getJSONObject(0);
        assertThat(flow.getString("dealDesc") + ":" + flow.getString("dealReason")).isEqualTo("审批驳回:金额与合同不符");
        // supId is added as a number so the list is limited to the supplier that a, b and c share;
        // c is expected first, in line with the ordering checked in the list test.
        JSONObject query = JSONObject.parseObject("{\"isProfessionalOrgExt\":\"2\",\"pageNo\":1,\"pageSize\":10}").fluentPut("supId", base);
        assertThat(post("/cnnc/estore/fsc/applyPayInfoList", query).getJSONArray("rows").getJSONObject(0).getString("reasons")).isEqualTo("金额与合同不符");
        // The detail's stepId must match the STEP_ID column of the rejected application.
        assertThat(post("/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQueryApplyPayInfoDetailService/queryApplyPayInfoDetail",
                Collections.singletonMap("payno", c)).getString("stepId")).isEqualTo(application(c, "STEP_ID"));

        approve.remove("flag");
        // Without flag the request is refused with a validation message, so the raw body is
        // checked with rest rather than parsed by post.
        assertThat(rest.postForEntity(SVC + "BatchApprovalApplyPayService/batchApprovalApplyPay", approve, String.class).getBody()).contains("审批标识不能为空");
    }

    @Test
    void aFailingLaterStepGroupLeavesTheEarlierGroupUnapproved() {
        long base = System.nanoTime() % 1_000_000_000L * 10;
        String a = pendingApplication(base, base), b = pendingApplication(base + 2, base);
        // the approval centre refuses a step-less group; b's group (step 0, last step) is decided before it
        jdbc.update("UPDATE d_apply_pay_info SET STEP_ID = IF(PAYNO = ?, '', '0') WHERE PAYNO IN (?, ?)", a, a, b);
        JSONObject approve = JSONObject.parseObject("{\"flag\":0,\"userId\":501,\"orgId\":1,\"companyId\":1}").fluentPut("payNos", Arrays.asList(a, b));
        // The whole batch answers respCode 18000 once a's group fails.
        assertThat(post(SVC + "BatchApprovalApplyPayService/batchApprovalApplyPay", approve).getString("respCode")).isEqualTo("18000");
        // b stays '01' even though its group is decided first, so the earlier group's approval
        // does not stand when a later group fails.
        assertThat(application(b, "PAY_STATUS")).isEqualTo("01");
        // No audit log entry for b at step '0' may remain either.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM uac_audit_log WHERE obj_type = 9 AND obj_id = ? AND step_id = '0'", Integer.class, b)).isZero();
    }

    @Test
    void retriedApplicationThatGoesOnDropsItsRefusal() {
        // The leading R keeps this pay number apart from the numeric ones the other tests use.
        String payno = "R" + System.nanoTime() % 1_000_000_000L;
        // the purchaser company the retry reads (0 where no notification carries the pay number) has its bank account
        jdbc.update("INSERT INTO umc_org (org_id, org_name, bank_account) VALUES (0, '采购单位', '6222000011') ON DUPLICATE KEY UPDATE bank_account = '6222000011'");
        // The application starts in status '02' with the receiving account details and is linked
        // to order 1.
        post("/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiAddApplyPayInfoService/addApplyPayInfo", JSONObject.parseObject("{\"payno\":\"" + payno
                + "\",\"payAmt\":80,\"payStatus\":\"02\",\"receiptAcctNo\":\"6217\",\"recAcctName\":\"供应商甲\",\"addSaleOrderInfoReqBOList\":[{\"orderId\":1}]}"));
        // The fund platform's result callback finds the application by serialNoErp; voucherStat -1
        // marks it refused, and returnMsg becomes the stored reason.
        post(SVC + "FscZjptPayBillResultService/dealZjptPayBillResult", JSONObject.parseObject("{\"serialNoErp\":\"" + payno + "\",\"voucherStat\":\"-1\",\"returnMsg\":\"账户冻结\"}"));
        assertThat(application(payno, "CONCAT(PAY_STATUS, ':', REASONS)")).isEqualTo("06:账户冻结");
        // payno and status '06' narrow the list to this application, whose status name must read
        // 付款失败.
        JSONObject failed = JSONObject.parseObject("{\"isProfessionalOrgExt\":\"0\",\"payStatus\":\"06\",\"pageNo\":1,\"pageSize\":10}").fluentPut("payno", payno);
        assertThat(post("/cnnc/estore/fsc/applyPayInfoList", failed).getJSONArray("rows").getJSONObject(0).getString("payStatusStr")).isEqualTo("付款失败");

        // The retry takes the pay number under payNo together with the status it is retried from.
        JSONObject retry = new JSONObject().fluentPut("payNo", payno).fluentPut("payStatus", "06");
        assertThat(post(SVC + "FscPayApplyRetryService/dealPayApplyRetry", retry).getString("respCode")).isEqualTo("0000");
        // IFNULL turns only a NULL reason into '-', so '04:-' shows that the status moved on and
        // REASONS was set to NULL.
        assertThat(application(payno, "CONCAT(PAY_STATUS, ':', IFNULL(REASONS, '-'))")).isEqualTo("04:-");
    }
}
