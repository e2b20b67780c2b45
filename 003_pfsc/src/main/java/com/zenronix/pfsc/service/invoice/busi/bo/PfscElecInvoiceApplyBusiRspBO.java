/*
 * Result of the apply business service. The push flow writes orderStatus and applyNo back onto the
 * order and reports orderStatus as the apply status. saleItemInfoList carries the sale order's
 * item rows.
 */
package com.zenronix.pfsc.service.invoice.busi.bo;

import com.zenronix.pfsc.base.PfscRspBaseBO;
import com.zenronix.pfsc.po.OrderItemInfoPO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 电子发票申请提交业务服务出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PfscElecInvoiceApplyBusiRspBO extends PfscRspBaseBO {

    private static final long serialVersionUID = 3957944789395446540L;

    /**
     * 销售订单编号
     */
    private String orderId;

    /**
     * 开票申请单号
     */
    private Long applyNo;

    /**
     * 订单（开票）状态
     */
    private Integer orderStatus;

    /**
     * 销售订单明细
     */
    private List<OrderItemInfoPO> saleItemInfoList;
}
