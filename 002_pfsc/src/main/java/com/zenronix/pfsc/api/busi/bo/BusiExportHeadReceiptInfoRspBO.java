/*
 * Response holding header fields for a receipt export. The entry date and all three sums are
 * Strings, so they are set as finished text and never computed in this object.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

import java.util.Date;

@Data
public class BusiExportHeadReceiptInfoRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 公司名称
     */
    private String companyName;
    /**
     * 入账日期
     */
    private String entryDate;
    /**
     * 入账编号
     */
    private String entryNo;
    /**
     * 采购商名称
     */
    private String purchaseName;
    /**
     * 创建者账号
     */
    private String createUserName;
    /**
     * 来源
     */
    private String source;
    /**
     * 申请单号
     */
    private String applyNo;
    /**
     * 通知单编号
     */
    private String notificationNo;
    /**
     * Amount before tax, kept as a String like the other sums in this header.
     */
    private String sumNotTaxAmt;
    /**
     * 税率金额
     */
    private String sumTaxAmt;
    /**
     * 出库含税金额
     */
    private String sum;
}
