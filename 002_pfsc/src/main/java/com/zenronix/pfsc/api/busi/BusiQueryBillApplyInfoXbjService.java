/*
 * Service contract with one query method mapping a bill-apply request object to its response.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiQueryBillApplyInfoXbjReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryBillApplyInfoXbjRspBO;

public interface BusiQueryBillApplyInfoXbjService {
    BusiQueryBillApplyInfoXbjRspBO query(BusiQueryBillApplyInfoXbjReqBO busiReqBO);
}
