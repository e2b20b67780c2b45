/*
 * Mutable holder for a payment application's key fields, with the amount as BigDecimal; Lombok
 * @Data supplies accessors and field-based equals and hashCode.
 */
package com.zenronix.pfsc.core.dao.po;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 支付申请单基本信息
 */
@Data
public class ApplyDetail {

    private String        payableNo        ;
    private Long          operatorId       ;
    private String        source           ;
    private Long          supplierId       ;
    private String        status           ;
    private BigDecimal    amt              ;
    private String applyNo;
    private Long          companyId        ;


}
