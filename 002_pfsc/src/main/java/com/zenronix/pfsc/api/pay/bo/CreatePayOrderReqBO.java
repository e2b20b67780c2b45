/*
 * Carries the inputs for creating a pay order, on top of whatever PfscExtReqBaseBO adds. It is
 * posted as the body of createPayOrder.
 */
package com.zenronix.pfsc.api.pay.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

/**
 * All seven fields are plain Strings that start as null. Nothing here checks, trims or defaults
 * them, so an unset field reaches the serializer as null.
 */
public class CreatePayOrderReqBO extends PfscExtReqBaseBO {
    private String id;
    private String payMethod;
    private String ipAddress;
    private String paymentOrderType;
    /**
     * payMethod, ipAddress, paymentOrderType and payChannel also appear with the same names in
     * ReturnPayOrderReqBO, so values can be copied by property name between the two.
     */
    private String payChannel;
    private String bankType;
    /**
     * Kept as free text; no URL format is checked before sending.
     */
    private String webUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getBankType() {
        return bankType;
    }

    public void setBankType(String bankType) {
        this.bankType = bankType;
    }

    public String getWebUrl() {
        return webUrl;
    }

    /**
     * The setter stores the value as given.
     */
    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
