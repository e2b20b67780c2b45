/*
 * Carries a single response code, which Jackson writes under the name RSP_CODE.
 */
package com.zenronix.pfsc.controller.rest.task;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class Rsp implements Serializable {

    private static final long serialVersionUID = -5196677580328320943L;
    /**
     * 响应编码
     */
    @JsonProperty("RSP_CODE")
    private String rspCode;

    /**
     * 构造器
     *
     * @param rspCode 响应编码
     */
    public Rsp(String rspCode) {
        this.rspCode = rspCode;
    }

    /**
     * The explicit name on the field takes precedence, and ignoring the accessors keeps Jackson
     * from also exposing the property as rspCode.
     */
    @JsonIgnore
    public String getRspCode() {
        return rspCode;
    }

    @JsonIgnore
    public void setRspCode(String rspCode) {
        this.rspCode = rspCode;
    }
}
