package com.zenronix.atour;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the Atour invoice platform's sales-bill upload (setting ESB_BILL_INFO_UPLOAD_EXTERNAL_URL).
 * Each bill of message.salesBillMain is kept in its own table atour_sales_bill, and the lines of
 * message.salesBillDetails in atour_sales_bill_detail under it; the answer (HTTP 200, which is all the
 * adapter reads) carries the number the platform gave the bill. An upload without a bill is refused (HTTP 400).
 */
@RestController
public class AtourBillInfoUploadStandInController {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @PostMapping(value = "/stub/atour/billInfoUpload", produces = "application/json;charset=UTF-8")
    public ResponseEntity<String> billInfoUpload(@RequestBody String body) {
        JSONObject req = JSONObject.parseObject(body);
        JSONObject message = req.getJSONObject("message");
        JSONArray mains = message == null ? null : message.getJSONArray("salesBillMain");
        JSONObject rsp = new JSONObject();
        if (mains == null || mains.isEmpty()) {
            rsp.put("code", "1");
            rsp.put("message", "单据内容为空");
            return ResponseEntity.badRequest().body(rsp.toJSONString());
        }
        JSONArray ids = new JSONArray();
        for (int i = 0; i < mains.size(); i++) {
            JSONObject main = mains.getJSONObject(i);
            KeyHolder key = new GeneratedKeyHolder();
            jdbcTemplate.update(con -> {
                PreparedStatement ps = con.prepareStatement("INSERT INTO atour_sales_bill (SALESBILL_NO, BUSINESS_BILL_TYPE, SYSTEM_ORIG, STATUS,"
                        + " INVOICE_TYPE, PURCHASER_NAME, PURCHASER_TAX_NO, AMOUNT_WITH_TAX, AMOUNT_WITHOUT_TAX, TAX_AMOUNT, RECEIVED_TIME)"
                        + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", Statement.RETURN_GENERATED_KEYS);
                ps.setString(1, main.getString("salesbillNo"));
                ps.setString(2, req.getString("businessBillType"));
                ps.setString(3, req.getString("systemOrig"));
                ps.setObject(4, req.getInteger("status"));
                ps.setString(5, main.getString("invoiceType"));
                ps.setString(6, main.getString("purchaserName"));
                ps.setString(7, main.getString("purchaserTaxNo"));
                ps.setBigDecimal(8, main.getBigDecimal("amountWithTax"));
                ps.setBigDecimal(9, main.getBigDecimal("amountWithoutTax"));
                ps.setBigDecimal(10, main.getBigDecimal("taxAmount"));
                ps.setTimestamp(11, new java.sql.Timestamp(new Date().getTime()));
                return ps;
            }, key);
            long billId = key.getKey().longValue();
            ids.add(billId);
            JSONArray lines = message.getJSONArray("salesBillDetails");
            for (int j = 0; lines != null && j < lines.size(); j++) {
                JSONObject line = lines.getJSONObject(j);
                jdbcTemplate.update("INSERT INTO atour_sales_bill_detail (BILL_ID, SALESBILL_ITEM_NO, ITEM_NAME, QUANTITY, TAX_RATE,"
                        + " AMOUNT_WITH_TAX, AMOUNT_WITHOUT_TAX, TAX_AMOUNT) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", billId,
                        line.getString("salesbillItemNo"), line.getString("itemName"), line.getBigDecimal("quantity"),
                        line.getBigDecimal("taxRate"), line.getBigDecimal("amountWithTax"), line.getBigDecimal("amountWithoutTax"),
                        line.getBigDecimal("taxAmount"));
            }
        }
        rsp.put("code", "0");
        rsp.put("message", "接收成功");
        rsp.put("billIds", ids);
        return ResponseEntity.ok(rsp.toJSONString());
    }
}
