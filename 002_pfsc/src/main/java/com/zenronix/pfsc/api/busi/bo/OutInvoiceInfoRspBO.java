/*
 * Response describing one outbound invoice: supplier, invoice type as both code and name, number,
 * code and date, and the amount with its untaxed and tax parts.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class OutInvoiceInfoRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    private String supplierName;
    private Long supplierNo;
    private String invoiceTypeName;
    private Integer invoiceType;
    private String invoiceNo;
    private String invoiceCode;
    private Date invoiceDate;
    private BigDecimal amt;
    private BigDecimal untaxAmt;
    private BigDecimal taxAmt;
    private String applyNo;
}
