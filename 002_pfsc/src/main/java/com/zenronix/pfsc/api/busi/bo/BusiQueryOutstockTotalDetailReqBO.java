/*
 * Paged request for summary outbound details, keyed by the summary number totalNo.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import lombok.Data;

@Data
public class BusiQueryOutstockTotalDetailReqBO extends PfscExtReqPageBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 出库总单号
     */
    private String totalNo;
}
