/*
 * Exposes a POST endpoint that runs the sale push NC retry by delegating to the injected service
 * and returning its response unchanged.
 */
package com.zenronix.pfsc.controller.rest.atour;

import com.zenronix.pfsc.api.busi.BusiTaskSalePushNCRetryService;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/task/fsc")
public class BusiTaskSalePushNCRetryController {
    @Autowired
    private BusiTaskSalePushNCRetryService busiTaskSalePushNCRetryService;

    /**
     * Takes no parameters or body; each call just invokes the service's retry method and returns
     * its result as JSON.
     */
    @PostMapping("/taskSalePushNCRetryService")
    public PfscExtRspBaseBO taskSalePushNCRetryService() {
        return busiTaskSalePushNCRetryService.taskSalePushNCRetryService();
    }
}
