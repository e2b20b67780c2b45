package com.zenronix.bank.pingan;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the Ping An bank BMS service (fixed-width head + GBK XML body), reached through the
 * setting PINGAN_BMS_URL. Answers the sub-account query bms_zizhxxcx with the bank's balance of the
 * sub-account (zizhye) kept in its own table pingan_bms_sub_acct; an unknown sub-account answers a
 * failure without a balance.
 */
@RestController
public class PingAnBmsStandInController {

    private static final Charset GBK = Charset.forName("GBK");

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @PostMapping(value = "/stub/pingan/bms", produces = "text/xml;charset=GBK")
    public byte[] bms(@RequestBody byte[] request) {
        String req = new String(request, GBK);
        String subAcctNo = tag(req, "zizhanghao");
        List<BigDecimal> bal = jdbcTemplate.queryForList(
                "SELECT BALANCE FROM pingan_bms_sub_acct WHERE MAIN_ACCT_NO = ? AND SUB_ACCT_NO = ?", BigDecimal.class,
                tag(req, "zhuzhanghao"), subAcctNo);
        StringBuilder rsp = new StringBuilder("<?xml version=\"1.0\" encoding=\"GBK\"?><service version=\"2.0\"><SYS_HEAD>")
                .append("<SERVICE_CODE>").append(tag(req, "SERVICE_CODE")).append("</SERVICE_CODE>")
                .append("<RET_STATUS>").append(bal.isEmpty() ? "F" : "S").append("</RET_STATUS></SYS_HEAD><BODY>");
        if (!bal.isEmpty()) {
            rsp.append("<zizhanghao attr=\"s,50\">").append(subAcctNo).append("</zizhanghao>")
                    .append("<zizhye attr=\"d,20\">").append(bal.get(0).toPlainString()).append("</zizhye>");
        }
        return rsp.append("</BODY></service>").toString().getBytes(GBK);
    }

    private static String tag(String xml, String name) {
        Matcher m = Pattern.compile("<" + name + "[^>]*>([^<]*)</" + name + ">").matcher(xml);
        return m.find() ? m.group(1) : null;
    }
}
