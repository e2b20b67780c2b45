/*
 * Holds one row of the detailed reconciliation reply, setting the pay centre's record of an order
 * beside the channel's record so the two can be compared. It is a plain Serializable bean, not a
 * subclass of the response base, and rows reach callers inside PfscExtRspPageBaseBO.
 */
package com.zenronix.pfsc.api.pay.bo;

import java.io.Serializable;
import java.math.BigDecimal;

/*
 * 查询对账结果详细接口出参
 *
 */
public class QueryPayProBillResultDataDetailRspBO implements Serializable {

    /**
     * Of the fifteen fields, payOrderFee and payCenterFee are BigDecimal and the other thirteen
     * are Strings. Dates and times stay in whatever text format the provider sends, and nothing
     * here parses or orders them.
     */
    private String billDate;                //对账日期
    private String payOutOrderId;            //支付中心支付单号
    /**
     * Can be null on rows that have no refund.
     */
    private String refundOutOrderId;        //退款订单编号
    private String orderDate;                //订单日期
    /**
     * BigDecimal keeps decimal amounts exact. Compare amounts with compareTo rather than equals:
     * new BigDecimal("100.00").equals(new BigDecimal("100.0")) is false because the scales differ,
     * while compareTo returns 0.
     */
    private BigDecimal payOrderFee;            //支付订单金额
    private String transactionId;            //支付渠道支付流水号
    private String payTransDate;            //支付渠道订单时间
    private String payedDate;                //支付完成时间
    private String tradeTime;                //支付渠道交易时间
    /**
     * Against payOrderFee, for example 100.00 minus 99.50 by subtract gives exactly 0.50, with no
     * binary rounding.
     */
    private BigDecimal payCenterFee;        //支付中心实收金额
    private String payType;                    //支付方式(支付宝，微信，银行卡等）
    private String recAcctName;                //收款方名称
    private String payOrgName;                //支付机构名称
    private String payStatus;                //支付状态
    /**
     * The value arrives as text from the provider; this class defines no set of codes for it.
     */
    private String result;                    //判断结果


    public String getBillDate() {
        return billDate;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public String getPayOutOrderId() {
        return payOutOrderId;
    }

    public void setPayOutOrderId(String payOutOrderId) {
        this.payOutOrderId = payOutOrderId;
    }

    public String getRefundOutOrderId() {
        return refundOutOrderId;
    }

    public void setRefundOutOrderId(String refundOutOrderId) {
        this.refundOutOrderId = refundOutOrderId;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public BigDecimal getPayOrderFee() {
        return payOrderFee;
    }

    /**
     * BigDecimal is immutable, so keeping the caller's reference cannot let later caller changes
     * alter the amount.
     */
    public void setPayOrderFee(BigDecimal payOrderFee) {
        this.payOrderFee = payOrderFee;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getPayTransDate() {
        return payTransDate;
    }

    public void setPayTransDate(String payTransDate) {
        this.payTransDate = payTransDate;
    }

    public String getPayedDate() {
        return payedDate;
    }

    public void setPayedDate(String payedDate) {
        this.payedDate = payedDate;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }

    public BigDecimal getPayCenterFee() {
        return payCenterFee;
    }

    /**
     * Same as payOrderFee: a null here means the amount was not supplied, which is distinct from
     * zero.
     */
    public void setPayCenterFee(BigDecimal payCenterFee) {
        this.payCenterFee = payCenterFee;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getRecAcctName() {
        return recAcctName;
    }

    public void setRecAcctName(String recAcctName) {
        this.recAcctName = recAcctName;
    }

    public String getPayOrgName() {
        return payOrgName;
    }

    public void setPayOrgName(String payOrgName) {
        this.payOrgName = payOrgName;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getResult() {
        return result;
    }

    /**
     * The setter stores any string, including null, unchecked.
     */
    public void setResult(String result) {
        this.result = result;
    }

}
