/*
 * Tests dictionary maintenance two ways: form-encoded HTTP posts to the controller paths, and
 * direct calls on the injected business service, with each result checked against the table
 * through JdbcTemplate. Each test builds an upper code from System.nanoTime, so its rows are
 * separate from any already in the table. The first test runs create, update, query and delete in
 * order over HTTP, each step relying on the row the one before left. The second test calls the
 * service directly to check duplicate codes, automatic ordering and the rejection codes for bad
 * input.
 */
package com.zenronix.pfsc.documents;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.api.busi.bo.FscDictionaryCreateBusiReqBO;
import com.zenronix.pfsc.api.busi.bo.FscDictionaryCreateBusiRspBO;
import com.zenronix.pfsc.api.busi.bo.FscDictionaryUpdateBusiReqBO;
import com.zenronix.pfsc.core.api.service.busi.FscDictionaryBusiService;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * 字典维护: /fsc/dictionary/* through FscDictionaryBusiServiceImpl on table d_dic_dictionary.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class DictionaryMaintenanceTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private FscDictionaryBusiService dictionaryBusiService;

    /**
     * Posts the key/value pairs as a form and parses the response body as JSON; kv must alternate
     * key, value, because an odd length makes kv[i + 1] run past the end of the array.
     */
    private JSONObject form(String path, String... kv) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            form.add(kv[i], kv[i + 1]);
        }
        return JSONObject.parseObject(rest.postForObject(path, new HttpEntity<>(form, headers), String.class));
    }

    @Test
    void createQueryUpdateDeleteThroughTheControllerPaths() {
        // A fresh upper code per run, so the WHERE P_CODE checks below see only this test's rows.
        String pCode = "J2_P" + System.nanoTime();

        JSONObject created = form("/fsc/dictionary/createDic", "pCode", pCode, "code", "A", "title", "甲", "userId", "7");
        assertThat(created.getString("respCode")).isEqualTo("0000");
        Map<String, Object> row = jdbc.queryForMap("SELECT * FROM d_dic_dictionary WHERE P_CODE = ? AND CODE = 'A'", pCode);
        assertThat(row.get("TITLE")).isEqualTo("甲");
        // The request sends no system code, so the value FSC checked here is filled in on the way
        // to the table.
        assertThat(row.get("SYS_CODE")).isEqualTo("FSC");
        assertThat(row.get("DEL_FLAG")).isEqualTo(0);
        // Read through Number because the driver's Java type for the id column is not fixed here,
        // and longValue compares any of them with 7.
        assertThat(((Number) row.get("CREATE_UID")).longValue()).isEqualTo(7L);

        // Update is keyed by pCode and code; it changes the title and sets orderId 5, both checked
        // in the query result below.
        JSONObject updated = form("/fsc/dictionary/updateDic", "pCode", pCode, "code", "A", "title", "乙", "orderId", "5");
        assertThat(updated.getString("respCode")).isEqualTo("0000");

        // Unlike the other steps, getByPCode is posted as a JSON body built from a JSONObject
        // rather than as a form.
        JSONObject query = new JSONObject();
        query.put("pCode", pCode);
        JSONObject list = JSONObject.parseObject(rest.postForObject("/fsc/dictionary/getByPCode", query, String.class));
        assertThat(list.getString("respCode")).isEqualTo("0000");
        JSONArray rows = list.getJSONArray("rows");
        assertThat(rows).hasSize(1);
        assertThat(rows.getJSONObject(0).getString("code")).isEqualTo("A");
        assertThat(rows.getJSONObject(0).getString("title")).isEqualTo("乙");
        assertThat(rows.getJSONObject(0).getInteger("orderId")).isEqualTo(5);
        assertThat(rows.getJSONObject(0).getString("pCode")).isEqualTo(pCode);

        JSONObject deleted = form("/fsc/dictionary/deleteDic", "pCode", pCode, "code", "A");
        assertThat(deleted.getString("respCode")).isEqualTo("0000");
        // A count of zero shows the delete removes the row rather than only setting its delete
        // flag.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM d_dic_dictionary WHERE P_CODE = ?", Integer.class, pCode)).isZero();
    }

    @Test
    void createRejectsAnExistingCodeAndChecksItsFields() {
        String pCode = "J2_Q" + System.nanoTime();
        // Order 3 is the base for the automatic orders given to B and C below.
        FscDictionaryCreateBusiReqBO first = create(pCode, "A");
        first.setOrderId(3);
        assertThat(dictionaryBusiService.createDic(first).getRespCode()).isEqualTo("0000");

        FscDictionaryCreateBusiRspBO again = dictionaryBusiService.createDic(create(pCode, "A"));
        assertThat(again.getRespCode()).isEqualTo("18055");
        assertThat(again.getRespDesc()).isEqualTo("该字典编码已存在！");

        // without an order the new code takes the highest order of its upper code + 1 (A has 3: B 4, then C 5)
        assertThat(dictionaryBusiService.createDic(create(pCode, "B")).getRespCode()).isEqualTo("0000");
        assertThat(dictionaryBusiService.createDic(create(pCode, "C")).getRespCode()).isEqualTo("0000");
        // ORDER BY CODE puts B before C, so containsExactly(4, 5) pins each order to its code.
        assertThat(jdbc.queryForList("SELECT ORDER_ID FROM d_dic_dictionary WHERE P_CODE = ? AND CODE IN ('B', 'C') ORDER BY CODE", Integer.class, pCode))
                .containsExactly(4, 5);

        FscDictionaryCreateBusiReqBO noTitle = create(pCode, "D");
        noTitle.setTitle(null);
        assertThat(dictionaryBusiService.createDic(noTitle).getRespDesc()).isEqualTo("入参校验失败：title不能为空");

        // Only the key fields are set, so the update has nothing to change and is rejected with
        // its own code.
        FscDictionaryUpdateBusiReqBO nothing = new FscDictionaryUpdateBusiReqBO();
        nothing.setpCode(pCode);
        nothing.setCode("A");
        assertThat(dictionaryBusiService.updateDic(nothing).getRespCode()).isEqualTo("18056");

        // Code Z was never created under this upper code, so the update matches no row and reports
        // failure.
        FscDictionaryUpdateBusiReqBO missing = new FscDictionaryUpdateBusiReqBO();
        missing.setpCode(pCode);
        missing.setCode("Z");
        missing.setTitle("x");
        assertThat(dictionaryBusiService.updateDic(missing).getRespDesc()).isEqualTo("修改字典值失败");
    }

    /**
     * Leaves orderId unset, so created codes take the automatic order, and gives each a title "t"
     * plus the code.
     */
    private static FscDictionaryCreateBusiReqBO create(String pCode, String code) {
        FscDictionaryCreateBusiReqBO req = new FscDictionaryCreateBusiReqBO();
        req.setpCode(pCode);
        req.setCode(code);
        req.setTitle("t" + code);
        return req;
    }
}
