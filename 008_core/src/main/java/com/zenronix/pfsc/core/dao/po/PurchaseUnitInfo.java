/*
 * Plain data holder linking a purchase project id and purchasing unit name to a sales contract
 * number.
 */
package com.zenronix.pfsc.core.dao.po;

import lombok.Data;

/**
 * Generated equals and hashCode use all three fields, so changing any field changes the hash.
 */
@Data
public class PurchaseUnitInfo {
	/**
	 * 项目id
	 */
	private Long purchaseProjectId;
	/**
	 * 采购单位名称
	 */
	private String purchaseProjectName;
	/**
	 * 销售合同编号
	 */
	private String saleContactNo;

}
