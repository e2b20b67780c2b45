/*
 * One invoice row: code, number, date, tax, untaxed and total amounts, status description and
 * type, with detail lines nested in invoiceDetails. The amounts are BigDecimal, so exact decimal
 * values survive.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class BusiQueryDetailBillApplyInfoInvoiceInfoRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * Each element ties this invoice to an inspection ID and an item number.
     */
    private List<BusiQueryDetailBillApplyInfoInvoiceDetailRspBO> invoiceDetails;
    /**
     * 发票代码
     */
    private String invoiceCode;
    /**
     * 发票号码
     */
    private String invoiceNo;
    /**
     * 开票日期
     */
    private Date invoiceDate;
    /**
     * 税额
     */
    private BigDecimal taxAmt;
    /**
     * 不含税金额
     */
    private BigDecimal untaxAmt;
    /**
     * 金额
     */
    private BigDecimal amt;
    /**
     * 结算单状态描述
     */
    private String invoiceStatusDescr;
    /**
     * 发票类型
     */
    private String invoiceType;
}
