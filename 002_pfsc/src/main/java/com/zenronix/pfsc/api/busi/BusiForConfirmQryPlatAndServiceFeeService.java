package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiForConfirmQryPlatAndServiceFeeListReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiForConfirmQryPlatAndServiceFeeListRspBO;

/**
 * 63-首页-待确认平台使用费&技术服务费列表查询
 */
public interface BusiForConfirmQryPlatAndServiceFeeService {

    /**
     * 63-首页-待确认平台使用费&技术服务费列表查询
     * @param propsBusiForConfirmQryPlatAndServiceFeeListPropsBO
     * @return
     */
    BusiForConfirmQryPlatAndServiceFeeListRspBO busiQryPlatUseFeeServiceFeeInfoList(BusiForConfirmQryPlatAndServiceFeeListReqBO propsBusiForConfirmQryPlatAndServiceFeeListPropsBO);
}
