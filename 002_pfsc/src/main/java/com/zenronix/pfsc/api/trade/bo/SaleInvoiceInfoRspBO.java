package com.zenronix.pfsc.api.trade.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

import java.util.List;

@Data
public class SaleInvoiceInfoRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 发票状态
     */
    private String invoiceStatus;
    private String invoiceStatusStr;
    /**
     * 发票类型
     */
    private String invoiceType;
    /**
     * 开票类型名字
     */
    private String invoiceTypeStr;
    /**
     * 发票号码
     */
    private String invoiceNo;
    private List<SaleInvoiceDetailBO> saleInvoiceDetailBOs;
}
