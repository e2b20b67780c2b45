/*
 * Result row for a collected-payment query, giving an amount per order, inspection and
 * notification number.
 */
package com.zenronix.pfsc.dao.po;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 回款查询结果
 */
@Data
public class BusiBackMoneyPO {

    private Long orderId;
    private Long inspectionId;
    private String notificationNo;
    private BigDecimal amount;
}
