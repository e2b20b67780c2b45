/*
 * Paged request for credit line change entries, filtered by pay configuration exception id and
 * advance-receipt account id.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import lombok.Data;

/**
 * 额度详情查询 请求参数
 */
@Data
public class CreditLineDetailFscQryListReqBo extends PfscExtReqPageBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 支付配置例外ID
     */
    private Long payConfigDetailId;
    /**
     * 预收账户
     */
    private Long accountId;
}
