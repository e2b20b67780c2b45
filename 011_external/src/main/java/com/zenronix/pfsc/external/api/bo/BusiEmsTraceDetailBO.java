/*
 * One tracking entry. The time is held as a String, not as a date type.
 */
package com.zenronix.pfsc.external.api.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * EMS 物流轨迹明细
 */
@Data
public class BusiEmsTraceDetailBO implements Serializable {
    private static final long serialVersionUID = 7997977396320683891L;

    /** 时间 */
    private String time;

    /** 内容 */
    private String context;
}
