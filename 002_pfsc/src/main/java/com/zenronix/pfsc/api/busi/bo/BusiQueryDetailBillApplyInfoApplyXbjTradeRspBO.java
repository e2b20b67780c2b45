/*
 * Billing-detail response paged over PayTradeServiceFeeRspBO rows, with an invoice type name and
 * an order count beside the page.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.Data;

@Data
public class BusiQueryDetailBillApplyInfoApplyXbjTradeRspBO extends PfscExtRspPageBaseBO<PayTradeServiceFeeRspBO> {
    private static final long serialVersionUID = 1L;
    /**
     * 发票代码
     */
    private String invoiceTypeName;
    /**
     * 订单笔数字段
     */
    private Integer orderCount;
}
