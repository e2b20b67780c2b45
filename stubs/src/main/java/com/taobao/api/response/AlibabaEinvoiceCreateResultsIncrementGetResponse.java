package com.taobao.api.response;

import com.taobao.api.TaobaoResponse;
import com.taobao.api.domain.InvoiceResult;

import java.util.List;

/**
 * Stand-in for the Taobao open-platform SDK's response of API {@code alibaba.einvoice.create.results.increment.get}
 * (not served by Maven Central).
 */
public class AlibabaEinvoiceCreateResultsIncrementGetResponse extends TaobaoResponse {

    private static final long serialVersionUID = 1L;

    private List<InvoiceResult> invoiceResultList;

    public List<InvoiceResult> getInvoiceResultList() {
        return invoiceResultList;
    }

    public void setInvoiceResultList(List<InvoiceResult> invoiceResultList) {
        this.invoiceResultList = invoiceResultList;
    }

    private Long totalCount;

    public Long getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Long totalCount) {
        this.totalCount = totalCount;
    }
}
