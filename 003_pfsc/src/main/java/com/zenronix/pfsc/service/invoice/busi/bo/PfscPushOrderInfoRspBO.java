/*
 * Save-step result for a pushed order. The push flow copies applyNo and orderStatus into the apply
 * request, so they describe the order being replaced, not the new one.
 */
package com.zenronix.pfsc.service.invoice.busi.bo;

import com.zenronix.pfsc.base.PfscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 接收订单推送业务服务出参：被替换订单的申请单号与状态
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PfscPushOrderInfoRspBO extends PfscRspBaseBO {

    private static final long serialVersionUID = -6330504229919398312L;

    /**
     * 开票申请单号
     */
    private Long applyNo;

    /**
     * 订单（开票）状态
     */
    private Integer orderStatus;
}
