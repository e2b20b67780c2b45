/*
 * Holds one reconciliation order history row as a plain serializable value object with no
 * behaviour of its own; Lombok's @Data generates the getters, setters, toString, and an equals and
 * hashCode that compare every field, including the orderBy sort field. Money is kept as BigDecimal
 * so the tax-exclusive, tax-inclusive and subsidy amounts stay exact, and the Integer flag and
 * status fields are nullable, so an unset value reads as null rather than zero.
 */
package com.zenronix.pfsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * <p>Title: FscOrderInfoHisPO.java</p>
 *
 * <p>Description: 对账订单表 Po对象</p>
 *
 */
@Data
public class FscOrderInfoHisPO implements Serializable {
    /**
     * A fixed serialization id lets instances serialized earlier still deserialize after fields
     * are added, while changing it makes those older forms fail with InvalidClassException.
     */
    private static final long serialVersionUID = -1755017816122104203L;
    /**
     * 对账订单编号
     */
    private String orderId;
    /**
     * 结算批次号
     */
    private Long batchNo;
    /**
     * 父订单号
     */
    private String parentOrderId;
    /**
     * 供应商服务编码
     */
    private String supplierId;
    /**
     * 供应商门店编码
     */
    private String supplierShopId;
    /**
     * 结算采购订单号
     */
    private String purchaseOrderId;
    /**
     * 接单日期
     */
    private Date recvDate;
    /**
     * 订单日期
     */
    private Date orderDate;
    /**
     * 订单金额,不含税
     */
    private BigDecimal orderAmt;
    /**
     * 订单金额，含税
     */
    private BigDecimal totalAmt;
    /**
     * 补贴金额
     */
    private BigDecimal disAmt;
    /**
     * 供应商编码
     */
    private String supplierNo;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 采购方编号
     */
    private String purchaseNo;
    /**
     * 采购方名称
     */
    private String purchaseName;
    /**
     * 采购项目编号
     */
    private String purchaseProjectId;
    /**
     * 运营单元编号
     */
    private String operUnitNo;
    /**
     * 所属分公司编号
     */
    private String branchCompany;
    /**
     * 运营单元名称
     */
    private String operUnitName;
    /**
     * 采购人员id
     */
    private String purchaserId;
    /**
     * 采购人姓名
     */
    private String purchaserName;
    /**
     * 订单状态
     */
    private Integer orderStatus;
    /**
     * 订单来源0网上商城，字典ACCOUNT_ORDER
     */
    private Integer source;
    /**
     * 备注
     */
    private String remark;
    /**
     * 平台编号
     */
    private String platformCode;
    /**
     * 是否已开发票,0-否，1-是
     */
    private Integer invoiceFlag;
    /**
     * 对账申请单
     */
    private Long applyNo;
    /**
     * 创建日期
     */
    private Date createDate;
    /**
     * 备卡标识
     */
    private Integer bkFlag;
    /**
     * 订单类型0:采购订单 1:调整订单(补偿订单)
     */
    private Integer orderType;
    /**
     * 排序字段
     */
    private String orderBy;
}
