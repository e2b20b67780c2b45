package com.zenronix.pfsc.core.dao.po;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * 销售对账单信息
 */
@Data
public class SaleBillInfoPO {
    /**
     * 编号
     */
    private String billNo;

    /**
     * 状态
     */
    private String billStatus;
    /**
     * 对账日期
     */
    private Date billDate;
    /**
     * 采购方编号
     */
    private String purchaseNo;
    /**
     * 采购方名称
     */
    private String purchaseName;
    /**
     * 采购项目
     */
    private String purchaseProjectId;
    /**
     * 订单数量
     */
    private Long orderNum;
    /**
     * 对账金额
     */
    private BigDecimal billMoney;
    /**
     * 通知单号
     */
    private String notificationNo;
    /**
     * 来源
     */
    private String source;
}
