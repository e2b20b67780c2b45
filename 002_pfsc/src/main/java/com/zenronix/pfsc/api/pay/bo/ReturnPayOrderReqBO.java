/*
 * Carries a refund request for returnPayOrder. It names the original payment by oriOrderId,
 * repeats the payment routing fields used when creating an order, and adds the refund amount,
 * reason and an order type. All eight fields are nullable Strings that are sent as set, with no
 * validation here.
 */
package com.zenronix.pfsc.api.pay.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

public class ReturnPayOrderReqBO extends PfscExtReqBaseBO {
    /**
     * The same property name as in QryPayResultReqBO, so one order identifier serves both the
     * refund and the result query.
     */
    private String oriOrderId;
    private String payMethod;
    private String ipAddress;
    private String paymentOrderType;
    private String payChannel;
    /**
     * The amount travels as text. Arithmetic needs a conversion such as new BigDecimal("12.50"),
     * which throws NumberFormatException on text that is not a number.
     */
    private String refundFee;
    private String refundReason;
    /**
     * Distinct from paymentOrderType, and both are sent when set.
     */
    private String orderType;

    public String getOriOrderId() {
        return oriOrderId;
    }

    public void setOriOrderId(String oriOrderId) {
        this.oriOrderId = oriOrderId;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getPaymentOrderType() {
        return paymentOrderType;
    }

    public void setPaymentOrderType(String paymentOrderType) {
        this.paymentOrderType = paymentOrderType;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getRefundFee() {
        return refundFee;
    }

    /**
     * The setter stores the text unchecked, so blank or negative values are passed on as given.
     */
    public void setRefundFee(String refundFee) {
        this.refundFee = refundFee;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
}
