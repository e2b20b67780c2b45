/*
 * Single-method contract for matching expected collection amounts; its only method is named
 * transfer.
 */
package com.zenronix.pfsc.core.external.api.busi.esb;

import com.zenronix.pfsc.core.external.api.bo.esb.BusiTransferRecAmtConfirmReqBO;
import com.zenronix.pfsc.core.external.api.bo.esb.BusiTransferRecAmtConfirmRspBO;

/**
 * FSC-SPN-ESB-核算中心-预期回款均摊匹配服务
 */
public interface BusiTransferRecAmtConfirmService {

    /**
     * Takes one matching request and returns the confirmation result.
     */
    BusiTransferRecAmtConfirmRspBO transfer(BusiTransferRecAmtConfirmReqBO reqBO);

}
