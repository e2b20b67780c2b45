/*
 * Paged query criteria for advance receipts. Every criterion is optional, and postDateStart with
 * postDateEnd bound the posting-date range. Unlike ApplyPayInfoBO, ssn here is a String.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import lombok.Data;

import java.util.Date;

@Data
public class BusiAdvanceRecQueryReqBO extends PfscExtReqPageBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 来源
     */
    private String source;
    /**
     * 批次号
     */
    private String ssn;
    /**
     * 预收账户
     */
    private Long accountId;
    /**
     * 付款单位编号
     */
    private Long payOrgId;
    /**
     * 交易流水号
     */
    private String jiaoylsh;
    /**
     * 收款账户
     */
    private String recSubAcct;
    /**
     * 缴费日期-开始时间
     */
    private Date postDateStart;
    /**
     * 邮戳日期
     */
    private Date postDateEnd;
}
