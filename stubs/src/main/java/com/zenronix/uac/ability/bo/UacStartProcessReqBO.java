package com.zenronix.uac.ability.bo;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;

/**
 * Stand-in for the approval centre (UAC): 创建审批对象入参
 */
@Data
public class UacStartProcessReqBO implements Serializable {
    private static final long serialVersionUID = 2811830264475398718L;

    /** 对象类型 */
    private Integer objType;

    /** 对象ID */
    private String objId;

    /** 发起人ID */
    private String operId;

    /** 发起人 */
    private String username;

    /** 流程变量（tache_start 发起人环节、dept_start 发起人单位、station_start 发起人岗位） */
    private Map<String, Object> variables;
}
