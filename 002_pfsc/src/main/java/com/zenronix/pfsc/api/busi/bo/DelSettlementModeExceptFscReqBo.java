/*
 * Request bean pairing a settlement mode id with an exception detail id; both are Long wrappers
 * and stay null when omitted.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

/**
 * 应收账款确认清单详情，延期审批流转确认界面删除非合同结算方式 请求参数
 */
@Data
public class DelSettlementModeExceptFscReqBo extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 结算方式ID
     */
    private Long settlementModeId;
    private Long exceptDetailId;
}
