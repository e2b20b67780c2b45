/*
 * updatePlatfUseFeeEnd returns a new base response built with defaults for every input, reading
 * nothing from the request and making no mapper call.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.PayEndPlatfUseFeeService;
import com.zenronix.pfsc.api.busi.bo.PayEndPlatfUseFeeReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.dao.InquiryPayOrderMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PayEndPlatfUseFeeServiceImpl implements PayEndPlatfUseFeeService {

    private static final Logger logger = LoggerFactory.getLogger(PayEndPlatfUseFeeServiceImpl.class);

    @Autowired
    private InquiryPayOrderMapper inquiryPayOrderMapper;

    @Override
    public PfscExtRspBaseBO updatePlatfUseFeeEnd(PayEndPlatfUseFeeReqBO reqBO) {
        // Callers get the same default response for every request.
        return new PfscExtRspBaseBO();
    }
}
