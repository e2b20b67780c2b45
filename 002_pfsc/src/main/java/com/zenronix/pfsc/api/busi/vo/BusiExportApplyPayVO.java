/*
 * Export row for a payment application. payAmt is a String, so the amount reaches the export
 * already as text.
 */
package com.zenronix.pfsc.api.busi.vo;

import lombok.Data;

import java.io.Serializable;

@Data
public class BusiExportApplyPayVO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 联系电话
     */
    private String contactNo;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 金额
     */
    private String payAmt;
}
