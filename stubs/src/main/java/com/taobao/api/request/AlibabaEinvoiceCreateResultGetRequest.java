package com.taobao.api.request;

import com.taobao.api.TaobaoRequest;
import com.taobao.api.response.AlibabaEinvoiceCreateResultGetResponse;

/**
 * Stand-in for the Taobao open-platform SDK's request of API {@code alibaba.einvoice.create.result.get}
 * (not served by Maven Central); the fields below are its API parameters.
 */
public class AlibabaEinvoiceCreateResultGetRequest implements TaobaoRequest<AlibabaEinvoiceCreateResultGetResponse> {

    private String platformCode;

    private String platformTid;

    private String serialNo;

    private String payeeRegisterNo;

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public void setPlatformTid(String platformTid) {
        this.platformTid = platformTid;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setPayeeRegisterNo(String payeeRegisterNo) {
        this.payeeRegisterNo = payeeRegisterNo;
    }

    @Override
    public String getApiMethodName() {
        return "alibaba.einvoice.create.result.get";
    }

    @Override
    public Class<AlibabaEinvoiceCreateResultGetResponse> getResponseClass() {
        return AlibabaEinvoiceCreateResultGetResponse.class;
    }
}
