/*
 * Electronic invoice ticket query service; the one method with a body builds a millisecond
 * timestamp string.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiQueryElectronicInvoiceMoreTicket;
import com.zenronix.pfsc.api.busi.bo.BusiQueryElectronicInvoiceMoreTicketReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryElectronicInvoiceMoreTicketRspBO;
import com.zenronix.pfsc.service.atom.EnumsService;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusiQueryElectronicInvoiceMoreTicketImpl implements BusiQueryElectronicInvoiceMoreTicket{

    private static final Logger logger = LoggerFactory.getLogger(BusiQueryElectronicInvoiceMoreTicketImpl.class);

    private final static Long OPER_UNIT_NO = 198611010853L;

    @Autowired
    private EnumsService enumsService;

    @Override
    public BusiQueryElectronicInvoiceMoreTicketRspBO processQueryMoreTicket(BusiQueryElectronicInvoiceMoreTicketReqBO reqBO) {
        return null;
    }

    public String queryTicketCount(String content){
        String sumNum = "";
        return sumNum;
    }

    /**
     * Returns 17 zero-padded digits: four-digit year, month, day, 24-hour hour, minute, second,
     * then milliseconds. A new SimpleDateFormat is made per call because that class is not
     * thread-safe to share.
     */
    public static String getTimeStamp(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        return sdf.format(new Date());
    }
}
