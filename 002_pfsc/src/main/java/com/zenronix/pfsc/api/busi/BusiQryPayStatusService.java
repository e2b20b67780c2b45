/*
 * Service contract with two lookups: a pay-status request mapped to a response, and a TranDetailVo
 * list fetched by idOrg and btchNo.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiQryPayStatusReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryPayStatusRspBO;
import com.zenronix.pfsc.api.busi.vo.TranDetailVo;

import java.util.List;

public interface BusiQryPayStatusService {
    BusiQryPayStatusRspBO busiQryAcctStat(BusiQryPayStatusReqBO busiReqBO);
    List<TranDetailVo> selectByBusiTypeAndServiceNo(String idOrg, String btchNo);
}
