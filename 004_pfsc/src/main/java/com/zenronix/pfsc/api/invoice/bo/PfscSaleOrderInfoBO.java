/*
 * Serializable data holder for one sale order's invoicing details: order, inspection and purchase
 * order identifiers, dates, amounts, supplier, purchaser and operating unit references, status and
 * source codes, and an invoicing flag. It has no logic of its own, and every field stays null
 * until set.
 */
package com.zenronix.pfsc.api.invoice.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class PfscSaleOrderInfoBO implements Serializable {

    /**
     * Keep this value fixed so serialized instances still deserialize after fields change; a
     * different value makes existing serialized data fail with InvalidClassException.
     */
    private static final long serialVersionUID = -597540724919019096L;
    //主一级订单号
    private String parentOrderId;

    /**
     * 订单号
     */
    private String orderId;

    /**
     * 质检单号
     */
    private String inspectionId;

    /**
     * 采购订单号
     */
    private String purchaseOrderId;

    /**
     * 订单完成时间
     */
    private Date recvDate;
    /**
     * 订单创建时间
     */
    private Date orderDate;

    /**
     * 订单总金额
     */
    private BigDecimal orderAmt;

    /**
     * 订单原始总金额
     */
    private BigDecimal totalAmt;

    /**
     * 优惠金额
     */
    private BigDecimal disAmt;
    /**
     * 供应商单位编码
     */
    private String supplierNo;

    /**
     * 供应商单位名称
     */
    private String supplierName;

    /**
     * 采购单位编码
     */
    private String purchaseNo;

    /**
     * 采购单位名称
     */
    private String purchaseName;

    /**
     * 采购项目id
     */
    private String purchaseProjectId;

    /**
     * 经营单位编码
     */
    private String operUnitNo;

    /**
     * 分公司
     */
    private String branchCompany;

    /**
     * 经营公司名称
     */
    private String operUnitName;

    /**
     * 账套Id
     */
    private String purchaserId;
    /**
     * 采购单位名称
     */
    private String purchaserName;

    /**
     * 订单状态
     */
    private Integer orderStatus;

    /**
     * 源头订单类型
     */
    private Integer source;

    /**
     * 备注
     */
    private String remark;

    /**
     * 所属平台
     */
    private String platformCode;

    /**
     * 是否开票
     */
    private Integer invoiceFlag;

    //供应商ID
    private String supplierId;
    //供应商经营店铺id
    private String supplierShopId;
}
