/*
 * Builds one Taobao SDK client and shares it among the e-invoice calls. Spring injects the session
 * key, server URL, app key and secret from configuration through private setters into static
 * fields, so the static methods see them once this bean exists. getInstance lazily builds the
 * client from those fields plus the format, timeouts and sign method, and setClientProperties may
 * override the last four beforehand.
 */
package com.zenronix.pfsc.external.common.einvoice.base;

import com.taobao.api.DefaultTaobaoClient;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * 淘宝电子发票接口客户端
 */
@Component
public class IfcEinvoiceTaoBaoClient {
    /**
     * Stays null until the first getInstance call; after that the same client is returned, so
     * later changes to the static settings do not reach it.
     */
    private static DefaultTaobaoClient taobaoClient = null;
    private static String sessionKey;
    private static String serverUrl;
    private static String appKey;
    private static String appSecret;

    private static String format = "json";
    private static int connectTimeout = 15000;
    private static int readTimeout = 30000;

    /**
     * sessionKey -- 调用私有API时必须传入用户身份session
     */
    @Value("${IFC_EINVOICE_SESSION_KEY}")
    private void setSessionKey(String sessionKey) {
        IfcEinvoiceTaoBaoClient.sessionKey = sessionKey;
    }

    /**
     * serverUrl -- 接口访问服务地址
     */
    @Value("${IFC_EINVOICE_CALL_SERVICE_URL}")
    private void setServerUrl(String serverUrl) {
        IfcEinvoiceTaoBaoClient.serverUrl = serverUrl;
    }

    /**
     * appKey -- 应用的Key
     */
    @Value("${IFC_EINVOICE_APP_KEY}")
    private void setAppKey(String appKey) {
        IfcEinvoiceTaoBaoClient.appKey = appKey;
    }

    /**
     * appSecret -- 应用的Secret
     */
    @Value("${IFC_EINVOICE_APP_SECRET}")
    private void setAppSecret(String appSecret) {
        IfcEinvoiceTaoBaoClient.appSecret = appSecret;
    }

    /**
     * signMethod -- 签名方法，默认hmac-sha256
     */
    private static String signMethod = "hmac-sha256";

    /**
     * 获取用户身份session
     * @return sessionKey
     */
    public static String getSessionKey() {
        return sessionKey;
    }

    /**
     * 设置客户端参数，仅对有值的参数生效
     * @param format
     * @param connectTimeout
     * @param readTimeout
     * @param signMethod
     */
    public static void setClientProperties(String format, Integer connectTimeout, Integer readTimeout, String signMethod) {
        // Blank strings and null numbers keep the current value; for example
        // setClientProperties(null, 5000, null, "") changes only connectTimeout to 5000. The
        // values reach the client only if set before the first getInstance.
        if (StringUtils.hasText(format)) {
            IfcEinvoiceTaoBaoClient.format = format;
        }
        if (StringUtils.hasText(signMethod)) {
            IfcEinvoiceTaoBaoClient.signMethod = signMethod;
        }

        if(null != connectTimeout) {
            IfcEinvoiceTaoBaoClient.connectTimeout = connectTimeout;
        }

        if(null != readTimeout) {
            IfcEinvoiceTaoBaoClient.readTimeout = readTimeout;
        }
    }

    /**
     * 获取客户端
     * @return
     */
    public static DefaultTaobaoClient getInstance() {

        // Checks twice: the outer test skips locking once the client exists, and the inner test
        // under the class lock stops two threads that both saw null from each building a client.
        if(null == IfcEinvoiceTaoBaoClient.taobaoClient) {
            synchronized (IfcEinvoiceTaoBaoClient.class) {
                if(null == IfcEinvoiceTaoBaoClient.taobaoClient) {
                    IfcEinvoiceTaoBaoClient.taobaoClient = new DefaultTaobaoClient(serverUrl, appKey, appSecret, format, connectTimeout, readTimeout, signMethod);
                }
            }
        }

        return IfcEinvoiceTaoBaoClient.taobaoClient;
    }
}
