/*
 * Reports what a result query found: the settlement detail order id, a red-invoice flag, a
 * full-reversal flag, the application number and the order status. Here applyNo is a Long, while
 * the save response holds it as a String.
 */
package com.zenronix.pfsc.service.invoice.busi.bo;

import com.zenronix.pfsc.base.PfscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PfscQryInvoiceResultBusiRspBO extends PfscRspBaseBO {
    private static final long serialVersionUID = 1670863728958920405L;

    /**
     * 结算明细单ID
     */
    private String orderId;

    /**
     * 红票标志 0：非红字，1：红字
     */
    private Integer redFlag;

    /**
     * 是否全红
     */
    private Boolean returnAllFlag;

    /**
     * 申请单号
     */
    private Long applyNo;

    /**
     * 订单状态
     */
    private Integer orderStatus;
}
