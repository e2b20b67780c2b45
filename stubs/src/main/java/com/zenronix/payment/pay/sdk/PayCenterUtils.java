package com.zenronix.payment.pay.sdk;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the payment centre SDK class of the same name. The stand-in payment centre sends
 * the content of its notifications as BASE64 of AES/ECB/PKCS5Padding, keyed by the first 16
 * bytes of SHA-256 over the merchant's key (setting publicKey).
 */
public class PayCenterUtils {

    private PayCenterUtils() {
    }

    /**
     * 解密支付中心通知内容
     *
     * @param content 通知内容
     * @param key     商户密钥
     * @return 明文（JSON）
     */
    public static String deCode(String content, String key) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf(digest, 16), "AES"));
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(content.trim())), StandardCharsets.UTF_8);
    }
}
