/*
 * Sends one HTTP POST through HttpURLConnection and returns the status code and decoded body as an
 * HttpRetBean. The connection is opened first, then configured with a 10 s connect timeout and a
 * 60 s read timeout, then the body is written with a fixed length, and the reply is read. The
 * opened connection is disconnected in finally whether the call succeeds or throws. Failures to
 * connect, write or read reach the caller as IOException.
 */
package com.zenronix.pfsc.external.utils.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 调用 ESB / 外部系统的 HTTP 工具
 */
public class HSHttpHelper {

    private static final Logger log = LoggerFactory.getLogger(HSHttpHelper.class);

    /** 连接超时（毫秒） */
    private static final int CONNECT_TIMEOUT = 10000;

    /** 读取超时（毫秒） */
    private static final int READ_TIMEOUT = 60000;

    private HSHttpHelper() {
    }

    /**
     * POST 请求
     *
     * @param uri       地址
     * @param headers   请求头
     * @param body      请求报文
     * @param charset   响应报文字符集
     * @param keepAlive 是否保持连接；false 时请求带 Connection: close
     * @return 状态码与响应报文（非 2xx 时为错误报文）
     * @throws IOException 连接或读写失败
     */
    public static HttpRetBean doUrlPostRequest(URI uri, Map<String, String> headers, byte[] body, String charset,
                                               boolean keepAlive) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) uri.toURL().openConnection();
        try {
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(CONNECT_TIMEOUT);
            conn.setReadTimeout(READ_TIMEOUT);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    conn.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            // This is set after the caller's headers, so it replaces any Connection value they
            // supplied.
            if (!keepAlive) {
                conn.setRequestProperty("Connection", "close");
            }
            byte[] data = body == null ? new byte[0] : body;
            // A fixed length sends Content-Length and streams the bytes without buffering them
            // first; a null body goes out as zero bytes.
            conn.setFixedLengthStreamingMode(data.length);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(data);
            }
            int status = conn.getResponseCode();
            // For status 400 and above the body is read from the error stream, which can be null,
            // and then str is null. For every other status the normal input stream is used.
            InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
            String str = in == null ? null : read(in, charset);
            log.debug("POST {} -> {}", uri, status);
            return new HttpRetBean(status, str);
        } finally {
            conn.disconnect();
        }
    }

    private static String read(InputStream in, String charset) throws IOException {
        // Listing the passed stream as a resource makes sure it is closed after reading, even on
        // failure.
        try (InputStream input = in; ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buff = new byte[4096];
            int len;
            while ((len = input.read(buff)) != -1) {
                out.write(buff, 0, len);
            }
            // A null charset falls back to UTF-8. An unknown charset name throws
            // UnsupportedEncodingException, which is an IOException.
            return out.toString(charset == null ? "UTF-8" : charset);
        }
    }
}
