package com.zenronix.pfsc.external.nc.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class NcPaymentNoteBillUpItemBO implements Serializable {
    /**
     * Fixed serialVersionUID keeps serialized instances readable after compatible field changes;
     * change it only when old serialized forms must be rejected.
     */
    private static final long serialVersionUID = 4655468480103905499L;
    /** 自定义项27(客户合同号(UsersDef01)) */
    private String def27;
    /** 自定义项28（客户合同编码(文档编码)(User72)）   */
    private String def28;
    /** 自定义项2(付款周期(User20)) */
    private String def2;
    /** 自定义项11(逾期未收回的含税本币余额(User23))  */
    private String def11;
    /** 财务组织本币金额(tax_de *rate)  */
    private BigDecimal globaldebit;
    /** 财务组织本币无税金额(notax_de*rate)   */
    private BigDecimal globalnotax_de;
    /** 集团本币金额(tax_de*grouprate)   */
    private BigDecimal groupdebit;
    /** 集团本币无税金额(loaclmon_de*grouprate)   */
    private BigDecimal groupnotax_de;
    /** 组织本币余额（loacmon_bal*rate）   */
    private BigDecimal local_money_bal;
    /** 组织本币金(loaclmon_de*rate，全局本币)  */
    private BigDecimal local_money_de;
    /** 组织本币无税金额（loaclnotax_de*rate）   */
    private BigDecimal local_notax_de;
    /** 主币无税余额(*rate_bal)   */
    private BigDecimal money_bal;
    /** 主币金额(*rate_de)   */
    private BigDecimal money_de;
    /** 应付单据类型   */
    private int objtype;
    /** 币种pk(*currtype)   */
    private String pk_currtype;
    /** 部门(*deptid)   */
    private String pk_deptid;
    /** 财务公司(*pk_org)   */
    private String pk_org;
    /**
    * 应付单据类型pk
    * 从系统常量外围OA同步付款结算信息时增加传输主表字段到应付明细行：
    * 外围OA传付款核批单的业务类型“应付单据类型”，
    * NC侧新增应付单据类型对照关系，NC侧接口转换存入此字段。
    * 对照关系说明：
    * 银行承兑到期（3XXX+2601）= P3-01
    * 托收承付（3YYY+2601）= Y6-01
    * 委托收款（3YYY+2603）= Y6-02
    * 款项支付（3YYY+2601）= RZ-01
    * 供应商预付款=RZ-03
    * 履约保证金=RZ-02
    * 其他=P3-01
    */
    private String pk_tradetype;
    /** 是否预付（是否预付款单）   */
    private String prepay;
    /** 业务单元(*fiorg)   */
    private String sett_org;
    /** 业务伙伴(*customer)   */
    private String supplier;
    /** 付款账户(payaccount)   */
    private String payaccount;
    /** 收款账户(recaccount)   */
    private String recaccount;
    /** 付款备注(scomment)   */
    private String scomment;
    /**
    * 收款单位类型   BS001收款类型模型  102  其他应付款   2601
    *                                                               101   应付环节合同款  2201
    */
    private String pk_recpaytype;
    /** 业务日期(paydate)   */
    private String paydate;
    /** 指定付款人（payman）   */
    private String payman;
    /** 付款标志  */
    private int payflag;
    /** 自定义项10（业务系统单据编号(User13)）   */
    private String def10;
    /** 自定义项12（业务类型(业务单据类型）(User44)）   */
    private String def12;
    /** 自定义项13（业务类型(User55)）   */
    private String def13;
    /**
    * 交易业务类型(profes_sett_type)(网银时必填)
    * 供应商预付款：    T+0   E100
    * 履约保证金：       T+0  E800
    * 其他（含商票）： T+1  E400
    * 已结算：              T+1   E600
    */
    private String pk_balatype;
}
