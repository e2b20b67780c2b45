/*
 * Carries one detail row of a goods-handover request as plain data: eight text fields and three
 * BigDecimal amounts, each with a getter and setter that read or overwrite it directly.
 * BusiOutStockGoodsTraReqBO holds a list of these rows in its items field, and its toString prints
 * each row through the toString here. Nothing is validated, computed or defaulted, so every field
 * starts as null until a setter fills it.
 */
package com.zenronix.pfsc.core.external.api.bo.esb;

import java.io.Serializable;
import java.math.BigDecimal;

public class BusiOutStockGoodsTraDetailReqBO implements Serializable{

	/**
	 * Fixed version id for Java serialization; keeping it unchanged lets data written before a
	 * compatible field change still be read back.
	 */
	private static final long serialVersionUID = 3402705245953445018L;
	//交接内容
	private String jjnr;
	//合同编号
	private String htbh;
	//往来单位
	private String wldw;
	//商品名称
	private String spzl;
	//仓库
	private String ck;
	//商品分类
	private String spfl;
	//业务属性
	private String ywsx;
	//计量单位
	private String jldw;
	//数量
	private BigDecimal sl;
	//单位成本
	private BigDecimal dwcb;
	//商品成本
	private BigDecimal spcb;

	public String getJjnr() {
		return jjnr;
	}

	public void setJjnr(String jjnr) {
		this.jjnr = jjnr;
	}

	public String getHtbh() {
		return htbh;
	}

	public void setHtbh(String htbh) {
		this.htbh = htbh;
	}

	public String getWldw() {
		return wldw;
	}

	public void setWldw(String wldw) {
		this.wldw = wldw;
	}

	public String getSpzl() {
		return spzl;
	}

	public void setSpzl(String spzl) {
		this.spzl = spzl;
	}

	public String getCk() {
		return ck;
	}

	public void setCk(String ck) {
		this.ck = ck;
	}

	public String getSpfl() {
		return spfl;
	}

	public void setSpfl(String spfl) {
		this.spfl = spfl;
	}

	public String getYwsx() {
		return ywsx;
	}

	public void setYwsx(String ywsx) {
		this.ywsx = ywsx;
	}

	public String getJldw() {
		return jldw;
	}

	public void setJldw(String jldw) {
		this.jldw = jldw;
	}

	public BigDecimal getSl() {
		return sl;
	}

	/**
	 * Stores the value as given, with no sign, scale or rounding check; nothing in the class ties
	 * sl, dwcb and spcb together, so callers keep them consistent.
	 */
	public void setSl(BigDecimal sl) {
		this.sl = sl;
	}

	public BigDecimal getDwcb() {
		return dwcb;
	}

	public void setDwcb(BigDecimal dwcb) {
		this.dwcb = dwcb;
	}

	public BigDecimal getSpcb() {
		return spcb;
	}

	public void setSpcb(BigDecimal spcb) {
		this.spcb = spcb;
	}

	/**
	 * Concatenates all eleven fields; a null field prints as "null", and BigDecimal uses its own
	 * toString, which can give exponent form such as 1E+3 instead of 1000.
	 */
	@Override
	public String toString() {
		return "BusiOutStockGoodsTraDetailReqBO [jjnr=" + jjnr + ", htbh=" + htbh + ", wldw=" + wldw + ", spzl="
				+ spzl + ", ck=" + ck + ", spfl=" + spfl + ", ywsx=" + ywsx + ", jldw=" + jldw + ", sl=" + sl
				+ ", dwcb=" + dwcb + ", spcb=" + spcb + "]";
	}

}
