/*
 * Holds one receivable bill as a single flat, serializable object, with header fields (dates,
 * makers, types, amounts, organisations) followed by body fields (customer, agreement, Def1 to
 * Def5); Lombok generates all accessors and value methods.
 */
package com.zenronix.pfsc.external.nc.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class NcReceivableBillUpRecBillBO implements Serializable {

    /**
     * A fixed serialVersionUID keeps previously serialized instances readable after recompiling,
     * provided field changes stay compatible.
     */
    private static final long serialVersionUID = -6492988678223501539L;

    /**
     * 日期
     */
    private String billdate;
    /**
     * 填制人
     */
    private String billmaker;
    /**
     * 创建人
     */
    private String creator;
    /**
     * 交易类型
     */
    private String pk_tradetype;
    /**
     * 单据类型
     */
    private String pk_billtype;
    /**
     * 是否预付流程单据
     */
    private String isflowbill;
    /**
     * 是否初始化数据
     */
    private String isinit;
    /**
     * 是否红字回冲
     */
    private String isreded;
    /**
     * 本币金额
     */
    private BigDecimal local_money;
    /**
     * 单据金额
     */
    private BigDecimal money;
    /**
     * 单据类型编码
     */
    private int objtype;
    /**
     * 币种
     */
    private String pk_currtype;
    /**
     * 利润中心
     */
    private String pk_deptid;
    /**
     * 集团
     */
    private String pk_group;
    /**
     * 组织
     */
    private String pk_org;
    /**
     * 备注
     */
    private String scomment;
    /**
     * 结算财务组织
     */
    private String sett_org;
    /**
     * 数据来源系统编码
     */
    private int src_syscode;
    /**
     * 系统编号
     */
    private int syscode;

    //表体bo
    /**
     * 客户
     */
    private String customer;
    /**
     * 收款协议
     */
    private String recaccount;
    /**
     * 业务类型
     */
    private String Def1;
    /**
     * 销售合同号
     */
    private String Def2;
    /**
     * 资产号
     */
    private String Def3;
    /**
     * 项目编码
     */
    private String Def4;
    /**
     * 服务编码
     */
    private String Def5;
}
