package com.taobao.api.response;

import com.taobao.api.TaobaoResponse;

import java.util.List;

/**
 * Stand-in for the Taobao open-platform SDK's response of API {@code alibaba.einvoice.serialno.batch.generate}
 * (not served by Maven Central).
 */
public class AlibabaEinvoiceSerialnoBatchGenerateResponse extends TaobaoResponse {

    private static final long serialVersionUID = 1L;

    private List<String> serialNoList;

    public List<String> getSerialNoList() {
        return serialNoList;
    }

    public void setSerialNoList(List<String> serialNoList) {
        this.serialNoList = serialNoList;
    }
}
