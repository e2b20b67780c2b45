/*
 * Export row for an entry's amounts and tax rate, each held as a String so values arrive already
 * in text form.
 */
package com.zenronix.pfsc.api.busi.vo;

import lombok.Data;

import java.io.Serializable;

@Data
public class BusiExportEntryInfoVO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 不含税金额
     */
    private String notTaxAmt;
    /**
     * 税额
     */
    private String tax;
    /**
     * 金额
     */
    private String amt;
    /**
     * 税率
     */
    private String taxRate;
}
