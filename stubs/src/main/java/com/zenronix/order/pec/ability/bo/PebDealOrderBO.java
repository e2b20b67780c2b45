package com.zenronix.order.pec.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the order centre class of the same name.
 * 待审批的订单
 */
@Data
public class PebDealOrderBO implements Serializable {
    private static final long serialVersionUID = 3976691306637433284L;

    /** 审批环节 */
    private String stepId;

    /** 订单ID */
    private Long orderId;

    /** 销售单ID */
    private Long saleVoucherId;
}
