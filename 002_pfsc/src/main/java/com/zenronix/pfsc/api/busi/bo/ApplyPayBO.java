/*
 * Serializable value object for one payable entry, pairing the payable number and its Integer type
 * with a BigDecimal amount and a source String; it extends no base class.
 */
package com.zenronix.pfsc.api.busi.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class ApplyPayBO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 应付单号
     */
    private String payableNo;
    /**
     * 金额
     */
    private BigDecimal payAmt;
    /**
     * 来源
     */
    private String source;
    /**
     * 应付类型
     */
    private Integer payableType;
}
