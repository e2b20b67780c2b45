/*
 * Request loading platform use fee information for one payment order number.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

@Data
public class PayLoadPlatUseFeeInfoReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 付款单编号
     */
    private String payOrderNo;
}
