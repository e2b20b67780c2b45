/*
 * Request whose only own field is a settlement mode id, on top of the inherited request base.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

@Data
public class DelSettlementModeFscReqBo extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 结算方式ID
     */
    private Long settlementModeId;
}
