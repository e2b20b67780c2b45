/*
 * Spring service behind BusiPlatfUseOfflineRefundService for refund requests on platform-use-fee
 * orders paid offline. It is injected with the pay order mapper that the invoice-apply service
 * also uses, and exposes one entry method that takes the refund request and returns the shared
 * base response type.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiPlatfUseOfflineRefundService;
import com.zenronix.pfsc.api.busi.bo.BusiPlatfUseOfflineRefundReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.dao.InquiryPayOrderMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusiPlatfUseOfflineRefundServiceImpl implements BusiPlatfUseOfflineRefundService {
    private static final Logger logger = LoggerFactory.getLogger(BusiPlatfUseOfflineRefundServiceImpl.class);
    @Autowired
    private InquiryPayOrderMapper inquiryPayOrderMapper;

    @Override
    public PfscExtRspBaseBO processPlatfUseOfflineRefund(BusiPlatfUseOfflineRefundReqBO reqBO) {
        return null;
    }
}
