/*
 * Wraps a single string request parameter for the callback; Lombok builds equals, hashCode and
 * toString from that one field.
 */
package com.zenronix.pfsc.api.busi.bo;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;

@EqualsAndHashCode
@ToString
public class BusiZjptCallBackReqBO implements Serializable {
    private static final long serialVersionUID = -3516542364034609378L;
    private String reqParam;

    public String getReqParam() {
        return reqParam;
    }

    public void setReqParam(String reqParam) {
        this.reqParam = reqParam;
    }
}
