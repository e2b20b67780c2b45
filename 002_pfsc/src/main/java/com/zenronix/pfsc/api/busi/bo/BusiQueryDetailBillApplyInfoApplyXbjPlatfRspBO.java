/*
 * Billing-detail response paged over PayPlatfUseFeeRspBO rows, carrying an invoice type name and
 * an order count beside the page.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.Data;

/**
 * 供方发起开票申请-查询出账详情接口 响应参数
 */
@Data
public class BusiQueryDetailBillApplyInfoApplyXbjPlatfRspBO extends PfscExtRspPageBaseBO<PayPlatfUseFeeRspBO> {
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
