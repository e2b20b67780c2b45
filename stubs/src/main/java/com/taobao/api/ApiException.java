package com.taobao.api;

/**
 * Stand-in for the Taobao open-platform SDK's ApiException (not served by Maven Central):
 * raised by {@link DefaultTaobaoClient} when the platform cannot be reached or answers with
 * something that is not a platform response.
 */
public class ApiException extends Exception {

    private static final long serialVersionUID = -238091758285157331L;

    private String errCode;

    private String errMsg;

    private String subErrCode;

    private String subErrMsg;

    public ApiException(Throwable cause) {
        super(cause);
        this.errMsg = cause.getMessage();
    }

    public ApiException(String errCode, String errMsg) {
        super(errCode + ":" + errMsg);
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getSubErrCode() {
        return subErrCode;
    }

    public String getSubErrMsg() {
        return subErrMsg;
    }
}
