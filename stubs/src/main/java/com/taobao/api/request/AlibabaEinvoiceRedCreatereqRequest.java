/*
 * Holds the red-invoice application parameters through setters only; the SDK's request class also
 * has getters, getTextParams and check().
 */
package com.taobao.api.request;

import com.taobao.api.TaobaoRequest;
import com.taobao.api.response.AlibabaEinvoiceRedCreatereqResponse;

/**
 * Stand-in for the Taobao open-platform SDK's request of API {@code alibaba.einvoice.red.createreq}
 * (not served by Maven Central); the fields below are its API parameters.
 */
public class AlibabaEinvoiceRedCreatereqRequest implements TaobaoRequest<AlibabaEinvoiceRedCreatereqResponse> {

    private String payeeRegisterNo;

    private String blueSerialNo;

    private String redSerialNo;

    private String invoiceCode;

    private String invoiceNo;

    public void setPayeeRegisterNo(String payeeRegisterNo) {
        this.payeeRegisterNo = payeeRegisterNo;
    }

    public void setBlueSerialNo(String blueSerialNo) {
        this.blueSerialNo = blueSerialNo;
    }

    public void setRedSerialNo(String redSerialNo) {
        this.redSerialNo = redSerialNo;
    }

    public void setInvoiceCode(String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    @Override
    public String getApiMethodName() {
        return "alibaba.einvoice.red.createreq";
    }

    @Override
    public Class<AlibabaEinvoiceRedCreatereqResponse> getResponseClass() {
        return AlibabaEinvoiceRedCreatereqResponse.class;
    }
}
