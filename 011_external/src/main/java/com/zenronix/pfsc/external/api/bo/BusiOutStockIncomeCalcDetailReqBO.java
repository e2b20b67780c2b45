/*
 * Serializable request row for the outbound income carry-forward call, held in the items list of
 * BusiOutStockIncomeCalcReqBO. It groups customer and bank details as strings with receivable,
 * deduction, price, tax and received amounts as BigDecimal. Each accessor only stores or returns
 * the reference; the class derives no amount from another and checks no ranges or signs.
 */
package com.zenronix.pfsc.external.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;

public class BusiOutStockIncomeCalcDetailReqBO implements Serializable {

    /**
     * Serialization id fixed for this layout; changing it breaks reading of rows serialized
     * earlier.
     */
    private static final long serialVersionUID = 3849097875540373627L;

    // 经济事项
    private String jjnr;
    // 销售合同编号
    private String xshtbh;
    // 往来单位
    private String wldw;
    // 开户银行
    private String khyh;
    // 银行账号
    private String yhzh;
    // 纳税人识别号
    private String nsrsbh;
    // 联系地址
    private String lxdz;
    // 应收账款金额
    private BigDecimal yszkje;
    // 本次冲销应收账款
    private BigDecimal bccxyszk;
    // 履约保证金抵扣
    private BigDecimal bzjkk;
    // 商品分类
    private String spfl;
    // 业务事项
    private String ywsx;
    // 商品种类
    private String spzl;
    // 计量单位
    private String jldw;
    // 数量
    private BigDecimal amount;
    // 含税单价
    private BigDecimal hsdj;
    // 含税金额
    private BigDecimal hsje;
    // 税率
    private BigDecimal taxRate;
    // 税额
    private BigDecimal se;
    // 不含税金额
    private BigDecimal bhsje;
    // 已收款金额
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

    /**
     * Returns the receivable amount as stored; BigDecimal.equals treats 5.0 and 5.00 as different,
     * so comparisons of these amounts need compareTo.
     */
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

    /**
     * The deposit deduction is kept apart from the receivable write-off; no code here adds,
     * subtracts or caps one against the other.
     */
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

    /**
     * amount is a BigDecimal, so fractional values such as 2.5 pass through unchanged.
     */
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

    /**
     * The tax rate is stored as given; nothing here converts between fraction and percentage
     * forms, so 0.13 and 13 are both kept unchanged.
     */
    public BigDecimal getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(BigDecimal taxRate) {
        this.taxRate = taxRate;
    }

    /**
     * The tax, tax-inclusive and tax-exclusive amounts are three independent fields; none is
     * computed from the others or from taxRate in this class.
     */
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

    /**
     * The received amount ysje is independent of yszkje; a value above the receivable is not
     * rejected here.
     */
    public BigDecimal getYsje() {
        return ysje;
    }

    public void setYsje(BigDecimal ysje) {
        this.ysje = ysje;
    }

    @Override
    public String toString() {
        // Prints all twenty-one fields in declaration order; nulls appear as null and BigDecimal
        // values keep their scale, so 100.00 stays 100.00.
        return "BusiOutStockIncomeCalcDetailReqBO [" + "jjnr=" + jjnr + ", xshtbh=" + xshtbh + ", wldw=" + wldw + ", khyh=" + khyh + ", yhzh=" + yhzh + ", nsrsbh=" + nsrsbh + ", lxdz=" + lxdz +
               ", yszkje=" + yszkje + ", bccxyszk=" + bccxyszk + ", bzjkk=" + bzjkk + ", spfl=" + spfl + ", ywsx=" + ywsx + ", spzl=" + spzl + ", jldw=" + jldw + ", amount=" + amount + ", hsdj=" + hsdj +
               ", hsje=" + hsje + ", taxRate=" + taxRate + ", se=" + se + ", bhsje=" + bhsje + ", ysje=" + ysje + "]";
    }
}
