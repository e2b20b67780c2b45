/*
 * Carries one detail row for an outbound-stock income calculation: text fields for counterparty,
 * banking and goods details, and BigDecimal fields for receivable, tax and price amounts. Each
 * field has a plain getter and setter and starts as null. The class computes nothing: it does not
 * derive tax or net amounts from gross ones, so callers must fill every amount they need and keep
 * them consistent. No equals or hashCode is overridden, so two rows holding identical values still
 * compare unequal in lists and sets.
 */
package com.zenronix.pfsc.core.external.api.bo.esb;

import java.io.Serializable;
import java.math.BigDecimal;

public class BusiOutStockIncomeCalcDetailReqBO implements Serializable{

	/**
	 * Fixed version id for Java serialization; keeping it unchanged lets data written before a
	 * compatible field change still be read back.
	 */
	private static final long serialVersionUID = 3849097875540373627L;
	//结账内容
	private String jjnr;
	//销售合同编号
	private String xshtbh;
	//往来单位
	private String wldw;
	//开户银行
	private String khyh;
	//银行账号
	private String yhzh;
	//纳税人识别号
	private String nsrsbh;
	//联系地址
	private String lxdz;
	//应收账款金额
	private BigDecimal yszkje;
	//本次出险应收账款
	private BigDecimal bccxyszk;
	//保证金扣款
	private BigDecimal bzjkk;
	//商品分类
	private String spfl;
	//业务属性
	private String ywsx;
	//商品名称
	private String spzl;
	//计量单位
	private String jldw;
	//数量
	private BigDecimal amount;
	//含税单价
	private BigDecimal hsdj;
	//含税金额
	private BigDecimal hsje;
	//税率
	private BigDecimal taxRate;
	//税额
	private BigDecimal se;
	//不含税金额
	private BigDecimal bhsje;
	//应收金额
	private BigDecimal ysje;

	public String getJjnr() {
		return jjnr;
	}

	public void setJjnr(String jjnr) {
		this.jjnr = jjnr;
	}

	public String getXshtbh() {
		return xshtbh;
	}

	public void setXshtbh(String xshtbh) {
		this.xshtbh = xshtbh;
	}

	public String getWldw() {
		return wldw;
	}

	public void setWldw(String wldw) {
		this.wldw = wldw;
	}

	public String getKhyh() {
		return khyh;
	}

	public void setKhyh(String khyh) {
		this.khyh = khyh;
	}

	public String getYhzh() {
		return yhzh;
	}

	public void setYhzh(String yhzh) {
		this.yhzh = yhzh;
	}

	public String getNsrsbh() {
		return nsrsbh;
	}

	public void setNsrsbh(String nsrsbh) {
		this.nsrsbh = nsrsbh;
	}

	public String getLxdz() {
		return lxdz;
	}

	public void setLxdz(String lxdz) {
		this.lxdz = lxdz;
	}

	public BigDecimal getYszkje() {
		return yszkje;
	}

	public void setYszkje(BigDecimal yszkje) {
		this.yszkje = yszkje;
	}

	public BigDecimal getBccxyszk() {
		return bccxyszk;
	}

	public void setBccxyszk(BigDecimal bccxyszk) {
		this.bccxyszk = bccxyszk;
	}

	public BigDecimal getBzjkk() {
		return bzjkk;
	}

	public void setBzjkk(BigDecimal bzjkk) {
		this.bzjkk = bzjkk;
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

	public String getSpzl() {
		return spzl;
	}

	public void setSpzl(String spzl) {
		this.spzl = spzl;
	}

	public String getJldw() {
		return jldw;
	}

	public void setJldw(String jldw) {
		this.jldw = jldw;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public BigDecimal getHsdj() {
		return hsdj;
	}

	public void setHsdj(BigDecimal hsdj) {
		this.hsdj = hsdj;
	}

	public BigDecimal getHsje() {
		return hsje;
	}

	public void setHsje(BigDecimal hsje) {
		this.hsje = hsje;
	}

	public BigDecimal getTaxRate() {
		return taxRate;
	}

	/**
	 * Stores the rate exactly as passed; nothing here fixes whether it is a fraction or a
	 * percentage or limits its range.
	 */
	public void setTaxRate(BigDecimal taxRate) {
		this.taxRate = taxRate;
	}

	public BigDecimal getSe() {
		return se;
	}

	public void setSe(BigDecimal se) {
		this.se = se;
	}

	public BigDecimal getBhsje() {
		return bhsje;
	}

	public void setBhsje(BigDecimal bhsje) {
		this.bhsje = bhsje;
	}

	public BigDecimal getYsje() {
		return ysje;
	}

	public void setYsje(BigDecimal ysje) {
		this.ysje = ysje;
	}

	/**
	 * Prints all twenty-one fields in declaration order, with null shown as "null". The bank
	 * account and taxpayer fields appear in full, so logging this object writes them out, and
	 * BigDecimal amounts may print in exponent form such as 1E+3.
	 */
	@Override
	public String toString() {
		return "BusiOutStockIncomeCalcDetailReqBO [jjnr=" + jjnr + ", xshtbh=" + xshtbh + ", wldw=" + wldw + ", khyh="
				+ khyh + ", yhzh=" + yhzh + ", nsrsbh=" + nsrsbh + ", lxdz=" + lxdz + ", yszkje=" + yszkje
				+ ", bccxyszk=" + bccxyszk + ", bzjkk=" + bzjkk + ", spfl=" + spfl + ", ywsx=" + ywsx + ", spzl=" + spzl
				+ ", jldw=" + jldw + ", amount=" + amount + ", hsdj=" + hsdj + ", hsje=" + hsje + ", taxRate=" + taxRate
				+ ", se=" + se + ", bhsje=" + bhsje + ", ysje=" + ysje + "]";
	}

}
