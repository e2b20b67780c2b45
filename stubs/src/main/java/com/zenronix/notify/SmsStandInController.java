package com.zenronix.notify;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the notify centre's SMS service, reached through the setting NOTIFY_SEND_MESSAGE_URL. It
 * takes the JSON message {@code {"mobile","content"}}, records each one in its table notify_sms_message
 * and answers {@code {"code","message"}}: code "0" when sent, "1" when the mobile is not an 11-digit
 * number (the message is recorded as refused).
 */
@RestController
public class SmsStandInController {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @PostMapping(value = "/stub/notify/sms/send", produces = "application/json;charset=UTF-8")
    public String send(@RequestBody Map<String, String> message) {
        String mobile = message.get("mobile");
        boolean valid = mobile != null && mobile.matches("1\\d{10}");
        jdbcTemplate.update("INSERT INTO notify_sms_message (mobile, content, result_code, create_time) VALUES (?, ?, ?, NOW())",
                mobile, message.get("content"), valid ? "0" : "1");
        return new JSONObject(true).fluentPut("code", valid ? "0" : "1")
                .fluentPut("message", valid ? "发送成功" : "手机号码[" + mobile + "]不正确").toJSONString();
    }
}
