package com.zenronix.uac.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the approval centre (UAC): 流程实例当前环节审批入参（auditResult 1 驳回，其余通过）
 */
@Data
public class UacDealTaskReqBO implements Serializable {
    private static final long serialVersionUID = -5563301818440279341L;

    /** 流程实例ID */
    private Long orderId;

    /** 审批结果 */
    private Integer auditResult;

    /** 审批人ID */
    private String operId;

    /** 审批人 */
    private String username;

    /** 审批意见 */
    private String auditAdvice;
}
