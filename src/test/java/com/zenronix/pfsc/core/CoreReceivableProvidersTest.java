/*
 * Books a manual advance receipt through the provider and checks its effect with SQL. The test
 * seeds a receiving company and a paying org, a cashier member of the company, and one main
 * account. Two sub-accounts hang off that main account, one for the payer's project and one for
 * the company. The receipt must raise the payer's sub-account balance and then be listed by the
 * query provider. The same request with a zero amount must be refused.
 */
package com.zenronix.pfsc.core;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.api.busi.bo.BusiAdvanceRecQueryReqBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiAdvanceRecManualReqBO;
import com.zenronix.pfsc.core.api.service.ability.PfscAdvanceRecManualAbilityService;
import com.zenronix.pfsc.core.api.service.ability.PfscAdvanceRecQueryAbilityService;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Receivables: a manual advance receipt is booked on the payer's sub-account and listed, through the
 * core HSF providers (requests pass as JSON, as they would over HSF).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class CoreReceivableProvidersTest {

    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private PfscAdvanceRecManualAbilityService manual;
    @Autowired
    private PfscAdvanceRecQueryAbilityService query;

    /**
     * Same per-run scheme as the other tests, shifted by 4,000,000,000,000. That puts these ids
     * above anything the unshifted keys, which stay below 10^10, can reach.
     */
    private final long n = System.nanoTime() % 1_000_000_000L * 10 + 4_000_000_000_000L;

    @Test
    void manualReceiptIsBookedAndListed() {
        long company = n + 1;
        long purchaser = n + 2;
        long user = n + 3;
        // The receiving company and the paying unit are both created as orgs. The cashier below
        // belongs to the company, and the paying unit doubles as the account id.
        jdbc.update("INSERT INTO umc_org (org_id, org_name, org_type) VALUES (?, '核心收款公司', '02'), (?, '核心付款单位', '02')", company, purchaser);
        jdbc.update("INSERT INTO umc_member (user_id, mem_name2, org_id, root_org_id, company_id) VALUES (?, '出纳', ?, ?, ?)", user, company, company, company);
        jdbc.update("INSERT INTO umc_account (account_id, account_name, org_id) VALUES (?, '付款账套', ?)", purchaser, purchaser);
        String main = "CRM" + n;
        String sub = "CRS" + n;
        jdbc.update("INSERT INTO d_main_acct_info (MAIN_ACCT_NO, MAIN_ACCT_NAME, OPEN_BANK, ORG_ID, SOURCE) VALUES (?, '收款主账户', '平安银行', ?, '1')", main, company);
        // Shared insert for both sub-accounts. Each starts with a zero balance and zero used
        // overdraft, and the remaining arguments differ per row.
        String acct = "INSERT INTO d_sub_acct_info (SUB_ACCT_NO, SUB_ACCT_NAME, MAIN_ACCT_NO, ORG_ID, PROJECT_ID, SERVICE_TYPE, STATUS, BALANCE, USED_OVERDRAFT, OVERDRAFT, CCY, COMPANY_TYPE)"
                + " VALUES (?, '账户', ?, ?, ?, ?, '0', 0, 0, ?, 'RMB', ?)";
        // Payer's sub-account: the org and project are both the purchaser, with service type 10,
        // no overdraft and company type 1. This is the account named as recSubAcct.
        jdbc.update(acct, sub, main, purchaser, purchaser, 10, 0, 1);
        // The company's own sub-account on the same main account, with no project and company type
        // 0.
        jdbc.update(acct, "CRB" + n, main, company, null, 23, 99999999, 0);

        JSONObject req = new JSONObject();
        req.put("userId", user);
        req.put("source", "1");
        req.put("recType", "01");
        req.put("recSubAcct", sub);
        req.put("payOrgId", purchaser);
        req.put("tranAmt", new BigDecimal("88.50"));
        req.put("tranRemark", "手工收款");
        assertThat(manual.addBusiAdvanceRecManual(req.toJavaObject(BusiAdvanceRecManualReqBO.class)).getRespCode()).isEqualTo("0000");
        // Starting from a zero balance, booking 88.50 should leave exactly 88.50, compared by
        // value.
        assertThat(jdbc.queryForObject("SELECT BALANCE FROM d_sub_acct_info WHERE SUB_ACCT_NO = ?", BigDecimal.class, sub)).isEqualByComparingTo("88.50");

        JSONObject qry = new JSONObject();
        qry.put("userId", user);
        qry.put("companyId", company);
        qry.put("recSubAcct", sub);
        qry.put("source", "1");
        // Querying by the company, the payer's sub-account and source '1' should find the single
        // receipt just booked.
        assertThat(query.queryBusiAdvanceRec(qry.toJavaObject(BusiAdvanceRecQueryReqBO.class)).getRows()).hasSize(1);

        // Only the amount is changed on the reused request, so the zero amount is the sole cause
        // of the expected refusal.
        req.put("tranAmt", BigDecimal.ZERO);
        assertThatThrownBy(() -> manual.addBusiAdvanceRecManual(req.toJavaObject(BusiAdvanceRecManualReqBO.class))).isNotNull();
    }
}
