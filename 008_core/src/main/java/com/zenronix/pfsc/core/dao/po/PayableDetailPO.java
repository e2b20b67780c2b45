package com.zenronix.pfsc.core.dao.po;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class PayableDetailPO {
	/** 应付单号 */
	private String payableNo;
	/** 操作人ID */
	private Long operatorId;
	/** 通知单号 */
	private String notificationNo;
	/** 来源系统 */
	private String source;
	/** 供应商Id */
	private Long supplierId;
	/** 应付金额 */
	private BigDecimal payableAmt;
	/** 已支付金额 */
	private BigDecimal paidAmt;
	/** 待支付金额 */
	private BigDecimal pendingAmt;
	/** 支付日期 */
	private Date paidDate;
	/** 应付单状态 */
	private String payableStatus;
	/** 采购订单编号 */
	private String purchaseOrderCode;
	/** 采购订单名称 */
	private String purchaseOrderName;
	/** 地方协议编号 */
	private String plaAgreementCode;
	/** 入库单id */
	private Long orderId;
	/** 支付方式 */
	private String payType;
	/** 待核销金额 */
	private BigDecimal needAgainstAmt;
	/** 创建时间 */
	private Date createDate;
	/** 排序字段 */
	private String orderBy;
	/**
	 * List of order ids, typed like orderId; any field may be null when unset.
	 */
	private List<Long> orderIdList;
	/** 所属专业公司 */
	private Long professionalDepartId;
	/** 所属销售服务部 */
	private Long serviceDepartId;
	/** 检查单id */
	private Long inspectionId;
	/** 分公司 */
	private Long branchCompany;

}
