package com.taobao.api.response;

import com.taobao.api.TaobaoResponse;

/**
 * Stand-in for the Taobao open-platform SDK's response of API {@code alibaba.einvoice.red.createreq}
 * (not served by Maven Central).
 */
public class AlibabaEinvoiceRedCreatereqResponse extends TaobaoResponse {

    private static final long serialVersionUID = 1L;

    private Boolean isSuccess;

    public Boolean getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(Boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
