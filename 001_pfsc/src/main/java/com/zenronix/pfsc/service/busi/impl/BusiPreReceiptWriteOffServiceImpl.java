/*
 * Implements the plain pre-receipt write-off service, whose processWriteOff returns null for any
 * request without reading it.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiPreReceiptWriteOffService;
import com.zenronix.pfsc.api.busi.bo.BusiPreReceiptWriteOffReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiPreReceiptWriteOffRspBO;

import org.springframework.stereotype.Service;

/**
 * 预收核销
 */
@Service
public class BusiPreReceiptWriteOffServiceImpl implements BusiPreReceiptWriteOffService{
    @Override
    public BusiPreReceiptWriteOffRspBO processWriteOff(BusiPreReceiptWriteOffReqBO reqBO) {
        return null;
    }
}
