/*
 * Paged response whose rows are OutstockDetailBO, with no extra header fields.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.Data;

@Data
public class BusiQryOutstockInfoDetailRspBO extends PfscExtRspPageBaseBO<OutstockDetailBO> {
    private static final long serialVersionUID = 1L;
}
