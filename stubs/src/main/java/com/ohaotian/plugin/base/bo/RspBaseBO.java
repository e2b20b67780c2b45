package com.ohaotian.plugin.base.bo;

import java.io.Serializable;

/**
 * Stand-in for the company framework's response base class (not served by Maven Central).
 */
public class RspBaseBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;

    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
