/*
 * Holds one page of query rows with the numbers used to page through them. Each setter for page,
 * size, total or page count calls fresh, which derives pageCount from totalCount and pageSize and
 * pulls page back inside it. Setting these in any order leaves the counts consistent once both
 * total and size are known.
 */
package com.zenronix.pfsc.dao.po;

import java.io.Serializable;
import java.util.List;

public class Pagination<T> implements Serializable {
    private static final long serialVersionUID = 5415044301712969685L;
    private Integer page;
    private Integer pageCount;
    private Integer totalCount;
    private Integer pageSize;
    private String orderBy;
    private List<T> rows;

    /**
     * 刷新相关信息
     */
    private void fresh() {
        // Nothing is derived until both total and size are set, so until then pageCount keeps
        // whatever was last set directly.
        if (this.getTotalCount() == null || this.pageSize == null) {
            return;
        }
        int tot = this.getTotalCount();
        // Rounds up: 25 rows at size 10 gives 2 with remainder 5, so pageCount becomes 3.
        int pgCnt = tot / this.getPageSize();
        int mod = this.getTotalCount() % this.getPageSize();
        if (mod > 0) {
            pgCnt++;
        }
        this.pageCount = pgCnt;
        // With 25 rows at size 10, a page of 7 becomes 3. With no rows pageCount is 0 and page is
        // stored as 0, which getPage reads back as 1.
        if (this.getPage() > this.getPageCount()) {
            this.page = this.getPageCount();
        }
    }

    public Integer getPage() {
        // An unset page, or any page below 1, reads as 1.
        if (this.page == null || this.page < 1) {
            this.page = 1;
        }
        return page;
    }

    /**
     * 设置当前页数
     *
     * @param page
     */
    public void setPage(Integer page) {
        if (page < 1) {
            page = 1;
        }
        this.page = page;
        this.fresh();
    }

    public Integer getPageCount() {
        return pageCount;
    }

    public void setPageCount(Integer pageCount) {
        this.pageCount = pageCount;
        // Once total and size are both set, fresh recomputes pageCount and replaces the value just
        // given.
        this.fresh();
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
        this.fresh();
    }

    public Integer getPageSize() {
        // A non-positive stored size reads as 10, while setPageSize turns the same input into 1.
        if (this.pageSize <= 0) {
            this.pageSize = 10;
        }
        return pageSize;
    }

    /**
     * 设置每页大小
     *
     * @param countPerPage
     */
    public void setPageSize(Integer countPerPage) {
        if (countPerPage <= 0) {
            countPerPage = 1;
        }
        this.pageSize = countPerPage;
        this.fresh();
    }

    public String getOrderBy() {
        return orderBy;
    }

    /**
     * 设置排序描述
     *
     * @param orderBy
     */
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
        this.fresh();
        int cnt = this.getPageSize();
        // Zero-based offset of the page's first row: page 3 at size 10 starts at row 20. fresh
        // runs first, so the page has already been clamped.
        int idx = (this.getPage() - 1) * cnt;
        if (idx < 0) {
            idx = 0;
        }
        return idx;
    }

    @Override
    public String toString() {
        return "Pagination [page=" + page + ", pageCount=" + pageCount + ", totalCount=" + totalCount + ", pageSize="
                + pageSize + ", orderBy=" + orderBy + ", rows=" + rows + "]";
    }

}
