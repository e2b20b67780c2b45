/*
 * A generic page of rows from the member-center account query. total is the number of pages and
 * recordsTotal is the number of records. The rows sit beside the response code and description
 * fields that the query service sets on this object.
 */
package com.zenronix.pfsc.external.api.bo;

import com.zenronix.pfsc.core.external.api.bo.base.FscSupplierBaseRspBo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 分页出参（会员中心账套查询）
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscSupplierPageRspBo<T> extends FscSupplierBaseRspBo {
    private static final long serialVersionUID = 6760803001417806604L;

    /** 当前页 */
    private int pageNo;

    /** 总页数 */
    private int total;

    /** 总记录数 */
    private int recordsTotal;

    /** 数据 */
    private List<T> rows;
}
