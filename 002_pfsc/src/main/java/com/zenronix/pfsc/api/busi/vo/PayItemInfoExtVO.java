package com.zenronix.pfsc.api.busi.vo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class PayItemInfoExtVO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 序号
     */
    private String seq;
    private String specModelFigureNo;
    /**
     * 数量
     */
    private BigDecimal quantity;
    /**
     * 销售数量
     */
    private BigDecimal quantitySale;
    private String purchaseUnitPriceStr;
    /**
     * 佣金比例
     */
    private BigDecimal commDealServiceFeeRate;
}
