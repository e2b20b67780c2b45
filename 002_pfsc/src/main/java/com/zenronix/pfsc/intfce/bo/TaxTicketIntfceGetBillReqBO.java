/*
 * Carries a bill request as three Strings (company, machine and the wanted bill count) and is
 * Serializable with a fixed serialVersionUID of 1L.
 */
package com.zenronix.pfsc.intfce.bo;

import java.io.Serializable;

public class TaxTicketIntfceGetBillReqBO implements Serializable
		{
	
	
	/*
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1L;
	
	
	/*
	 * Fields
	 */
	
	/*
	 * 公司编号：精确到法人税号
	 */
	private String company_no;
	
	/*
	 * 金税盘编号：精确到机器码
	 * 示例：888888888888 金税盘
	 */
	private String machine_no;
	
	/*
	 * 希望获取小票数量
	 * 示例：3
	 */
	private String bill_quantity;
	
	/*
	 * get与set方法
	 */
	public String getCompany_no() {
		return company_no;
	}
	public void setCompany_no(String company_no) {
		this.company_no = company_no;
	}
	public String getMachine_no() {
		return machine_no;
	}
	public void setMachine_no(String machine_no) {
		this.machine_no = machine_no;
	}
	/**
	 * The count stays text such as "3"; it is not parsed or bounded here, so zero, negative or
	 * non-numeric values are stored as given.
	 */
	public String getBill_quantity() {
		return bill_quantity;
	}
	public void setBill_quantity(String bill_quantity) {
		this.bill_quantity = bill_quantity;
	}
	
	/*
	 * toString方法
	 */
	@Override
	public String toString() {
		return "TaxTicketIntfceReqBO [company_no=" + company_no
				+ ", machine_no=" + machine_no + ", bill_quantity="
				+ bill_quantity + "]";
	}
	
}
