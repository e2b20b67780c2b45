/*
 * Wraps one Rsp object serialized under the JSON key RSP, so the response code appears nested as
 * RSP.RSP_CODE.
 */
package com.zenronix.pfsc.controller.rest.task;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class TaskRspBo implements Serializable {

    private static final long serialVersionUID = 5888254053422469140L;
    /**
     * 外部响应基本信息
     */
    @JsonProperty("RSP")
    private Rsp rsp;

    /**
     * Returns null until setRsp is called, because no default is created.
     */
    @JsonIgnore
    public Rsp getRsp() {
        return rsp;
    }

    @JsonIgnore
    public void setRsp(Rsp rsp) {
        this.rsp = rsp;
    }
}
