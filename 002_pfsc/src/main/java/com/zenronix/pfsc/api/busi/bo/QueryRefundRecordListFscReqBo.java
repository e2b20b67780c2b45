package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

/**
 * 历史退款流水列表查询 请求参数
 */
@Data
public class QueryRefundRecordListFscReqBo extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
}
