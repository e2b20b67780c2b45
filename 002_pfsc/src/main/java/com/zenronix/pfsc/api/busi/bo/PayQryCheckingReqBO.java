/*
 * Paged request filtering checking records by a string date range, supplier ID, inquiry number and
 * match result. The match result is a String rather than a number.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import lombok.Data;

import java.util.Date;

@Data
public class PayQryCheckingReqBO extends PfscExtReqPageBaseBO {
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
     * 供应商ID
     */
    private Long supplierId;
    /**
     * 询价单号
     */
    private String inquiryNo;
    /**
     * 价格匹配标识 0-未匹配 1-已匹配
     */
    private String checkingRst;
}
