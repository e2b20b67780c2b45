/*
 * Exposes the offline-payment approval operation as a Spring service. Its method returns a newly
 * built PfscExtRspBaseBO whose fields keep whatever defaults that class's constructor gives them.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.PayOfflinePayApprovalService;
import com.zenronix.pfsc.api.busi.bo.PayOfflinePayApprovalReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.dao.InquiryPayOrderMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 缴费单线下支付登记审批服务
 */
@Service
public class PayOfflinePayApprovalServiceImpl implements PayOfflinePayApprovalService {

    private static final Logger logger = LoggerFactory.getLogger(PayOfflinePayApprovalServiceImpl.class);

    @Autowired
    private InquiryPayOrderMapper  inquiryPayOrderMapper;

    @Override
    public PfscExtRspBaseBO modifyOfflinePayApproval(PayOfflinePayApprovalReqBO reqBO) {
        // No respCode or respDesc is assigned here, unlike the services that set code 0000
        // explicitly.
        return new PfscExtRspBaseBO();
    }
}
