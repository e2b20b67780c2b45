/*
 * Plain serializable bean holding one invoice result, all values as strings except invoiceKind as
 * a Long; unlike the SDK's class, which tags each field with @ApiField naming its snake_case JSON
 * key, this stub carries no annotations.
 */
package com.taobao.api.domain;

import com.taobao.api.TaobaoObject;

/**
 * Stand-in for the Taobao open-platform SDK's invoice result (not served by Maven Central): one
 * issuing result of an e-invoice application; invoiceItems holds the invoice lines as JSON.
 */
public class InvoiceResult extends TaobaoObject {

    private static final long serialVersionUID = 1L;

    private String antiFakeCode;

    private String bizErrorCode;

    private String bizErrorMsg;

    private String ciphertext;

    private String deviceNo;

    private String erpTid;

    private String fileDataType;

    private String filePath;

    private String invoiceAmount;

    private String invoiceCode;

    private String invoiceDate;

    private String invoiceTime;

    private Long invoiceKind;

    private String invoiceItems;

    private String invoiceNo;

    private String invoiceType;

    private String normalInvoiceCode;

    private String normalInvoiceNo;

    private String payeeName;

    private String payeePhone;

    private String payeeRegisterNo;

    private String payeeOperator;

    private String payeeReceiver;

    private String payeeChecker;

    private String payerName;

    private String payerRegisterNo;

    private String payerPhone;

    private String payerAddress;

    private String payerBankaccount;

    private String platformCode;

    private String platformTid;

    private String qrCode;

    private String serialNo;

    private String status;

    public String getAntiFakeCode() {
        return antiFakeCode;
    }

    public void setAntiFakeCode(String antiFakeCode) {
        this.antiFakeCode = antiFakeCode;
    }

    public String getBizErrorCode() {
        return bizErrorCode;
    }

    public void setBizErrorCode(String bizErrorCode) {
        this.bizErrorCode = bizErrorCode;
    }

    public String getBizErrorMsg() {
        return bizErrorMsg;
    }

    public void setBizErrorMsg(String bizErrorMsg) {
        this.bizErrorMsg = bizErrorMsg;
    }

    public String getCiphertext() {
        return ciphertext;
    }

    public void setCiphertext(String ciphertext) {
        this.ciphertext = ciphertext;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public String getErpTid() {
        return erpTid;
    }

    public void setErpTid(String erpTid) {
        this.erpTid = erpTid;
    }

    public String getFileDataType() {
        return fileDataType;
    }

    public void setFileDataType(String fileDataType) {
        this.fileDataType = fileDataType;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setInvoiceAmount(String invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public void setInvoiceCode(String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public String getInvoiceTime() {
        return invoiceTime;
    }

    public void setInvoiceTime(String invoiceTime) {
        this.invoiceTime = invoiceTime;
    }

    public Long getInvoiceKind() {
        return invoiceKind;
    }

    public void setInvoiceKind(Long invoiceKind) {
        this.invoiceKind = invoiceKind;
    }

    public String getInvoiceItems() {
        return invoiceItems;
    }

    public void setInvoiceItems(String invoiceItems) {
        this.invoiceItems = invoiceItems;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getNormalInvoiceCode() {
        return normalInvoiceCode;
    }

    public void setNormalInvoiceCode(String normalInvoiceCode) {
        this.normalInvoiceCode = normalInvoiceCode;
    }

    public String getNormalInvoiceNo() {
        return normalInvoiceNo;
    }

    public void setNormalInvoiceNo(String normalInvoiceNo) {
        this.normalInvoiceNo = normalInvoiceNo;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public String getPayeePhone() {
        return payeePhone;
    }

    public void setPayeePhone(String payeePhone) {
        this.payeePhone = payeePhone;
    }

    public String getPayeeRegisterNo() {
        return payeeRegisterNo;
    }

    public void setPayeeRegisterNo(String payeeRegisterNo) {
        this.payeeRegisterNo = payeeRegisterNo;
    }

    public String getPayeeOperator() {
        return payeeOperator;
    }

    public void setPayeeOperator(String payeeOperator) {
        this.payeeOperator = payeeOperator;
    }

    public String getPayeeReceiver() {
        return payeeReceiver;
    }

    public void setPayeeReceiver(String payeeReceiver) {
        this.payeeReceiver = payeeReceiver;
    }

    public String getPayeeChecker() {
        return payeeChecker;
    }

    public void setPayeeChecker(String payeeChecker) {
        this.payeeChecker = payeeChecker;
    }

    public String getPayerName() {
        return payerName;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public String getPayerRegisterNo() {
        return payerRegisterNo;
    }

    public void setPayerRegisterNo(String payerRegisterNo) {
        this.payerRegisterNo = payerRegisterNo;
    }

    public String getPayerPhone() {
        return payerPhone;
    }

    public void setPayerPhone(String payerPhone) {
        this.payerPhone = payerPhone;
    }

    public String getPayerAddress() {
        return payerAddress;
    }

    public void setPayerAddress(String payerAddress) {
        this.payerAddress = payerAddress;
    }

    public String getPayerBankaccount() {
        return payerBankaccount;
    }

    public void setPayerBankaccount(String payerBankaccount) {
        this.payerBankaccount = payerBankaccount;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public String getPlatformTid() {
        return platformTid;
    }

    public void setPlatformTid(String platformTid) {
        this.platformTid = platformTid;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
