/*
 * Request counting unpaid orders for one fee type, passed as a single string.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

@Data
public class PayQryUnpaidOrderNumReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 费用分类列表
     */
    private String payFeeType;
}
