/*
 * Request that names one workflow process instance by its id string, for the end-of-process path
 * that synchronizes finance.
 */
package com.zenronix.pfsc.api.comb.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

/**
 * 财务共享待传状态流程结束，处理数据、同步财务 请求参数
 */
@Data
public class FscWfEndWithSynchFinanceCombReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 流程实例id
     */
    private String procInstId;
}
