/*
 * Plain service contract with no Feign or HTTP mappings; its one method turns a notification-info
 * request object into a response object.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.QueryBillNotificationInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryBillNotificationInfoRspBO;

public interface QueryBillNotificationInfoService {

    /**
     *@Description 删除发票通知信息并查询列表
     */
    public QueryBillNotificationInfoRspBO deleteAndqueryBillNotifiInfo(QueryBillNotificationInfoReqBO reqBO);
}
