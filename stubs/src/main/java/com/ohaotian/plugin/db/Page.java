package com.ohaotian.plugin.db;

import java.io.Serializable;

import org.apache.ibatis.session.RowBounds;

/**
 * Stand-in for the company framework's page (not served by Maven Central).
 * Passed to a mapper method as its RowBounds argument: {@link PageInterceptor} pages the query
 * and fills totalCount and totalPages during the call. Page numbers start at 1.
 */
public class Page<T> extends RowBounds implements Serializable {

    private static final long serialVersionUID = 1L;

    private int pageNo;

    private int pageSize;

    private int totalCount;

    private int totalPages;

    public Page() {
        this(1, 10);
    }

    public Page(int pageNo, int pageSize) {
        this.pageNo = pageNo < 1 ? 1 : pageNo;
        this.pageSize = pageSize < 1 ? 10 : pageSize;
    }

    @Override
    public int getOffset() {
        return (pageNo - 1) * pageSize;
    }

    @Override
    public int getLimit() {
        return pageSize;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        this.totalPages = (totalCount + pageSize - 1) / pageSize;
    }

    public int getTotalPages() {
        return totalPages;
    }
}
