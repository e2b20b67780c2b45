/*
 * Serializable holder for one cost-detail row of the outstock export, with eight String fields,
 * their getters and setters, and a toString that prints all eight. Quantities and money values are
 * kept as text, so this class does no parsing, arithmetic or rounding.
 */
package com.zenronix.pfsc.api.busi.bo;

import java.io.Serializable;

/**
 * 出库处导出处理费用明细信息服务
 *
 */
public class BusiExportCostRowOutstockTotalRspBO implements Serializable {
	/**
	 * The serial version is fixed, so keep it unchanged while the field layout stays compatible;
	 * otherwise rows serialized earlier will no longer deserialize.
	 */
	private static final long serialVersionUID = 7811134490326795789L;
	private String content;
	private String productCategories;
	private String storehouse;
	private String businessMatters;
	private String unit;
	/**
	 * Quantity and the two cost fields below are stored exactly as the setter received them, and
	 * null stays null; callers that need numbers must parse them.
	 */
	private String quantity;
	private String perunitCost;
	private String productCost;
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getProductCategories() {
		return productCategories;
	}
	public void setProductCategories(String productCategories) {
		this.productCategories = productCategories;
	}
	public String getStorehouse() {
		return storehouse;
	}
	public void setStorehouse(String storehouse) {
		this.storehouse = storehouse;
	}
	public String getBusinessMatters() {
		return businessMatters;
	}
	public void setBusinessMatters(String businessMatters) {
		this.businessMatters = businessMatters;
	}
	public String getUnit() {
		return unit;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}
	public String getQuantity() {
		return quantity;
	}
	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}
	public String getPerunitCost() {
		return perunitCost;
	}
	public void setPerunitCost(String perunitCost) {
		this.perunitCost = perunitCost;
	}
	public String getProductCost() {
		return productCost;
	}
	public void setProductCost(String productCost) {
		this.productCost = productCost;
	}
	@Override
	public String toString() {
		return "BusiExportCostRowOutstockTotalRspBO [content=" + content + ", productCategories=" + productCategories
				+ ", storehouse=" + storehouse + ", businessMatters=" + businessMatters + ", unit=" + unit
				+ ", quantity=" + quantity + ", perunitCost=" + perunitCost + ", productCost=" + productCost + "]";
	}
	
	
	
}
