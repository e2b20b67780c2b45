/*
 * Walks one operating company's accounts through the REST paths in a single ordered test. It opens
 * a main account with its sub-accounts, adds a purchaser sub-account, reads the detail and the
 * balance, moves 30.00 by an adjustment, lists the records, freezes the account and lists it.
 * Later steps reuse numbers and requests made earlier (operSubAcctNo, subAcctNo, adjust), so the
 * steps cannot be reordered or run alone. Each step is checked both in the JSON answer and by
 * direct SQL on d_sub_acct_info, d_tran_detail and related tables.
 */
package com.zenronix.pfsc.bank;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * Sub-account management and adjustment, through the controllers: the bank (mock) opens
 * sub-accounts and moves money; the program keeps accounts, balances and transaction records.
 */
class SubAccountJobsTest extends BankTestBase {

    @Test
    void mainAccountSubAccountsAndAdjustment() throws Exception {
        // A fresh organisation, 账套 and operator for each run, with a unique main account number,
        // so that rows from earlier runs never interfere.
        long company = org("测试运营公司" + newId());
        long project = account(company, "运营账套");
        long oper = user(company, project);
        String mainAcctNo = "M" + newId();

        // 主账户新增: the main account, its bank-business sub-account and the unit's booking sub-accounts (opened at the bank)
        JSONObject main = new JSONObject();
        main.put("userId", oper);
        // Source '2' must come back described as 电子超市, both here and in the sub-account detail
        // below.
        main.put("source", "2");
        main.put("mainAcctNo", mainAcctNo);
        main.put("mainAcctName", "测试主账户");
        main.put("openBank", "平安银行");
        JSONObject mainRsp = post("/fsc/noauth/account/MainAccountAdd", main);
        assertThat(mainRsp.getString("mainAcctNo")).isEqualTo(mainAcctNo);
        assertThat(mainRsp.getString("sourceDescr")).isEqualTo("电子超市");
        // Opening the main account must create exactly five sub-accounts, with service types 21,
        // 23, 24, 25 and 26.
        assertThat(jdbc.queryForList("SELECT SERVICE_TYPE FROM d_sub_acct_info WHERE MAIN_ACCT_NO = ? ORDER BY SERVICE_TYPE", Integer.class, mainAcctNo))
                .containsExactly(21, 23, 24, 25, 26);
        Map<String, Object> bankBusiness = jdbc.queryForMap("SELECT * FROM d_sub_acct_info WHERE MAIN_ACCT_NO = ? AND SERVICE_TYPE = 23", mainAcctNo);
        assertThat(bankBusiness.get("SERVICE_TYPE")).isEqualTo(23);
        assertThat((String) bankBusiness.get("SUB_ACCT_NAME")).endsWith("电子超市银行往来款项");
        // The type-23 sub-account is the one the adjustment below takes money from.
        String operSubAcctNo = (String) bankBusiness.get("SUB_ACCT_NO");

        // 主账户查询
        JSONObject qryMain = new JSONObject();
        qryMain.put("mainAcctNo", mainAcctNo);
        JSONObject mainList = post("/fsc/noauth/account/QryMainAccountList", qryMain);
        // Only checks that the account name appears somewhere in the answer, not its position or
        // the shape of the list.
        assertThat(mainList.toJSONString()).contains("测试主账户");

        // 子账户新增 by a distribution centre (channel 21) for a purchaser organisation
        long purchaser = org("测试采购单位" + newId());
        long purchaserProject = account(purchaser, "采购账套");
        JSONObject add = new JSONObject();
        add.put("userId", oper);
        // Channel 21 is the distribution-centre channel, and the same value is used again for the
        // list at the end.
        add.put("channelType", 21);
        add.put("mainAcctNo", mainAcctNo);
        add.put("acctOrgId", purchaser);
        add.put("projectId", purchaserProject);
        add.put("subAcctName", "采购单位子账户");
        add.put("overdraft", new BigDecimal("100"));
        // The sub-account number the bank returns is the key for every later step, so it must not
        // be blank.
        JSONObject added = post("/fsc/noauth/account/ProSubAccountAdd", add);
        String subAcctNo = added.getString("subAcctNo");
        assertThat(subAcctNo).isNotBlank();
        Map<String, Object> sub = jdbc.queryForMap("SELECT * FROM d_sub_acct_info WHERE SUB_ACCT_NO = ?", subAcctNo);
        // The purchaser's sub-account is stored with service type 10, company type 1 and the 100
        // overdraft that was sent.
        assertThat(sub.get("SERVICE_TYPE")).isEqualTo(10);
        assertThat(sub.get("COMPANY_TYPE")).isEqualTo(1);
        assertThat(((BigDecimal) sub.get("OVERDRAFT"))).isEqualByComparingTo("100");

        // 子账户详情 with its main account
        JSONObject load = new JSONObject();
        load.put("subAcctNo", subAcctNo);
        JSONObject detail = post("/fsc/noauth/account/QrySubAccountDetail", load);
        // superiorOrgId is the operator's company, not the purchaser, and the detail also carries
        // the main account's bank and source and the 账套 name.
        assertThat(detail.getLong("superiorOrgId")).isEqualTo(company);
        assertThat(detail.getString("openBank")).isEqualTo("平安银行");
        assertThat(detail.getString("sourceDescr")).isEqualTo("电子超市");
        assertThat(detail.getString("projectDescr")).isEqualTo("采购账套");

        // 账户余额 of the purchaser's sub-account (source mapped for accounting by the shipped d_source_mapping)
        JSONObject bal = new JSONObject();
        // The purchaser's account is found by operating unit, source, purchase unit and 账套,
        // together with the amount to be checked.
        bal.put("operatingUnitNo", company);
        bal.put("source", "2");
        bal.put("purchaseUnitNo", purchaser);
        bal.put("purchaseBookNo", purchaserProject);
        bal.put("txnAmount", new BigDecimal("100"));
        JSONObject balance = post("/fsc/noauth/account/qryAccountBalance", bal);
        assertThat(balance.getString("respCode")).isEqualTo("0000");
        // A new account has balance 0, yet flag must be true for an amount of 100, with the
        // overdraft set to 100 above.
        assertThat(balance.getBigDecimal("acctBalance")).isEqualByComparingTo("0");
        assertThat(balance.getBoolean("flag")).isTrue();

        // 调账: 30.00 from the operator's account to the purchaser's, told to the bank
        JSONObject adjust = new JSONObject();
        adjust.put("userId", oper);
        adjust.put("source", "2");
        adjust.put("fromSubAcctNo", operSubAcctNo);
        adjust.put("toSubAcctNo", subAcctNo);
        adjust.put("amount", new BigDecimal("30.00"));
        adjust.put("remark", "测试调账");
        // Moves 30 from the type-23 account to the purchaser's: the target goes from 0 to 30 and
        // the source from 0 to -30, so the source account may go below zero.
        assertThat(post("/fsc/adjust/dealAdjustApply", adjust).getString("respCode")).isEqualTo("0000");
        assertThat(jdbc.queryForObject("SELECT BALANCE FROM d_sub_acct_info WHERE SUB_ACCT_NO = ?", BigDecimal.class, subAcctNo))
                .isEqualByComparingTo("30");
        assertThat(jdbc.queryForObject("SELECT BALANCE FROM d_sub_acct_info WHERE SUB_ACCT_NO = ?", BigDecimal.class, operSubAcctNo))
                .isEqualByComparingTo("-30");
        // The transaction received into the purchaser's account carries a bank serial number, one
        // Ping An history row and two d_acct_tran_info rows that have a business type.
        Map<String, Object> tran = jdbc.queryForMap("SELECT * FROM d_tran_detail WHERE RECV_ACCT_NO = ?", subAcctNo);
        assertThat((String) tran.get("SSN")).isNotBlank();
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM d_tran_detail_pingan_his WHERE TXN_NO = ?", Integer.class, tran.get("TXN_NO")))
                .isEqualTo(1);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM d_acct_tran_info WHERE TXN_NO = ? AND BUSINESS_TYPE IS NOT NULL", Integer.class,
                tran.get("TXN_NO"))).isEqualTo(2);

        // 调账记录 and 子账户流水
        JSONObject qryTran = new JSONObject();
        qryTran.put("subAcctNo", subAcctNo);
        JSONObject trans = post("/fsc/adjust/QryAdjustApplyInfoList", qryTran);
        // Both lists are queried by the purchaser's sub-account, and each must hold just the one
        // adjustment of 30.
        assertThat(trans.getJSONArray("rows")).hasSize(1);
        assertThat(trans.getJSONArray("rows").getJSONObject(0).getBigDecimal("tranAmt")).isEqualByComparingTo("30");
        JSONObject logs = post("/fsc/noauth/account/QrySubAccountTransLogList", qryTran);
        JSONArray logRows = logs.getJSONArray("rows");
        assertThat(logRows).hasSize(1);
        assertThat(logRows.getJSONObject(0).getBigDecimal("tranAmt")).isEqualByComparingTo("30");
        // The log row must name the business type 调账, the purchaser organisation and the same
        // TXN_NO as the transaction found above.
        assertThat(logRows.getJSONObject(0).getString("businessTypeDescr")).isEqualTo("调账");
        assertThat(logRows.getJSONObject(0).getLong("orgId")).isEqualTo(purchaser);
        assertThat(logRows.getJSONObject(0).getLong("txnNo")).isEqualTo(((Number) tran.get("TXN_NO")).longValue());

        // 子账户维护: freeze; a frozen account takes no more money
        JSONObject edit = new JSONObject();
        edit.put("userId", oper);
        edit.put("subAcctNo", subAcctNo);
        // Status '1' freezes the account; the overdraft is sent again unchanged at 100.
        edit.put("status", "1");
        edit.put("overdraft", new BigDecimal("100"));
        post("/fsc/noauth/account/SubAccountMaitence", edit);
        assertThat(jdbc.queryForObject("SELECT STATUS FROM d_sub_acct_info WHERE SUB_ACCT_NO = ?", String.class, subAcctNo)).isEqualTo("1");
        // Repeating the same adjustment into the frozen account is refused with HTTP 500, and the
        // balance stays at 30, so nothing is booked.
        assertThat(postStatus("/fsc/adjust/dealAdjustApply", adjust)).isEqualTo(500);
        assertThat(jdbc.queryForObject("SELECT BALANCE FROM d_sub_acct_info WHERE SUB_ACCT_NO = ?", BigDecimal.class, subAcctNo))
                .isEqualByComparingTo("30");

        // 子账户列表 of the distribution centre's organisation
        JSONObject list = new JSONObject();
        list.put("userId", oper);
        list.put("channelType", 21);
        list.put("acctOrgId", purchaser);
        // Filtering by channel, purchaser and superior company must return only this run's
        // sub-account, and the frozen status does not hide it.
        list.put("superiorOrgId", company);
        JSONObject listed = post("/fsc/noauth/account/QrySubAccountList", list);
        assertThat(listed.getJSONArray("rows")).extracting(r -> ((JSONObject) r).getString("subAcctNo")).containsExactly(subAcctNo);
    }
}
