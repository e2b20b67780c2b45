/*
 * Serializable Lombok @Data bean holding a supplier's payee invoice details for a platform
 * organization, with creation and update times; Lombok generates its accessors, equals, hashCode
 * and toString.
 */
package com.zenronix.pfsc.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class FscBusiInvoiceInfoPO implements Serializable {
	private static final long serialVersionUID = -3946586194564112461L;


	private String admOrgId;		//平台组织编码
	private String shopId;		//供应商id
	private String payeeName;		//收款人名称
	private String payeeRegisterNo;		//收款人税号
	private String payeeAddress;		//收款人地址
	private String payeePhone;		//收款人电话
	private String payeeOperator;
	private String payeeBank;
	private String payeeBankNo;
	private String payeeChecker;
	private String payeeReceiver;
	private Date createTime;		//创建时间
	private Date updateTime;		//修改时间
	/**
	 * This is a query setting carried on the bean, not payee data.
	 */
	private String orderBy;		//排序的列

}
