/*
 * Paged pay-order query with filters for pay-order time, year, month and status. Year and month
 * are sent as strings rather than numbers.
 */
package com.zenronix.pfsc.api.deal.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import lombok.Data;

import java.util.Date;

@Data
public class QueryPayOrderInfoReqBO extends PfscExtReqPageBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 付款单时间
     */
    private Date payOrderTime;
    /**
     * 支付单年份
     */
    private String payOrderYear;
    /**
     * 付款单生成月份
     */
    private String payOrderMonth;
    /**
     * 付款单状态
     */
    private String payOrderStatus;
}
