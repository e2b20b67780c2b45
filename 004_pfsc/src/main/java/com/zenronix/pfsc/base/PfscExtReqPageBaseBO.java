/*
 * Paged request base for external services. Page number and size start at 1 and 10 but are boxed,
 * so unlike the int fields of PfscReqPageBaseBO they can be set to null; sort name and direction
 * are free text.
 */
package com.zenronix.pfsc.base;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 对外服务分页请求基类：页码、每页条数和排序字段、排序方式。
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class PfscExtReqPageBaseBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 2894617300918543715L;
    /**
     * 页码，默认第1页
     */
    private Integer pageNo = 1;
    /**
     * 每页条数，默认10条
     */
    private Integer pageSize = 10;
    /**
     * 排序字段
     */
    private String sortName;
    /**
     * 排序方式 asc/desc
     */
    private String sortOrder;
}
