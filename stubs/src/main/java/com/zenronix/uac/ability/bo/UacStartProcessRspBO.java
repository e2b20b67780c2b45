package com.zenronix.uac.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the approval centre (UAC): 创建审批对象出参
 */
@Data
public class UacStartProcessRspBO implements Serializable {
    private static final long serialVersionUID = -3196702461190786617L;

    /** 返回码 0000 成功 */
    private String respCode;

    /** 返回描述 */
    private String respDesc;

    /** 流程实例ID */
    private Long orderId;

    /** 当前环节 */
    private String stepId;
}
