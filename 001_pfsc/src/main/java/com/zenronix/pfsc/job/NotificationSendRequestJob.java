/*
 * On the master instance only, passes an empty request to the notification service's
 * processPushInfo; other instances return silently, without logging.
 */
package com.zenronix.pfsc.job;

import com.zenronix.pfsc.api.busi.NotificationSendRequestService;
import com.zenronix.pfsc.api.busi.bo.NotificationSendRequestReqBO;
import com.zenronix.pfsc.service.atom.IAmMasterAppService;

import org.springframework.beans.factory.annotation.Autowired;

public class NotificationSendRequestJob {

    @Autowired
    private NotificationSendRequestService notificationSendRequestService;


    public void execute(){
        //只在master节点调用；
        if(!IAmMasterAppService.isMasterApp()){
            return;
        }

        // No fields are set on the request, so the job supplies no filter of its own.
        NotificationSendRequestReqBO notificationSendRequestReqBO = new NotificationSendRequestReqBO();


        notificationSendRequestService.processPushInfo(notificationSendRequestReqBO);
    }
}
