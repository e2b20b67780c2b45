/*
 * One row of order data returned with a bill. It holds creation date and creator, ERP codes, order
 * amount, stock organization, department, buyer, supplier and apply number. orderCreateDate is a
 * String, so no date parsing or format checking happens in this class.
 */
package com.zenronix.pfsc.api.zm.bo;

import lombok.Data;

import java.math.BigDecimal;
import java.io.Serializable;

@Data
public class OrderInfoBO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 单据创建时间
     */
    private String orderCreateDate;
    /**
     * Both upstream status fields are Strings here, whereas BillInfoAndOrderInfoReqBO holds
     * upstreamReconciliationStatus as an Integer, so values need converting between the two.
     */
    private String upstreamNotificationStatus;
    /**
     * 通知状态
     */
    private String upstreamReconciliationStatus;
    /**
     * Holds text, not an id, unlike orderCreatorId.
     */
    private String orderCreatorOrg;
    /**
     * ERP单据编码
     */
    private String erpOrder;
    /**
     * 订单id
     */
    private String orderId;
    /**
     * 订单金额
     */
    private BigDecimal orderAmt;
    /**
     * erp单号
     */
    private String erpOrderNo;
    /**
     * 库存组织名称
     */
    private String stockOrgName;
    /**
     * 使用部门名称
     */
    private String useDepartmentName;
    /**
     * 创建人编号
     */
    private Long orderCreatorId;
    /**
     * 创建人
     */
    private String orderCreator;
    /**
     * 采购员姓名
     */
    private String purchaserName;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 申请单号
     */
    private String applyNo;
}
