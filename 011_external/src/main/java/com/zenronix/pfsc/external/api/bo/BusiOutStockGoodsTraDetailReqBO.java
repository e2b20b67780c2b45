/*
 * Serializable request row carrying one set of goods values for the outbound goods carry-forward
 * request: eight text fields and three BigDecimal figures. BusiOutStockGoodsTraReqBO holds these
 * rows in its items list. The class only stores values; it computes, rounds and validates none of
 * them.
 */
package com.zenronix.pfsc.external.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;

public class BusiOutStockGoodsTraDetailReqBO implements Serializable {

    /**
     * Fixed stream id; if it changes, previously serialized rows fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 3402705245953445018L;

    // 经济事项
    private String jjnr;
    // 采购合同编号
    private String htbh;
    // 往来单位
    private String wldw;
    // 商品种类
    private String spzl;
    // 仓库
    private String ck;
    // 商品分类
    private String spfl;
    // 业务事项
    private String ywsx;
    // 计量单位
    private String jldw;
    // 商品数量
    private BigDecimal sl;
    // 单位成本
    private BigDecimal dwcb;
    // 商品成本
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

    /**
     * Returns the stored quantity as is; it is null if never set, since BigDecimal fields default
     * to null.
     */
    public BigDecimal getSl() {
        return sl;
    }

    public void setSl(BigDecimal sl) {
        this.sl = sl;
    }

    public BigDecimal getDwcb() {
        return dwcb;
    }

    public void setDwcb(BigDecimal dwcb) {
        this.dwcb = dwcb;
    }

    /**
     * Goods cost is kept separate from quantity and unit cost and is never derived from them here;
     * whatever value is set is what this getter returns.
     */
    public BigDecimal getSpcb() {
        return spcb;
    }

    public void setSpcb(BigDecimal spcb) {
        this.spcb = spcb;
    }

    @Override
    public String toString() {

        // Lists all eleven fields in declaration order; BigDecimal values keep their scale, so
        // 2.50 prints as 2.50, and a value like 0.0000001 prints as 1E-7.
        return "BusiOutStockGoodsTraDetailReqBO [" + "jjnr=" + jjnr + ", htbh=" + htbh + ", wldw=" + wldw + ", spzl=" + spzl + ", ck=" + ck + ", spfl=" + spfl + ", ywsx=" + ywsx + ", jldw=" + jldw +
               ", sl=" + sl + ", dwcb=" + dwcb + ", spcb=" + spcb + "]";
    }
}
