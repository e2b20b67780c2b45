package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.PayPlatfUseFeeRecordListReqBO;
import com.zenronix.pfsc.api.busi.bo.PayPlatfUseFeeRecordListRspBO;

/**
 * 平台使用费记录查询
 * 功能描述：平台使用费记录查询
 * the service as follows:
 * <ul>平台使用费记录查询
 * <li>PAYS11 平台使用费记录
 * </ul>
 */
public interface PayPlatfUseFeeRecordListService {

    /**
     * Returns platform use fee records that match the request, as listed for PAYS11; these are
     * records, not the detail rows of PayPlatfUseFeeListService.
     */
    PayPlatfUseFeeRecordListRspBO platfUseFeeRecordList(PayPlatfUseFeeRecordListReqBO payPlatfUseFeeRecordListReqBO);
}
