/*
 * Serves one POST endpoint, /fsc/users/signup/QryNotificationList, which logs the JSON request at
 * debug level and returns the notification list service's result unchanged as the response body.
 */
package com.zenronix.pfsc.controller.rest;

import com.zenronix.pfsc.api.busi.BusiQryNotificationListService;
import com.zenronix.pfsc.api.busi.bo.BusiQryNotificationListReqBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/fsc/users/signup")
public class FscDataExportRestController {
    private static final Logger LOGGER = LoggerFactory.getLogger(FscDataExportRestController.class);
    @Autowired
    private BusiQryNotificationListService qryNotificationListService;


    /**
     * 功能描述: 查询开票通知列表
     * @param reqBO
     * @return java.lang.Object
     *
     */
    @PostMapping(value = "/QryNotificationList")
    public Object queryPurchaseOrderDetailInfo(@RequestBody BusiQryNotificationListReqBO reqBO) {
        // toString() is evaluated before the logger checks its level, so it runs on every call;
        // reqBO is never null here because a required @RequestBody rejects a missing body first.
        LOGGER.debug("查询开票通知列表入参：{}", reqBO.toString());
        return qryNotificationListService.qryNotifyList(reqBO);
    }
}
