package com.zenronix.pfsc.billapply;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.api.busi.BusiCancelBillApplyInfoService;
import com.zenronix.pfsc.api.busi.bo.BusiCancelBillApplyInfoReqBO;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * P33 开票申请: cancel, query and detail of the supplier's invoice applications (d_bill_apply_info) with the
 * sale orders and items they cover.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class BillApplyTest {

    private static final String SVC = "/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private BusiCancelBillApplyInfoService cancelService;

    private long base;
    private String applyNo;
    private String otherNo;

    @BeforeEach
    void applications() {
        base = System.nanoTime() % 1_000_000_000L * 10;
        applyNo = "KP" + base;
        otherNo = "KQ" + base;
        for (String no : Arrays.asList(applyNo, otherNo)) {
            jdbc.update("INSERT INTO d_bill_apply_info (APPLY_NO, APPLY_TYPE, BILL_STATUS, SOURCE, AMT, APPLY_DATE) VALUES (?, '00', '00', '2', 100, NOW())", no);
        }
        jdbc.update("INSERT INTO d_sale_order_info (ORDER_ID, INSPECTION_ID, ORDER_STATUS, APPLY_NO) VALUES (?, ?, '01', ?)", base, base, applyNo);
        jdbc.update("INSERT INTO d_sale_order_info (ORDER_ID, INSPECTION_ID, ORDER_STATUS, APPLY_NO) VALUES (?, ?, '01', ?)", base + 1, base + 1, otherNo);
        jdbc.update("INSERT INTO d_sale_item_info (ORDER_ID, INSPECTION_ID, ITEM_STATUS, APPLY_NO) VALUES (?, ?, '01', ?)", base, base, applyNo);
    }

    private JSONObject post(String path, Object body) {
        ResponseEntity<String> rsp = rest.postForEntity(path, body, String.class);
        assertThat(rsp.getStatusCodeValue()).as(path + " " + rsp.getBody()).isEqualTo(200);
        return JSONObject.parseObject(rsp.getBody());
    }

    @Test
    void cancellingAnApplicationFreesItsOrdersAndItemsOnly() {
        JSONObject req = new JSONObject();
        req.put("applyNoList", Collections.singletonList(applyNo));
        post(SVC + "BusiCancelBillApplyInfoService/update", req);

        assertThat(jdbc.queryForObject("SELECT BILL_STATUS FROM d_bill_apply_info WHERE APPLY_NO = ?", String.class, applyNo)).isEqualTo("99");
        assertThat(jdbc.queryForMap("SELECT ORDER_STATUS, APPLY_NO FROM d_sale_order_info WHERE ORDER_ID = ?", base))
                .containsEntry("ORDER_STATUS", "00").containsEntry("APPLY_NO", null);
        assertThat(jdbc.queryForMap("SELECT ITEM_STATUS, APPLY_NO FROM d_sale_item_info WHERE ORDER_ID = ?", base))
                .containsEntry("ITEM_STATUS", "00").containsEntry("APPLY_NO", null);
        // the other application and its order stay as they were
        assertThat(jdbc.queryForObject("SELECT BILL_STATUS FROM d_bill_apply_info WHERE APPLY_NO = ?", String.class, otherNo)).isEqualTo("00");
        assertThat(jdbc.queryForObject("SELECT APPLY_NO FROM d_sale_order_info WHERE ORDER_ID = ?", String.class, base + 1)).isEqualTo(otherNo);
    }

    @Test
    void anApplicationAlreadyAcceptedCannotBeCancelled() {
        jdbc.update("UPDATE d_bill_apply_info SET BILL_STATUS = '01' WHERE APPLY_NO = ?", otherNo);
        BusiCancelBillApplyInfoReqBO req = new BusiCancelBillApplyInfoReqBO();
        req.setApplyNoList(Arrays.asList(applyNo, otherNo));
        assertThatThrownBy(() -> cancelService.update(req)).isInstanceOf(PfscExtBusinessException.class)
                .hasMessageContaining("已提交");
        assertThat(jdbc.queryForObject("SELECT BILL_STATUS FROM d_bill_apply_info WHERE APPLY_NO = ?", String.class, applyNo)).isEqualTo("00");
    }

    @Test
    void theTradeServiceCancelsAnApplicationWithItsOrdersAndItems() {
        JSONObject req = new JSONObject();
        req.put("applyNo", applyNo);
        JSONObject rsp = post("/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.trade.BillApplyInfoService/cancelBillApplyInfoStatus", req);
        assertThat(rsp.getString("respCode")).isEqualTo("0000");
        assertThat(jdbc.queryForObject("SELECT BILL_STATUS FROM d_bill_apply_info WHERE APPLY_NO = ?", String.class, applyNo)).isEqualTo("99");
        assertThat(jdbc.queryForObject("SELECT ORDER_STATUS FROM d_sale_order_info WHERE ORDER_ID = ?", String.class, base)).isEqualTo("00");
        assertThat(jdbc.queryForMap("SELECT ITEM_STATUS, APPLY_NO FROM d_sale_item_info WHERE ORDER_ID = ?", base))
                .containsEntry("ITEM_STATUS", "00").containsEntry("APPLY_NO", null);
        assertThat(jdbc.queryForObject("SELECT ORDER_STATUS FROM d_sale_order_info WHERE ORDER_ID = ?", String.class, base + 1)).isEqualTo("01");
    }
}
