/*
 * Serializable data holder for an advance-receipt record with transfer and receiving account
 * details, amounts, dates, status and organisation, plus an id list, a match status and a
 * posting-date range.
 */
package com.zenronix.pfsc.core.dao.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every non-static field, so
 * any field added here also takes part in equality and printing.
 */
@Data
public class AdvanceReceiveExtBO implements Serializable {
    /**
     * Fixed version id for Java serialization, and changing it makes previously serialized
     * instances fail to deserialize.
     */
    private static final long serialVersionUID = -6883288033980072925L;
    /**序列id
     */
    private Long seq;
    /**来源
     */
    private String source;
    /**转账行名称
     */
    private String transferBankName;
    /**转账方账号
     */
    private String transferAcct;
    /**转账方名称
     */
    private String transferAcctName;
    /**收款行名称
     */
    private String recBankName;
    /**收款方账号
     */
    private String recAcct;
    /**转账金额
     */
    private BigDecimal tranAmt;
    /**核销金额
     */
    private BigDecimal writeoffAmt;
    /**入账日期
     */
    private Date postDate;
    /**创建日期
     */
    private Date createDate;
    /**摘要
     */
    private String remark;
    /**收款方组织
     */
    private Long recOrgId;
    /** 单据号
     */
    private Long docNum;
    /**状态
     */
    private String status;
    /**
     * 未核销金额
     */
    private BigDecimal unWriteoffAmt;

    private List<Long> seqList;

    private Integer matchStatus;

    /**
     * The date bounds form a pair, held separately from the single postDate value above.
     */
    private Date postDateBegin;
    private Date postDateEnd;
}
