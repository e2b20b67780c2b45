package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

@Data
public class DzcsQrySaleInvoiceDetailRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 发票类型
     */
    private String invoiceTypeDescr;
    /**
     * 发票分类
     */
    private String invoiceClassesDescr;
    private String redBlueDescr;
    /**
     * 结算单状态描述
     */
    private String invoiceStatusDescr;
    private String amtStr;
}
