/*
 * Carries a payConfigId and an overdraftQuota for updating one pay configuration.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class UpdatePayConfigFscReqBo extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    private Long payConfigId;
    private BigDecimal overdraftQuota;
}
