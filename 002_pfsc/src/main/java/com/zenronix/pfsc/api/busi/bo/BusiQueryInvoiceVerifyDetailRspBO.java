/*
 * Verification detail for one notification. It sets the order total, untaxed and tax amounts
 * beside the matching invoice amounts, and adds an Integer verifyResult and a list of
 * MatchingResult summaries.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.api.vo.busi.MatchingResult;

import lombok.Data;

import java.math.BigDecimal;
import java.util.ArrayList;

@Data
public class BusiQueryInvoiceVerifyDetailRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 通知单编号
     */
    private String notificationNo;
    private BigDecimal orderAmount;
    private BigDecimal orderUntaxAmt;
    private BigDecimal orderTaxAmt;
    /**
     * 发票金额
     */
    private BigDecimal invoiceAmount;
    private BigDecimal invoiceTaxAmt;
    private BigDecimal invoiceUntaxAmt;
    /**
     * 发票数量
     */
    private Integer verifyResult;
    /**
     * Declared as ArrayList rather than List, so only that concrete class or a subclass can be
     * assigned.
     */
    private ArrayList<MatchingResult> summaries;
}
