/*
 * A paged bill query filtered by bill number and two upstream status fields.
 */
package com.zenronix.pfsc.api.zm.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import lombok.Data;

/**
 * 账单信息查询 请求参数
 */
@Data
public class BillInfoAndOrderInfoReqBO extends PfscExtReqPageBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 单据编号
     */
    private String billNo;
    /**
     * A String, while upstreamReconciliationStatus below is an Integer, so the two filters are set
     * in different forms.
     */
    private String upstreamNotificationStatus;
    /**
     * 通知状态
     */
    private Integer upstreamReconciliationStatus;
}
