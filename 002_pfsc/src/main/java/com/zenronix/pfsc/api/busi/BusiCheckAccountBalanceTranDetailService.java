/*
 * Plain Java interface with one query that takes a request object and returns its own page
 * response class instead of the generic paged base type.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiCheckAccountBalanceTranDetailPageRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiCheckAccountBalanceTranDetailReqBO;

/**
 *
 * @description 余额变动明细查询
 */
public interface BusiCheckAccountBalanceTranDetailService {

    BusiCheckAccountBalanceTranDetailPageRspBO query(BusiCheckAccountBalanceTranDetailReqBO reqBO);
}
