/*
 * Response carrying totals and counterparty details for an outstock export; the amounts are
 * Strings, while taxPercent alone is a BigDecimal.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class BusiExportRevRowOutstockTotalRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 税额
     */
    private String taxAmt;
    /**
     * 不含税金额
     */
    private String untaxAmt;
    /**
     * 金额
     */
    private String amt;
    /**
     * 备案号
     */
    private String contractCode;
    /**
     * Typed String like the other money fields in this response.
     */
    private String advanceAccount;
    /**
     * 返回信息
     */
    private String content;
    /**
     * 价税合计
     */
    private String unit;
    /**
     * 开户行
     */
    private String bankName;
    /**
     * 备注
     */
    private String bankAcctNo;
    /**
     * 纳税人识别号
     */
    private String taxNo;
    /**
     * 地址
     */
    private String addr;
    /**
     * Free-text String with no format enforced here.
     */
    private String businessMatters;
    /**
     * 税率
     */
    private BigDecimal taxPercent;
    /**
     * preAccountBalance and marginDeduction are Strings, so any balance arithmetic happens before
     * they are set.
     */
    private String preAccountBalance;
    private String marginDeduction;
}
