/*
 * Builds the request headers for outgoing calls. The type is matched ignoring case, so "JSON" also
 * selects the JSON pair, while null or any other value gives plain text. Each call returns a new
 * insertion-ordered map, so a caller may add headers to it.
 */
package com.zenronix.pfsc.external.utils.http;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 调用 ESB / 外部系统时的请求头
 */
public class HSNHttpHeader {

    private HSNHttpHeader() {
    }

    /**
     * 按报文类型给出请求头；"json" 为 JSON 报文，其余按纯文本发送
     *
     * @param type 报文类型
     * @return 请求头（名称 -> 值）
     */
    public static Map<String, String> getRequestHeaders(String type) {
        Map<String, String> headers = new LinkedHashMap<>();
        if ("json".equalsIgnoreCase(type)) {
            headers.put("Content-Type", "application/json;charset=UTF-8");
            headers.put("Accept", "application/json");
        } else {
            headers.put("Content-Type", "text/plain;charset=UTF-8");
        }
        return headers;
    }
}
