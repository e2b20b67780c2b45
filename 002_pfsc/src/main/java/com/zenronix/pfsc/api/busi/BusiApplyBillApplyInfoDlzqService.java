/*
 * A plain contract with one update call that returns the shared PfscExtRspBaseBO, with no remote
 * binding.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiApplyBillApplyInfoDlzqReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

public interface BusiApplyBillApplyInfoDlzqService {
    PfscExtRspBaseBO update(BusiApplyBillApplyInfoDlzqReqBO reqBO);
}
