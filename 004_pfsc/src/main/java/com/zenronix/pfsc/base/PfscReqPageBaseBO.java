/*
 * Paged request base whose page number and size are primitive ints, starting at 1 and 10 and never
 * null.
 */
package com.zenronix.pfsc.base;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 分页请求基类：在请求基类上加页码（从 1 开始）与每页条数。
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PfscReqPageBaseBO extends PfscReqBaseBO {

    private static final long serialVersionUID = 2861473394519087263L;

    /**
     * 页码
     */
    private int pageNo = 1;

    /**
     * 每页条数
     */
    private int pageSize = 10;
}
