package com.zenronix.order.mall.bo.saleorder;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the order centre's request of the invoice-status push (not served by Maven
 * Central): the order, whether its e-invoice was issued, the failure reason and the invoice URL.
 */
@Data
public class LmExtPushInvoiceStatusReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long orderId;

    private Boolean success;

    private String failMsg;

    private String url;
}
