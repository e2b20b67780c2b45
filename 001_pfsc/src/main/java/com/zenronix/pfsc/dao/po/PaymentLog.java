/*
 * Row of the payment interface log: the service name, the request and response JSON, and the time.
 */
package com.zenronix.pfsc.dao.po;

import java.util.Date;

import lombok.Data;

/**
 * 支付日志 (d_payment_log)
 */
@Data
public class PaymentLog {

    private String serviceName;
    private String reqJson;
    private String rspJson;
    private Date createDate;
    private Long id;
}
