/*
 * Base response whose accessors for code and description are written by hand instead of generated
 * by Lombok. Both fields start null, so unlike PfscExtRspBaseBO a new instance reports nothing
 * until a caller sets them.
 */
package com.zenronix.pfsc.base;

import java.io.Serializable;

/**
 * 应答基类：respCode 取 PfscRspConstants 中的编码，"0000" 表示成功，respDesc 为应答描述。
 */
public class PfscBaseRspBO implements Serializable {

    private static final long serialVersionUID = -6380187412549330262L;

    /**
     * 应答编码
     */
    private String respCode;

    /**
     * 应答描述
     */
    private String respDesc;

    public String getRespCode() {
        return respCode;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public String getRespDesc() {
        return respDesc;
    }

    public void setRespDesc(String respDesc) {
        this.respDesc = respDesc;
    }

    /**
     * Prints only the code and the description; PfscRspPageBO appends this text to its own output.
     */
    @Override
    public String toString() {
        return "PfscBaseRspBO{" +
                "respCode='" + respCode + '\'' +
                ", respDesc='" + respDesc + '\'' +
                '}';
    }
}
