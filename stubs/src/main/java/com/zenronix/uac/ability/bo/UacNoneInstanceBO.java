package com.zenronix.uac.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the approval centre (UAC) class of the same name.
 * 审批后的流程状态
 */
@Data
public class UacNoneInstanceBO implements Serializable {
    private static final long serialVersionUID = 7394619122748066659L;

    /** 流程是否结束 */
    private Boolean finish;

    /** 当前环节（结束时为最后处理的环节） */
    private String stepId;
}
