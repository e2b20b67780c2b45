/*
 * Request bean carrying a bill number, an applyNo1 string and a list of invoiceNo1s strings.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

import java.util.List;

@Data
public class InvoiceReturnApplyRedInvoiceAtomReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 排除的明细状态
     */
    private List<String> invoiceNo1s;
    /**
     * 单据编号
     */
    private String billNo;
    /**
     * 明细发票1 开票申请单号
     */
    private String applyNo1;
}
