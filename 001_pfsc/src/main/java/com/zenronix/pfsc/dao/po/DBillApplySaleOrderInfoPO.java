/*
 * Holds one sale-order row for bill and payment applications as a serializable Lombok data object:
 * order, inspection and payment ids, parties, status codes, amounts and dates. Several date fields
 * have Start and End companions, documented as range-query bounds, and orderBy carries a sort
 * field. Lombok supplies the accessors, so filling or reading fields has no required order. No
 * field is validated or defaulted here, so unset values stay null.
 */
package com.zenronix.pfsc.dao.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class DBillApplySaleOrderInfoPO implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable after fields are added;
	 * changing the value makes earlier serialized copies fail to deserialize.
	 */
	private static final long serialVersionUID = -8478752146191278622L;

	/**
	 * 主键ID
	 */
	private Long id;
    /**
     * 上级备货单id
     */
    private Long parentOrderId;
    /**
     * 销售单号
     */
    private Long orderId;
    /**
     * 验收单id
     */
    private Long inspectionId;
    /**
     * 所属采购单id
     */
    private Long purchaseOrderId;
    
	/**
	 * 验收时间
	 */
	private Date recvDate;
    /**
     * 验收时间 范围查询
     */
    private Date recvDateStart;

    /**
     * Upper bound paired with recvDateStart; the generated setters do not check that start
     * precedes end, so callers must keep that order themselves.
     */
    private Date recvDateEnd;
    /**
     * 销售单创建时间
     */
    private Date orderDate;
    /**
     * 销售单创建时间 范围查询
     */
    private Date orderDateStart;

    /**
     * Upper bound of the orderDate range, set alongside orderDateStart; either may be left null
     * independently, since nothing here requires both.
     */
    private Date orderDateEnd;
    /**
     * 订单金额
     */
    private BigDecimal orderAmt;
    /**
     * 供应商编号
     */
    private Long supplierNo;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 采购商编号
     */
    private Long purchaseNo;
    /**
     * 采购商名称
     */
    private String purchaseName;
    /**
     * 采购商项目ID
     */
    private Long purchaseProjectId;
    /**
     * 运营单位编号
     */
    private Long operUnitNo;
    /**
     * 分系统企业编号（暂时承接is_additional_flag）
     */
    private Long branchCompany;
    /**
     * 运营单位名称
     */
    private String operUnitName;
    /**
     * 采购计划生成人ID
     */
    private Long planUserId;
    /**
     * 采购负责人ID
     */
    private Long purchaserId;
    /**
     * 采购负责人名称
     */
    private String purchaserName;
    /**
     * 订单状态:05表示已验收，12表示已完成，99表示已取消
     */
    private String orderStatus;
    /**
     * 申请单号
     */
    private String applyNo;
    /**
     * 数据来源 0-电子商务系统 1-运营商
     */
    private String source;
    /**
     * 销售合同编号
     */
    private String saleOrderCode;
    /**
     * 销售合同名称
     */
    private String saleOrderName;
    /**
     * 采购项目编号：赋货平台采购项目编号
     */
    private String saleContractCode;

    /**
     * 行备注
     */
    private String remark;
    /**
     * 专业部门id
     */
    private Long professionalDepartId;
    /**
     * 服务部门id
     */
    private Long serviceDepartId;
    /**
     * 是否赋货中心单 0-否 1-是
     */
    private String erpOrder;
    /**
     * erp单号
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
     * 付款类型
     */
    private String payType;
    /**
     * 发票号码（关联上级备货单）
     */
    private String billNo;
    /**
     * 备货单开票是否确认(0-未确认,1-已确认)
     */
    private String billConfirm;
    /**
     * 联系人名称
     */
    private String contactName;
    /**
     * 订单交易后服务费
     */
    private BigDecimal orderDealServiceFee;
    /**
     * 付款单编号
     */
    private String payOrderCode;
    /**
     * 付款单id
     */
    private Long payOrderId;
    /**
     * 是否已申请付款FLAG  默认0
     */
    private String isPayFlag;
    /**
     * 采购商企业ID
     */
    private Long purchaseCompanyId;
    /**
     * 采购商企业名称
     */
    private String purchaseCompanyName;
    /**
     * 采购商机构ID
     */
    private Long purchaserOrgId;
    /**
     * 采购商机构名称
     */
    private String purchaserOrgName;
    /**
     * 合同类型
     */
    private String contractType;
    /**
     * 系统统计日期
     */
    private Long payOrderIdYear;

    /**
     * Kept as a raw String with no documented code set in this class, so any value passes through
     * unchanged.
     */
    private String busiModel;
    /**
     * 支付状态
     */
    private String payStatus;
	/**
	 * 交易单号
	 */
	private String extOrderId;
    /**
     * 专项活动名称
     */
    private String activityName;
    /**
     * 专项活动编码
     */
    private Long activityId;

    /**
     * 福利类型（1-通用券)
     */
    private Integer welfareTyep;

    // 订单类型(1-交易,2-调整,3-换货,4-拒收,5-尾差)
    private String orderCategory;

    // 付款最迟日期
    private Date latestPayDate;

    // 付款最迟日期范围查询
    private Date latestPayDateStart;

    /**
     * Closing bound for the latestPayDate range, the counterpart of latestPayDateStart above.
     */
    private Date latestPayDateEnd;

	/**
	 * 支付流水号
	 */
	private String payno;
	/**
	 * 供应商企业ID
	 */
	private Long saleCompanyId;
	/**
	 * 供应商企业名称
	 */
	private String saleCompanyName;
	/**
	 * 创建时间
	 */
	private Date createTime;
    /**
     * 创建时间 范围查询
     */
    private Date createTimeStart;

    /**
     * End of the createTime range; like the other bounds it is an ordinary field and also takes
     * part in equals and hashCode.
     */
    private Date createTimeEnd;
    /**
     * 支付时间
     */
	private Date payTime;
	/**
	 * 支付时间 范围查询
	 */
	private Date payTimeStart;

	/**
	 * Upper limit of the payTime range, paired with payTimeStart.
	 */
	private Date payTimeEnd;

    /**
     * 备货单验收日期(销售单验收日期)
     */
    private Date inspectionTime;
    /**
     * 备货单验收日期(销售单验收日期) 范围查询
     */
    private Date inspectionTimeStart;

    /**
     * End of the inspectionTime range, which holds the stocking-order (sale-order) inspection
     * date.
     */
    private Date inspectionTimeEnd;

    /**
     * 订单完成时间
     */
    private Date inspectionCompleteTime;
    /**
     * 订单完成时间 范围查询
     */
    private Date inspectionCompleteTimeStart;

    /**
     * End of the inspectionCompleteTime range, matched with inspectionCompleteTimeStart.
     */
    private Date inspectionCompleteTimeEnd;

    /**
	 * 采购单编号
	 */
	private String purchaseCode;
	/**
	 * 逾期天数
	 */
	private String overdays;
	/**
	 * 支付方式标识 0：线上支付，1：线下支付
	 */
	private String payTypeFlag;
    /**
     * 开票申请方id
     */
    private Long billCompanyId;
    /**
     * 开票申请方名称
     */
    private String billCompanyName;
    /**
     * 老系统符订单金额
     */
    private BigDecimal orderAmtOld;
    /**
     * 验收单编号
     */
    private String inspectionCode;
    /**
     * 老系统照片支付类型 0-账期类 1-非账期类
     */
    private String oldPayType;
    /**
     * 排序字段
     */
    private String orderBy;


}
