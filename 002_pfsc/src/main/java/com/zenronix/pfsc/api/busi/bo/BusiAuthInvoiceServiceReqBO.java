/*
 * Request carrying both a single invoiceNo and an invoiceNoList; nothing in this class relates the
 * two.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

import java.util.List;

@Data
public class BusiAuthInvoiceServiceReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 发票号码
     */
    private String invoiceNo;
    /**
     * 发票号码列表
     */
    private List<String> invoiceNoList;
}
