/*
 * Exercises the payment providers end to end against a test database. It seeds one contract and
 * one 1000 payable, then lists the payable and applies for 400 of it. It reads the generated apply
 * number back with SQL and enters a paid result for it. A second application for more than the
 * open remainder must fail, and so must a payable list request with no source. Every id and code
 * is derived from the per-instance number n, so rows from earlier runs do not fall into the
 * supplier-filtered queries.
 */
package com.zenronix.pfsc.core;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.core.api.bo.busi.BusiApplyPayServiceReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryApplyPayInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryPayableDetailReqBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiPayResultModifyReqBO;
import com.zenronix.pfsc.core.api.service.ability.PfscApplyPayAbilityService;
import com.zenronix.pfsc.core.api.service.ability.PfscPayResultModifyAbilityService;
import com.zenronix.pfsc.core.api.service.ability.PfscQueryApplyPayInfoAbilityService;
import com.zenronix.pfsc.core.api.service.ability.PfscQueryPayableDetailAbilityService;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Payable and payment-application lists, payment application and pay-result entry, through the
 * core HSF providers (requests and answers pass as JSON, as they would over HSF).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class CorePaymentProvidersTest {

    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private PfscApplyPayAbilityService applyPay;
    @Autowired
    private PfscPayResultModifyAbilityService payResult;
    @Autowired
    private PfscQueryPayableDetailAbilityService payables;
    @Autowired
    private PfscQueryApplyPayInfoAbilityService applications;

    /**
     * Key unique to this test instance: nanoTime modulo 10^9, times 10, gives a multiple of 10 up
     * to 9,999,999,990. Offsets n+1 to n+9 then stay clear of other runs, e.g. n = 1234567890
     * gives supplier 1234567891 and contract 1234567892.
     */
    private final long n = System.nanoTime() % 1_000_000_000L * 10;

    /**
     * Binds a JSON literal into a request bean with fastjson, so each request is built the way a
     * remote consumer's payload would be decoded.
     */
    private static <T> T req(Class<T> type, String json) {
        return JSON.parseObject(json, type);
    }

    /**
     * Turns a response bean into a JSONObject so the assertions read fields by their JSON names,
     * such as rows and payableNo, instead of through getters.
     */
    private static JSONObject rsp(Object bo) {
        return (JSONObject) JSON.toJSON(bo);
    }

    /**
     * Builds the apply request for payable CYF+n of supplier n+1 under contract HT+n. The amount
     * is spliced in unquoted, so it must be a valid JSON number literal.
     */
    private String applyJson(String amount) {
        return "{\"supplierName\":\"供应商甲\",\"supplierId\":" + (n + 1) + ",\"receiptAcctNo\":\"6222000011112222\",\"recAcctName\":\"供应商甲\","
                + "\"payMathod\":\"银行转账\",\"contactNo\":\"HT" + n + "\",\"userId\":11,"
                + "\"applyPayBOList\":[{\"payableNo\":\"CYF" + n + "\",\"payAmt\":" + amount + ",\"source\":\"2\"}]}";
    }

    @Test
    void payableIsListedAppliedForAndItsResultEntered() {
        // Contract n+2 in status 4 links contract code HT+n to supplier n+1. The payable below
        // points at it through CONTRACT_ID.
        jdbc.update("INSERT INTO contract_info (contract_id, contract_code, supplier_id, contract_status) VALUES (?, ?, ?, 4)", n + 2, "HT" + n, n + 1);
        // Payable of 1000 with nothing paid or pending, source '2', status '01'. The application
        // and the over-application checks below are measured against this amount.
        jdbc.update("INSERT INTO d_payable_detail (PAYABLE_NO, SOURCE, SUPPLIER_ID, SUPPLIER_NAME, PAYABLE_AMT, PAID_AMT, PENDING_AMT, PAYABLE_STATUS,"
                + " PURCHASE_ORDER_CODE, ORDER_ID, PAYABLE_TYPE, CONTRACT_ID, BRANCH_COMPANY, CREATE_DATE) VALUES (?, '2', ?, '供应商甲', 1000, 0, 0, '01', ?, ?, 2, ?, 7, NOW())",
                "CYF" + n, n + 1, "PO" + n, n + 3, n + 2);
        // Filtering by source and by this run's supplier id should return exactly this one
        // payable.
        JSONObject listed = rsp(payables.queryListPage(req(QueryPayableDetailReqBO.class, "{\"source\":\"2\",\"supplierId\":" + (n + 1) + "}")));
        assertThat(listed.getJSONArray("rows")).extracting(r -> ((JSONObject) r).getString("payableNo")).containsExactly("CYF" + n);

        // Applying for 400 moves that amount into PENDING_AMT, which is checked on the next line.
        // That leaves 600 open, so the 700 request further down must be refused.
        assertThat(applyPay.applyPay(req(BusiApplyPayServiceReqBO.class, applyJson("400"))).getRespCode()).isEqualTo("0000");
        assertThat(jdbc.queryForObject("SELECT PENDING_AMT FROM d_payable_detail WHERE PAYABLE_NO = ?", BigDecimal.class, "CYF" + n)).isEqualByComparingTo("400");
        // The apply number is generated by the service and is not known to the test, so it is read
        // back here to drive the pay-result entry.
        String payNo = jdbc.queryForObject("SELECT APPLY_NO FROM d_apply_detail WHERE PAYABLE_NO = ?", String.class, "CYF" + n);
        JSONObject applied = rsp(applications.queryListPage(req(QueryApplyPayInfoReqBO.class, "{\"supplierId\":" + (n + 1) + "}")));
        // The elements are compared with compareTo, so 400 matches 400.00 whatever scale the query
        // returns.
        assertThat(applied.getJSONArray("rows")).extracting(r -> ((JSONObject) r).getBigDecimal("payAmt")).usingElementComparator(BigDecimal::compareTo).containsExactly(new BigDecimal("400"));

        // The result request carries parallel lists of pay numbers and statuses. The status sent
        // as "05" is expected to be stored as PAY_STATUS "03".
        assertThat(payResult.modifyResult(req(BusiPayResultModifyReqBO.class, "{\"payNo\":" + payNo + ",\"payNos\":[\"" + payNo + "\"],\"statuss\":[\"05\"],\"remark\":\"已付\"}")).getRespCode()).isEqualTo("0000");
        assertThat(jdbc.queryForObject("SELECT PAY_STATUS FROM d_apply_pay_info WHERE PAYNO = ?", String.class, payNo)).isEqualTo("03");
        // nothing more than what is still open can be applied for
        assertThatThrownBy(() -> applyPay.applyPay(req(BusiApplyPayServiceReqBO.class, applyJson("700")))).isNotNull();
        // A list request with no source must be refused with a message that names the source
        // field.
        assertThatThrownBy(() -> payables.queryListPage(req(QueryPayableDetailReqBO.class, "{}"))).hasMessageContaining("来源");
    }
}
