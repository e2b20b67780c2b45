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
 * and code (invoiceCode). The platform issued that invoice for an invoicing notification the program handed
 * over (markId, answered by the mock /fsc/mock/invoice/getInvoice, which the program keeps in d_pay_invoice_info):
 * it answers the SKU lines of that notification's items (d_pay_item_info: external SKU, order, name, quantity,
 * amounts, tax rate in percent) with success true. An invoice it did not issue answers success false.
 */
@RestController
public class EsbInvoiceItemStandInController {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @PostMapping(value = "/stub/esb/invoiceItems", produces = "application/json;charset=UTF-8")
    public String invoiceItems(@RequestBody String request) {
        JSONObject req = JSONObject.parseObject(request);
        List<Map<String, Object>> lines = jdbcTemplate.queryForList(
                "SELECT p.EXT_SKU_ID AS skuId, p.ORDER_ID AS eorderId, p.ITEM_NAME AS skuName, p.SPEC AS unit, p.UNIT_NAME AS settleUnit,"
                        + " p.QUANTITY AS num, p.AMOUNT AS amount, p.UNTAX_AMT AS amountUnTax, p.TAX_AMT AS taxAmount, p.TAX_RATE * 100 AS tax"
                        + " FROM d_pay_invoice_info v JOIN d_pay_item_info p ON p.NOTIFICATION_NO = v.NOTIFICATION_NO"
                        + " WHERE v.INVOICE_NO = ? AND v.INVOICE_CODE = ? ORDER BY p.SEQ",
                req.getString("invoiceId"), req.getString("invoiceCode"));
        JSONObject rsp = new JSONObject(true);
        rsp.put("success", !lines.isEmpty());
        rsp.put("resultMessage", lines.isEmpty() ? "发票不存在" : "成功");
        rsp.put("result", new JSONObject().fluentPut("sku_entity", new JSONArray(new java.util.ArrayList<>(lines))));
        return rsp.toJSONString();
    }
}
