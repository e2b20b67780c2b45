/*
 * Serializable record that links a purchase order id to a sale order's id and code; Lombok @Data
 * generates the accessors, equals, hashCode and toString.
 */
package com.zenronix.pfsc.core.service.atom.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SaleOrderBO implements Serializable {

	private static final long serialVersionUID = 7902541038670835100L;
	
	/**
     *  采购订单id
     */
    private Long purchaseOrderId;

    /**
     *  销售订单id
     */
    private Long saleOrderId;

    /**
     *  销售订单编号
     */
    private String saleOrderCode;

}
