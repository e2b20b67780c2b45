/*
 * One transaction detail row. It repeats the request's filter fields under the same names and adds
 * the transaction record's own fields, which are copied from the transaction detail. It also has a
 * login name and the display texts for business type and for the service types of both sides.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

import java.util.List;
import java.util.Date;
import java.math.BigDecimal;

@Data
public class BusiTranDetailRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * Paired with loginId among the copied transaction fields at the end of the class.
     */
    private String loginName;
    /**
     * 入账机构
     */
    private String payOrgName;
    private String recvOrgName;
    /**
     * 业务描述
     */
    private String businessTypeDescr;
    private String payServiceTypeDescr;
    private String recvServiceTypeDescr;
    /**
     * Same name and type as the request filter field, so a property copy from BusiTranDetailReqBO
     * fills it.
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
     * 支出账户名称
     */
    private String payAcctName;
    private Integer payServiceType;
    private Long recvOrgId;
    /**
     * 收入账户名称
     */
    private String recvAcctName;
    private Integer recvServiceType;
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
    /**
     * 交易记录字段（由交易明细拷贝）
     */
    private Long txnNo;
    /**
     * The copied transaction fields, held as plain nullable values: date, both account numbers,
     * currency, amount, business type, service number, serial numbers, posting date, login and
     * organisation ids.
     */
    private Date tranDate;
    private String payAcctNo;
    private String recvAcctNo;
    private String ccy;
    private BigDecimal tranAmt;
    private String businessType;
    private String serviceNo;
    private String ssn;
    private Date postDate;
    private Long loginId;
    private Long orgId;
    private String busiSsn;
}
