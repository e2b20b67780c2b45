/*
 * Spring service for cancelling a pay order. It is wired with the order, transaction and merchant
 * pay-config mappers and the external cancel-trade service, and updateOrderPayCancel returns null
 * for every request.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.PayCancelOrderService;
import com.zenronix.pfsc.api.busi.bo.PayCancelOrderReqBO;
import com.zenronix.pfsc.api.busi.bo.PayCancelOrderRspBO;
import com.zenronix.pfsc.core.dao.InquiryPayOrderMapper;
import com.zenronix.pfsc.core.dao.InquiryTranInfoMapper;
import com.zenronix.pfsc.core.dao.OrgPayConfigMapper;
import com.zenronix.pfsc.external.api.PayCancelTradeService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PayCancelOrderServiceImpl implements PayCancelOrderService {

    private static final Logger logger = LoggerFactory.getLogger(PayCancelOrderServiceImpl.class);


    @Autowired
    private InquiryPayOrderMapper inquiryPayOrderMapper;//订单
    @Autowired
    private InquiryTranInfoMapper inquiryTranInfoMapper;//交易
    @Autowired
    private OrgPayConfigMapper orgPayConfigMapper;//商户支付配置
    @Autowired
    private PayCancelTradeService payCancelTradeService;

    @Override
    public PayCancelOrderRspBO updateOrderPayCancel(PayCancelOrderReqBO reqBO) {
        // Callers receive null rather than a PayCancelOrderRspBO and have to handle a null
        // response.
        return null;
    }
}
