package com.zenronix.order.pec.bo.order;

import com.zenronix.order.pec.ability.bo.PebDealOrderBO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for the order centre class of the same name.
 * 订单审批出参
 */
@Data
public class PebOrderApprovalRspBO implements Serializable {
    private static final long serialVersionUID = 5293891417970016712L;

    /** 返回码 0000 成功 */
    private String respCode;

    /** 返回描述 */
    private String respDesc;

    /** 已处理订单 */
    private List<PebDealOrderBO> orderApprovalList;
}
