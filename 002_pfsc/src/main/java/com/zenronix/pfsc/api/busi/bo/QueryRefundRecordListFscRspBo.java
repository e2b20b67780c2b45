/*
 * One refund record row: its Long id, code, status, purchaser name and creation time, matching the
 * request's three filter fields.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import java.util.Date;

import lombok.Data;

/**
 * 历史退款流水列表查询 响应参数
 */
@Data
public class QueryRefundRecordListFscRspBo extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    private Long refundRecordId;
    private Date createTime;
    private String status;
    private String refundRecordCode;
    private String purchaseName;
}
