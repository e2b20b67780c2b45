/*
 * Paged request for pay-application info that adds a numeric purchaseNo filter; equality ignores
 * the page-base fields.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class BusiQueryApplyPayInfoReqBO extends PfscExtReqPageBaseBO {
    /**
     * 付款单号
     */
    private Long purchaseNo;
}
