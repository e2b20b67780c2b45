/*
 * Exposes a POST trigger under /task/fsc that takes no request body. It calls the timeout-cancel
 * service once and returns that service's base response object.
 */
package com.zenronix.pfsc.controller.rest.atour;

import com.zenronix.pfsc.api.busi.BusiTaskCancelOrderTimeOutService;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/task/fsc")
public class TaskCancelOrderTimeOutController {

    @Autowired
    private BusiTaskCancelOrderTimeOutService busiTaskCancelOrderTimeOutService;

    /**
     * Because there are no parameters, an empty POST is enough to trigger it, and every choice of
     * what to process is left to the service.
     */
    @PostMapping(value = "/cancelSaleOrderTimeOut")
    public PfscExtRspBaseBO cancelSaleOrderTimeOut(){
        return busiTaskCancelOrderTimeOutService.cancelSaleOrderTimeOut();
    }
}
