package com.zenronix.pfsc.api.busi.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 功能描述:
 *对订购方付款返回对象
 */
@Data
public class BusiDownApplyPayRspBO implements Serializable {
	/**
	 * All values, including the amounts, are carried as strings, so any formatting and the
	 * uppercase amount text are produced before this object is filled.
	 */
	private String payno;//付款单号
	private String purchaseCompanyName;//采购方公司名称
	private String payAcctNo;//开票账号（付款账号）
	private String operatorName;//申请人
	private String applyDate;//申请时间
	private String expectPayDate;//期望付款时间
	private String payAmt;//金额
	private String payAmtStr;//金额大写
	private String taxAmt;//税额
	private String taxAmtStr; //税额大写
	private String supplierName;//收款单位名称
	private String bankAcct; //银行账号
	private String bankName; //收款人开户行
	private String provice; //收款人开户行所在省市
	private String remark;//备注
	private String bankLineCode;//联行号
}
