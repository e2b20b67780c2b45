/*
 * Request that identifies one workflow process instance by id, for the end-of-process path that
 * skips finance synchronization.
 */
package com.zenronix.pfsc.api.comb.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

/**
 * 非（财务共享待传状态）流程结束，不同步财务 请求参数
 */
@Data
public class FscWfEndWithoutSynchFinanceCombReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 流程实例id
     */
    private String procInstId;
}
