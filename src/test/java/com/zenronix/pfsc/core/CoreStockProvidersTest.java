package com.zenronix.pfsc.core;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.api.busi.bo.BusiCreateEntryToatalInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiCreateOutstockTotalReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryEntryDetailsServiceReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockTotalDetailReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryEntryTotalInfoReqBO;
import com.zenronix.pfsc.core.api.service.ability.PfscCreateEntryTotalInfoAbilityService;
import com.zenronix.pfsc.core.api.service.ability.PfscCreateOutstockTotalAbilityService;
import com.zenronix.pfsc.core.api.service.ability.PfscQueryEntryDetailsAbilityService;
import com.zenronix.pfsc.core.api.service.ability.PfscQueryEntryTotalInfoAbilityService;
import com.zenronix.pfsc.core.api.service.ability.PfscQueryOutstockInfoAbilityService;
import com.zenronix.pfsc.core.api.service.ability.PfscQueryOutstockTotalDetailAbilityService;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * C13 entry totals, C15 outstock documents and C17 outstock totals through the core HSF providers
 * (requests and answers pass as JSON, as they would over HSF).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class CoreStockProvidersTest {

    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private PfscCreateEntryTotalInfoAbilityService createEntryTotal;
    @Autowired
    private PfscQueryEntryTotalInfoAbilityService entryTotals;
    @Autowired
    private PfscQueryEntryDetailsAbilityService entryDetails;
    @Autowired
    private PfscQueryOutstockInfoAbilityService outstocks;
    @Autowired
    private PfscCreateOutstockTotalAbilityService createOutstockTotal;
    @Autowired
    private PfscQueryOutstockTotalDetailAbilityService outstockTotalDetail;

    private final long n = System.nanoTime() % 1_000_000_000L * 10;

    private static <T> T req(Class<T> type, String json) {
        return JSON.parseObject(json, type);
    }

    private static JSONObject rsp(Object bo) {
        return (JSONObject) JSON.toJSON(bo);
    }

    @Test
    void c13EntriesOfOneSupplierAreSummedAndTheTotalListsThem() {
        String sql = "INSERT INTO d_entry_info (ENTRY_NO, ENTRY_DATE, PURCHASE_ID, NOT_TAX_AMT, TAX, AMT, STATUS, SOURCE, OPR_COMPANY_ID) VALUES (?, NOW(), ?, 100, 13, 113, '01', '1', ?)";
        jdbc.update(sql, "CRK" + n + "A", n + 2, n + 1);
        jdbc.update(sql, "CRK" + n + "B", n + 2, n + 1);
        JSONObject created = rsp(createEntryTotal.createEntryTotalInfo(req(BusiCreateEntryToatalInfoReqBO.class,
                "{\"entryNoList\":[\"CRK" + n + "A\",\"CRK" + n + "B\"],\"companyId\":" + (n + 1) + ",\"userId\":31}")));
        String applyNo = created.getString("applyNo");
        assertThat(jdbc.queryForObject("SELECT AMT FROM d_entry_total_info WHERE APPLY_NO = ?", BigDecimal.class, applyNo)).isEqualByComparingTo("226");

        JSONObject list = rsp(entryTotals.queryListPage(req(QueryEntryTotalInfoReqBO.class, "{\"source\":\"1\",\"companyId\":" + (n + 1) + "}")));
        assertThat(list.getJSONArray("rows")).extracting(r -> ((JSONObject) r).getString("applyNo")).containsExactly(applyNo);
        JSONObject details = rsp(entryDetails.queryEntryDetails(req(BusiQueryEntryDetailsServiceReqBO.class, "{\"applyNo\":\"" + applyNo + "\"}")));
        assertThat(details.getJSONArray("rows")).hasSize(2);
        assertThatThrownBy(() -> entryTotals.queryListPage(req(QueryEntryTotalInfoReqBO.class, "{}"))).hasMessageContaining("来源不能为空");
    }

    @Test
    void c15c17OutstocksAreListedAndSummedIntoATotal() {
        String sql = "INSERT INTO d_outstock_info (OUTSTOCK_NO, OUTSTOCK_DATE, SOURCE, COMPANY_ORG, UNTAX_AMT, TAX_AMT, AMOUNT, STATUS) VALUES (?, NOW(), '1', ?, 100, 13, 113, '01')";
        jdbc.update(sql, "CCK" + n + "A", n + 1);
        jdbc.update(sql, "CCK" + n + "B", n + 1);
        jdbc.update("INSERT INTO d_outstock_detail (OUTSTOCK_NO, SKU_NAME, QUANTITY, INSPECTION_ID, INVOICE_NO) VALUES (?, '钢材', 1, ?, 'FP1')", "CCK" + n + "A", n + 5);
        jdbc.update("INSERT INTO d_outstock_detail (OUTSTOCK_NO, SKU_NAME, QUANTITY, INSPECTION_ID, INVOICE_NO) VALUES (?, '钢材', 1, ?, 'FP2')", "CCK" + n + "B", n + 6);

        JSONObject listed = rsp(outstocks.queryOutstockInfo(req(BusiQueryOutstockInfoReqBO.class, "{\"source\":\"1\",\"companyId\":" + (n + 1) + "}")));
        assertThat(listed.getJSONArray("rows")).hasSize(2);

        JSONObject created = rsp(createOutstockTotal.createOutstockTotal(req(BusiCreateOutstockTotalReqBO.class,
                "{\"outstockNoList\":[\"CCK" + n + "A\",\"CCK" + n + "B\"],\"companyId\":" + (n + 1) + ",\"userId\":21}")));
        String totalNo = created.getString("totalNo");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM d_outstock_info WHERE TOTAL_NO = ? AND STATUS = '02'", Integer.class, totalNo)).isEqualTo(2);
        JSONObject detail = rsp(outstockTotalDetail.queryListPage(req(BusiQueryOutstockTotalDetailReqBO.class, "{\"totalNo\":\"" + totalNo + "\"}")));
        assertThat(detail.getBigDecimal("sumAmt")).isEqualByComparingTo("226");
        assertThatThrownBy(() -> outstocks.queryOutstockInfo(req(BusiQueryOutstockInfoReqBO.class, "{}"))).hasMessageContaining("来源不能为空");
    }
}
