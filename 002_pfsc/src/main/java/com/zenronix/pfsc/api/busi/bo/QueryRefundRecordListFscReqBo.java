/*
 * Paged request for refund records filtered by record code, status and purchaser name, each a
 * String.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import lombok.Data;

/**
 * 历史退款流水列表查询 请求参数
 */
@Data
public class QueryRefundRecordListFscReqBo extends PfscExtReqPageBaseBO {
    private static final long serialVersionUID = 1L;
    private String refundRecordCode;
    private String status;
    private String purchaseName;
}
