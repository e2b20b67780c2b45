/*
 * A single query method takes its request object and returns a list response object, without any
 * remote mapping annotations.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiForConfirmQrySaleOrderInfoXbjReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiForConfirmQrySaleOrderXbjListRspBO;

/**
 * 94-首页-待确认电商售后交易中心信息(小不结算)列表查询
 */
public interface BusiForConfirmQrySaleOrderInfoXbjService {

    BusiForConfirmQrySaleOrderXbjListRspBO query(BusiForConfirmQrySaleOrderInfoXbjReqBO reqBO);
}
