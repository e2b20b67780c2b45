/*
 * Holds one order record as plain fields: identifiers, dates, money amounts as BigDecimal,
 * supplier and purchaser details, status, invoice data and a backup flag. It has no behaviour of
 * its own, so callers fill and read it through the accessors that Lombok generates.
 */
package com.zenronix.pfsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class OrderInfoHisPO implements Serializable {

    /**
     * Fixing this value keeps serialized instances compatible across recompiles; changing it makes
     * older serialized data fail with InvalidClassException.
     */
    private static final long serialVersionUID = -8600104992742208654L;

    /**
     * 合并订单号
     */
    private Long parentOrderId;

    /**
     * 订单号(六级单号)
     */
    private Long orderId;

    /**
     * 批次号
     */
    private Long batchNo;

    /**
     * 验收编号
     */
    private Long inspectionId;

    /**
     * 采购单号
     */
    private Long purchaseOrderId;
	
	/**
     * 提货日期
     */
    private Date recvDate;

    /**
     * 订单日期
     */
    private Date orderDate;

    /**
     * 订单金额
     */
    private BigDecimal orderAmt;

    /**
     * 总计
     */
    private BigDecimal totalAmt;

    /**
     * 优惠金额
     */
    private BigDecimal disAmt;

    /**
     * 供应商id
     */
    private Long supplierNo;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 采购方id
     */
    private Long purchaseNo;

    /**
     * 采购方名称
     */
    private String purchaseName;

    /**
     * 采购方项目id
     */
    private Long purchaseProjectId;

    /**
     * csu标识
     */
    private Long operUnitNo;

    /**
     * 分公司标识
     */
    private Long branchCompany;

    /**
     * csu名称
     */
    private String operUnitName;

    /**
     * 操作员id
     */
    private String purchaserId;

    /**
     * 操作员姓名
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
     * 应用id
     */
    private String platformCode;

    /**
     * 票据标识
     */
    private Integer invoiceFlag;

    /**
     * 发票id
     */
    private Long invoiceId;

    /**
     * 供应商id
     */
    private Long supplierId;

    /**
     * 供应商网店id
     */
    private Long supplierShopId;

    /**
     * 订单编号(运营商六级订单号)
     */
    private String orderBy;

    /**
     * 申请单号
     */
    private Long applyNo;

    /**
     * 订单创建时间
     */
    private Date createDate;

    /**
     * 备份标识
     */
    private String bkFlag;

}
