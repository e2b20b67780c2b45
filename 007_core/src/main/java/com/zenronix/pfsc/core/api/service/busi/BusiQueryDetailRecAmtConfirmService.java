/*
 * queryDetailRecAmtConfirm maps a BusiQueryDetailRecAmtConfirmReqBO to a
 * BusiQueryDetailRecAmtConfirmRspBO; it is the detail counterpart to queryRecAmtConfirm.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.BusiQueryDetailRecAmtConfirmReqBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiQueryDetailRecAmtConfirmRspBO;

/**
 * Program Name: pfsc
 * <p> Description: 查询入账确认单详情信息
 */
public interface BusiQueryDetailRecAmtConfirmService {
    BusiQueryDetailRecAmtConfirmRspBO queryDetailRecAmtConfirm(BusiQueryDetailRecAmtConfirmReqBO reqBO);
}
