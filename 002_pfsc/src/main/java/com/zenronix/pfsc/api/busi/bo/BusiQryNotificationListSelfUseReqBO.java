/*
 * Paged request with three filters, source, operating unit and purchase/sale type, a subset of
 * those in BusiQryNotificationListReqBO.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import lombok.Data;

/**
 * Program Name:采购单页面我的结算单对外查询接口 请求参数
 */
@Data
public class BusiQryNotificationListSelfUseReqBO extends PfscExtReqPageBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 来源
     */
    private String source;
    /**
     * 经营单位
     */
    private Long operUnitNo;
    /**
     * 采购销售类型
     */
    private String purchaseSaleType;
}
