/*
 * A static helper that POSTs a JSON string as UTF-8 with the JSON request headers and hands back
 * the response text. I/O failures surface as IllegalStateException with the cause attached. A
 * malformed URL makes URI.create throw IllegalArgumentException, which is not caught here.
 */
package com.zenronix.pfsc.external.common.utils.http;

import com.zenronix.pfsc.external.utils.http.HSHttpHelper;
import com.zenronix.pfsc.external.utils.http.HSNHttpHeader;
import com.zenronix.pfsc.external.utils.http.HttpRetBean;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * HTTP 工具（JSON 报文）
 */
public class HttpUtil {

    private static final Logger log = LoggerFactory.getLogger(HttpUtil.class);

    private HttpUtil() {
    }

    /**
     * POST JSON 报文
     *
     * @param url  地址
     * @param json 报文
     * @return HTTP 200 时的响应报文，其余状态返回 null
     */
    public static String doPost(String url, String json) {
        try {
            HttpRetBean ret = HSHttpHelper.doUrlPostRequest(URI.create(url), HSNHttpHeader.getRequestHeaders("json"),
                    json.getBytes(StandardCharsets.UTF_8), "UTF-8", false);
            // Other 2xx codes also count as failures here. The log line carries the URL and the
            // body for diagnosis.
            if (ret.getStatus() != 200) {
                log.error("调用接口失败[http_status=" + ret.getStatus() + "], [http_url=" + url + "]" + ret.getStr());
                return null;
            }
            return ret.getStr();
        } catch (IOException e) {
            throw new IllegalStateException("调用接口失败[http_url=" + url + "]", e);
        }
    }
}
