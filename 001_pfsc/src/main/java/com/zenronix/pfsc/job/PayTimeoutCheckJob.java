/*
 * On the master instance only, loads the pay orders the mapper returns for status IN_PAYMENT. It
 * then marks as NO_PAYMENT each order whose payment has run past the limit for its pay pass,
 * updating overdue orders one at a time by order number.
 */
package com.zenronix.pfsc.job;

import com.zenronix.pfsc.core.dao.InquiryPayOrderMapper;
import com.zenronix.pfsc.core.dao.po.InquiryPayOrder;
import com.zenronix.pfsc.core.dao.po.InquiryPayOrderExt;
import com.zenronix.pfsc.enums.InquiryPayPass;
import com.zenronix.pfsc.core.enums.InquiryPaymentStatus;
import com.zenronix.pfsc.service.atom.IAmMasterAppService;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class PayTimeoutCheckJob {

    @Autowired
    private InquiryPayOrderMapper inquiryPayOrderMapper;

    public void execute() {

        //只在master节点调用；
        if(!IAmMasterAppService.isMasterApp()){
            return;
        }

        InquiryPayOrderExt inquiryPayOrderExt = new InquiryPayOrderExt();
        inquiryPayOrderExt.setPaymentStatus(InquiryPaymentStatus.IN_PAYMENT.getCode());
        List<InquiryPayOrder> payOrderList = inquiryPayOrderMapper.getList(inquiryPayOrderExt);

        for (InquiryPayOrder inquiryPayOrder : payOrderList){
            Date Begin = inquiryPayOrder.getPayStartTime();
            Date end = new Date();
            // Elapsed whole minutes, truncated by integer division. A start 30 min 59 s ago gives
            // 30, which does not exceed 30, while a start 31 minutes ago gives 31.
            long time = (end.getTime() - Begin.getTime())/(1000*60);
            // Both B2C pay passes time out after more than 30 minutes and B2B after more than 48 *
            // 60 = 2880 minutes. Orders with any other pay pass are never changed here.
            if((InquiryPayPass.B2CBANK.getCode().equals(inquiryPayOrder.getPayPass())&& time > 30)
                    ||(InquiryPayPass.B2CDEBITBANK.getCode().equals(inquiryPayOrder.getPayPass())&& time > 30)
                    ||(InquiryPayPass.B2BBANK.getCode().equals(inquiryPayOrder.getPayPass()) && time > (48 * 60))){

                InquiryPayOrderExt payOrderExt = new InquiryPayOrderExt();
                payOrderExt.setPayOrderNo(inquiryPayOrder.getPayOrderNo());
                payOrderExt.setPaymentStatus(InquiryPaymentStatus.NO_PAYMENT.getCode());
                inquiryPayOrderMapper.updateState(payOrderExt);
            }

        }
    }

}
