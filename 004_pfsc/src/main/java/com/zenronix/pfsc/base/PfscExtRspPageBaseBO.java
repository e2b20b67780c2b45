/*
 * Paged response for external services holding rows, total records, total pages and page number;
 * the counters are ints defaulting to 0, and the response starts as success through its parent.
 */
package com.zenronix.pfsc.base;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * 对外服务分页响应基类：当前页的数据行、页码、总页数（total）和总条数（recordsTotal）。
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class PfscExtRspPageBaseBO<T> extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 5210368417725095376L;
    /**
     * 当前页数据
     */
    private List<T> rows;
    /**
     * 总条数
     */
    private int recordsTotal;
    /**
     * 总页数
     */
    private int total;
    /**
     * 当前页码
     */
    private int pageNo;
}
