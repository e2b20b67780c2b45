package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class BusiAddPayAbleReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 来源
     */
    private String source;
    /**
     * 订单id
     */
    private Long orderId;
    /**
     * 付款方式
     */
    private String payType;
    /**
     * 应付类型
     */
    private Integer payableType;
    /**
     * 应付金额
     */
    private BigDecimal payableAmt;
}
