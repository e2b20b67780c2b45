/*
 * Generic paged response that adds page number, total pages, total records and the current rows to
 * the code and description of PfscBaseRspBO. The counters are ints defaulting to 0 and rows starts
 * null. Nothing here keeps total consistent with recordsTotal and page size, so whoever fills the
 * response must compute both.
 */
package com.zenronix.pfsc.base;

import java.util.List;

/**
 * 分页应答基类：当前页的数据、页码、总页数（total）与总条数（recordsTotal）。
 */
public class PfscRspPageBO<T> extends PfscBaseRspBO {

    private static final long serialVersionUID = 4306278197654311021L;

    /**
     * 当前页码
     */
    private int pageNo;

    /**
     * 总页数
     */
    private int total;

    /**
     * 总条数
     */
    private int recordsTotal;

    /**
     * 当前页数据
     */
    private List<T> rows;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getRecordsTotal() {
        return recordsTotal;
    }

    public void setRecordsTotal(int recordsTotal) {
        this.recordsTotal = recordsTotal;
    }

    public List<T> getRows() {
        return rows;
    }

    public void setRows(List<T> rows) {
        this.rows = rows;
    }

    /**
     * Lists the page fields and rows, then appends the base toString so the response code and
     * description show as well.
     */
    @Override
    public String toString() {
        return "PfscRspPageBO{" +
                "pageNo=" + pageNo +
                ", total=" + total +
                ", recordsTotal=" + recordsTotal +
                ", rows=" + rows +
                "} " + super.toString();
    }
}
