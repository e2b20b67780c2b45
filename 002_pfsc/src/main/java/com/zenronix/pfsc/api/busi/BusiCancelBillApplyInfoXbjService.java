/*
 * Plain Java interface with one update call on its own request type, declared without Feign or
 * HTTP annotations and returning the shared base response type.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiCancelBillApplyInfoXbjReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

public interface BusiCancelBillApplyInfoXbjService {

    /**
     * @description: 撤销申请单
     */
    PfscExtRspBaseBO update(BusiCancelBillApplyInfoXbjReqBO reqBO);
}
