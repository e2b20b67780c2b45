/*
 * Response describing one received-payment row before confirmation: the receiving organisation and
 * sub-account details, the payer's account, account name and bank, BigDecimal transaction and
 * written-off amounts, posting date and a receipt reference. It sits beside
 * BusiAddPreHeadRecAmtConfirmRspBO, which carries only totals.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
public class BusiAddPreRowRecAmtConfirmRspBO extends PfscExtRspBaseBO {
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
     * 收款子账号描述
     */
    private String sourceName;
    /** 付款账号 */
    private String transferAcct;
    /** 付款账户名称 */
    private String transferAcctName;
    /** 付款开户行 */
    private String transferBankName;
    /** 交易金额 */
    private BigDecimal tranAmt;
    /** 收款子账号 */
    private String recSubAcct;
    /** 到账日期 */
    private Date postDate;
    /** 已核销金额 */
    private BigDecimal writeoffAmt;
    /** 收款主账号 */
    private String recAcct;
    /** 回单 */
    private String receipt;
}
