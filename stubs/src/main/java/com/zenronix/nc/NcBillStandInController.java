package com.zenronix.nc;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

import java.sql.PreparedStatement;
import java.sql.Statement;

/**
 * Stand-in for the NC (Yonyou) bill interface that the NC adapters push to through the settings
 * ESB_COLLECT_BILL_UP_URL, ESB_RECEIVABLE_BILL_UP_URL, ESB_ACCOUNTS_PAYABLE_BILL_UP_URL and
 * ESB_PAYMENT_NOTE_BILL_UP_URL (/stub/nc/collection, /receivable, /payable, /paymentNote).
 * Every pushed bill (JSON with its id and billhead) is kept in table nc_bill and answered in
 * ufinterface.sendresult: resultcode 1 with a generated bill key when NC takes it; -31202 with the
 * reason when it has no id or billhead, or when a bill of that kind with that id was taken before.
 */
@RestController
public class NcBillStandInController {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @PostMapping(value = "/stub/nc/{billType:collection|receivable|payable|paymentNote}", produces = "application/json;charset=UTF-8")
    public String push(@PathVariable String billType, @RequestBody(required = false) String body) {
        JSONObject bill = null;
        try {
            bill = JSON.parseObject(body);
        } catch (Exception e) {
            bill = null;
        }
        String billId = bill == null ? null : bill.getString("id");
        String reason = null;
        if (billId == null || bill.getJSONObject("billhead") == null) {
            reason = "单据不完整：缺少单据id或表头(billhead)";
        } else if (jdbcTemplate.queryForObject("SELECT COUNT(*) FROM nc_bill WHERE BILL_TYPE = ? AND BILL_ID = ? AND RESULT_CODE = '1'",
                Integer.class, billType, billId) > 0) {
            reason = "单据已存在：" + billId;
        }
        String code = reason == null ? "1" : "-31202";
        String description = reason == null ? "单据已接收" : reason;
        KeyHolder key = new GeneratedKeyHolder();
        jdbcTemplate.update(con -> {
            PreparedStatement ps = con.prepareStatement("INSERT INTO nc_bill (BILL_TYPE, BILL_ID, RESULT_CODE, RESULT_DESCRIPTION, CONTENT, CREATE_TIME)"
                    + " VALUES (?, ?, ?, ?, ?, NOW())", Statement.RETURN_GENERATED_KEYS);
            ps.setString(1, billType);
            ps.setString(2, billId);
            ps.setString(3, code);
            ps.setString(4, description);
            ps.setString(5, body);
            return ps;
        }, key);
        JSONObject result = new JSONObject(true);
        result.put("resultcode", code);
        result.put("resultdescription", description);
        if (reason == null) {
            String billpk = "NC" + billType.toUpperCase().charAt(0) + String.format("%08d", key.getKey().longValue());
            jdbcTemplate.update("UPDATE nc_bill SET BILLPK = ? WHERE ID = ?", billpk, key.getKey().longValue());
            result.put("billpk", billpk);
        }
        JSONObject ufinterface = new JSONObject();
        ufinterface.put("sendresult", result);
        JSONObject rsp = new JSONObject();
        rsp.put("ufinterface", ufinterface);
        return rsp.toJSONString();
    }
}
