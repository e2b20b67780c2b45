package com.ohaotian.plugin.base.bo;

/**
 * Stand-in for the company framework's paged request (not served by Maven Central).
 */
public class ReqPage extends ReqInfo {

    private static final long serialVersionUID = 1L;

    private int pageNo = 1;

    private int pageSize = 10;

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
}
