/*
 * Reconciliation data for one supplier bill: identifiers, an order count and the order list. total
 * is a separate field and is not derived from the size of the list.
 */
package com.zenronix.pfsc.external.api.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 集成接口 -> 获取对账数据 -> 出参数据
 */
@Data
public class BusiGetReconciliationDataRspVO implements Serializable {
    private static final long serialVersionUID = 1268665441465838016L;

    /** 供应商编号（系统内供应商ID） */
    private String supplierNo;

    /** 供应商编码（ESB 路由编码） */
    private String supplierCode;

    /** 账单编号 */
    private String billNo;

    /** 订单总数 */
    private Long total;

    /** 订单列表 */
    private List<PayReconciliationDetailVO> orders;
}
