/*
 * Checks item listings over HTTP: sale items of chosen inspections filtered by status, items of a
 * pushed purchase order, and the service-fee PDF of a pay order. Data comes either from SQL
 * inserts or from the push and pay-order services, and every id derives from a run-unique base
 * ending in zero.
 */
package com.zenronix.pfsc.estore;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 销售订单商品明细: the not yet applied items of the chosen inspections, with their status described.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class SaleItemQueryTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void unappliedItemsOfTheInspectionsAreListed() {
        long base = System.nanoTime() % 1_000_000_000L * 10;
        String item = "INSERT INTO d_sale_item_info (ITEM_NO, ORDER_ID, INSPECTION_ID, SKU_NAME, AMOUNT, ITEM_STATUS) VALUES (?, ?, ?, ?, ?, ?)";
        // The first two items belong to inspection base, with statuses 00 and 01, and the third
        // belongs to inspection base+1. Only the first is both in an inspection asked for and in
        // status 00.
        jdbc.update(item, base, base, base, "螺栓", 12.5, "00");
        jdbc.update(item, base + 1, base, base, "螺母", 3, "01");
        jdbc.update(item, base + 2, base + 1, base + 1, "垫片", 4, "00");
        JSONObject req = new JSONObject();
        req.put("inspectionIds", Arrays.asList(base));
        req.put("pageNo", 1);
        req.put("pageSize", 10);

        ResponseEntity<String> rsp = rest.postForEntity("/atour/estore/fsc/querySaleItemInfo", req, String.class);
        // The response body is attached as the description, so a failed status check shows the
        // server's message.
        assertThat(rsp.getStatusCodeValue()).as(rsp.getBody()).isEqualTo(200);
        JSONArray rows = JSONObject.parseObject(rsp.getBody()).getJSONArray("rows");
        assertThat(rows).hasSize(1);
        assertThat(rows.getJSONObject(0).getString("itemNo")).isEqualTo(String.valueOf(base));
        assertThat(rows.getJSONObject(0).getString("skuName")).isEqualTo("螺栓");
        // Status 00 is described as 未提交.
        assertThat(rows.getJSONObject(0).getString("itemStatusDescr")).isEqualTo("未提交");
    }

    /** 采购订单推送, 订单明细: the items of a pushed purchase order are listed with their amounts. */
    @Test
    void itemsOfAPushedPurchaseOrderAreListed() {
        long base = System.nanoTime() % 1_000_000_000L * 10;
        // Only the order's own fields are sent, with no item status. Both items are expected back
        // under the order and inspection ids.
        JSONObject order = new JSONObject().fluentPut("orderId", base).fluentPut("inspectionId", base + 1).fluentPut("source", "2").fluentPut("payType", "0")
                .fluentPut("supplierNo", 1).fluentPut("orderAmt", 50);
        JSONArray items = JSONArray.parseArray("[{\"itemNo\":1,\"itemName\":\"打印纸\",\"quantity\":2,\"amount\":30},{\"itemNo\":2,\"itemName\":\"墨盒\",\"quantity\":1,\"amount\":20}]");
        rest.postForEntity("/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiPushPayPurchaseOrderInfoService/add",
                new JSONObject().fluentPut("orderInfo", order).fluentPut("itemList", items), String.class);

        JSONObject req = new JSONObject().fluentPut("orderId", base).fluentPut("inspectionId", base + 1).fluentPut("pageNo", 1).fluentPut("pageSize", 10);
        JSONArray rows = JSONObject.parseObject(rest.postForEntity("/fscExtService/1.0.0/com.zenronix.pfsc.api.deal.QueryPayItemInfoListService/queryPayItemInfoList",
                req, String.class).getBody()).getJSONArray("rows");
        // stripTrailingZeros lets 30, 30.0 or 30.00 all compare as "30".
        assertThat(rows).extracting(r -> ((JSONObject) r).getString("itemName") + ":" + ((JSONObject) r).getBigDecimal("amount").stripTrailingZeros().toPlainString())
                .containsExactlyInAnyOrder("打印纸:30", "墨盒:20");
    }

    /** 平台服务费导出: the PDF of a pay order whose order has items (which carry no service-fee rate) is served. */
    @Test
    void theServiceFeePdfOfAPayOrderWithItemsIsServed() throws Exception {
        long base = System.nanoTime() % 1_000_000_000L * 10;
        // The sale order row is inserted first with the same order and inspection ids, because the
        // pay order id is read back from this table.
        jdbc.update("INSERT INTO d_sale_order_info (ORDER_ID, INSPECTION_ID, ORDER_STATUS) VALUES (?, ?, '00')", base, base + 1);
        JSONObject order = new JSONObject().fluentPut("orderId", base).fluentPut("inspectionId", base + 1).fluentPut("purchaseOrderCode", "PO-" + base)
                .fluentPut("source", "2").fluentPut("payType", "0").fluentPut("orderAmt", 50).fluentPut("orderDealServiceFee", 5);
        JSONArray items = JSONArray.parseArray("[{\"itemNo\":1,\"itemName\":\"打印纸\",\"quantity\":2,\"amount\":50}]");
        rest.postForEntity("/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiPushPayPurchaseOrderInfoService/add",
                new JSONObject().fluentPut("orderInfo", order).fluentPut("itemList", items), String.class);
        // The pay order is created for inspection base+1, and its id is then stored on the sale
        // order row inserted above.
        rest.postForEntity("/fscExtService/1.0.0/com.zenronix.pfsc.api.deal.CreatePayOrderInfoService/add", new JSONObject()
                .fluentPut("inspectionIds", Arrays.asList(base + 1)).fluentPut("supplierNo", 1).fluentPut("supplierName", "供应商甲"), String.class);
        Long payOrderId = jdbc.queryForObject("SELECT PAY_ORDER_ID FROM d_sale_order_info WHERE INSPECTION_ID = ?", Long.class, base + 1);

        // The PDF is fetched as raw bytes so that its text can be extracted below.
        ResponseEntity<byte[]> pdf = rest.getForEntity("/atour/estore/fsc/deal/exportDealServiceFeeController?payOrderId=" + payOrderId, byte[].class);
        assertThat(pdf.getStatusCodeValue()).isEqualTo(200);
        // Page 1 must show the purchase order code and the service fee of 5 sent as
        // orderDealServiceFee, both in its line and as the actual amount.
        assertThat(PdfTextExtractor.getTextFromPage(new PdfReader(pdf.getBody()), 1)).contains("PO-" + base).contains(" - 5.00").contains("实际金额： 5.00");
    }
}
