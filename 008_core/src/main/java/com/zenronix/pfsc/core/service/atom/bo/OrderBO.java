/*
 * Pairs a purchase order's id and code with a sale order's id and code; Lombok @Data generates
 * accessors, equals, hashCode and toString.
 */
package com.zenronix.pfsc.core.service.atom.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 采购单与销售单ID和编码关系对象
 **/
@Data
public class OrderBO implements Serializable {
    private static final long serialVersionUID = 6036956074757692375L;
    /**
     * 采购单编号
     */
    private Long purchaseOrderId;
    /**
     * 采购单编码
     */
    private String purchaseOrderCode;
    /**
     * 销售单编号
     */
    private Long saleOrderId;
    /**
     * 销售单编码
     */
    private String saleOrderCode;

}
