/*
 * Request bean whose sole own field is a list of bill number strings.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

import java.util.List;

@Data
public class DzcsInvoiceReturnInvalidInvoiceReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 发票号码1发票代码
     */
    private List<String> billNos;
}
