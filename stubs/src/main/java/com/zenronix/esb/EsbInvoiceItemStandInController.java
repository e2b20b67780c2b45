package com.zenronix.esb;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the suppliers' invoice line query behind the ESB (the e-commerce platform, e.g. JD; setting
 * ESB_QUERY_INVOICE_ITEM_URL, /stub/esb/invoiceItems). The ESB message carries the invoice number (invoiceId)
 * and code (invoiceCode); the answer lists the SKU lines the supplier holds for that invoice in its own table
 * esb_invoice_sku (success true with sku_entity). An invoice it holds no lines for answers success false.
 */
@RestController
public class EsbInvoiceItemStandInController {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @PostMapping(value = "/stub/esb/invoiceItems", produces = "application/json;charset=UTF-8")
    public String invoiceItems(@RequestBody String request) {
        JSONObject req = JSONObject.parseObject(request);
        List<Map<String, Object>> lines = jdbcTemplate.queryForList(
                "SELECT SKU_ID AS skuId, EORDER_ID AS eorderId, SKU_NAME AS skuName, UNIT AS unit, SETTLE_UNIT AS settleUnit, NUM AS num,"
                        + " AMOUNT AS amount, AMOUNT_UNTAX AS amountUnTax, TAX_AMOUNT AS taxAmount, TAX AS tax"
                        + " FROM esb_invoice_sku WHERE INVOICE_ID = ? AND INVOICE_CODE = ? ORDER BY SEQ",
                req.getString("invoiceId"), req.getString("invoiceCode"));
        JSONObject rsp = new JSONObject(true);
        rsp.put("success", !lines.isEmpty());
        rsp.put("resultMessage", lines.isEmpty() ? "发票不存在" : "成功");
        rsp.put("result", new JSONObject().fluentPut("sku_entity", new JSONArray(new java.util.ArrayList<>(lines))));
        return rsp.toJSONString();
    }
}
