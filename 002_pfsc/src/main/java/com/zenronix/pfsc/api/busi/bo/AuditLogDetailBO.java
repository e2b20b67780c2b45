package com.zenronix.pfsc.api.busi.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable, so every field type must be serializable for Java serialization to work.
 */
@Data
public class AuditLogDetailBO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 经办单位名称
     */
    private String operName;
    private String operid;
    private String operDept;
    private String finish;
    private String nextStepName;
    private String nextStepDesc;
    private String nextOperName;
    /**
     * 订单id
     */
    private Long orderId;
    /**
     * String id of the next step, kept next to nextStepName and nextStepDesc.
     */
    private String nextStepId;
    /**
     * 处理时间
     */
    private Date dealTime;
}
