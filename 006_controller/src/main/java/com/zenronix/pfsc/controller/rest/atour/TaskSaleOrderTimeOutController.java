/*
 * Exposes a POST trigger under /task/fsc that takes no request body. It calls taskSaleOrderTimeOut
 * on the injected service once and returns that service's base response object.
 */
package com.zenronix.pfsc.controller.rest.atour;

import com.zenronix.pfsc.api.busi.BusiTaskSaleOrderTimeOutService;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/task/fsc")
public class TaskSaleOrderTimeOutController {

    @Autowired
    private BusiTaskSaleOrderTimeOutService busiTaskSaleOrderTimeOutService;

    /**
     * The full path is /task/fsc/taskSaleOrderTimeOut. An empty POST is enough to start the
     * service call.
     */
    @PostMapping(value = "/taskSaleOrderTimeOut")
    public PfscExtRspBaseBO taskSaleOrderTimeOut(){
        return busiTaskSaleOrderTimeOutService.taskSaleOrderTimeOut();
    }
}
