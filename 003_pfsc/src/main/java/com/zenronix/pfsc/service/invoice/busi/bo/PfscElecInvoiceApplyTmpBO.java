/*
 * Holding object used while building an application. It keeps the item rows plus three BigDecimal
 * totals: tax-inclusive, untaxed and tax. It is serializable and has no behaviour beyond Lombok's
 * accessors.
 */
package com.zenronix.pfsc.service.invoice.busi.bo;

import com.zenronix.pfsc.po.FscApplyItemInfoPO;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 电子发票申请明细与合计的暂存对象
 */
@Data
public class PfscElecInvoiceApplyTmpBO implements Serializable {

    private static final long serialVersionUID = -7967412063301958383L;

    /**
     * 申请明细
     */
    private List<FscApplyItemInfoPO> billApplyItemInfoList;

    /**
     * 发票总金额（含税）
     */
    private BigDecimal invoiceAmount;

    /**
     * 不含税金额
     */
    private BigDecimal sumPrice;

    /**
     * 税额
     */
    private BigDecimal sumTax;
}
