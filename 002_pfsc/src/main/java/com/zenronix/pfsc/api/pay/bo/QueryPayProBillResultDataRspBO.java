/*
 * Row of the paged summary returned by queryPayProBillResultData. Each row sets the pay centre's
 * count and amount for one bill period beside the payment institution's, with coded verdicts on
 * how they match.
 */
package com.zenronix.pfsc.api.pay.bo;

import java.io.Serializable;
import java.math.BigDecimal;

/*
 * 对账结果统计接口出参
 *
 */
public class QueryPayProBillResultDataRspBO  implements Serializable {
    /*支付中心支付单笔数*/
    private Long payCenterPayCount;
    /*支付中心支付金额*/
    private BigDecimal payCenterPayFee;
    /*支付机构支付单笔数*/
    private Long paymentInsPayCount;
    /*支付机构支付金额*/
    private BigDecimal paymentInsPayFee;
    /*单笔判断结果（0-单笔无误，1-散余差异）*/
    private String countBillResult;
    /*费用判断结果（0-金额无误，1-总额不平，2-溢余差异，3-短缺差异）*/
    private String feeBillResult;
    /*账期（yyyyMM）*/
    private String billDate;


    /**
     * A null count means not reported and is distinct from zero. Auto-unboxing it, as in a sum,
     * throws NullPointerException.
     */
    public Long getPayCenterPayCount() {
        return payCenterPayCount;
    }

    public void setPayCenterPayCount(Long payCenterPayCount) {
        this.payCenterPayCount = payCenterPayCount;
    }

    public BigDecimal getPayCenterPayFee() {
        return payCenterPayFee;
    }

    /**
     * To test whether the two totals agree, use payCenterPayFee.compareTo(paymentInsPayFee) == 0.
     * For example, 200.00 against 200.0 gives 0 there but false under equals.
     */
    public void setPayCenterPayFee(BigDecimal payCenterPayFee) {
        this.payCenterPayFee = payCenterPayFee;
    }

    public Long getPaymentInsPayCount() {
        return paymentInsPayCount;
    }

    /**
     * Sorting rows by these counts needs a comparator that places nulls.
     */
    public void setPaymentInsPayCount(Long paymentInsPayCount) {
        this.paymentInsPayCount = paymentInsPayCount;
    }

    public BigDecimal getPaymentInsPayFee() {
        return paymentInsPayFee;
    }

    public void setPaymentInsPayFee(BigDecimal paymentInsPayFee) {
        this.paymentInsPayFee = paymentInsPayFee;
    }

    public String getCountBillResult() {
        return countBillResult;
    }

    /**
     * Stored as text, so compare with "1".equals(...), which also copes with null.
     */
    public void setCountBillResult(String countBillResult) {
        this.countBillResult = countBillResult;
    }

    public String getFeeBillResult() {
        return feeBillResult;
    }

    /**
     * Nothing here ties this code to the amounts. The provider sets it, and a setter call can
     * overwrite it with any string.
     */
    public void setFeeBillResult(String feeBillResult) {
        this.feeBillResult = feeBillResult;
    }

    public String getBillDate() {
        return billDate;
    }

    /**
     * Period text, four year digits and two month digits, kept unparsed; sorting it as a string
     * orders periods correctly only while every value has that fixed width.
     */
    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

}
