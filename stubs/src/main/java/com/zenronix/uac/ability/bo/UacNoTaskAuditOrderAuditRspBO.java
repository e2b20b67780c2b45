package com.zenronix.uac.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the approval centre (UAC) class of the same name.
 * 无任务审批出参
 */
@Data
public class UacNoTaskAuditOrderAuditRspBO implements Serializable {
    private static final long serialVersionUID = 1285598416068036297L;

    /** 返回码 0000 成功 */
    private String respCode;

    /** 返回描述 */
    private String respDesc;

    /** 流程状态 */
    private UacNoneInstanceBO noneInstanceBO;
}
