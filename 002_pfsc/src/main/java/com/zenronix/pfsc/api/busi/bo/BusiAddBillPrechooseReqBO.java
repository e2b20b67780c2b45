package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

/**
 * orderId is a String here, although AddSaleOrderInfoReqBO holds it as a Long.
 */
@Data
public class BusiAddBillPrechooseReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 订单id
     */
    private String orderId;
    /**
     * 原开票单id
     */
    private Long billId;
    /**
     * 原开票单对应的开票地址id
     */
    private Long addrId;
    /**
     * 电票手机号
     */
    private String invoiceClasses;
    /**
     * 发票类型
     */
    private String invoiceType;
}
