package com.zenronix.pfsc.api.busi.vo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class BusiExportEntryInfoVO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 不含税金额
     */
    private BigDecimal notTaxAmt;
    /**
     * 税额
     */
    private BigDecimal tax;
    /**
     * 金额
     */
    private BigDecimal amt;
    /**
     * 税率
     */
    private BigDecimal taxRate;
}
