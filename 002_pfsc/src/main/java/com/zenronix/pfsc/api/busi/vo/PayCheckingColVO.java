package com.zenronix.pfsc.api.busi.vo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class PayCheckingColVO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 订单笔数字段
     */
    private Integer orderCount;
    private Long payCount;
    /**
     * 同一个结算日期内的所有订单数量总和
     */
    private Long orderPaySameCount;
    private char orderPayCountRst;
    /**
     * 统一个结算日期内的所有网关流水总金额总和
     */
    private BigDecimal orderTotalAmt;
    /**
     * 统一个结算日期内的所有网关流水数量总和
     */
    private BigDecimal payTotalAmt;
    /**
     * 同一网关流水对应的所有订单数量总和
     */
    private BigDecimal orderPaySameAmt;
    private char orderPayTotalAmtRst;
    private String bankRecAmt;
    private char payBankAmtResult;
    /**
     * 交易状态
     */
    private Date settleDate;
}
