/*
 * Holds one outbound stock query row: order numbers, the outbound date as both Date and String,
 * three amounts, and status and source codes with their display text.
 */
package com.zenronix.pfsc.api.busi.bo;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
public class QryOutstockInfo {
    /**出库单编号 */
    private String outstockNo;
    /**采购申请单编号 */
    private String applyNo;
    /**采购单编号 */
    private Long purchaseNo;
    /**采购单名称 */
    private String purchaseName;
    /**出库日期 */
    private Date outstockDate;
    /**出库日期 */
    private String outstockDateStr;
    /**未税金额 */
    private BigDecimal untaxAmt;
    /**税额 */
    private BigDecimal taxAmt;
    /**金额 */
    private BigDecimal amount;
    /**状态 */
    private String status;
    /**状态描述 */
    private String statusStr;
    /**来源描述 */
    private String sourcStr;
    /**来源 */
    private String source;

    /**
     * Each new instance starts with this warehouse name until a setter replaces it.
     */
    private String outStore = "示例仓库";//出库仓库

}
