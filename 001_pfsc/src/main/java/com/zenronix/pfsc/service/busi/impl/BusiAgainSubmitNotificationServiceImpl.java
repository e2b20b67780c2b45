/*
 * Re-submits one billing notification by forwarding its number to the notification push service,
 * together with the status code SUBMITED_FAIL. The request number is checked first, then a new
 * push request is built and passed to that service.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiAgainSubmitNotificationService;
import com.zenronix.pfsc.api.busi.NotificationSendRequestService;
import com.zenronix.pfsc.api.busi.bo.BusiAgainSubmitNotificationReqBO;
import com.zenronix.pfsc.api.busi.bo.NotificationSendRequestReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.enums.NotificationInvoiceStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class BusiAgainSubmitNotificationServiceImpl implements BusiAgainSubmitNotificationService {
    private static final Logger logger = LoggerFactory.getLogger(BusiAgainSubmitNotificationServiceImpl.class);
    @Autowired(required = false)
    private NotificationSendRequestService notificationSendRequestService;

    /*
     * 重新提交开票通知
     * */
    @Override
    public PfscExtRspBaseBO processAgainSubmitNotification(BusiAgainSubmitNotificationReqBO reqBO) {
        if(logger.isDebugEnabled()){
            logger.debug("重新提交开票通知业务服务入参:" + reqBO);
        }
        // hasText rejects null, empty and whitespace-only numbers alike.
        if (!StringUtils.hasText(reqBO.getNotificationNo())) {
            throw new PfscExtBusinessException("0001", "开票通知单号不能为空");
        }

        NotificationSendRequestReqBO sendRequestReqBO = new NotificationSendRequestReqBO();
        //开票提交失败
        sendRequestReqBO.setNotificationInvoiceStatus(NotificationInvoiceStatus.SUBMITED_FAIL.getCode());
        //通知单号
        sendRequestReqBO.setNotificationNo(reqBO.getNotificationNo());
        // The result of the push depends wholly on this service, and this method adds nothing to
        // the response.
        notificationSendRequestService.processPushInfo(sendRequestReqBO);

        return new PfscExtRspBaseBO();
    }
}
