package com.zenronix.uac.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the approval centre (UAC) class of the same name.
 * 审批记录查询入参；pageNo/pageSize 为 -1 时不分页
 */
@Data
public class UacQryAuditLogReqBO implements Serializable {
    private static final long serialVersionUID = 4740655142457709850L;

    /** 流程实例ID */
    private Long orderId;

    /** 对象ID */
    private String objId;

    /** 对象类型 */
    private Integer objType;

    /** 页码 */
    private int pageNo;

    /** 每页条数 */
    private int pageSize;
}
