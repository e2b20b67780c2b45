/*
 * Carries one error-code mapping between an internal code and message and an external code and
 * description, per service type, with audit fields; Lombok @Data supplies accessors, equals,
 * hashCode and toString.
 */
package com.zenronix.pfsc.core.dao.po;

import java.util.Date;

import lombok.Data;

/**
 * 处理异常的错误代码
 */

@Data
public class ExceptionCode {
    private String exceptionId;

    /**
     * 服务类型
     */
    private Byte serviceCenter;

    /**
     * 内部错误编码
     */
    private String innerCode;

    /**
     * 内部错误编码描述
     */
    private String innerCodeMsg;

    /**
     * 外部错误编码
     */
    private String outerCode;

    /**
     * 外部错误编码描述
     */
    private String outerCodeDesc;
    /**
     * 创建用户
     */
    private Long createLoginId;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 更新用户
     */
    private Long updateLoginId;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 删除标识
     */
    private Boolean isDelete;

    /**
     * 备注
     */
    private String remark;



}
