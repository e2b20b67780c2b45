/*
 * Offers a POST endpoint under /test/fsc that runs the closing service fee adjustment with a fixed
 * request and returns the service's result as the JSON body. Because the class is a plain
 * @Controller rather than a @RestController, the @ResponseBody on the method is what makes the
 * return value the response body.
 */
package com.zenronix.pfsc.controller.rest.atour;

import com.zenronix.pfsc.api.deal.AdjustClosingServiceFeeService;
import com.zenronix.pfsc.api.deal.bo.PayOrderInfoDetailReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/test/fsc")
public class FscDuplicateCommitLimitController {
    private static final Logger log = LoggerFactory.getLogger(FscDuplicateCommitLimitController.class);

    @Autowired
    private AdjustClosingServiceFeeService adjustClosingServiceFeeService;

    @PostMapping("/adjustClosingService")
    @ResponseBody
    public PfscExtRspBaseBO taskSalePushNCRetryService() {
        PayOrderInfoDetailReqBO payOrderInfoDetailReqBO = new PayOrderInfoDetailReqBO();
        // The status is fixed at "4" and nothing comes from the caller, so every call sends the
        // same request to the adjustment service.
        payOrderInfoDetailReqBO.setPayOrderStatus("4");

        PfscExtRspBaseBO pfscExtRspBaseBO = adjustClosingServiceFeeService.adjustClosingService(payOrderInfoDetailReqBO);
        // The result is logged at debug level before being returned unchanged.
        log.debug("执行结果：{}", pfscExtRspBaseBO);
        return pfscExtRspBaseBO;
    }
}
