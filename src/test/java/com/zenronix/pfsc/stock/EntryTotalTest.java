package com.zenronix.pfsc.stock;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * P18 入库单与物资汇总单: /fsc/entry/* — entry documents (d_entry_info) of one supplier are summed into a
 * material summary (d_entry_total_info) that goes to approval.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class EntryTotalTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    private long company;
    private long supplier;
    private String first;
    private String second;
    private String other;

    @BeforeEach
    void entries() {
        long base = System.nanoTime() % 1_000_000_000L * 10;
        company = base + 1;
        supplier = base + 2;
        first = "RKD" + base + "A";
        second = "RKD" + base + "B";
        other = "RKD" + base + "C";
        entry(first, supplier, "100", "13");
        entry(second, supplier, "200", "26");
        entry(other, supplier + 1, "50", "6.5");
    }

    private void entry(String no, long purchaseId, String notTax, String tax) {
        jdbc.update("INSERT INTO d_entry_info (ENTRY_NO, ENTRY_DATE, PURCHASE_ID, NOT_TAX_AMT, TAX, AMT, STATUS, SOURCE, OPR_COMPANY_ID) VALUES (?, NOW(), ?, ?, ?, ?, '01', '1', ?)",
                no, purchaseId, new BigDecimal(notTax), new BigDecimal(tax), new BigDecimal(notTax).add(new BigDecimal(tax)), company);
    }

    private ResponseEntity<String> create(String... entryNos) {
        JSONObject req = new JSONObject();
        req.put("entryNoList", JSONArray.parseArray(JSONArray.toJSONString(entryNos)));
        req.put("companyId", company);
        req.put("userId", 31);
        return rest.postForEntity("/fsc/entry/createEntryTotalInfo", req, String.class);
    }

    @Test
    void entriesOfOneSupplierAreSummedAndListed() {
        ResponseEntity<String> rsp = create(first, second);
        assertThat(rsp.getStatusCodeValue()).as(rsp.getBody()).isEqualTo(200);
        String applyNo = JSONObject.parseObject(rsp.getBody()).getString("applyNo");
        assertThat(applyNo).startsWith("WZHZ");
        assertThat(jdbc.queryForObject("SELECT AMT FROM d_entry_total_info WHERE APPLY_NO = ?", BigDecimal.class, applyNo)).isEqualByComparingTo("339");
        assertThat(jdbc.queryForObject("SELECT PURCHASE_ID FROM d_entry_total_info WHERE APPLY_NO = ?", Long.class, applyNo)).isEqualTo(supplier);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM d_entry_info WHERE APPLY_NO = ? AND STATUS = '02'", Integer.class, applyNo)).isEqualTo(2);

        JSONObject list = new JSONObject();
        list.put("source", "1");
        list.put("companyId", company);
        list.put("pageNo", 1);
        list.put("pageSize", 10);
        ResponseEntity<String> listed = rest.postForEntity("/fsc/entry/QueryEntryTotalInfoList", list, String.class);
        assertThat(listed.getStatusCodeValue()).as(listed.getBody()).isEqualTo(200);
        JSONArray rows = JSONObject.parseObject(listed.getBody()).getJSONArray("rows");
        assertThat(rows).hasSize(1);
        assertThat(rows.getJSONObject(0).getString("applyNo")).isEqualTo(applyNo);

        JSONObject detail = new JSONObject();
        detail.put("applyNo", applyNo);
        detail.put("pageNo", 1);
        detail.put("pageSize", 10);
        ResponseEntity<String> shown = rest.postForEntity("/fsc/entry/QueryEntryTotalDetail", detail, String.class);
        assertThat(shown.getStatusCodeValue()).as(shown.getBody()).isEqualTo(200);
        JSONObject total = JSONObject.parseObject(shown.getBody());
        assertThat(total.getBigDecimal("amt")).isEqualByComparingTo("339");
        assertThat(total.getJSONArray("rows").toJavaList(JSONObject.class)).extracting(r -> r.getString("entryNo")).containsExactlyInAnyOrder(first, second);
    }

    @Test
    void entriesOfDifferentSuppliersOrAlreadySummedAreRefused() {
        assertThat(create(first, other).getStatusCodeValue()).isNotEqualTo(200);
        assertThat(create(first).getStatusCodeValue()).isEqualTo(200);
        assertThat(create(first).getStatusCodeValue()).isNotEqualTo(200);
        assertThat(jdbc.queryForObject("SELECT STATUS FROM d_entry_info WHERE ENTRY_NO = ?", String.class, other)).isEqualTo("01");
    }
}
