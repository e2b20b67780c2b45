/*
 * Walks one account life cycle through the core account services, in the order the calls depend
 * on. It seeds organisations, accounts and the operator in the umc tables, opens a main account,
 * adds a purchaser sub-account and moves money into it. It then queries the balance and the list,
 * changes the sub-account's status and checks that adjustments are refused. Requests are built as
 * JSONObjects and converted to the request types. Some steps read the database with JdbcTemplate
 * to find numbers the answers don't return, such as the sub-account created with the main account.
 */
package com.zenronix.pfsc.core;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.api.busi.bo.BusiAddMainAcctReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryAccountBalanceReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryMainAcctReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiSubAccountAdjustReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiSubAccountInfoReqBO;
import com.zenronix.pfsc.core.api.service.ability.account.PfscAddMainAcctAbilityService;
import com.zenronix.pfsc.core.api.service.ability.account.PfscProSubAccountAddAbilityService;
import com.zenronix.pfsc.core.api.service.ability.account.PfscProSubAccountEditAbilityService;
import com.zenronix.pfsc.core.api.service.ability.account.PfscProSubAccountListAbilityService;
import com.zenronix.pfsc.core.api.service.ability.account.PfscQryAccountBalanceAbilityService;
import com.zenronix.pfsc.core.api.service.ability.account.PfscQueryMainAcctAbilityService;
import com.zenronix.pfsc.core.api.service.ability.account.PfscSubAccountAdjustAbilityService;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Main and sub-account maintenance, account queries (main accounts, sub-account list, balance),
 * adjustment between sub-accounts, through the core HSF providers; the bank answers on the program's
 * own mock paths.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class CoreSubAccountProvidersTest {

    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private PfscAddMainAcctAbilityService addMain;
    @Autowired
    private PfscQueryMainAcctAbilityService queryMain;
    @Autowired
    private PfscProSubAccountAddAbilityService addSub;
    @Autowired
    private PfscProSubAccountEditAbilityService editSub;
    @Autowired
    private PfscProSubAccountListAbilityService listSub;
    @Autowired
    private PfscQryAccountBalanceAbilityService balance;
    @Autowired
    private PfscSubAccountAdjustAbilityService adjust;

    /**
     * Same clock-derived scheme as the stock tests, shifted up by 3×10^12. Its ids therefore lie
     * above every unshifted n+9, which is at most 9,999,999,999, and never meet them. For example,
     * a residue of 5 gives n = 3,000,000,000,050.
     */
    private final long n = System.nanoTime() % 1_000_000_000L * 10 + 3_000_000_000_000L;

    /**
     * Binds the JSONObject's keys to the request type's properties.
     */
    private static <T> T req(Class<T> type, JSONObject json) {
        return json.toJavaObject(type);
    }

    @Test
    void accountsAreOpenedListedAdjustedAndFrozen() throws Exception {
        // The ids n+1 to n+5 are the operating company, the purchasing unit, the purchasing
        // account used as project, the operator, and the operating company's own account.
        long company = n + 1;
        long purchaser = n + 2;
        long project = n + 3;
        long oper = n + 4;
        jdbc.update("INSERT INTO umc_org (org_id, org_name, org_type) VALUES (?, '核心运营公司', '02'), (?, '核心采购单位', '02')", company, purchaser);
        jdbc.update("INSERT INTO umc_account (account_id, account_name, org_id) VALUES (?, '采购账套', ?)", project, purchaser);
        // The operator sits in the operating company, which also owns account n+5; the next two
        // inserts link that account to the operator.
        jdbc.update("INSERT INTO umc_member (user_id, mem_name2, org_id, root_org_id, company_id) VALUES (?, '测试员', ?, ?, ?)", oper, company, company, company);
        jdbc.update("INSERT INTO umc_account (account_id, account_name, org_id) VALUES (?, '运营账套', ?)", n + 5, company);
        jdbc.update("INSERT INTO umc_member_account (user_id, account_id) VALUES (?, ?)", oper, n + 5);
        String mainAcctNo = "CM" + n;

        JSONObject main = new JSONObject();
        main.put("userId", oper);
        main.put("source", "2");
        main.put("mainAcctNo", mainAcctNo);
        main.put("mainAcctName", "核心主账户");
        main.put("openBank", "平安银行");
        assertThat(addMain.addMainAcct(req(BusiAddMainAcctReqBO.class, main)).getMainAcctNo()).isEqualTo(mainAcctNo);
        // Opening a main account is expected to have created a sub-account of service type 23
        // under it. Its number is found only in the table, and it is the source of the adjustment
        // below.
        String operSub = jdbc.queryForObject("SELECT SUB_ACCT_NO FROM d_sub_acct_info WHERE MAIN_ACCT_NO = ? AND SERVICE_TYPE = 23", String.class, mainAcctNo);
        JSONObject qryMain = new JSONObject();
        qryMain.put("mainAcctNo", mainAcctNo);
        // The whole answer is serialised and searched for the account name, so the check does not
        // depend on the answer's structure.
        assertThat(JSON.toJSONString(queryMain.queryMainAcct(req(BusiQueryMainAcctReqBO.class, qryMain)))).contains("核心主账户");

        JSONObject add = new JSONObject();
        add.put("userId", oper);
        add.put("channelType", 21);
        add.put("mainAcctNo", mainAcctNo);
        add.put("acctOrgId", purchaser);
        add.put("projectId", project);
        add.put("subAcctName", "采购单位子账户");
        // A sub-account for the purchasing unit and project under the same main account, expected
        // to be stored with service type 10.
        String sub = addSub.addSubAccount(req(BusiSubAccountInfoReqBO.class, add)).getSubAcctNo();
        assertThat(jdbc.queryForObject("SELECT SERVICE_TYPE FROM d_sub_acct_info WHERE SUB_ACCT_NO = ?", Integer.class, sub)).isEqualTo(10);

        JSONObject move = new JSONObject();
        move.put("userId", oper);
        move.put("source", "2");
        move.put("fromSubAcctNo", operSub);
        move.put("toSubAcctNo", sub);
        move.put("amount", new BigDecimal("30.00"));
        move.put("remark", "核心调账");
        // Moves 30.00 from the type-23 sub-account to the new one. Success is respCode "0000", and
        // the new balance becomes 30.
        assertThat(adjust.adjustSubAccount(req(BusiSubAccountAdjustReqBO.class, move)).getRespCode()).isEqualTo("0000");
        assertThat(jdbc.queryForObject("SELECT BALANCE FROM d_sub_acct_info WHERE SUB_ACCT_NO = ?", BigDecimal.class, sub)).isEqualByComparingTo("30");

        JSONObject bal = new JSONObject();
        bal.put("operatingUnitNo", company);
        bal.put("source", "2");
        bal.put("purchaseUnitNo", purchaser);
        bal.put("purchaseBookNo", project);
        bal.put("txnAmount", new BigDecimal("30"));
        // A transaction of 30 against a balance of 30 is expected to be covered, so flag is true.
        assertThat(balance.busiQryAccount(req(BusiQryAccountBalanceReqBO.class, bal)).isFlag()).isTrue();

        JSONObject list = new JSONObject();
        list.put("userId", oper);
        list.put("channelType", 21);
        list.put("acctOrgId", purchaser);
        list.put("superiorOrgId", company);
        // Listing for this purchaser under the operating company yields only the new sub-account.
        assertThat(listSub.listSubAccount(req(BusiSubAccountInfoReqBO.class, list)).getRows()).extracting("subAcctNo").containsExactly(sub);

        JSONObject freeze = new JSONObject();
        freeze.put("userId", oper);
        freeze.put("subAcctNo", sub);
        freeze.put("status", "1");
        // Writes status "1" to the new sub-account. The next lines depend on this change.
        editSub.updateSubAccount(req(BusiSubAccountInfoReqBO.class, freeze));
        // Repeating the same 30.00 move must now throw, and the balance stays at 30, so the failed
        // call changed nothing.
        assertThatThrownBy(() -> adjust.adjustSubAccount(req(BusiSubAccountAdjustReqBO.class, move))).isNotNull();
        assertThat(jdbc.queryForObject("SELECT BALANCE FROM d_sub_acct_info WHERE SUB_ACCT_NO = ?", BigDecimal.class, sub)).isEqualByComparingTo("30");
        // With both ends set to the same sub-account, the request is rejected with the message
        // that the transfer-in and transfer-out accounts may not be the same.
        move.put("toSubAcctNo", operSub);
        assertThatThrownBy(() -> adjust.adjustSubAccount(req(BusiSubAccountAdjustReqBO.class, move))).hasMessageContaining("调入和调出账号不允许相同");
    }
}
