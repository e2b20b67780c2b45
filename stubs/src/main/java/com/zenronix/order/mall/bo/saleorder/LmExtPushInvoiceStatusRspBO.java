package com.zenronix.order.mall.bo.saleorder;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the order centre's answer to the invoice-status push (not served by Maven Central).
 */
@Data
public class LmExtPushInvoiceStatusRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;
}
