/*
 * Extends the inquiry transaction record with order number, date, amount, operating unit and
 * payment status, so one object can carry both.
 */
package com.zenronix.pfsc.core.dao.vo;

import com.zenronix.pfsc.core.dao.po.InquiryTranInfoPO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Lombok generates the accessors, and callSuper = true makes equals and hashCode also compare the
 * inherited record fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class InquiryTranInfoExt extends InquiryTranInfoPO {
    /**
     * 订单编号
     */
    private String orderNo;

    /**
     * 交易流水号（核心寻源平台系统流水号）
     */
    private String inquiryNo;

    /**
     * 所属运营单位
     */
    private Long operUnitNo;

    /**
     * 订单日期
     */
    private Date orderDate;

    /**
     * 订单金额
     */
    private BigDecimal orderAmt;

    /**
     * 支付状态 0：支付成功，跳转到支付成功页面
     */
    private String paymentStatus;

}
