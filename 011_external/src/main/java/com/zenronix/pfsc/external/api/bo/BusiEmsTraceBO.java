/*
 * EMS tracking result for one waybill: status and sign-off flags as Integers, plus the list of
 * trace entries, which stays null until set.
 */
package com.zenronix.pfsc.external.api.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * EMS 物流轨迹查询结果
 */
@Data
public class BusiEmsTraceBO implements Serializable {
    private static final long serialVersionUID = 7786148808142162158L;

    /** 快递单当前状态 */
    private Integer status;

    /** 是否签收标记 */
    private Integer ischeck;

    /** 快递单号 */
    private String num;

    /** 轨迹明细 */
    private List<BusiEmsTraceDetailBO> busiEmsTraceDetailBOs;
}
