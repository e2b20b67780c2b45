/*
 * Holds the criteria for a sales-order query: order code, an order date range, supplier, purchase
 * and ERP references, requesting and using units, payment type, document number, contact, source
 * and status. It has no logic; Lombok @Data supplies the accessors, equals and hashCode, and the
 * class is Serializable.
 */
package com.zenronix.pfsc.core.dao.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 销售订单查询POJO
 */
@Data
public class ZmSaleOrderInfoRqePO implements Serializable {
    /**
     * The fixed serialVersionUID keeps the stream identity stable when fields change; altering it
     * makes previously serialized instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 7508796788352619284L;

    /**
     * 是否是运营单位
     */
    private String isOperUnit;

    /**
     * 销售订单编号
     */
    private String saleOrderCode;

    /**
     * 销售订单开始时间
     */
    private Date orderDateStart;

    /**
     * 销售订单结束时间
     */
    private Date orderDateEnd;

    /**
     * 供应商编号
     */
    private Long supplierNo;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 采购申请编号
     */
    private Long purchaseNo;

    /**
     * 采购项目编号
     */
    private Long purchaseProjectId;

    /**
     * 采购申请提出人
     */
    private String purchaserName;

    /**
     * ERP销售订单编号
     */
    private String erpOrder;

    /**
     * ERP销售订单行号
     */
    private String erpOrderNo;

    /**
     * 需求提报单位id
     */
    private String stockOrgId;

    /**
     * 需求提报单位名称
     */
    private String stockOrgName;

    /**
     * 需求使用单位id
     */
    private String useDepartmentId;

    /**
     * 需求使用单位名称
     */
    private String useDepartmentName;

    /**
     * 付款方式
     */
    private String payType;

    /**
     * 单据编号
     */
    private String billNo;

    /**
     * 联系人
     */
    private String contactName;

    /**
     * 推送来源
     */
    private String source;

    /**
     * 订单状态
     */
    private String OrderStatus;


}
