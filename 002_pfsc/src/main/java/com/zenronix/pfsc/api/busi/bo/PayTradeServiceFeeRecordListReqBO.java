/*
 * Paged request filtering trade service fee records by inquiry number and a trade state string.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import lombok.Data;

@Data
public class PayTradeServiceFeeRecordListReqBO extends PfscExtReqPageBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 询价单号
     */
    private String inquiryNo;
    private String tradeState;
}
