package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiQryNotificationListReqBO;
import com.zenronix.pfsc.api.busi.vo.BusiExportBillNotificationInfoVO;

import java.util.List;

/**
 * 51-导出通知书非合同结算信息
 */
public interface BusiExportBillNotificationInfoService {
    /**
     * 导出通知书非合同结算信息
     * @param query
     * @return
     */
    List<BusiExportBillNotificationInfoVO> qryNotifyList(BusiQryNotificationListReqBO query);
}
