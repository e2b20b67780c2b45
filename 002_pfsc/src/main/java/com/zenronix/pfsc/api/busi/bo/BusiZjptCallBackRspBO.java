/*
 * Counterpart of the callback request: one string response parameter, with Lombok equals, hashCode
 * and toString over that field.
 */
package com.zenronix.pfsc.api.busi.bo;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;

@EqualsAndHashCode
@ToString
public class BusiZjptCallBackRspBO implements Serializable{
    private static final long serialVersionUID = -6033307858310250928L;

    private String rspParam;

    public String getRspParam() {
        return rspParam;
    }

    public void setRspParam(String rspParam) {
        this.rspParam = rspParam;
    }
}
