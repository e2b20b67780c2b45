/*
 * Declares the save step for a pushed order; its response carries the replaced order's apply
 * number and status.
 */
package com.zenronix.pfsc.service.invoice.busi;

import com.zenronix.pfsc.api.invoice.ability.bo.PfscPushOrderInfoAbilityReqBO;
import com.zenronix.pfsc.service.invoice.busi.bo.PfscPushOrderInfoRspBO;

/**
 * 接收订单中心推送销售订单信息业务服务
 */
public interface PfscPushOrderInfoBusiService {

    PfscPushOrderInfoRspBO dealPushOrderInfo(PfscPushOrderInfoAbilityReqBO reqBo);
}
