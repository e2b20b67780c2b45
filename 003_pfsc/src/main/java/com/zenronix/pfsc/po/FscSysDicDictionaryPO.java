/*
 * Holds one dictionary entry under a parent code. The dictionary list service sets parentCode and
 * delFlag as query filters and reads code and title. Here orderId is an Integer sort number, not
 * an order id.
 */
package com.zenronix.pfsc.po;

import lombok.Data;

import java.io.Serializable;

/**
 * 系统字典表
 */
@Data
public class FscSysDicDictionaryPO implements Serializable {

    private static final long serialVersionUID = -5456377282985914587L;

    /**
     * 上级字典编码（字典类型）
     */
    private String parentCode;

    /**
     * 字典编码
     */
    private String code;

    /**
     * 字典名称
     */
    private String title;

    /**
     * 描述
     */
    private String description;

    /**
     * 排序号
     */
    private Integer orderId;

    /**
     * 删除标识 0-有效 1-删除
     */
    private Integer delFlag;

    /**
     * 排序的列
     */
    private String orderBy;
}
