/*
 * Holds the filter criteria for an advance-receipt query: source, paying organization, transaction
 * fields, sub-account, payment date range, account and sort order. It sits on top of the paging
 * fields inherited from PfscExtRspPageBaseBO.
 */
package com.zenronix.pfsc.core.dao.vo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * Because of callSuper = true, equals and hashCode also compare the inherited paging fields, so
 * two queries that differ only in page are not equal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AdvanceRecQueryVO extends PfscExtRspPageBaseBO {

    /**
     * 预收来源
     */
    private String source;

    /**
     * 付款单位
     */
    private Long payOrgId;

    // =============== 查询交易流水-start ==================
    /**
     * 交易流水号
     */
    private String jiaoylsh;

    /**
     * 系统机构ID
     */
    private Long orgId;

    // =============== 查询交易流水-end ==================

    /**
     * 待转应收子账户
     */
    private String recSubAcct;

    /**
     * 缴费日期-开始时间
     */
    private Date postDateStart;

    /**
     * 缴费日期-结束时间
     */
    private Date postDateEnd;

    /**
     * 预收账户
     */
    private Long accountId;

    /**
     * 排序字段
     */
    private String orderBy;
}
