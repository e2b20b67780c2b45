/*
 * Non-paged counterpart of the detail query: start and end dates as strings plus a billType, with
 * no order or transaction ids.
 */
package com.zenronix.pfsc.api.pay.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;


@Data
public class QueryPayProBillResultDataReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 开始时间
     */
    private String startDate;
    /**
     * 结束时间
     */
    private String endDate;
    /**
     * 业务类型
     */
    private String billType;
}
