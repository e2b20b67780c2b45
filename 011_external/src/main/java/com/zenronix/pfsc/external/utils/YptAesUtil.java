/*
 * Encrypts and decrypts fund-platform messages with AES, rendering the ciphertext as text either
 * in Base64 (type "0") or, for any other type including null, in lowercase hex. encode and decode
 * reverse each other only when given the same key and type, and both build the key through
 * keySpec.
 */
package com.zenronix.pfsc.external.utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 资金平台报文加解密：AES/ECB/PKCS5Padding，密钥为 UTF-8 编码的 16/24/32 字节字符串（配置 zjpt_pass_key）。
 * type 为密文的文本形式："0" BASE64，其余为十六进制（小写）。
 */
public class YptAesUtil {

    private static final String ALGORITHM = "AES";

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    /** 密文 BASE64 */
    public static final String TYPE_BASE64 = "0";

    private YptAesUtil() {
    }

    /**
     * 加密
     *
     * @param content 明文
     * @param key     密钥
     * @param type    密文文本形式
     * @return 密文
     */
    public static String encode(String content, String key, String type) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, keySpec(key));
        // PKCS5 padding rounds up to whole 16-byte blocks, e.g. a 5-byte UTF-8 plaintext gives 16
        // bytes of ciphertext, which is 32 hex characters or 24 Base64 characters.
        byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
        if (TYPE_BASE64.equals(type)) {
            return Base64.getEncoder().encodeToString(encrypted);
        }
        StringBuilder sb = new StringBuilder(encrypted.length * 2);
        for (byte b : encrypted) {
            // The high nibble comes first, then the low one; masking with 0xF removes sign
            // extension, so byte -1 becomes "ff".
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }

    /**
     * 解密
     *
     * @param content 密文
     * @param key     密钥
     * @param type    密文文本形式
     * @return 明文
     */
    public static String decode(String content, String key, String type) throws Exception {
        byte[] encrypted;
        if (TYPE_BASE64.equals(type)) {
            // The MIME decoder skips line breaks and other characters outside the Base64 alphabet,
            // so wrapped Base64 text still decodes.
            encrypted = Base64.getMimeDecoder().decode(content.trim());
        } else {
            String hex = content.trim();
            encrypted = new byte[hex.length() / 2];
            for (int i = 0; i < encrypted.length; i++) {
                // Each two-character pair is parsed as 0 to 255 and narrowed to a byte, e.g. "ff"
                // gives 255 and then -1.
                encrypted[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
            }
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, keySpec(key));
        return new String(cipher.doFinal(encrypted), StandardCharsets.UTF_8);
    }

    private static SecretKeySpec keySpec(String key) {
        if (key == null) {
            throw new IllegalArgumentException("AES 密钥未配置");
        }
        // The UTF-8 bytes of the key are used directly, so they must be 16, 24 or 32 bytes long,
        // or cipher.init throws InvalidKeyException.
        return new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), ALGORITHM);
    }
}
