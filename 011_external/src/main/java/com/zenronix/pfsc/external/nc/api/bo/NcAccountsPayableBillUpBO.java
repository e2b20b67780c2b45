/*
 * Holds the fields of an accounts payable bill for NC: bill date, maker and creator, workflow,
 * initial and red-ink flags, amounts in local and original currency, and keys for org, department,
 * currency, bill and trade type. It also carries payer and payee accounts, a supplier name and
 * several custom def slots. It has no logic of its own. Unset int fields such as accessorynum,
 * objtype, src_syscode and syscode read as 0, while unset String and BigDecimal fields stay null.
 */
package com.zenronix.pfsc.external.nc.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so snake_case
 * fields get accessors such as getLocal_money and setPk_org.
 */
@Data
public class NcAccountsPayableBillUpBO implements Serializable {
    /**
     * A fixed value keeps serialized instances readable across compatible changes to this class.
     */
    private static final long serialVersionUID = 7863461576700301317L;

    /**
     * 附单据数
     */
    private int accessorynum;

    /**
     * 单据日期
     */
    private String billdate;

    /**
     * 制单人名称
     */
    private String billmaker;

    /**
     * 创建人名称
     */
    private String creator;

    /**
     * 单据来源是否工作流
     */
    private String isflowbill;

    /**
     * 是否期初单据
     */
    private String isinit;

    /**
     * 是否红字单据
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
     * 往来对象
     */
    private int objtype;

    /**
     * 付款账号
     */
    private String payaccount;

    /**
     * 结算方式
     */
    private String pk_balatype;

    /**
     * 单据类型
     */
    private String pk_billtype;

    /**
     * 币种
     */
    private String pk_currtype;

    /**
     * 部门id
     */
    private String pk_deptid;

    /**
     * group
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

    /**
     * 收款账号
     */
    private String recaccount;

    /**
     * 描述
     */
    private String scomment;

    /**
     * 结算组织
     */
    private String sett_org;

    /**
     * 单据来源
     */
    private int src_syscode;

    /**
     * 供应商名称
     */
    private String supplier;

    /**
     * 单据所属系统
     */
    private int syscode;

    /**
     * 自定义1
     */
    private String def1;

    /**
     * 自定义30
     */
    private String def30;

    /**
     * 自定义2
     */
    private String def2;

    /**
     * 自定义3
     */
    private String def3;

    /**
     * 自定义4
     */
    private String def4;

    /**
     * 自定义5
     */
    private String def5;

}
