/*
 * Stores an exception message as the invoice result of one notification record, cut to at most
 * 1000 characters. It returns the same empty base response whether or not anything was written.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiUpdateNotificationExcepService;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillNotificationInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class BusiUpdateNotificationExcepServiceImpl implements BusiUpdateNotificationExcepService {

    @Autowired
    BillNotificationInfoMapper billNotificationInfoMapper;
    @Override
    public PfscExtRspBaseBO updateNotificationException(String exceptionStr, String notificationNo) {
        PfscExtRspBaseBO exceptionInfo = new PfscExtRspBaseBO();
        // A null message, or a null or empty notification number, skips the update silently rather
        // than throwing. The caller cannot tell this apart from a successful write.
        if(exceptionStr == null){
            return exceptionInfo;
        }
        if(StringUtils.isEmpty(notificationNo)){
            return exceptionInfo;
        }
        // Only the key and the invoice result are set, for the selective update by primary key.
        BillNotificationInfo billNotificationInfo = new BillNotificationInfo();

        billNotificationInfo.setNotificationNo(notificationNo);
        billNotificationInfo.setInvoiceResult(exchangeStr(exceptionStr));
        billNotificationInfoMapper.updateByPrimaryKeySelective(billNotificationInfo);
        return exceptionInfo;
    }

    /**
     * Keeps the first 1000 characters: a 1500-character message is stored as characters 0 to 999,
     * and a 40-character one is returned unchanged.
     */
    private String exchangeStr(String str){
        if(str.length() > 1000){
            str = str.substring(0, 1000);
        }
        return str;
    }
}
