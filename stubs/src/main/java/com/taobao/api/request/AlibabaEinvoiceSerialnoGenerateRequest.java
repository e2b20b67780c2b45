package com.taobao.api.request;

import com.taobao.api.TaobaoRequest;
import com.taobao.api.response.AlibabaEinvoiceSerialnoGenerateResponse;

/**
 * Stand-in for the Taobao open-platform SDK's request of API {@code alibaba.einvoice.serialno.generate}
 * (not served by Maven Central); the fields below are its API parameters.
 */
public class AlibabaEinvoiceSerialnoGenerateRequest implements TaobaoRequest<AlibabaEinvoiceSerialnoGenerateResponse> {

    @Override
    public String getApiMethodName() {
        return "alibaba.einvoice.serialno.generate";
    }

    @Override
    public Class<AlibabaEinvoiceSerialnoGenerateResponse> getResponseClass() {
        return AlibabaEinvoiceSerialnoGenerateResponse.class;
    }
}
