/*
 * Serializable Lombok @Data bean, so its getters, setters, equals, hashCode and toString are
 * generated; it holds the same payee invoice fields as FscBusiInvoiceInfoPO plus a Long log
 * sequence id.
 */
package com.zenronix.pfsc.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class FscBusiInvoiceInfoLogPO implements Serializable {
	private static final long serialVersionUID = 582271013192127485L;

	/**
	 * This is the only field FscBusiInvoiceInfoPO lacks; it stays null until set.
	 */
	private Long logSeqId;		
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
	private Date updateTime;		//修改时间
	private Date createTime;		//创建时间
	private String orderBy;		//排序的列

}
