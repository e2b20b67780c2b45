package com.zenronix.payment.pay;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.client.RestTemplate;

/**
 * Stand-in for the payment centre's pay page (company service, not on Maven Central), at /stub/payment/pay (the
 * action of the form that dealOrder answers). The payer posts the form's payOrderId with the outcome of the
 * payment (resultCode SUCCESS, else FAIL), which gets a transaction number made from the order: a paid order of
 * pay_pro_order turns SUCCESS with its pay time and that number; an unpaid one stays NOTPAY. The centre then
 * notifies the order's notify_url (form fields busiCode and content: the JSON outOrderId, resultCode, resultMsg,
 * payNotifyTransId, encrypted with the merchant key, setting publicKey, as PayCenterUtils.deCode reads it) and
 * answers the payer with the program's notifyResult and the page to return to.
 */
@RestController
public class PayCenterPayStandInController {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Value("${publicKey}")
    private String merchantKey;

    @PostMapping("/stub/payment/pay")
    public Map<String, Object> pay(@RequestParam Long payOrderId, @RequestParam(defaultValue = "SUCCESS") String resultCode) throws Exception {
        Map<String, Object> answer = new LinkedHashMap<>();
        List<Map<String, Object>> orders = jdbcTemplate.queryForList("SELECT * FROM pay_pro_order WHERE order_id = ?", payOrderId);
        if (orders.isEmpty() || !"NOTPAY".equals(orders.get(0).get("pay_status"))) {
            answer.put("respCode", "8888");
            answer.put("respDesc", "订单[" + payOrderId + "]不存在或已支付");
            return answer;
        }
        Map<String, Object> order = orders.get(0);
        boolean paid = "SUCCESS".equals(resultCode);
        String transId = "P" + payOrderId;
        if (paid) {
            jdbcTemplate.update("UPDATE pay_pro_order SET pay_status = 'SUCCESS', pay_notify_trans_id = ?, pay_time = NOW() WHERE order_id = ?",
                    transId, payOrderId);
        }
        JSONObject result = new JSONObject(true);
        result.put("outOrderId", order.get("out_order_id"));
        result.put("resultCode", paid ? "SUCCESS" : "FAIL");
        result.put("resultMsg", paid ? "支付成功" : "支付失败");
        result.put("payNotifyTransId", transId);
        MultiValueMap<String, String> notice = new LinkedMultiValueMap<>();
        notice.add("busiCode", (String) order.get("busi_code"));
        notice.add("content", encode(result.toJSONString()));
        answer.put("respCode", "0000");
        answer.put("payStatus", paid ? "SUCCESS" : "NOTPAY");
        answer.put("notifyResult", JSONObject.parseObject(new RestTemplate().postForObject((String) order.get("notify_url"), notice, String.class))
                .getString("notifyResult"));
        answer.put("redirectUrl", order.get("redirect_url"));
        return answer;
    }

    private String encode(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(merchantKey.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(digest, 16), "AES"));
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }
}
