/*
 * Request for an express trace, identified by express number and a logistics center id.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

/**
 * 查询快递轨迹列表 请求参数
 */
@Data
public class QueryExpressTraceReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * Held as a String, not a number.
     */
    private String logisticsCenterId;
    /**
     * 快递单号
     */
    private String expressNo;
}
