/*
 * Declares a plain interface with no remote mapping that updates a bill application's mailing
 * method and returns the shared base response.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiUpdateMailDescBillApplyInfoReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

/***
 * 修改邮寄方式的核心应用接口
 */
public interface BusiUpdateMailDescBillApplyInfoService {

    PfscExtRspBaseBO update(BusiUpdateMailDescBillApplyInfoReqBO busiUpdateMailDescBillApplyInfoReqBO);

}
