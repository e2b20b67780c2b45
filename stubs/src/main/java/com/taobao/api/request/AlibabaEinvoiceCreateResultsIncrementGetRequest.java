/*
 * Holds the incremental query parameters through setters only; the SDK's request class also has
 * getters, getTextParams and a check() of required values, which this stub lacks.
 */
package com.taobao.api.request;

import com.taobao.api.TaobaoRequest;
import com.taobao.api.response.AlibabaEinvoiceCreateResultsIncrementGetResponse;

import java.util.Date;
import java.util.Date;

/**
 * Stand-in for the Taobao open-platform SDK's request of API {@code alibaba.einvoice.create.results.increment.get}
 * (not served by Maven Central); the fields below are its API parameters.
 */
public class AlibabaEinvoiceCreateResultsIncrementGetRequest implements TaobaoRequest<AlibabaEinvoiceCreateResultsIncrementGetResponse> {

    private String payeeRegisterNo;

    private Date startModified;

    private Date endModified;

    private String status;

    private Long pageNo;

    private Long pageSize;

    public void setPayeeRegisterNo(String payeeRegisterNo) {
        this.payeeRegisterNo = payeeRegisterNo;
    }

    public void setStartModified(Date startModified) {
        this.startModified = startModified;
    }

    public void setEndModified(Date endModified) {
        this.endModified = endModified;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setPageNo(Long pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Long pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public String getApiMethodName() {
        return "alibaba.einvoice.create.results.increment.get";
    }

    @Override
    public Class<AlibabaEinvoiceCreateResultsIncrementGetResponse> getResponseClass() {
        return AlibabaEinvoiceCreateResultsIncrementGetResponse.class;
    }
}
