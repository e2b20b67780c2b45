package com.zenronix.zjpt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.external.utils.YptAesUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

import java.math.BigDecimal;

/**
 * Stand-in for the fund platform (ZJPT) pay-bill upload reached through the setting
 * ESB_ZJPT_PAY_BILL_UP_URL (/stub/zjpt/payBillUp). The request is the AES text (key zjpt_pass_key)
 * of a JSON array of pay bills; each bill is kept in table zjpt_pay_bill and answered, in the same
 * AES form, by serialNoErp with status 2 (taken, being paid) or 1 (refused, with the reason in
 * message): a bill without amount, payer account or payee account/name, or one whose serialNoErp was
 * taken before, is refused.
 */
@RestController
public class ZjptPayBillStandInController {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Value("${zjpt_pass_key}")
    private String passKey;

    @PostMapping("/stub/zjpt/payBillUp")
    public String payBillUp(@RequestBody(required = false) String body) throws Exception {
        JSONArray bills = StringUtils.hasText(body) ? JSON.parseArray(YptAesUtil.decode(body, passKey, "0")) : null;
        JSONArray results = new JSONArray();
        for (int i = 0; bills != null && i < bills.size(); i++) {
            JSONObject bill = bills.getJSONObject(i);
            String serialNoErp = bill.getString("serialNoErp");
            BigDecimal amt = bill.getBigDecimal("amt");
            String message = null;
            if (!StringUtils.hasText(serialNoErp)) {
                message = "ERP流水号(serialNoErp)为空";
            } else if (amt == null || amt.signum() <= 0) {
                message = "付款金额(amt)必须大于0";
            } else if (!StringUtils.hasText(bill.getString("payerAccNo"))) {
                message = "付款方账号(payerAccNo)为空";
            } else if (!StringUtils.hasText(bill.getString("payeeAccNo")) || !StringUtils.hasText(bill.getString("payeeAccName"))) {
                message = "收款方账号或户名为空";
            } else if (jdbcTemplate.queryForObject("SELECT COUNT(*) FROM zjpt_pay_bill WHERE SERIAL_NO_ERP = ? AND STATUS = '2'",
                    Integer.class, serialNoErp) > 0) {
                message = "付款单" + serialNoErp + "已提交";
            }
            String status = message == null ? "2" : "1";
            jdbcTemplate.update("INSERT INTO zjpt_pay_bill (SERIAL_NO_ERP, DATA_SOURCE, CORP_CODE, PAYER_ACC_NO, PAYEE_ACC_NO, PAYEE_ACC_NAME,"
                    + " PAYEE_CODE, AMT, ABS, PURPOSE, STATUS, MESSAGE, CREATE_TIME) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, NOW())",
                    serialNoErp, bill.getString("dataSource"), bill.getString("corpCode"), bill.getString("payerAccNo"),
                    bill.getString("payeeAccNo"), bill.getString("payeeAccName"), bill.getString("payeeCode"), amt,
                    bill.getString("abs"), bill.getString("purpose"), status, message);
            JSONObject result = new JSONObject(true);
            result.put("serialNoErp", serialNoErp);
            result.put("status", status);
            result.put("message", message == null ? "已受理" : message);
            results.add(result);
        }
        return YptAesUtil.encode(results.toJSONString(), passKey, "0");
    }
}
