/*
 * Records exception text against a bill notification and always returns a fresh, empty base
 * response. The write is skipped when the text is null or the notification number is empty.
 * Otherwise the text is cut to 1000 characters and a selective update is made using the
 * notification number.
 */
package com.zenronix.pfsc.core.service.busi.impl;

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
    BillNotificationInfoMapper  billNotificationInfoMapper;


    /**
     * Both guard exits return the same empty response as a successful write, so the caller cannot
     * tell a skipped call from a completed one.
     */
    @Override
    public PfscExtRspBaseBO updateNotificationException(String exceptionStr,String notificationNo)
    {
        PfscExtRspBaseBO bo= new PfscExtRspBaseBO();

        if(exceptionStr==null)
        {
            return  bo;
        }

        // isEmpty is true only for null or "", so a whitespace-only number still reaches the
        // update.
        if(StringUtils.isEmpty(notificationNo))
        {
            return  bo;
        }


        BillNotificationInfo  info =new BillNotificationInfo();

        info.setNotificationNo(notificationNo);

        info.setInvoiceResult(exchangeStr(exceptionStr));

        // The object passed in has only notificationNo and invoiceResult set.
        billNotificationInfoMapper.updateByPrimaryKeySelective(info);

        return  bo;

    }


    // Truncates the text to at most 1000 characters
    private String exchangeStr(String str)
    {
        // str is non-null here because of the earlier check. Length counts UTF-16 units: a
        // 1500-unit string keeps indices 0 to 999, and exactly 1000 stays unchanged.
        if(str.length()>1000)
        {
            str=str.substring(0,1000);
        }

        return str;
    }

}
