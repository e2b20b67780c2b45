/*
 * Holds one page of query results together with its paging numbers. Each setter for page, page
 * size, total or page count reruns fresh, which derives the page count and pulls the page back
 * inside it, so the order of setting them does not matter; getRowIndex turns the result into a row
 * offset.
 */
package com.zenronix.pfsc.core.dao.po;

import java.io.Serializable;
import java.util.List;

public class Pagination<T> implements Serializable {
    private static final long serialVersionUID = 5415044301712969685L;
    private Integer page;
    private Integer pageCount;
    private Integer totalCount;
    private Integer pageSize;
    private String orderBy;
    /**
     * 结果列表
     */
    private List<T> rows;

    /**
     * Page count is the total divided by the size, rounded up: a total of 25 with size 10 gives 2
     * with remainder 5, so 3 pages, and a page of 5 is then clamped to 3. Nothing happens until
     * both total and size are set.
     */
    private void fresh() {
        if (totalCount == null || pageSize == null) {
            return;
        }
        int tot = getTotalCount();
        int pgCnt = tot / getPageSize();
        int mod = getTotalCount() % getPageSize();
        if (mod > 0) {
            pgCnt++;
        }
        this.pageCount = pgCnt;
        if (getPage() > getPageCount()) {
            this.page = getPageCount();
        }
    }
    public Integer getPage() {
        // An unset page, or any page below 1, reads as 1.
        if (page == null || page < 1) {
            page = 1;
        }
        return page;
    }
    public void setPage(Integer page) {
        if (page < 1) {
            page = 1;
        }
        this.page = page;
        fresh();
    }
    public Integer getPageCount() {
        return pageCount;
    }
    /**
     * The given value only lasts while total or size is unset, since fresh otherwise overwrites it
     * with the computed count.
     */
    public void setPageCount(Integer pageCount) {
        this.pageCount = pageCount;
        fresh();
    }
    public Integer getTotalCount() {
        return totalCount;
    }
    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
        fresh();
    }
    public Integer getPageSize() {
        // A stored size of zero or below reads as 10 here, while the setter turns such input into
        // 1.
        if (pageSize <= 0) {
            pageSize = 10;
        }
        return pageSize;
    }
    public void setPageSize(Integer countPerPage) {
        if (countPerPage <= 0) {
            countPerPage = 1;
        }
        this.pageSize = countPerPage;
        fresh();
    }
    public String getOrderBy() {
        return orderBy;
    }
    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }
    public List<T> getRows() {
        return rows;
    }
    public void setRows(List<T> rows) {
        this.rows = rows;
    }
    public int getRowIndex() {
        fresh();
        // Page 3 with size 10 gives a zero-based offset of 20; fresh runs first so the page is
        // clamped to the current page count.
        int idx = (getPage() - 1) * getPageSize();
        if (idx < 0)
            idx = 0;
        return idx;
    }

    @Override
    public String toString() {
        // Reads the fields directly, so it shows raw stored values rather than the defaults the
        // getters apply.
        return "Pagination [page=" + page + ", pageCount=" + pageCount + ", totalCount=" + totalCount + ", pageSize="
                + pageSize + ", orderBy=" + orderBy + ", rows=" + rows + "]";
    }

}
