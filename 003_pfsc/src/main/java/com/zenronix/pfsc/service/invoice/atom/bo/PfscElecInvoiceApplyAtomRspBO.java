/*
 * Returns the apply number and serial number produced by saving an apply, alongside the base
 * response fields.
 */
package com.zenronix.pfsc.service.invoice.atom.bo;

import com.zenronix.pfsc.base.PfscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 发票-保存申请信息原子服务出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PfscElecInvoiceApplyAtomRspBO extends PfscRspBaseBO {

    private static final long serialVersionUID = -3175769386134913198L;

    /**
     * 申请单号
     */
    private Long applyNo;

    /**
     * 开票申请流水号
     */
    private String serialNo;
}
