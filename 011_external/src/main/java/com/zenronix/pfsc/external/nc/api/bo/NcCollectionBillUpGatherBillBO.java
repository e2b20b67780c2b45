/*
 * The head record of an NC collection bill, with amounts in both local and original currency as
 * BigDecimal. objtype, src_syscode and syscode are primitive ints, so when a caller leaves them
 * unset they read as 0, not null. Every other field defaults to null.
 */
package com.zenronix.pfsc.external.nc.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * 收款单表头
 */
@Data
public class NcCollectionBillUpGatherBillBO implements Serializable {
    private static final long serialVersionUID = 5376113785922957576L;

    /** 单据日期 */
    private String billdate;

    /** 制单人 */
    private String billmaker;

    /** 创建人 */
    private String creator;

    /** 交易类型 */
    private String pk_tradetype;

    /** 单据类型 */
    private String pk_billtype;

    /** 是否流程单据 */
    private String isflowbill;

    /** 是否期初 */
    private String isinit;

    /** 是否红冲 */
    private String isreded;

    /** 本位币金额 */
    private BigDecimal local_money;

    /** 原币金额 */
    private BigDecimal money;

    /** 往来对象 */
    private int objtype;

    /** 币种 */
    private String pk_currtype;

    /** 部门 */
    private String pk_deptid;

    /** 集团 */
    private String pk_group;

    /** 组织 */
    private String pk_org;

    /** 摘要 */
    private String scomment;

    /** 来源系统 */
    private int src_syscode;

    /** 系统标识 */
    private int syscode;

    /** 客户 */
    private String customer;

    /** 收款银行账户 */
    private String recaccount;

    /**
     * def1 through def5 are extra string fields that stay null unless a caller sets them.
     */
    private String def1;

    private String def2;

    private String def3;

    private String def4;

    private String def5;
}
