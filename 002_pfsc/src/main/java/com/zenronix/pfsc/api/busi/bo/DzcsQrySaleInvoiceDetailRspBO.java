/*
 * Flat response row for one sale invoice: numbers, dates, amounts, codes such as type, class,
 * status and red/blue, and their text descriptions.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
public class DzcsQrySaleInvoiceDetailRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    private String invoiceNo;
    private String invoiceCode;
    private Date invoiceDate;
    private String applyNo;
    private BigDecimal untaxAmt;
    private BigDecimal taxAmt;
    /**
     * amt and the string amtStr are independent fields; setting one does not update the other.
     */
    private BigDecimal amt;
    private String invoiceStatus;
    private String mailTicketNo;
    private String electronicInvoiceName;
    private String invoiceType;
    private String invoiceClasses;
    /**
     * Code values sit beside their Descr fields, and each pair must be filled separately.
     */
    private String redBlue;
    private String invoceName;
    private String supplierName;
    /**
     * 发票类型
     */
    private String invoiceTypeDescr;
    /**
     * 发票分类
     */
    private String invoiceClassesDescr;
    private String redBlueDescr;
    /**
     * 结算单状态描述
     */
    private String invoiceStatusDescr;
    private String amtStr;
}
