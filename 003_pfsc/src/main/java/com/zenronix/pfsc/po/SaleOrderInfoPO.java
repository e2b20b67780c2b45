/*
 * Serializable holder for one sales order row, with ids linking parent order, inspection, purchase
 * order and invoice, plus dates, BigDecimal amounts, supplier, purchaser and handling-unit codes
 * and names, integer status, source and invoice flags, and a sort string. Lombok generates the
 * getters, setters, equals, hashCode and toString for every field. The class has no logic or
 * checks, so any field may be null.
 */
package com.zenronix.pfsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;
import lombok.ToString;

/**
 * 销售订单信息
 */
@Data
@ToString
public class SaleOrderInfoPO implements Serializable {
    /**
     * Fixed so serialized copies stay readable after recompiling; without it the JVM derives an id
     * from the class shape, and a field change would break deserialization.
     */
    private static final long serialVersionUID = -8600104992742208654L;
    /**
     * 父订单ID
     */
    private Long parentOrderId;
    /**
     * 销售订单号
     */
    private Long orderId;
    /**
     * 检验单ID
     */
    private Long inspectionId;
    /**
     * 采购单ID
     */
    private Long purchaseOrderId;
    /**
     * 到货时间
     */
    private Date recvDate;
    /**
     * 订单时间
     */
    private Date orderDate;
    /**
     * 订单金额
     */
    private BigDecimal orderAmt;
    /**
     * 总金额
     */
    private BigDecimal totalAmt;
    /**
     * 折扣金额
     */
    private BigDecimal disAmt;
    /**
     * 供应商编码
     */
    private Long supplierNo;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 采购人员
     */
    private Long purchaseNo;
    /**
     * 采购人员名称
     */
    private String purchaseName;
    /**
     * 采购项目ID
     */
    private Long purchaseProjectId;
    /**
     * 经办单位
     */
    private Long operUnitNo;
    /**
     * 分公司
     */
    private Long branchCompany;
    /**
     * 经办单位名称
     */
    private String operUnitName;
    /**
     * 采购者ID
     */
    private Long purchaserId;
    /**
     * 采购者名称
     */
    private String purchaserName;
    /**
     * 订单状态
     */
    private Integer orderStatus;
    /**
     * 订单来源
     */
    private Integer source;
    /**
     * 备注
     */
    private String remark;
    /**
     * 平台代码
     */
    private String platformCode;
    /**
     * 开票标志
     */
    private Integer invoiceFlag;
    /**
     * 开票ID
     */
    private Long invoiceId;
    /**
     * 供应商ID
     */
    private Long supplierId;
    /**
     * 店铺ID
     */
    private Long supplierShopId;
    /**
     * 排序
     */
    private String orderBy;
}
