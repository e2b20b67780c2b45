/*
 * Request describing one purchase order in full: ids, parties, dates, amounts and department
 * links. Money is BigDecimal and dates are java.util.Date, unlike the String amounts in the export
 * responses. Nothing in this class checks that the ids agree with each other.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
public class BusiPushPayPurchaseOrderInfoOrderReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 订单id
     */
    private Long orderId;
    /**
     * 验收单ID
     */
    private Long inspectionId;
    /**
     * 来源
     */
    private String source;
    /**
     * 业务模式
     */
    private String busiMode;
    /**
     * 采购单号
     */
    private String purchaseOrderCode;
    /**
     * 订单状态二
     */
    private String orderStatus2;
    /**
     * 父订单
     */
    private Long parentOrderId;
    /**
     * 采购商名称
     */
    private String purchaseName;
    /**
     * 订单日期
     */
    private Date orderDate;
    /**
     * 收货日期
     */
    private Date recvDate;
    /**
     * 供应商编号
     */
    private Long supplierNo;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 订单金额
     */
    private BigDecimal orderAmt;
    /**
     * 采购单编号
     */
    private Long purchaseNo;
    /**
     * 经营单位
     */
    private Long operUnitNo;
    /**
     * 采购项目id
     */
    private Long purchaseProjectId;
    /**
     * Purchaser id and name travel as a pair; nothing here checks that they match.
     */
    private Long purchaserId;
    private String purchaserName;
    /**
     * Order type is an Integer code, unlike the String-typed status and mode fields.
     */
    private Integer orderType;
    private String extOrderId;
    private String purchaseOrderName;
    private String plaAgreementCode;
    private String remark;
    /**
     * Department ids only, as Longs; their descriptions are not carried in this request.
     */
    private Long professionalDepartId;
    private Long serviceDepartId;
    /**
     * 支付方式
     */
    private String payType;
    /**
     * Free String; this class puts no check on its value.
     */
    private String payModel;
    private String inspectionCode;
    private Long purchaseCompanyId;
    /**
     * 成交服务费
     */
    private BigDecimal orderDealServiceFee;
}
