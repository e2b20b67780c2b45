/*
 * Request bean that bundles a bill number with an invoice header and a mailing address, each held
 * as a nested VO.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.api.busi.vo.InvoiceHeaderVO;
import com.zenronix.pfsc.api.busi.vo.InvoiceMailAddrInfoVO;
import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

/**
 * Lombok setters store the given VO objects themselves, without copying, so later edits to them
 * show through.
 */
@Data
public class DzcsInvoiceReturnApplyBlueInvoiceReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 单据编号
     */
    private String billNo;
    /**
     * 发票头
     */
    private InvoiceHeaderVO invoiceInfo;
    /**
     * 邮寄信息
     */
    private InvoiceMailAddrInfoVO mailAddrInfo;
}
