/*
 * Holds one checking result: a matching amount and count, a one-character result code, a settle
 * date, and order and payment fields such as ids, dates, amounts and statuses.
 */
package com.zenronix.pfsc.core.dao.vo;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
public class PayAddCheckingRstVO {
    private BigDecimal orderPaySameAmt;
    private Long orderPaySameCount;
    /**
     * As a primitive char this is never null; an unset value reads as the null character.
     */
    private char checkingRst;

    private Date settleDate;

    private Long operUnitNo;
    private String orderId;
    private Date merDate;
    private Date payDate;
    private BigDecimal payAmt;
    private String transState;
    private Date transTime;
    private String orderNo;
    private String inquiryNo;
    private Date orderDate;
    private BigDecimal orderAmt;
    private String paymentStatus;
    private Long supplierId;
    private String payPass;
}
