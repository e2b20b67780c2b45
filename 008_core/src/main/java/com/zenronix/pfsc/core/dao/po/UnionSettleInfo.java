package com.zenronix.pfsc.core.dao.po;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
public class UnionSettleInfo {
    private Date startDate;//开始时间
    private Date endDate;//结束时间

    /**
     * Primitive int defaults to 0 when unset, so an unassigned id cannot be told from id 0.
     */
    private int id;
    private String merId; //商户代码
    private String goodsId; //商品代码
    private String mobileId;//手机号

    private String orderId;//ORDER_ID 订单号
    private Date merDate;// 商户日期
    private Date payDate; //支付日期
    private BigDecimal amount;//交易金额
    private String amtType; //金额类型 PAY_AMT

    private String bankType;//BANK_TYPE银行类型 BANK_TYP
    private Date settleDate;//清算日期 SETTLE_DATE
    private String transType;//交易类型TRANS_TYPE
    private String transState;// 交易状态 TRANS_STATE
    private String bankCheck;//银行对帐 BANK_CHECK
    private String productId;//productId 产品ID
    private String refundNo; //RefundNo 原交易参考号
    private Date transTime;  //TransTime 交易时间
}
