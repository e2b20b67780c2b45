/*
 * Paged request naming one outstock number whose detail lines are listed.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import lombok.Data;

@Data
public class BusiQryOutstockDetailListByOutstockNoReqBO extends PfscExtReqPageBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 出库单编号
     */
    private String outstockNo;
}
