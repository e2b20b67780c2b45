package com.ohaotian.plugin.base.bo;

import java.util.List;

/**
 * Stand-in for the company framework's paged response (not served by Maven Central):
 * the rows of one page, the page number, the page count (total) and the row count (recordsTotal).
 */
public class RspPage<T> extends RspBaseBO {

    private static final long serialVersionUID = 1L;

    private int pageNo;

    private int total;

    private int recordsTotal;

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
}
