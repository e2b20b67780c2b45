package com.zenronix.pfsc.core.dao.vo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;
import java.util.List;

/**
 * Equality includes the inherited paging fields from PfscExtRspPageBaseBO, so two filters with
 * different pages are not equal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class RecAmtConfirmPagination extends PfscExtRspPageBaseBO {

    /**
     * The serialVersionUID is fixed, so changing the fields needs care for compatibility with
     * serialized forms.
     */
    private static final long serialVersionUID = -8463442504476448121L;
    
    private Long orgId;
    
    private Date createDateStart;
    
    private Date createDateEnd;
    
    private String status;
    
    private String billNo; 
    
    private String payOrgName;
    
    private List<Long> docNums;
    
    private List<String> receiptStatusNotIn;

    private String orderBy;

    /** 每页条数 */
    private int pageSize;

    /** 本页起始行 (从 0 开始), initPagination 计算 */
    private int rowIndex;

    /** 分页查询前: 页号小于 1 按第 1 页, 每页条数小于 1 按 10 条, 算出起始行 */
    public void initPagination() {
        if (getPageNo() < 1) {
            setPageNo(1);
        }
        if (pageSize < 1) {
            pageSize = 10;
        }
        rowIndex = (getPageNo() - 1) * pageSize;
    }

    /** 查到总条数后: 填总条数和总页数 */
    public void completePagination(int recordsTotal) {
        setRecordsTotal(recordsTotal);
        setTotal((recordsTotal + pageSize - 1) / pageSize);
    }
}
