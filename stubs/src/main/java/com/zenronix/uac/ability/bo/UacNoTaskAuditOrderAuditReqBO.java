package com.zenronix.uac.ability.bo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * Stand-in for the approval centre (UAC) class of the same name.
 * 无任务审批入参：对 objType/objId 的对象在 stepId 环节给出审批结果（auditResult 1 驳回，其余通过）
 */
@Data
public class UacNoTaskAuditOrderAuditReqBO implements Serializable {
    private static final long serialVersionUID = 1370982155430645868L;

    /** 当前环节 */
    private String stepId;

    /** 审批结果 */
    private Integer auditResult;

    /** 审批人ID */
    private String operId;

    /** 审批人 */
    private String username;

    /** 审批意见 */
    private String auditAdvice;

    /** 审批人部门 */
    private String operDept;

    /** 对象类型 */
    private Integer objType;

    /** 对象ID */
    private List<Long> objId;

    /** 流程变量 */
    private Map<String, Object> variables;
}
