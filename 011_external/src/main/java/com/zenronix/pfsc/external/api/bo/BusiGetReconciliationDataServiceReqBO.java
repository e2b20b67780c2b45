/*
 * Query for reconciliation data by supplier, date range, purchasing unit or external order id. The
 * dates are plain Strings, so their format is not enforced here.
 */
package com.zenronix.pfsc.external.api.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 集成接口 -> 获取对账数据 -> 入参
 */
@Data
public class BusiGetReconciliationDataServiceReqBO implements Serializable {
    private static final long serialVersionUID = 1719798133008480729L;

    /** 供应商ID */
    private Long supplierId;

    /** 供应商名称 */
    private String supplierName;

    /** 开始日期 */
    private String startDate;

    /** 结束日期 */
    private String endDate;

    /** 采购单位 */
    private String purchaseNo;

    /** 外部订单号 */
    private String orderId;
}
