/*
 * Serializable view of one purchase order. It holds the parent and own order IDs, the inspection
 * ID and code, the purchase order code, date and amount, the purchaser name, the combined platform
 * service fee, and the item lines as PayItemInfoExtVO. Several codes come with display text:
 * orderStatus with orderStatusStr, source with sourceDescr, reconcilitionStatus with
 * reconcilitionStatusStr, and purchaseSaleType with purchaseSaleTypeStr. IDs are Strings here but
 * Longs in PayPurchaseOrderInfoRspBO, so copying between the two needs conversion.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.api.busi.vo.PayItemInfoExtVO;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class PayPurchaseOrderInfoBO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 父订单
     */
    private String parentOrderId;
    /**
     * 订单id
     */
    private String orderId;
    /**
     * 验收单ID
     */
    private String inspectionId;
    private List<PayItemInfoExtVO> itemInfos;
    /**
     * 订单状态
     */
    private String orderStatus;
    /**
     * 单据状态描述
     */
    private String orderStatusStr;
    /**
     * 来源描述
     */
    private String sourceDescr;
    /**
     * 来源
     */
    private String source;
    private String professionalDepartDescr;
    /**
     * 专业部门ID
     */
    private Long professionalDepartId;
    /**
     * 业务部门
     */
    private String serviceDepartDescr;
    /**
     * 服务部门ID
     */
    private Long serviceDepartId;
    /**
     * There is no matching code field here; only the text is carried.
     */
    private String orderStatus2Descr;
    private String branchCompanyName;
    /**
     * 对账状态
     */
    private String reconcilitionStatus;
    private String reconcilitionStatusStr;
    /**
     * 采购销售类型
     */
    private String purchaseSaleType;
    /**
     * 购销类型
     */
    private String purchaseSaleTypeStr;
    /**
     * 验收单编号
     */
    private String inspectionCode;
    /**
     * 订单金额
     */
    private BigDecimal orderAmt;
    /**
     * 采购单号
     */
    private String purchaseOrderCode;
    /**
     * 订单日期
     */
    private Date orderDate;
    /**
     * 采购商名称
     */
    private String purchaseName;
    /**
     * 综合平台服务费金额
     */
    private BigDecimal orderDealServiceFee;
}
