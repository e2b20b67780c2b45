/*
 * Returns an apply's outcome: order items, the new apply number, the order's invoicing status and
 * a failure reason, added to the base response fields. Because callSuper is true, equality
 * includes the base response fields.
 */
package com.zenronix.pfsc.service.invoice.atom.bo;

import com.zenronix.pfsc.base.PfscRspBaseBO;
import com.zenronix.pfsc.po.OrderItemInfoPO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 电子发票申请原子服务出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PfscElecApplyAtomRspBO extends PfscRspBaseBO {

    /**
     * A fixed serial version keeps serialized forms readable after recompiling.
     */
    private static final long serialVersionUID = -8447868215298068066L;

    /**
     * 销售订单明细
     */
    private List<OrderItemInfoPO> saleItemInfoList;

    /**
     * 开票申请单号
     */
    private Long applyNo;

    /**
     * 订单（开票）状态
     */
    private Integer orderStatus;

    /**
     * 失败原因
     */
    private String failDesc;
}
