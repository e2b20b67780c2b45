/*
 * Carries what a notice about an issued electronic invoice needs: order and apply ids, serial
 * number, invoice code, number and date, amount, check code and file path. The amount is a
 * BigDecimal, while the invoice date stays a String.
 */
package com.zenronix.pfsc.service.invoice.atom.bo;

import com.zenronix.pfsc.base.PfscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * 电子发票发送通知原子服务入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PfscElecInvoiceNotifyAtomReqBO extends PfscReqBaseBO {

    /**
     * A fixed serial version keeps serialized forms readable after recompiling.
     */
    private static final long serialVersionUID = 1850336855044415859L;

    /**
     * 销售订单编号
     */
    private String orderId;

    /**
     * 开票申请单号
     */
    private Long applyNo;

    /**
     * 开票流水号
     */
    private String serialNo;

    /**
     * 发票代码
     */
    private String invoiceCode;

    /**
     * 发票号码
     */
    private String invoiceNo;

    /**
     * 开票日期
     */
    private String invoiceDate;

    /**
     * 开票金额
     */
    private BigDecimal amt;

    /**
     * 校验码
     */
    private String antiFakeCode;

    /**
     * 电子发票文件地址
     */
    private String filePath;
}
