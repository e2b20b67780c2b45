/*
 * Widens the SaleItemInfo record with extra fields: collections of numbers, statuses and keys,
 * paired lower and upper bounds, and values such as names, amounts and dates from related records.
 * Lombok's @Data generates the getters, setters, toString, equals and hashCode, so the class holds
 * no logic of its own.
 */
package com.zenronix.pfsc.core.dao.vo;

import com.zenronix.pfsc.core.dao.po.SaleItemInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * With callSuper set, equals and hashCode also compare the inherited SaleItemInfo fields; without
 * it, two objects that differ only in those fields would count as equal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SaleItemInfoVO extends SaleItemInfo{
    /**
     * 供应商编号
     */
    private Long supplierNo;
    /**
     * 报账单ID集合
     */
    private List<Long> inspectionIdList;
    /**
     * 申请ID集合
     */
    private List<String> applyNoList;
    /**
     * 流水号集合
     */
    private List<Long> seqList;
    /**
     * 非的明细状态集合
     */
    private List<String> itemStatusNotIn;
    /**
     * 排序字段
     */
    private String orderBy;

    /**
     * 冗余 包含于SaleItem 、供足项信息
     */
    private Long paySeq;
    private String payItemStatus;
    private Long purchaseNo;
    private Long operUnitNo;
    private Integer oldLockCount;
    private String oldItemStatus;
    private BigDecimal payAmount;
    private BigDecimal payQuantity;
    private BigDecimal payUnitPrice;
    /**
     * 采购活动名称
     */
    private String purchaseName;

    /**
     * 服务协议明细状态描述
     */
    private String itemStatusDescr;

    /**
     * 冗余  交易信息
     */
    private Date orderDate;
    private BigDecimal orderAmt;
    /**
     * 冗余  申报信息
     */
    private BigDecimal amountApply;
    private BigDecimal quantityApply;
    /**
     * 需求方定向报账确认收货日期--查询采销项
     */
    private Date recvDate;
    /**
     * 采购项目ID--查询采销项
     */
    private Long purchaseProjectId;
    private String operUnitName;
    private String supplierName;
    private String flagTaxRate;
    private String saleItemApplyInfoStatus;

    /**
     * Each bound is a nullable BigDecimal, so either side may be left unset.
     */
    private BigDecimal applyAmountMin;
    private BigDecimal applyAmountMax;

    private Date orderDateBegin;
    private Date orderDateEnd;
    private BigDecimal orderAmtMin;
    private BigDecimal orderAmtMax;
    /**
     * 用于查询子供项
     */
    private List<Long> itemNoList;
}
