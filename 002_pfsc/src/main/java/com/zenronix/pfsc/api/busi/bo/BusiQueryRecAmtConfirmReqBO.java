/*
 * Request for the received-amount confirmation query, with page number, page size and a creation
 * date range.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

import java.util.Date;

/**
 * 查询收款台账确认金额 请求参数
 */
@Data
public class BusiQueryRecAmtConfirmReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * Primitive int, so an absent page number reads as 0 rather than null and can't be told apart
     * from an explicit 0.
     */
    private int pageNo;
    /** 每页条数 */
    private int pageSize;
    /** 创建日期起 */
    private Date createDateStart;
    /** 创建日期止 */
    private Date createDateEnd;
}
