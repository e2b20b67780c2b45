/*
 * One line of invoice data sent back. It holds the order number, line number, material name, spec
 * and unit, quantity, amount, tax, tax rate and tax class code. It is a serializable holder with
 * accessors and a toString and no logic. Field and accessor names keep snake_case, so bean-style
 * mapping derives property names such as order_no and tax_rate from these getters; renaming a
 * field or getter changes the external name.
 */
package com.zenronix.pfsc.api.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;

public class BusiBackInvoiceDetailReqBO implements Serializable {

	/**
	 * Changing this UID stops previously serialized detail lines from being deserialized.
	 */
	private static final long serialVersionUID = 2437524247793972704L;

	/**订单号*/
    private String order_no;
    /**明细号*/
    private Long lines_number;
    /**物料名称*/
    private String materiel_name;
    /**物料规格型号*/
    private String materiel_standard;
    /**物料单位*/
    private String materiel_unit;
    /**数量*/
    private BigDecimal quantity;
    /**金额*/
    private BigDecimal amount;
    /**税额*/
    private BigDecimal tax;
    /**适用税率*/
    private BigDecimal tax_rate;
    /**税收分类编码*/
    private String tax_class_code;
	public String getOrder_no() {
		return order_no;
	}
	public void setOrder_no(String order_no) {
		this.order_no = order_no;
	}
	/**
	 * lines_number is a boxed Long; a missing line number stays null instead of 0.
	 */
	public Long getLines_number() {
		return lines_number;
	}
	public void setLines_number(Long lines_number) {
		this.lines_number = lines_number;
	}
	public String getMateriel_name() {
		return materiel_name;
	}
	public void setMateriel_name(String materiel_name) {
		this.materiel_name = materiel_name;
	}
	public String getMateriel_standard() {
		return materiel_standard;
	}
	public void setMateriel_standard(String materiel_standard) {
		this.materiel_standard = materiel_standard;
	}
	public String getMateriel_unit() {
		return materiel_unit;
	}
	public void setMateriel_unit(String materiel_unit) {
		this.materiel_unit = materiel_unit;
	}
	/**
	 * quantity is a BigDecimal, so fractional quantities such as 2.5 are kept exactly.
	 */
	public BigDecimal getQuantity() {
		return quantity;
	}
	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}
	/**
	 * amount, tax and tax_rate are stored as given; nothing here checks that tax matches amount
	 * times tax_rate.
	 */
	public BigDecimal getAmount() {
		return amount;
	}
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
	public BigDecimal getTax() {
		return tax;
	}
	public void setTax(BigDecimal tax) {
		this.tax = tax;
	}
	public BigDecimal getTax_rate() {
		return tax_rate;
	}
	public void setTax_rate(BigDecimal tax_rate) {
		this.tax_rate = tax_rate;
	}
	public String getTax_class_code() {
		return tax_class_code;
	}
	public void setTax_class_code(String tax_class_code) {
		this.tax_class_code = tax_class_code;
	}
	/**
	 * Lists every field in declaration order and prints null for unset ones; base fields do not
	 * apply because the class extends only Object.
	 */
	@Override
	public String toString() {
		return "BusiBackInvoiceDetailReqBO [order_no=" + order_no + ", lines_number=" + lines_number
				+ ", materiel_name=" + materiel_name + ", materiel_standard=" + materiel_standard + ", materiel_unit="
				+ materiel_unit + ", quantity=" + quantity + ", amount=" + amount + ", tax=" + tax + ", tax_rate="
				+ tax_rate + ", tax_class_code=" + tax_class_code + "]";
	}
    
    

}
