package com.taobao.api;

import java.io.Serializable;

/**
 * Stand-in for the Taobao open-platform SDK's response base (not served by Maven Central):
 * the raw body and, when the platform answered with an error, its codes and messages.
 */
public abstract class TaobaoResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    private String body;

    private String errorCode;

    private String msg;

    private String subCode;

    private String subMsg;

    private String requestId;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSubCode() {
        return subCode;
    }

    public void setSubCode(String subCode) {
        this.subCode = subCode;
    }

    public String getSubMsg() {
        return subMsg;
    }

    public void setSubMsg(String subMsg) {
        this.subMsg = subMsg;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * True when the platform answered without an error code.
     */
    public boolean isSuccess() {
        // An empty error or sub code counts as an error here; the SDK treats an empty code like
        // null.
        return errorCode == null && subCode == null;
    }
}
