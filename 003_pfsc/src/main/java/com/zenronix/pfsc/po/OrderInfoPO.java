/*
 * Holds one order record as plain fields for storage and transfer; Lombok's @Data generates the
 * getters, setters, equals, hashCode and toString, and the class has no logic of its own.
 */
package com.zenronix.pfsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * 订单信息表
 */
@Data
public class OrderInfoPO implements Serializable {
    /**
     * Fixed so that serialized instances still deserialize after fields change; changing this
     * value makes earlier serialized copies unreadable.
     */
    private static final long serialVersionUID = -8600104992742208654L;

    //父订单id
    private Long parentOrderId;

    //订单id
    private Long orderId;

    //检验单Id
    private Long inspectionId;

    //采购订单id
    private Long purchaseOrderId;



    //收货日期
    private Date recvDate;

    //订单日期
    private Date orderDate;

    //订单金额
    private BigDecimal orderAmt;

    //总金额
    private BigDecimal totalAmt;

    //优惠金额
    private BigDecimal disAmt;

    //供应商no
    private Long supplierNo;

    //供应商名称
    private String supplierName;

    //下单单位no
    private Long purchaseNo;

    //下单单位名称
    private String purchaseName;

    //订单项目ID
    private Long purchaseProjectId;

    //经办单位no
    private Long operUnitNo;

    //分公司no
    private Long branchCompany;

    //经办单位名称
    private String operUnitName;

    //采购员ID
    private String purchaserId;

    //采购员姓名
    private String purchaserName;

    //状态
    private Integer orderStatus;

    //来源
    private Integer source;

    //备注
    private String remark;

    // 平台编码
    private String platformCode;

    // 发票标识
    private Integer invoiceFlag;

    private Long invoiceId;

    /**
     * A separate Long from supplierNo; nothing in this class keeps the two values in step.
     */
    private Long supplierId;

    private Long supplierShopId;

    private String orderBy;
    
    private Long applyNo;

    private String bkFlag;

    private Integer orderType;
    
    /**
     * Held as one String, unlike the single Long orderId.
     */
    private String orderIds;
}
