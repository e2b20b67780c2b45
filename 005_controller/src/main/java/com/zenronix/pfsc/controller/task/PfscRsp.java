/*
 * Holds the response code a task reply carries, serialized by Jackson under the JSON key RSP_CODE.
 */
package com.zenronix.pfsc.controller.task;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class PfscRsp implements Serializable {

    private static final long serialVersionUID = -5196677580328320943L;

    @JsonProperty("RSP_CODE")
    private String rspCode;

    public PfscRsp(String rspCode) {

        this.rspCode = rspCode;
    }

    /**
     * With JsonProperty on the field and JsonIgnore on the accessors, Jackson writes only the
     * RSP_CODE key and no second rspCode key.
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
