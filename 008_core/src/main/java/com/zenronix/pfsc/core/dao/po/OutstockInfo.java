/*
 * Carries one outbound stock record between code layers, with no logic of its own: identifiers, a
 * date, a type code, status text and money amounts held as BigDecimal so sums keep exact decimal
 * precision.
 */
package com.zenronix.pfsc.core.dao.po;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * Lombok's Data generates at build time a getter and setter for every field plus equals, hashCode
 * and toString built from all of them.
 */
@Data
public class OutstockInfo {
    /**
     * 出库单编号
     */
    private String outstockNo;
    /**
     * 出库单日期
     */
    private Date outstockDate;
    /**
     * 出库类型
     */
    private Integer outstockType;
    /**
     * 采购合同编号
     */
    private Long purchaseNo;
    /**
     * 采购项目编号
     */
    private Long purchaseProjectId;
    /**
     * 来源
     */
    private String source;
    /**
     * 所属公司编号
     */
    private Long companyOrg;
    /**
     * 不含税金额
     */
    private BigDecimal untaxAmt;
    /**
     * 税额
     */
    private BigDecimal taxAmt;
    /**
     * 出库总金额
     */
    private BigDecimal amount;
    /**
     * 核销金额
     */
    private BigDecimal writeoffAmt;
    /**
     * 供应商编号
     */
    private Long supplierNo;
    /**
     * 申请单库编号
     */
    private String applyNo;
    /**
     * 汇总编号
     */
    private String totalNo;
    /**
     * 状态
     */
    private String status;
    /**
     * 分公司编号
     */
    private Long branchCompany;

}
