/*
 * Request carrying a single version number for a reconciliation call.
 */
package com.zenronix.pfsc.core.api.bo.busi;

import com.zenronix.pfsc.core.base.PfscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = true makes equals and hashCode include the PfscReqBaseBO state as well as versionNo.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class BusiReconcilitionRepBO extends PfscReqBaseBO {

    private static final long serialVersionUID = 9217360868534822955L;

    private String versionNo;
}
