/*
 * Paged response whose rows are ReceiptInfoBO items, plus header fields for one entry document:
 * its date, number, type, notice number, purchaser, warehouse and amounts. Until they are set, the
 * entry type and purchaser ID are -1, the three amounts are null, and the warehouse holds a fixed
 * default name.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
public class BusiQryReceiptInfoListByEntryNoRspBO  extends PfscExtRspPageBaseBO<ReceiptInfoBO> {
    /**
     * 入库日期
     */
    private Date entryDate;

    /**
     * 入库单据编号
     */
    private String entryNo;

    /**
     * 单据类型
     */
    private int entryType = -1;

    /**
     * 通知单编号
     */
    private String notificationNo;

    /**
     * 采购方ID
     */
    private Long purchaseId = -1L;;

    /**
     * 采购名称
     */
    private String purchaseName;

    /**
     * 不含税金额
     */
    private BigDecimal notTaxAmt = null;

    /**
     * 入库仓库
     */
    private String entryStore = "示例储运中心";

    /**
     * 税额
     */
    private BigDecimal tax = null;

    /**
     * 价税合计
     */
    private BigDecimal amt = null;

    /**
     * Source and contract code have no default, so they stay null unless set.
     */
    private String source;

    private String contractCode;
}
