/*
 * Wraps a PfscRsp so a task reply serializes as a JSON object with the single key RSP, holding the
 * RSP_CODE object.
 */
package com.zenronix.pfsc.controller.task;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class PfscTaskRspBo implements Serializable {

    private static final long serialVersionUID = 5888254053422469140L;

    @JsonProperty("RSP")
    private PfscRsp pfscRsp;

    @JsonIgnore
    public PfscRsp getPfscRsp() {
        return pfscRsp;
    }

    @JsonIgnore
    public void setPfscRsp(PfscRsp pfscRsp) {
        this.pfscRsp = pfscRsp;
    }

}
