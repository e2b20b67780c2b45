/*
 * queryRecAmtConfirm maps a BusiQueryRecAmtConfirmReqBO to a BusiQueryRecAmtConfirmRspBO;
 * BusiQueryDetailRecAmtConfirmService declares the matching detail query.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.BusiQueryRecAmtConfirmReqBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiQueryRecAmtConfirmRspBO;

/**
 * Program Name: pfsc
 * <p> Description: 入账确认单查询
 */
public interface BusiQueryRecAmtConfirmService {
    BusiQueryRecAmtConfirmRspBO queryRecAmtConfirm(BusiQueryRecAmtConfirmReqBO reqBO);
}
