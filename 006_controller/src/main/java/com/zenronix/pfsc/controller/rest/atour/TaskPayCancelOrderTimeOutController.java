/*
 * Exposes a POST trigger under /task/fsc with no request body. It calls payCancelInfoTimeOut on
 * the injected service and returns its base response object.
 */
package com.zenronix.pfsc.controller.rest.atour;

import com.zenronix.pfsc.api.busi.BusiTaskPayCancelInfoTimeOutService;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/task/fsc")
public class TaskPayCancelOrderTimeOutController {

    @Autowired
    private BusiTaskPayCancelInfoTimeOutService busiTaskPayCancelOrderTimeOutService;

    /**
     * The endpoint name says payCancelSaleOrderTimeOut while the service method is
     * payCancelInfoTimeOut; both names are used as they stand.
     */
    @PostMapping(value = "/payCancelSaleOrderTimeOut")
    public PfscExtRspBaseBO payCancelSaleOrderTimeOut(){
        return busiTaskPayCancelOrderTimeOutService.payCancelInfoTimeOut();
    }
}
