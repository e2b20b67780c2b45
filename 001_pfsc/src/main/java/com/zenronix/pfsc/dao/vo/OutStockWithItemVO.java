/*
 * Plain holder for one outstock record: its number, source and status, two BigDecimal amounts and
 * an Integer count. The accessors store and return values unchanged, and toString prints all six
 * fields.
 */
package com.zenronix.pfsc.dao.vo;

import java.math.BigDecimal;

public class OutStockWithItemVO {
    private String outstockNo;
    private String source;
    private BigDecimal untaxAmt;
    private BigDecimal taxAmt;
    private String status;
    /**
     * count is a boxed Integer and starts null; unboxing a null count into an int throws
     * NullPointerException.
     */
    private Integer count;

    public String getOutstockNo() {
        return outstockNo;
    }

    public void setOutstockNo(String outstockNo) {
        this.outstockNo = outstockNo;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public BigDecimal getUntaxAmt() {
        return untaxAmt;
    }

    public void setUntaxAmt(BigDecimal untaxAmt) {
        this.untaxAmt = untaxAmt;
    }

    public BigDecimal getTaxAmt() {
        return taxAmt;
    }

    public void setTaxAmt(BigDecimal taxAmt) {
        this.taxAmt = taxAmt;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Prints fields in declaration order; a null String, amount or count appears as the text
        // null, e.g. count=null.
        return "OutStockWithItemVO [outstockNo=" + outstockNo + ", source=" + source + ", untaxAmt=" + untaxAmt
                + ", taxAmt=" + taxAmt + ", status=" + status + ", count=" + count + "]";
    }
}
