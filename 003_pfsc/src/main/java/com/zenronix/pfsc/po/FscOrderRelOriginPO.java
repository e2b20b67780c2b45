/*
 * Pairs a sale order id with the original order held as one JSON string. The text is stored as
 * given and is not parsed by this class.
 */
package com.zenronix.pfsc.po;

import lombok.Data;

import java.io.Serializable;

/**
 * 销售订单关联原始订单信息表
 */
@Data
public class FscOrderRelOriginPO implements Serializable {

    private static final long serialVersionUID = -1606232410240846182L;

    /**
     * 销售订单编号
     */
    private String orderId;

    /**
     * 原始订单信息（JSON）
     */
    private String originOrderJson;

    /**
     * 排序的列
     */
    private String orderBy;
}
