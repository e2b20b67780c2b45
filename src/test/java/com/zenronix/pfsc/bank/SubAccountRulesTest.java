/*
 * Exercises sub-account rules through the HTTP endpoints, seeding rows with JDBC and reading the
 * tables afterwards to see what each call changed. One test covers one-sided adjustments, a
 * transfer to a frozen account and a transfer across main accounts. The others cover uniqueness of
 * main and sub-accounts, the organisation and project a channel 12 account takes, and how the
 * overdraft limit bounds the usable balance.
 */
package com.zenronix.pfsc.bank;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * Rules of sub-account management and adjustment: one-sided adjustments, transfers across main accounts, uniqueness of accounts,
 * overdraft limits.
 */
class SubAccountRulesTest extends BankTestBase {

    /**
     * Inserts a main account with source '2' for the organisation and returns its number, "M"
     * followed by a new id.
     */
    private String mainAccount(long orgId) {
        String no = "M" + newId();
        jdbc.update("INSERT INTO d_main_acct_info (MAIN_ACCT_NO, MAIN_ACCT_NAME, OPEN_BANK, ORG_ID, SOURCE) VALUES (?, '规则主账户', '平安银行', ?, '2')",
                no, orgId);
        return no;
    }

    /**
     * Inserts an RMB sub-account with status '0' (not the frozen '1') and returns its "S"-prefixed
     * number. USED_OVERDRAFT is the negated balance when the balance is negative and zero
     * otherwise, so a balance of -50 records 50 as already overdrawn.
     */
    private String subAccount(String mainAcctNo, long orgId, long projectId, int serviceType, String balance, String overdraft) {
        String no = "S" + newId();
        jdbc.update("INSERT INTO d_sub_acct_info (SUB_ACCT_NO, SUB_ACCT_NAME, MAIN_ACCT_NO, ORG_ID, PROJECT_ID, SERVICE_TYPE, STATUS, BALANCE, "
                        + "USED_OVERDRAFT, OVERDRAFT, CCY, COMPANY_TYPE) VALUES (?, ?, ?, ?, ?, ?, '0', ?, ?, ?, 'RMB', 1)",
                no, "子账户" + no, mainAcctNo, orgId, projectId, serviceType, new BigDecimal(balance),
                new BigDecimal(balance).signum() < 0 ? new BigDecimal(balance).negate() : BigDecimal.ZERO, new BigDecimal(overdraft));
        return no;
    }

    /**
     * Reads the stored balance, so the assertions check the table rather than the response.
     */
    private BigDecimal balance(String subAcctNo) {
        return jdbc.queryForObject("SELECT BALANCE FROM d_sub_acct_info WHERE SUB_ACCT_NO = ?", BigDecimal.class, subAcctNo);
    }

    /**
     * Builds an adjustment request; the two one-sided calls below differ only in amount and in the
     * bracketed tag of the remark.
     */
    private JSONObject adjust(String from, String to, String amount, String remark) {
        JSONObject adjust = new JSONObject();
        adjust.put("source", "2");
        adjust.put("fromSubAcctNo", from);
        adjust.put("toSubAcctNo", to);
        adjust.put("amount", new BigDecimal(amount));
        adjust.put("remark", remark);
        return adjust;
    }

    @Test
    void oneSidedAdjustmentsAndTransfersAcrossMainAccounts() {
        long org = org("调账单位" + newId());
        String main = mainAccount(org);
        // a starts at 100 and b at 0, both without overdraft and under the same main account.
        String a = subAccount(main, org, 1L, 23, "100", "0");
        String b = subAccount(main, org, 2L, 10, "0", "0");

        // 商城单边: only the program's accounts move, the bank is not told
        assertThat(post("/fsc/adjust/dealAdjustApply", adjust(a, b, "10", "只调商城[onlyshop]")).getString("respCode")).isEqualTo("0000");
        // 10 moved: a goes 100 - 10 = 90 and b goes 0 + 10 = 10.
        assertThat(balance(a)).isEqualByComparingTo("90");
        assertThat(balance(b)).isEqualByComparingTo("10");
        // queryForMap also requires exactly one type '93' row paid from a; it has no SSN and no
        // matching row in the bank history table.
        Map<String, Object> shop = jdbc.queryForMap("SELECT * FROM d_tran_detail WHERE PAY_ACCT_NO = ? AND BUSINESS_TYPE = '93'", a);
        assertThat(shop.get("SSN")).isNull();
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM d_tran_detail_pingan_his WHERE TXN_NO = ?", Integer.class, shop.get("TXN_NO"))).isZero();

        // 银行单边: the bank moves the money, the program's balances stay
        assertThat(post("/fsc/adjust/dealAdjustApply", adjust(a, b, "20", "只调银行[onlypa]")).getString("respCode")).isEqualTo("0000");
        // After the bank-only adjustment of 20, the balances are still 90 and 10.
        assertThat(balance(a)).isEqualByComparingTo("90");
        assertThat(balance(b)).isEqualByComparingTo("10");
        // The bank-side record is type '92', carries an SSN and has exactly one bank history row.
        Map<String, Object> bank = jdbc.queryForMap("SELECT * FROM d_tran_detail WHERE PAY_ACCT_NO = ? AND BUSINESS_TYPE = '92'", a);
        assertThat((String) bank.get("SSN")).isNotBlank();
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM d_tran_detail_pingan_his WHERE TXN_NO = ?", Integer.class, bank.get("TXN_NO"))).isOne();

        // a transfer that the frozen receiving account refuses leaves both balances
        jdbc.update("UPDATE d_sub_acct_info SET STATUS = '1' WHERE SUB_ACCT_NO = ?", b);
        // With b at status '1', the transfer of 1 fails with HTTP 500 and neither balance moves.
        assertThat(postStatus("/fsc/adjust/dealAdjustApply", adjust(a, b, "1", "转入冻结账户"))).isEqualTo(500);
        assertThat(balance(a)).isEqualByComparingTo("90");
        assertThat(balance(b)).isEqualByComparingTo("10");

        // sub-accounts of different main accounts do not transfer
        long other = org("另一单位" + newId());
        // c sits under another organisation's main account.
        String c = subAccount(mainAccount(other), other, 3L, 10, "0", "0");
        assertThat(postStatus("/fsc/adjust/dealAdjustApply", adjust(a, c, "5", "跨主账户"))).isEqualTo(500);
        assertThat(balance(a)).isEqualByComparingTo("90");
        // No transaction names c as receiver, so the refused transfer left no record behind.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM d_tran_detail WHERE RECV_ACCT_NO = ?", Integer.class, c)).isZero();
    }

    @Test
    void accountsAreUniqueAndPurchaserAccountsBelongToAnotherOrganisation() {
        long company = org("唯一性运营公司" + newId());
        long project = account(company, "运营账套");
        long oper = user(company, project);
        // company now has one main account with source '2'; the request below asks for a second
        // one for the same organisation and source.
        String main = mainAccount(company);

        // a second main account for the same organisation and source
        JSONObject second = new JSONObject();
        second.put("userId", oper);
        second.put("source", "2");
        second.put("mainAcctNo", "M" + newId());
        second.put("mainAcctName", "第二个主账户");
        second.put("openBank", "平安银行");
        // Refused with 500, and the organisation still has only one main account.
        assertThat(postStatus("/fsc/noauth/account/MainAccountAdd", second)).isEqualTo(500);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM d_main_acct_info WHERE ORG_ID = ?", Integer.class, company)).isOne();

        // a purchaser account may not belong to the main account's own organisation
        JSONObject add = new JSONObject();
        add.put("userId", oper);
        add.put("channelType", 21);
        add.put("mainAcctNo", main);
        add.put("acctOrgId", company);
        add.put("projectId", project);
        add.put("subAcctName", "同机构子账户");
        // acctOrgId is the main account's own organisation, so the add is refused.
        assertThat(postStatus("/fsc/noauth/account/ProSubAccountAdd", add)).isEqualTo(500);

        // one account per organisation, service type, main account and project
        long purchaser = org("唯一性采购单位" + newId());
        // This directly inserted sub-account for purchaser and project 77 under main is the one
        // the request below collides with.
        subAccount(main, purchaser, 77L, 10, "0", "0");
        add.put("acctOrgId", purchaser);
        add.put("projectId", 77L);
        add.put("subAcctName", "重复子账户");
        assertThat(postStatus("/fsc/noauth/account/ProSubAccountAdd", add)).isEqualTo(500);
        // Only the inserted row exists under main, so neither refused request wrote a sub-account.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM d_sub_acct_info WHERE MAIN_ACCT_NO = ?", Integer.class, main)).isOne();
    }

    @Test
    void channel12AccountTakesTheOperatorsProjectAndItsOrganisation() {
        long company = org("十二渠道运营公司" + newId());
        long purchaser = org("十二渠道采购单位" + newId());
        // The project belongs to purchaser, not to the operating company.
        long project = account(purchaser, "采购账套");
        String main = mainAccount(company);
        JSONObject add = new JSONObject();
        // The operator is a user of company working in purchaser's project; the request sends no
        // acctOrgId or projectId.
        add.put("userId", user(company, project));
        add.put("channelType", 12);
        add.put("acctCompanyType", 1);
        add.put("mainAcctNo", main);
        add.put("subAcctName", "十二渠道子账户");
        assertThat(post("/fsc/noauth/account/ProSubAccountAdd", add).getString("respCode")).isEqualTo("0000");
        // The new sub-account takes its organisation and project from the operator's project:
        // purchaser and that project.
        assertThat(jdbc.queryForMap("SELECT ORG_ID, PROJECT_ID FROM d_sub_acct_info WHERE MAIN_ACCT_NO = ?", main))
                .containsEntry("ORG_ID", purchaser).containsEntry("PROJECT_ID", project);
    }

    @Test
    void overdraftLimitsAndUsableBalance() {
        long company = org("透支运营公司" + newId());
        long purchaser = org("透支采购单位" + newId());
        String main = mainAccount(company);
        // Balance -50 with limit 100, so the helper records 50 as used overdraft.
        String sub = subAccount(main, purchaser, 88L, 10, "-50", "100");

        // the limit may not drop below what is already overdrawn
        JSONObject edit = new JSONObject();
        edit.put("subAcctNo", sub);
        edit.put("status", "0");
        edit.put("overdraft", new BigDecimal("40"));
        // 40 is below the 50 already used and is refused; 60 is then accepted.
        assertThat(postStatus("/fsc/noauth/account/SubAccountMaitence", edit)).isEqualTo(500);
        edit.put("overdraft", new BigDecimal("60"));
        post("/fsc/noauth/account/SubAccountMaitence", edit);
        assertThat(jdbc.queryForObject("SELECT OVERDRAFT FROM d_sub_acct_info WHERE SUB_ACCT_NO = ?", BigDecimal.class, sub))
                .isEqualByComparingTo("60");

        // usable = balance + overdraft limit: -50 + 60 = 10
        JSONObject bal = new JSONObject();
        bal.put("operatingUnitNo", company);
        bal.put("source", "2");
        bal.put("purchaseUnitNo", purchaser);
        bal.put("purchaseBookNo", 88L);
        bal.put("txnAmount", new BigDecimal("10.01"));
        JSONObject rsp = post("/fsc/noauth/account/qryAccountBalance", bal);
        // 10.01 exceeds the usable -50 + 60 = 10, so flag is false and remainOverDraft reports 10.
        assertThat(rsp.getBoolean("flag")).isFalse();
        assertThat(rsp.getBigDecimal("remainOverDraft")).isEqualByComparingTo("10");
        bal.put("txnAmount", new BigDecimal("10"));
        // Exactly 10 is allowed, so the limit is inclusive.
        assertThat(post("/fsc/noauth/account/qryAccountBalance", bal).getBoolean("flag")).isTrue();
    }
}
