/*
 * One change entry of a credit line: the account, the change type as a code with display text, the
 * changed amount, and the order, pay configuration exception, credit line and pay application it
 * relates to, with an update time.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

/**
 * 额度详情查询 响应参数
 */
@Data
public class CreditLineDetailDisFscQryListRspBo extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    private String accountName;
    /**
     * 预收账户
     */
    private Long accountId;
    /**
     * Display text for changeType, which is declared further down.
     */
    private String changeTypeStr;
    /**
     * 变更额度合计
     */
    private java.math.BigDecimal changeInfo;
    private String orderCode;
    private String changeType;
    private Long payConfigDetailId;
    private java.util.Date updateTime;
    private Long creditLineId;
    private String payApplyCode;
}
