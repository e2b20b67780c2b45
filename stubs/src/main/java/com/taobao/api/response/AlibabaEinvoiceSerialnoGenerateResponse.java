package com.taobao.api.response;

import com.taobao.api.TaobaoResponse;

/**
 * Stand-in for the Taobao open-platform SDK's response of API {@code alibaba.einvoice.serialno.generate}
 * (not served by Maven Central).
 */
public class AlibabaEinvoiceSerialnoGenerateResponse extends TaobaoResponse {

    private static final long serialVersionUID = 1L;

    private String serialNo;

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }
}
