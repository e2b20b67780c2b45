/*
 * Exposes the pay-order payment-termination operation as a Spring service. Its method builds a
 * PayOrderEndPayRspBO, sets code 0000 with the description 成功 (success), and returns it, whatever
 * the request contains.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.PayOrderEndPayService;
import com.zenronix.pfsc.api.busi.bo.PayOrderEndPayReqBO;
import com.zenronix.pfsc.api.busi.bo.PayOrderEndPayRspBO;
import com.zenronix.pfsc.core.dao.InquiryPayOrderMapper;
import com.zenronix.pfsc.core.dao.InquiryTranInfoMapper;
import com.zenronix.pfsc.core.dao.OrgPayConfigMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 缴费单付款终止服务类
 * **/
@Service
public class PayOrderEndPayServiceImpl implements PayOrderEndPayService {

    private static final Logger logger = LoggerFactory.getLogger(PayOrderEndPayServiceImpl.class);

    @Autowired
    private InquiryPayOrderMapper inquiryPayOrderMapper;
    @Autowired
    private InquiryTranInfoMapper inquiryTranInfoMapper;
    @Autowired
    private OrgPayConfigMapper orgPayConfigMapper;

    @Override
    public PayOrderEndPayRspBO modifyPayInfoEnd(PayOrderEndPayReqBO reqBO) {
        PayOrderEndPayRspBO rspBO = new PayOrderEndPayRspBO();

        // This is the same success code and description that PayNullifyOrderServiceImpl returns.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
