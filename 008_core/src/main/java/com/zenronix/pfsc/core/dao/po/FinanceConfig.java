/*
 * Plain holder of finance settings for a source and operating unit: bill type and name, normal and
 * plain unit names, a process instance id and a bank code.
 */
package com.zenronix.pfsc.core.dao.po;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString; with no constructor declared, every
 * field starts null.
 */
@Data
public class FinanceConfig {

    /**
     * 来源
     */
    private String source;

    /**
     * 操作单位编号
     */
    private Long operUnitNo;

    /**
     * 发票类型
     */
    private String billType;

    /**
     * 票据名称
     */
    private String billName;

    /**
     * 正常的单位名称
     */
    private String unitNameNormal;

    /**
     * 单位名称
     */
    private String unitName;

    /**
     * 流程实例id
     */
    private String processId;

    /**
     * 银行代码
     */
    private String yhdm;
}
