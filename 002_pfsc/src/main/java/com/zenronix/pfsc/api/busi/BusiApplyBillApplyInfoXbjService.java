/*
 * A plain contract with one update call taking a BusiApplyBillApplyInfoXbjReqBO, declared without
 * any remote binding.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiApplyBillApplyInfoXbjReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

public interface BusiApplyBillApplyInfoXbjService {

    PfscExtRspBaseBO update(BusiApplyBillApplyInfoXbjReqBO reqBO);
}
