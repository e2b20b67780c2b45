/*
 * Covers advance receipts through the REST endpoints: a receipt booked by hand into a purchaser's
 * sub-account, a confirmation that gathers receipts into one document, a bank push that becomes a
 * receipt, and a confirmation whose detail lists the amounts written off. Each test inserts its
 * own organisations, members, accounts and receipts with ids from the shared counter IDS, calls
 * the endpoints through post, which fails the test on any reply other than 200, and reads the rows
 * back with JdbcTemplate.
 */
package com.zenronix.pfsc.receivable;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Advance receipts: a manual receipt into a sub-account of the operator's main account, its
 * approval and the queries.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class AdvanceReceiptTest {

    /**
     * Static, so all tests of the class draw from one counter, seeded from the clock: the last
     * eight digits of the milliseconds times 100 plus 50, e.g. 12345678 gives 1234567850; each
     * incrementAndGet hands out the next id, so no id repeats within a run.
     */
    private static final AtomicLong IDS = new AtomicLong(System.currentTimeMillis() % 100000000L * 100 + 50);

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Serializes the body with fastjson and sends it with a JSON content type, asserts status 200
     * with path and body shown on failure, and returns the parsed reply; calls expected to fail
     * use rest directly.
     */
    private JSONObject post(String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        ResponseEntity<String> rsp = rest.postForEntity(path, new HttpEntity<>(JSON.toJSONString(body), headers), String.class);
        assertThat(rsp.getStatusCodeValue()).as(path + " " + rsp.getBody()).isEqualTo(200);
        return JSON.parseObject(rsp.getBody());
    }

    @Test
    void manualBankReceiptIsBookedAndWaitsForApproval() {
        long company = IDS.incrementAndGet();
        long purchaser = IDS.incrementAndGet();
        long user = IDS.incrementAndGet();
        // Both the receiving company and the paying unit are organisations of type 02; the cashier
        // belongs to the company.
        jdbc.update("INSERT INTO umc_org (org_id, org_name, org_type) VALUES (?, '收款运营公司', '02'), (?, '付款单位', '02')", company, purchaser);
        jdbc.update("INSERT INTO umc_member (user_id, mem_name2, mem_nick_name, org_id, root_org_id, company_id) VALUES (?, '出纳', '出纳', ?, ?, ?)",
                user, company, company, company);
        // The paying unit's account row reuses purchaser as account_id.
        jdbc.update("INSERT INTO umc_account (account_id, account_name, org_id) VALUES (?, '付款账套', ?)", purchaser, purchaser);
        String main = "RM" + company;
        String sub = "RS" + company;
        jdbc.update("INSERT INTO d_main_acct_info (MAIN_ACCT_NO, MAIN_ACCT_NAME, OPEN_BANK, ORG_ID, SOURCE) VALUES (?, '收款主账户', '平安银行', ?, '1')", main, company);
        // The receiving sub-account: owned by the paying unit, under the company's main account,
        // service type 10, balance 0.
        jdbc.update("INSERT INTO d_sub_acct_info (SUB_ACCT_NO, SUB_ACCT_NAME, MAIN_ACCT_NO, ORG_ID, PROJECT_ID, SERVICE_TYPE, STATUS, BALANCE, USED_OVERDRAFT, OVERDRAFT, CCY, COMPANY_TYPE) "
                + "VALUES (?, '付款单位子账户', ?, ?, ?, 10, '0', 0, 0, 0, 'RMB', 1)", sub, main, purchaser, purchaser);

        String bank = "RB" + company;
        // A second sub-account, the company's own, with service type 23, company type 0 and a
        // large overdraft, under the same main account; no assertion reads it.
        jdbc.update("INSERT INTO d_sub_acct_info (SUB_ACCT_NO, SUB_ACCT_NAME, MAIN_ACCT_NO, ORG_ID, SERVICE_TYPE, STATUS, BALANCE, USED_OVERDRAFT, OVERDRAFT, CCY, COMPANY_TYPE) "
                + "VALUES (?, '银行往来款项', ?, ?, 23, '0', 0, 0, 99999999, 'RMB', 0)", bank, main, company);


        JSONObject req = new JSONObject();
        req.put("userId", user);
        req.put("source", "1");
        req.put("recType", "01");
        req.put("recSubAcct", sub);
        req.put("payOrgId", purchaser);
        req.put("tranAmt", new BigDecimal("88.50"));
        req.put("tranRemark", "手工收款");
        // Booking 88.50 by hand with recType 01 must answer respCode 0000.
        assertThat(post("/fsc/bill/AddAdvanceRec", req).getString("respCode")).isEqualTo("0000");

        // The receipt waits in status 00 with a TXN_NO, while the sub-account's balance already
        // rose from 0 to 88.50.
        Map<String, Object> rec = jdbc.queryForMap("SELECT * FROM d_advance_receive WHERE REC_SUB_ACCT = ?", sub);
        assertThat(rec.get("STATUS")).isEqualTo("00");
        assertThat((BigDecimal) rec.get("TRAN_AMT")).isEqualByComparingTo("88.50");
        assertThat(rec.get("TXN_NO")).isNotNull();
        assertThat(jdbc.queryForObject("SELECT BALANCE FROM d_sub_acct_info WHERE SUB_ACCT_NO = ?", BigDecimal.class, sub))
                .isEqualByComparingTo("88.50");

        JSONObject qry = new JSONObject();
        qry.put("userId", user);
        qry.put("recSubAcct", sub);
        qry.put("source", "1");
        JSONObject list = post("/fsc/bill/QueryAdvanceRec", qry);
        // Querying by the sub-account lists exactly this receipt.
        assertThat(list.getJSONArray("rows")).hasSize(1);
    }

    @Test
    void confirmationCollectsApprovedPurchaserReceiptsOnly() {
        long company = IDS.incrementAndGet();
        long user = IDS.incrementAndGet();
        jdbc.update("INSERT INTO umc_org (org_id, org_name, org_type) VALUES (?, '确认运营公司', '02')", company);
        jdbc.update("INSERT INTO umc_member (user_id, mem_name2, mem_nick_name, org_id, root_org_id, company_id) VALUES (?, '会计', '会计', ?, ?, ?)",
                user, company, company, company);
        String purchaserAcct = "CP" + company;
        String operatorAcct = "CO" + company;
        // Two sub-accounts under main CM: the purchaser's with service type 10 and the company's
        // own with service type 23.
        jdbc.update("INSERT INTO d_sub_acct_info (SUB_ACCT_NO, SUB_ACCT_NAME, MAIN_ACCT_NO, ORG_ID, SERVICE_TYPE, STATUS, BALANCE) "
                + "VALUES (?, '采购单位账户', 'CM', 1, 10, '0', 0), (?, '运营单位账户', 'CM', ?, 23, '0', 0)",
                purchaserAcct, operatorAcct, company);
        long a = IDS.incrementAndGet();
        long b = IDS.incrementAndGet();
        long op = IDS.incrementAndGet();
        // Three receipts of the company in status 01: 40 and 2.5 into the purchaser's account, 9
        // into the company's own.
        jdbc.update("INSERT INTO d_advance_receive (SEQ, REC_SUB_ACCT, REC_ORG_ID, SOURCE, TRAN_AMT, STATUS) VALUES (?, ?, ?, '2', 40, '01'), (?, ?, ?, '2', 2.5, '01'), (?, ?, ?, '2', 9, '01')",
                a, purchaserAcct, company, b, purchaserAcct, company, op, operatorAcct, company);

        // a bank flow of the operator's own account is refused
        JSONObject refused = new JSONObject();
        refused.put("userId", user);
        refused.put("seqList", java.util.Arrays.asList(a, op));
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // Receipt op came into the company's own account, so the whole request is refused with
        // 500; afterwards op must still be 01.
        assertThat(rest.postForEntity("/fsc/bill/AddRecAmtConfirm", new HttpEntity<>(refused.toJSONString(), headers), String.class)
                .getStatusCodeValue()).isEqualTo(500);

        JSONObject pre = new JSONObject();
        pre.put("userId", user);
        pre.put("seqList", java.util.Arrays.asList(a, b));
        // The preview sums 40 + 2.5 = 42.5 over two rows, and the confirmation then stores the
        // same totals.
        JSONObject preview = post("/fsc/bill/AddPreRecAmtConfirm", pre);
        assertThat(preview.getJSONObject("head").getBigDecimal("sumAmt")).isEqualByComparingTo("42.5");
        assertThat(preview.getJSONObject("head").getInteger("sumCount")).isEqualTo(2);
        assertThat(preview.getJSONArray("rows")).hasSize(2);

        JSONObject req = new JSONObject();
        req.put("userId", user);
        req.put("remark", "收款确认");
        req.put("seqList", java.util.Arrays.asList(a, b));
        post("/fsc/bill/AddRecAmtConfirm", req);

        // queryForMap demands exactly one confirmation row for the company, so neither the refused
        // call nor the preview left one.
        Map<String, Object> rec = jdbc.queryForMap("SELECT * FROM d_rec_amt_confirm WHERE ORG_ID = ?", company);
        assertThat((BigDecimal) rec.get("SUM_AMT")).isEqualByComparingTo("42.5");
        assertThat(rec.get("SUM_COUNT")).isEqualTo(2);
        // Both receipts carry the document's DOC_NUM and status 02.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM d_advance_receive WHERE DOC_NUM = ? AND STATUS = '02'", Integer.class, rec.get("DOC_NUM")))
                .isEqualTo(2);
        assertThat(jdbc.queryForObject("SELECT STATUS FROM d_advance_receive WHERE SEQ = ?", String.class, op)).isEqualTo("01");

        JSONObject qry = new JSONObject();
        qry.put("userId", user);
        // The list for the user's company holds just this document.
        JSONObject list = post("/fsc/bill/QueryRecAmtConfirm", qry);
        assertThat(list.getJSONArray("rows")).hasSize(1);
        assertThat(list.getJSONArray("rows").getJSONObject(0).getString("docNum")).isEqualTo(String.valueOf(rec.get("DOC_NUM")));

        JSONObject detailQry = new JSONObject();
        detailQry.put("userId", user);
        detailQry.put("docNum", rec.get("DOC_NUM"));
        // The detail looks the document up by DOC_NUM and repeats its sum and its two receipts.
        JSONObject detail = post("/fsc/bill/QryAdvanceRecDetail", detailQry);
        assertThat(detail.getJSONObject("head").getBigDecimal("sumAmt")).isEqualByComparingTo("42.5");
        assertThat(detail.getJSONArray("rows")).hasSize(2);
    }

    @Test
    void bankPushOfAPaymentIntoASubAccountBecomesAnUnconfirmedReceipt() {
        long company = IDS.incrementAndGet();
        String main = "PM" + company;
        String sub = "PS" + company;
        jdbc.update("INSERT INTO d_main_acct_info (MAIN_ACCT_NO, MAIN_ACCT_NAME, ORG_ID, SOURCE) VALUES (?, '电力专区主账户', ?, '1')", main, company);
        // The sub-account is owned by org 5 under a main account of company; the assertions expect
        // 5 as PAY_ORG_ID and company as REC_ORG_ID.
        jdbc.update("INSERT INTO d_sub_acct_info (SUB_ACCT_NO, MAIN_ACCT_NO, ORG_ID, SERVICE_TYPE, STATUS, BALANCE) VALUES (?, ?, 5, 10, '0', 0)", sub, main);
        JSONObject body = new JSONObject();
        // zhuanrzizh carries the receiving sub-account, the one the unknown-account case below
        // replaces.
        body.put("zhuanrzizh", sub);
        body.put("zhuanczh", "6222000011112222");
        body.put("zhuanczhmc", "付款人");
        body.put("jiaoylsh", "J" + company);
        body.put("hexlsh", "H" + company);
        body.put("jiaoyije", "66.60");
        body.put("zizhye", "66.60");
        body.put("jiaoyirq", "20261201");
        body.put("jiaoyisj", "093000");
        JSONObject push = new JSONObject();
        // The fields sit under body of the pushed message; the reply is read from sys_head, whose
        // ret_status is S or F.
        push.put("body", body);
        String path = "/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiAdvanceRecBankPushService/addAdvanceRecBankPush";

        JSONObject rsp = post(path, push);
        assertThat(rsp.getJSONObject("sys_head").getString("ret_status")).isEqualTo("S");
        Map<String, Object> rec = jdbc.queryForMap("SELECT * FROM d_advance_receive WHERE REC_SUB_ACCT = ?", sub);
        // The pushed receipt is stored at once in status 01 with TRAN_AMT 66.60.
        assertThat(rec.get("STATUS")).isEqualTo("01");
        assertThat(rec.get("PAY_ORG_ID")).isEqualTo(5L);
        assertThat(rec.get("REC_ORG_ID")).isEqualTo(company);
        assertThat((BigDecimal) rec.get("TRAN_AMT")).isEqualByComparingTo("66.60");

        // an unknown receiving account is answered as a failure of the bank message
        body.put("zhuanrzizh", "NOSUCH" + company);
        // Only the account in the same push object changes; the failure still arrives with HTTP
        // 200, so post accepts it, with ret_status F and ret_code 0003 under ret.struct.
        JSONObject failed = post(path, push);
        assertThat(failed.getJSONObject("sys_head").getString("ret_status")).isEqualTo("F");
        assertThat(failed.getJSONObject("sys_head").getJSONObject("ret").getJSONObject("struct").getString("ret_code")).isEqualTo("0003");
    }

    @Test
    void areaConfirmationClaimsItsReceiptsAndItsDetailListsThem() {
        long company = IDS.incrementAndGet();
        long user = IDS.incrementAndGet();
        jdbc.update("INSERT INTO umc_org (org_id, org_name, org_type) VALUES (?, '电力运营公司', '02')", company);
        jdbc.update("INSERT INTO umc_member (user_id, mem_name2, mem_nick_name, org_id, root_org_id, company_id) VALUES (?, '会计', '会计', ?, ?, ?)",
                user, company, company, company);
        String acct = "AP" + company;
        // Purchaser sub-account owned by org 7 with project 8; the detail rows below must carry
        // PURCHASE_NO 7.
        jdbc.update("INSERT INTO d_sub_acct_info (SUB_ACCT_NO, SUB_ACCT_NAME, MAIN_ACCT_NO, ORG_ID, PROJECT_ID, SERVICE_TYPE, STATUS, BALANCE) VALUES (?, '采购单位账户', 'AM', 7, 8, 10, '0', 0)", acct);
        long a = IDS.incrementAndGet();
        long b = IDS.incrementAndGet();
        // Two receipts of source 1, 10.25 and 20.25, nothing written off yet, both in status 01.
        jdbc.update("INSERT INTO d_advance_receive (SEQ, REC_SUB_ACCT, REC_ORG_ID, SOURCE, TRAN_AMT, WRITEOFF_AMT, STATUS) VALUES (?, ?, ?, '1', 10.25, 0, '01'), (?, ?, ?, '1', 20.25, 0, '01')",
                a, acct, company, b, acct, company);

        JSONObject req = new JSONObject();
        req.put("userId", user);
        req.put("seqList", java.util.Arrays.asList(a, b));
        // Confirming both writes one document of 10.25 + 20.25 = 30.5 and one d_recv_amt_detail
        // row per receipt.
        post("/fsc/bill/AddRecAmtConfirm", req);

        Map<String, Object> rec = jdbc.queryForMap("SELECT * FROM d_rec_amt_confirm WHERE ORG_ID = ?", company);
        assertThat((BigDecimal) rec.get("SUM_AMT")).isEqualByComparingTo("30.5");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM d_recv_amt_detail WHERE DOC_NUM = ? AND PURCHASE_NO = 7", Integer.class, rec.get("DOC_NUM"))).isEqualTo(2);

        JSONObject detailQry = new JSONObject();
        detailQry.put("userId", user);
        detailQry.put("docNum", rec.get("DOC_NUM"));
        JSONObject detail = post("/fsc/bill/QryAdvanceRecDetail", detailQry);
        // Each receipt's full amount counts as written off this time; stripTrailingZeros and
        // toPlainString turn a value such as 10.2500 into 10.25, so the strings compare without
        // regard to scale.
        assertThat(detail.getJSONArray("rows").toJavaList(JSONObject.class)).extracting(r -> r.getBigDecimal("writeoffAmtThisTime").stripTrailingZeros().toPlainString())
                .containsExactlyInAnyOrder("10.25", "20.25");
    }
}
