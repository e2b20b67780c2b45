/*
 * Paged response whose rows are QueryExpressTraceDetailRspBO steps, plus recieverName, recieverTel
 * and recieverAddr for the receiver.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.Data;

/**
 * 查询快递轨迹列表 响应参数
 */
@Data
public class QueryExpressTraceRspBO extends PfscExtRspPageBaseBO<QueryExpressTraceDetailRspBO> {
    private static final long serialVersionUID = 1L;
    private String recieverName;
    private String recieverTel;
    private String recieverAddr;
}
