/*
 * Summary of settlement and sales records still awaiting collection, held as three private fields.
 */
package com.zenronix.pfsc.core.dao.po;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 待收集结算和销售单记录
 */
public class SettleColInfo {
    private Date settleDate;    // 上次归集日期
    private int totalCount;     // 待归集记录条数
    private BigDecimal totalAmt;      // 待归集总金额
}
