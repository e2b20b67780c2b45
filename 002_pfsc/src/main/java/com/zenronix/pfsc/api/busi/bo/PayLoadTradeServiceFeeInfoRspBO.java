/*
 * Response with trade service fee details for a payment order. It matches
 * PayLoadPlatUseFeeInfoRspBO, except that materialsClass is replaced by orderTotalMoney and
 * payFlag, a string code for the payment direction. Bank lists are again split into B2C and B2B.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class PayLoadTradeServiceFeeInfoRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 询价单号
     */
    private String inquiryNo;
    /**
     * 付款单金额
     */
    private BigDecimal payMoney;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 付款金额
     */
    private BigDecimal orderTotalMoney;
    /**
     * 支付方向1.对内 2.对外
     */
    private String payFlag;
    /**
     * 支付通知状态 默认 N 支付通知状态：N未通知，S通知成功，F通知失败
     */
    private String paymentStatus;
    private String defaultPass;
    private List<String> b2cBankList;
    private List<String> b2bBankList;
}
