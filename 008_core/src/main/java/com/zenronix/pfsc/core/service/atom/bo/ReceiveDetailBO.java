/*
 * Serializable record of one order's receipt in a payment: the order's id and code, the amounts
 * due and received this time as strings, and a note explaining any difference.
 */
package com.zenronix.pfsc.core.service.atom.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class ReceiveDetailBO implements Serializable {

	private static final long serialVersionUID = -6088649904851039556L;

	/**
     *  订单id
     */
    private Long saleOrderId;

    /**
     *  订单编号
     */
    private String saleOrderCode;

    /**
     *  本次应收金额
     */
    private String toReceiveAmt;

    /**
     *  本次实收金额
     */
    private String receivedAmt;

    /**
     *  本次付款差异说明
     */
    private String receiveRemark;


}
