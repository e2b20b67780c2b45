/*
 * Invoice data sent back as one InvoiceMainBO header and a list of InvoiceDetailsBO lines; Lombok
 * @Data generates the accessors, equals, hashCode and toString.
 */
package com.zenronix.pfsc.api.busi.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 回传票据数据： 业务处理层请求Bo
 */
@Data
public class BusiBackInvoiceAtourReqBO implements Serializable {


    private static final long serialVersionUID = 3357115176442272119L;
    private List<InvoiceDetailsBO> invoiceDetails;
    private InvoiceMainBO invoiceMain;
}
