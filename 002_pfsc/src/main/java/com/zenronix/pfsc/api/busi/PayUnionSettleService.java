package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.PayUnionSettleReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

/**
 * 联合结算接口
 * DDSC50 联合结算
 */
public interface PayUnionSettleService {
    /**
     * 联合结算接口
     * 会员结算根据是否联合结算选择是否推送收款动作，选择联合结算时会员结算需要同步推送结算信息至核心中心和业务中心做综合服务费结算
     *
     * @return
     */
    PfscExtRspBaseBO process(PayUnionSettleReqBO payUnionSettleReqBO);
}
