/*
 * Holds the input of an NC payment bill as a mutable bean: Lombok @Data generates getters,
 * setters, equals, hashCode and toString from the instance fields, and Serializable lets instances
 * be written as Java objects.
 */
package com.zenronix.pfsc.external.nc.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * NC付款单入参Bo
 */
@Data
public class NcPaymentNoteBillUpBO implements Serializable {

    /**
     * Fixed version id; changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1918446716702390097L;

    private String def20;

    private String def6;
    /**
     * 单据日期
     */
    private String billdate;
    /**
     * 单据制单人
     */
    private String billmaker;
    /**
     * 创建人
     */
    private String creator;
    /**
     * 单据状态
     */
    private int billstatus;
    /**
     * 期初标志
     */
    private String isinit;
    /**
     * 是否红字
     */
    private String isreded;
    /**
     * 本币金额
     */
    private BigDecimal local_money;
    /**
     * 原币金额
     */
    private BigDecimal money;

    /**
     * Primitive int, so an unset value reads as 0 rather than null, as with syscode, src_syscode
     * and settleflag.
     */
    private int objtype;
    /**
     * 单据类型
     */
    private String pk_billtype;
    /**
     * 币种
     */
    private String pk_currtype;
    /**
     * 集团id
     */
    private String pk_group;
    /**
     * 组织
     */
    private String pk_org;
    /**
     * 交易类型
     */
    private String pk_tradetype;

    private int syscode;

    private int src_syscode;
    /**
     * 部门
     */
    private String pk_deptid;
    /**
     * 付款银行账号
     */
    private String payaccount;
    /**
     * 收款银行账号
     */
    private String recaccount;
    /**
     * 结算方式
     */
    private String pk_balatype;
    /**
     * 供应商
     */
    private String supplier;

    /**
     * String fields such as this one and def5 to def8 stay null unless set.
     */
    private String def10;

    private int settleflag;

    private String def5;

    private String def7;

    private String def8;
}
