/*
 * Holds the criteria for a sale order query as one serializable object. Lombok's @Data generates
 * the getters, setters, equals, hashCode and toString, so callers set only the fields they filter
 * on, such as order code, order date range, supplier, purchase plan, ERP order, stock
 * organization, department, payment type, source and status.
 */
package com.zenronix.pfsc.dao.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 订单查询对象 PO
 *
 */
@Data
public class ZmSaleOrderInfoRqePO implements Serializable {

    /**
     * Fixed so that serialized instances still deserialize after the class is recompiled; changing
     * it makes previously serialized forms fail to load.
     */
    private static final long serialVersionUID = 7508796788352619284L;

    /**
     * 是否显示为运营单位的订单
     */
    private String isOperUnit;

    /**
     * 销售单号
     */
    private String saleOrderCode;

    /**
     * 订单日期-起始
     */
    private Date orderDateStart;

    /**
     * 订单日期-结束
     */
    private Date orderDateEnd;

    /**
     * 供应商编码
     */
    private Long supplierNo;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 采购计划
     */
    private Long purchaseNo;

    /**
     * 采购计划项目id
     */
    private Long purchaseProjectId;

    /**
     * 采购员姓名
     */
    private String purchaserName;

    /**
     * ERP订单
     */
    private String erpOrder;

    /**
     * ERP订单号
     */
    private String erpOrderNo;

    /**
     * 库存组织id
     */
    private String stockOrgId;

    /**
     * 库存组织名称
     */
    private String stockOrgName;

    /**
     * 使用部门id
     */
    private String useDepartmentId;

    /**
     * 使用部门名称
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
     * 制单人/创建人名称
     */
    private String contactName;

    /**
     * 订单来源
     */
    private String source;

    /**
     * 订单状态
     */
    private String OrderStatus;
}
