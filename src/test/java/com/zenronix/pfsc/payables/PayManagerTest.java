/*
 * Drives payment applications against payables through REST endpoints, using rest and post from
 * RestTestBase. payable() gives each test a fresh supplier, a contract in status 4 and a payable
 * of 1000 with nothing paid or pending, and apply() builds the application body for that payable.
 * The tests apply for part of the payable and enter the result, refuse an amount beyond what is
 * still open, check that payables made on one day are numbered in turn, and raise the pending
 * amounts of two payables through the trade service, reading d_payable_detail, d_apply_pay_info
 * and d_apply_detail back after each call.
 */
package com.zenronix.pfsc.payables;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.RestTestBase;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 付款登记与应付: /fsc/payManager/* — a payment application takes amounts of payables (d_payable_detail)
 * into payment (pending amount), records the application (d_apply_pay_info, d_apply_detail) and the entered
 * result finishes it.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class PayManagerTest extends RestTestBase {

    @Autowired
    private JdbcTemplate jdbc;

    private long supplier;
    private String payableNo;

    @BeforeEach
    void payable() {
        // Clock value times ten, so the offsets +1..+3 give distinct supplier, contract and order
        // ids.
        long base = System.nanoTime() % 1_000_000_000L * 10;
        supplier = base + 1;
        payableNo = "YF" + base;
        // The contract code HT followed by base is what the application later shows as CONTACT_NO;
        // the payable points to it through CONTRACT_ID base+2.
        jdbc.update("INSERT INTO contract_info (contract_id, contract_code, supplier_id, contract_status) VALUES (?, ?, ?, 4)", base + 2, "HT" + base, supplier);
        // Payable of 1000 in status 01 with PAID_AMT and PENDING_AMT at 0, so the full 1000 is
        // open.
        jdbc.update("INSERT INTO d_payable_detail (PAYABLE_NO, SOURCE, SUPPLIER_ID, SUPPLIER_NAME, PAYABLE_AMT, PAID_AMT, PENDING_AMT, PAYABLE_STATUS,"
                + " PURCHASE_ORDER_CODE, ORDER_ID, PAYABLE_TYPE, CONTRACT_ID, BRANCH_COMPANY, CREATE_DATE) VALUES (?, '2', ?, '供应商甲', 1000, 0, 0, '01', ?, ?, 2, ?, 7, NOW())",
                payableNo, supplier, "PO" + base, base + 3, base + 2);
    }

    /**
     * One item takes amount from payableNo; account and payee fields are fixed, and callers may
     * replace any key with fluentPut.
     */
    private JSONObject apply(BigDecimal amount) {
        JSONObject item = new JSONObject();
        item.put("payableNo", payableNo);
        item.put("payAmt", amount);
        item.put("source", "2");
        JSONObject req = new JSONObject();
        req.put("supplierName", "供应商甲");
        req.put("supplierId", supplier);
        req.put("receiptAcctNo", "6222000011112222");
        req.put("recAcctName", "供应商甲");
        req.put("payMathod", "银行转账");
        req.put("userId", 11);
        req.put("applyPayBOList", new JSONArray().fluentAdd(item));
        return req;
    }

    @Test
    void paymentIsAppliedForAndItsResultEntered() {
        // Applying for 400 of 1000 raises PENDING_AMT to 400, leaves PAYABLE_AMT at 1000 and moves
        // the payable from 01 to 02; the application number is found through d_apply_detail by
        // payable.
        post("/fsc/payManager/submitPayRequest", apply(new BigDecimal("400")));

        Map<String, Object> payable = jdbc.queryForMap("SELECT * FROM d_payable_detail WHERE PAYABLE_NO = ?", payableNo);
        assertThat((BigDecimal) payable.get("PENDING_AMT")).isEqualByComparingTo("400");
        assertThat((BigDecimal) payable.get("PAYABLE_AMT")).isEqualByComparingTo("1000");
        assertThat(payable.get("PAYABLE_STATUS")).isEqualTo("02");
        String payNo = jdbc.queryForObject("SELECT APPLY_NO FROM d_apply_detail WHERE PAYABLE_NO = ?", String.class, payableNo);
        Map<String, Object> pay = jdbc.queryForMap("SELECT * FROM d_apply_pay_info WHERE PAYNO = ?", payNo);
        assertThat((BigDecimal) pay.get("PAY_AMT")).isEqualByComparingTo("400");
        assertThat(pay.get("PAY_STATUS")).isEqualTo("05");
        assertThat(pay.get("CONTACT_NO")).asString().startsWith("HT");

        // Entering result 05 for the application moves both the application and its detail to 03.
        JSONObject result = new JSONObject();
        result.put("payNos", new JSONArray().fluentAdd(payNo));
        result.put("statuss", new JSONArray().fluentAdd("05"));
        result.put("remark", "已付");
        post("/fsc/payManager/submitInputResult", result);
        assertThat(jdbc.queryForObject("SELECT PAY_STATUS FROM d_apply_pay_info WHERE PAYNO = ?", String.class, payNo)).isEqualTo("03");
        assertThat(jdbc.queryForObject("SELECT STATUS FROM d_apply_detail WHERE APPLY_NO = ?", String.class, payNo)).isEqualTo("03");
    }

    @Test
    void aPaymentBeyondWhatIsStillOpenIsRefused() {
        // After 700 is pending only 300 stays open, so a further 400 is refused with a non-200
        // status, and PENDING_AMT still reads 700.
        post("/fsc/payManager/submitPayRequest", apply(new BigDecimal("700")));
        ResponseEntity<String> rsp = rest.postForEntity("/fsc/payManager/submitPayRequest", apply(new BigDecimal("400")), String.class);
        assertThat(rsp.getStatusCodeValue()).isNotEqualTo(200);
        assertThat(jdbc.queryForObject("SELECT PENDING_AMT FROM d_payable_detail WHERE PAYABLE_NO = ?", BigDecimal.class, payableNo)).isEqualByComparingTo("700");
    }

    @Test
    void payablesCreatedOnOneDayAreNumberedInTurn() {
        // A fresh order id; both calls create a payable of source 1 for the same order.
        long order = System.nanoTime() % 1_000_000_000L;
        for (int i = 0; i < 2; i++) {
            JSONObject req = new JSONObject();
            req.put("source", "1");
            req.put("orderId", order);
            req.put("payType", "1");
            req.put("payableType", 2);
            req.put("payableAmt", 500);
            req.put("supplierId", supplier);
            post("/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiAddPayAbleService/createPayAble", req);
        }
        List<String> nos = jdbc.queryForList("SELECT PAYABLE_NO FROM d_payable_detail WHERE ORDER_ID = ? ORDER BY PAYABLE_NO", String.class, order);
        assertThat(nos).hasSize(2);
        // DH plus the day as yyyyMMdd takes 10 characters and a counter follows, so substring(10)
        // reads the counter; e.g. DH + eight date digits + 0007 reads 7, and the next payable must
        // read 8.
        assertThat(nos.get(0)).startsWith("DH" + new SimpleDateFormat("yyyyMMdd").format(new Date()));
        assertThat(Long.parseLong(nos.get(1).substring(10))).isEqualTo(Long.parseLong(nos.get(0).substring(10)) + 1);
    }

    @Test
    void aTradePaymentApplicationRaisesThePendingAmountsOfItsPayables() {
        long order = System.nanoTime() % 1_000_000_000L;
        // Payables of 500 and 1000 for orders order+500 and order+1000; ordering by PAYABLE_AMT
        // puts the 500 one first in nos.
        for (int amt : new int[] {500, 1000}) {
            post("/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiAddPayAbleService/createPayAble", new JSONObject().fluentPut("source", "2")
                    .fluentPut("orderId", order + amt).fluentPut("payType", "1").fluentPut("payableType", 2).fluentPut("payableAmt", amt)
                    .fluentPut("supplierId", supplier).fluentPut("operatorId", 77));
        }
        String sql = "SELECT %s FROM d_payable_detail WHERE ORDER_ID IN (?, ?) ORDER BY PAYABLE_AMT";
        List<String> nos = jdbc.queryForList(String.format(sql, "PAYABLE_NO"), String.class, order + 500, order + 1000);
        String path = "/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.trade.PayableService/submitApplyPay";
        // Three applications in turn: 300 and 250 are accepted; 1 and 751 are refused because the
        // 1000 payable has only 1000 - 250 = 750 open; 200 and 100 are accepted. Final pending:
        // 300 + 200 = 500 and 250 + 100 = 350.
        for (String[] amts : new String[][] {{"300", "250"}, {"1", "751"}, {"200", "100"}}) {
            JSONArray items = new JSONArray();
            for (int i = 0; i < 2; i++) {
                items.add(new JSONObject().fluentPut("payableNo", nos.get(i)).fluentPut("payAmt", new BigDecimal(amts[i])).fluentPut("source", "2").fluentPut("payableType", 2));
            }
            // The list built by apply is replaced by the two items, so its BigDecimal.ONE is never
            // sent; companyId 77 equals the operatorId the payables were made with.
            ResponseEntity<String> rsp = rest.postForEntity(path, apply(BigDecimal.ONE).fluentPut("companyId", 77).fluentPut("applyPayBOList", items), String.class);
            // Only the body text is checked: the refusal must name the 750 still open, and the
            // accepted calls must carry respCode 0000.
            assertThat(rsp.getBody()).contains("1".equals(amts[0]) ? "超出剩余需支付的金额750" : "\"respCode\":\"0000\"");
        }
        assertThat(jdbc.queryForList(String.format(sql, "PENDING_AMT"), BigDecimal.class, order + 500, order + 1000))
                .usingElementComparator(BigDecimal::compareTo).containsExactly(new BigDecimal("500"), new BigDecimal("350"));
    }
}
