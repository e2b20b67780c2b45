package com.zenronix.uac.bo.common;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * Stand-in for the approval centre (UAC) class of the same name.
 * 审批记录
 */
@Data
public class ApprovalLogBO implements Serializable {
    private static final long serialVersionUID = 7179027570728408008L;

    /** 审批人 */
    private String operName;

    /** 流程实例ID */
    private Long orderId;

    /** 审批人ID */
    private String operid;

    /** 审批时间 */
    private Date dealTime;

    /** 下一环节 */
    private String nextStepId;

    /** 下一环节岗位（多个以逗号分隔） */
    private String nextStationId;

    /** 下一环节处理人ID（多个以逗号分隔） */
    private String nextOperId;

    /** 下一环节处理人 */
    private String nextOperName;

    /** 流程是否结束：COMPLETION 结束 */
    private String finish;
}
