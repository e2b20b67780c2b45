/*
 * Builds the response for a reconciliation query by adding a reconciliation name, a generation
 * Date and a supplier name to PfscExtRspPageBaseBO, typed with ReconciliationHisVo as its element
 * type.
 */
package com.zenronix.pfsc.api.busi.vo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import java.util.Date;

public class ReconciliationRspVo extends PfscExtRspPageBaseBO<ReconciliationHisVo> {
	private static final long serialVersionUID = 3808183468003877732L;
	//对账名称
	private String reconciliationName;
	//生成时间
	private Date reconciliationDate;
	//供应商名称
	private String supplierName;

	public String getReconciliationName() {
		return reconciliationName;
	}

	public void setReconciliationName(String reconciliationName) {
		this.reconciliationName = reconciliationName;
	}

	public Date getReconciliationDate() {
		return reconciliationDate;
	}

	/**
	 * The Date is stored by reference, so later changes to the passed Date object also show
	 * through getReconciliationDate.
	 */
	public void setReconciliationDate(Date reconciliationDate) {
		this.reconciliationDate = reconciliationDate;
	}

	public String getSupplierName() {
		return supplierName;
	}

	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}

	@Override
	public String toString() {
		// The base class text comes first, directly followed by this class's fields with no
		// separator between the two parts.
		return super.toString() + "ReconciliationRspVo{" +
				"reconciliationName='" + reconciliationName + '\'' +
				", reconciliationDate=" + reconciliationDate +
				", supplierName='" + supplierName + '\'' +
				'}';
	}
}
