/*
 * Plain Java interface with a single query that takes a request object and returns its own page
 * response class, declared without Feign or HTTP annotations.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiCheckAccountBalanceApplyInfoPageRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiCheckAccountBalanceApplyInfoReqBO;

/**
 *
 * @description 余额调账申请单信息查询
 */
public interface BusiCheckAccountBalanceApplyInfoService {

    BusiCheckAccountBalanceApplyInfoPageRspBO query(BusiCheckAccountBalanceApplyInfoReqBO reqBO);
}
