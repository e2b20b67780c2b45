package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

/**
 * 历史退款流水列表查询 响应参数
 */
@Data
public class QueryRefundRecordListFscRspBo extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
}
