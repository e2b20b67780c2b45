/*
 * Links a sale order id to an apply number. applyNo is a Long, matching the apply numbers the
 * apply services return.
 */
package com.zenronix.pfsc.po;

import lombok.Data;

import java.io.Serializable;

/**
 * 发票申请检索表：申请单号与销售订单的对应
 */
@Data
public class FscApplyQueryIndexPO implements Serializable {

    private static final long serialVersionUID = -8043160187060868893L;

    /**
     * 销售订单编号
     */
    private String orderId;

    /**
     * 开票申请单号
     */
    private Long applyNo;

    /**
     * 排序的列
     */
    private String orderBy;
}
