package com.taobao.api.request;

import com.taobao.api.TaobaoRequest;
import com.taobao.api.response.AlibabaEinvoiceSerialnoBatchGenerateResponse;

/**
 * Stand-in for the Taobao open-platform SDK's request of API {@code alibaba.einvoice.serialno.batch.generate}
 * (not served by Maven Central); the fields below are its API parameters.
 */
public class AlibabaEinvoiceSerialnoBatchGenerateRequest implements TaobaoRequest<AlibabaEinvoiceSerialnoBatchGenerateResponse> {

    @Override
    public String getApiMethodName() {
        return "alibaba.einvoice.serialno.batch.generate";
    }

    @Override
    public Class<AlibabaEinvoiceSerialnoBatchGenerateResponse> getResponseClass() {
        return AlibabaEinvoiceSerialnoBatchGenerateResponse.class;
    }
}
