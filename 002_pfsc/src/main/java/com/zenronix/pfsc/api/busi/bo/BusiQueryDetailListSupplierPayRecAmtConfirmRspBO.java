/*
 * One row of supplier-payment receipt confirmation details. It covers the entry organisation and
 * sub-organisation, sub-account type and description, and status. It also holds amounts to
 * receive, transacted, written off and written off this time, inquiry, supplier and material text,
 * and a receipt URL and type.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class BusiQueryDetailListSupplierPayRecAmtConfirmRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 入账机构
     */
    private String payOrgName;
    /**
     * 入账子机构
     */
    private String recOrgName;
    /**
     * 收款子账号类型
     */
    private String recTypeDescr;
    /**
     * 状态
     */
    private String statusDescr;
    /**
     * 收款子账号描述
     */
    private String sourceName;
    /**
     * 待核销金额
     */
    private BigDecimal toReceiveAmt;
    /**
     * 交易金额
     */
    private BigDecimal tranAmt;
    /**
     * 已核销金额
     */
    private BigDecimal writeoffAmt;
    /**
     * 本次核销金额
     */
    private BigDecimal writeoffAmtThisTime;
    private String allInquiryNo;
    /**
     * 供应商名称
     */
    private String allSupplierName;
    private String allMaterialsClass;
    /**
     * 回单URL 回单反查连接
     */
    private String receiptUrl;
    /**
     * 回单类型 pub_bank_receipt.receipt=
     */
    private String receipt;
}
