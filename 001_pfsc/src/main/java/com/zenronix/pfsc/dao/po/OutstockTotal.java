/*
 * Row of a stock-out summary: its number, the creating organisation and user, the source, the
 * date, and the untaxed and tax amounts.
 */
package com.zenronix.pfsc.dao.po;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * 出库汇总单 (d_outstock_total)
 */
@Data
public class OutstockTotal {

    private String source;
    private Long orgId;
    private Long userId;
    private String totalNo;
    private Date createDate;
    private BigDecimal untaxAmt;
    private BigDecimal taxAmt;
}
