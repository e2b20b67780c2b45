/*
 * Wraps the exception list result as a code, a message and the rows. These are declared here in
 * addition to whatever PfscExtRspBaseBO carries.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

import java.util.List;

@Data
public class SettlementModeExceptFscQryRspBo extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    private String code;
    private String message;
    private List<SettlementModeExceptFscQryListRspBo> settlementModeExceptFscQryListRspBoList;
}
