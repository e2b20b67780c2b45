/*
 * Sole operation createEntryTotalInfo takes a BusiCreateEntryToatalInfoReqBO and returns a
 * BusiCreateEntryToatalInfoRspBO; the interface has no annotation and no default behaviour.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.BusiCreateEntryToatalInfoReqBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiCreateEntryToatalInfoRspBO;

/**
 * Program Name: fsc
 * <p> Description: 生成入账汇总单
 * <p>
 */
public interface BusiCreateEntryTotalInfoService {
    BusiCreateEntryToatalInfoRspBO createEntryTotalInfo(BusiCreateEntryToatalInfoReqBO reqBO);
}
