package com.zenronix.pfsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class ApplyInfoPO implements Serializable {

	/**
	 * Fixed serialVersionUID keeps serialized instances compatible across recompiles; change it
	 * only when the serialized form must stop being readable by older copies.
	 */
	private static final long serialVersionUID = 1017932203943180254L;
	
	/**
	 * 申请单号
	 */
	private Long applyNo;
	/**
	 * 退票单号
	 */
	private String returnBillNo;
	/**
	 * 红蓝票标识
	 */
	private String redBlue;
	/**
	 * 申请日期
	 */
	private Date applyDate;
	/**
	 * 申请类型
	 */
	private Integer applyType;
	/**
	 * 单据状态
	 */
	private Integer billStatus;
	/**
	 * 来源标识
	 */
	private Integer source;
	/**
	 * 金额（含税金额）
	 */
	private BigDecimal amt;
	/**
	 * 邮寄说明（备注）
	 */
	private String mailDesc;
	/**
	 * 发票类型
	 */
	private Integer invoiceType;
	/**
	 * 抬头名称
	 */
	private String invoceName;
	/**
	 * 纳税人识别号
	 */
	private String taxNo;
	/**
	 * 地址
	 */
	private String addr;
	/**
	 * 联系方式
	 */
	private String phone;
	/**
	 * 开户行
	 */
	private String bankName;
	/**
	 * 银行账号
	 */
	private String bankAcctNo;
	/**
	 * 采购单位编码
	 */
	private Long purchaseNo;
	/**
	 * 采购单位名称
	 */
	private String purchaseName;
	/**
	 * 采购项目ID
	 */
	private Long purchaseProjectId;
	/**
	 * 运营单位编码
	 */
	private Long operUnitNo;
	/**
	 * 运营分公司编码
	 */
	private Long branchCompany;
	/**
	 * 运营单位名称
	 */
	private String operUnitName;
	/**
	 * 申请人ID
	 */
	private String userId;
	/**
	 * 备注
	 */
	private String remark;
	/**
	 * 抬头来源
	 */
	private Integer invoceNameType;
	/**
	 * 流水号
	 */
	private String serialNo;
	/**
	 * 原正票发票号码
	 */
	private String normalInvoiceNo;
	/**
	 * 原正票发票代码
	 */
	private String normalInvoiceCode;
	/**
	 * 税额
	 */
	private BigDecimal taxAmt;
	/**
	 * 不含税金额
	 */
	private BigDecimal untaxAmt;
	/**
	 * 收款方信息名称
	 */
	private String payeeName;
	/**
	 * 收款方信息纳税人识别号
	 */
	private String payeeRegisterNo;
	/**
	 * 收款方信息地址
	 */
	private String payeeAddress;
	/**
	 * 收款方信息电话
	 */
	private String payeePhone;
	/**
	 * 收款方经办人
	 */
	private String payeeOperator;
	/**
	 * 税率
	 */
	private String taxRate;
	/**
	 * 供应商Id
	 */
	private Long supplierId;
	/**
	 * 供应商门店Id
	 */
	private Long supplierShopId;
	/**
	 * 作废原因
	 */
	private String failDesc;
	/**
	 * 当前页
	 */
	private Integer currentFragment;
	/**
	 * 每页查询
	 */
	private Integer totalFragment;
	/**
	 * 排序
	 */
	private String orderBy;

	/**
	 * 申请单编码
	 */
	private String applyCode;
}
