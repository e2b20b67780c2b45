/*
 * Holds the result of one HTTP call: the numeric status and the decoded body. HSHttpHelper leaves
 * the body null when the server gave no readable body stream.
 */
package com.zenronix.pfsc.external.utils.http;

import java.io.Serializable;

/**
 * HTTP 调用结果：状态码与按请求字符集解码的响应报文
 */
public class HttpRetBean implements Serializable {
    private static final long serialVersionUID = 5104467911580358312L;

    /** HTTP 状态码 */
    private int status;

    /** 响应报文 */
    private String str;

    public HttpRetBean() {
    }

    public HttpRetBean(int status, String str) {
        this.status = status;
        this.str = str;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    @Override
    public String toString() {
        // The whole response body is included, so logging this object writes out the full reply.
        return "HttpRetBean [status=" + status + ", str=" + str + "]";
    }
}
