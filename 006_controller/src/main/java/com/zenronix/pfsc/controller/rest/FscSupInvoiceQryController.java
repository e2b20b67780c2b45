/*
 * Exposes one POST endpoint under /fsc/sup. It takes a notification-list query as a JSON body,
 * logs it at info level, and passes it to the supplier notification-list service, returning that
 * service's paged BillNotificationInfoVO result unchanged.
 */
package com.zenronix.pfsc.controller.rest;

import com.zenronix.pfsc.api.busi.BusiQryNotificationListForSupService;
import com.zenronix.pfsc.api.busi.bo.BusiQryNotificationListReqBO;
import com.zenronix.pfsc.api.busi.vo.BillNotificationInfoVO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/fsc/sup")
public class FscSupInvoiceQryController {

    private static final Logger log = LogManager.getLogger(FscSupInvoiceQryController.class);

    @Autowired
    private BusiQryNotificationListForSupService busiQryNotificationListForSupService;

    @PostMapping("/qryNotificationList")
    public PfscExtRspPageBaseBO<BillNotificationInfoVO> qryNotificationList(@RequestBody BusiQryNotificationListReqBO reqBO){
        // reqBO.toString() runs on every request before the logger checks the configured level, so
        // this cost is paid even when info output is off. The logged text is whatever the request
        // type's toString produces.
        log.info("供应商发票登记列表查询入参：{}", reqBO.toString());
        return busiQryNotificationListForSupService.qryNotifyList(reqBO);
    }

}
