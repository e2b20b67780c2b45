/*
 * Response record for one sub-account transaction log entry. It combines organisation and business
 * descriptions with fields copied from the transaction flow, and Lombok generates its accessors.
 */
package com.zenronix.pfsc.core.api.bo.common.account;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
public class BusiSubAcctTransLogRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 公司
     */
    private String orgName;
    /**
     * 组织id
     */
    private Long orgId;
    /**
     * 业务描述
     */
    private String businessTypeDescr;
    /**
     * 业务编号
     */
    private String serviceNo;
    /**
     * 序号
     */
    private Long seq;
    /**
     * 交易金额
     */
    private BigDecimal tranAmt;
    /**
     * 交易记录字段（由交易流水拷贝）
     */
    private String subAcctNo;
    private Date tranDate;
    private BigDecimal startBalance;
    private BigDecimal endBalance;
    private String drcrFlag;
    private String ccy;
    private String businessType;
    private String oppositeAcctNo;
    private String oppositeName;
    private Long txnNo;
}
