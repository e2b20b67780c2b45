/*
 * Request carrying the bill number whose invoice return application details are queried.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

@Data
public class InvoiceReturnQryApplyDetailReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 单据编号
     */
    private String billNo;
}
