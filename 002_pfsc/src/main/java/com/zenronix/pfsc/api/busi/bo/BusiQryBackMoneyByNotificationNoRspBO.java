/*
 * Paged response of BusiBackMoney rows plus header fields for one notification; Lombok @Data
 * generates accessors, equals, hashCode and toString.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class BusiQryBackMoneyByNotificationNoRspBO extends PfscExtRspPageBaseBO<BusiBackMoney> {
    private String notificationNo;

    private String supplierName;

    private BigDecimal receiptAmt;

    private String receiptProp;

    private BigDecimal realAmt;
}
