/*
 * Paged report request bounded by startDate and endDate. Both are java.util.Date values, which
 * carry a time of day as well as the date.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import lombok.Data;

import java.util.Date;

@Data
public class ReportPayPurchaseOrderInfoReqBO extends PfscExtReqPageBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 开始时间
     */
    private Date startDate;
    /**
     * 结束时间
     */
    private Date endDate;
}
