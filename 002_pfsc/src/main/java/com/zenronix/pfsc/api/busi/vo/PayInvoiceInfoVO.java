package com.zenronix.pfsc.api.busi.vo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class PayInvoiceInfoVO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 发票号码
     */
    private String invoiceNo;
    /**
     * 金额
     */
    private BigDecimal amt;
    /**
     * 不含税金额
     */
    private BigDecimal notTaxAmt;
    /**
     * 税额
     */
    private BigDecimal taxAmt;
    /**
     * 税率
     */
    private String taxRate;
}
