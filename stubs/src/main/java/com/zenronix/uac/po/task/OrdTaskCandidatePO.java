package com.zenronix.uac.po.task;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the approval centre (UAC) class of the same name.
 * 环节候选处理人
 */
@Data
public class OrdTaskCandidatePO implements Serializable {
    private static final long serialVersionUID = 6699877125906558415L;

    /** 流程实例ID */
    private Long orderId;

    /** 环节 */
    private String taskId;

    /** 处理人ID */
    private String operId;
}
