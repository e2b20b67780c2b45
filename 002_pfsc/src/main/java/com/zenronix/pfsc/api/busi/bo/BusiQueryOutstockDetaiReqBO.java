/*
 * Paged outbound-order detail request, keyed by the outbound order number outstockNo.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import lombok.Data;

/**
 * 出库单明细查询 请求参数
 */
@Data
public class BusiQueryOutstockDetaiReqBO extends PfscExtReqPageBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 出库单编号
     */
    private String outstockNo;
}
