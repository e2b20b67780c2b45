/*
 * Paged response whose page entries are SaleOrderInfoForApply records, adding no members.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

public class BusiQrySaleOrderInfoForApplyRspBO extends PfscExtRspPageBaseBO<SaleOrderInfoForApply> {
}
