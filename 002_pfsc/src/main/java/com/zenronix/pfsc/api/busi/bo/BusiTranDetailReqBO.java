/*
 * Paged filter for transaction details. The payer and payee sides each have an organisation id,
 * name, account name, and a service type code with its display text. It also takes a main account
 * number, a sub-account number, a list of business types, a transaction date range, a maximum
 * amount and an end date.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import lombok.Data;

import java.util.List;
import java.util.Date;
import java.math.BigDecimal;

@Data
public class BusiTranDetailReqBO extends PfscExtReqPageBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * Upper bound on the transaction amount; no lower bound field exists here.
     */
    private BigDecimal maxTranAmount;
    /**
     * 交易结束时间
     */
    private Date endTranDate;
    /**
     * 付款单位编号
     */
    private Long payOrgId;
    /**
     * 入账机构
     */
    private String payOrgName;
    /**
     * 支出账户名称
     */
    private String payAcctName;
    /**
     * Integer code paired with payServiceTypeDescr; the recv side repeats the same pair.
     */
    private Integer payServiceType;
    private String payServiceTypeDescr;
    private Long recvOrgId;
    private String recvOrgName;
    /**
     * 收入账户名称
     */
    private String recvAcctName;
    private Integer recvServiceType;
    private String recvServiceTypeDescr;
    /**
     * 营销主账户编号
     */
    private String mainAcctNo;
    /**
     * 业务类型列表
     */
    private List<String> businessTypeList;
    /**
     * 起始交易日期
     */
    private Date tranDateStart;
    /**
     * 截止交易日期
     */
    private Date tranDateEnd;
    /**
     * 虚拟账户编号
     */
    private String subAcctNo;
}
