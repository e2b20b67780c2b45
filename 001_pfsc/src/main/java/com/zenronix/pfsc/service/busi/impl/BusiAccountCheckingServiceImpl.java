/*
 * Exposes a POST endpoint that starts account checking through PingAnAcTranDataService, for a date
 * and an account type taken from the request, and then returns an empty response.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiAccountCheckingService;
import com.zenronix.pfsc.api.busi.bo.BusiAccountCheckingReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiAccountCheckingRspBO;
import com.zenronix.pfsc.service.atom.PingAnAcTranDataService;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiAccountCheckingService")
public class BusiAccountCheckingServiceImpl implements BusiAccountCheckingService {
    private static final Logger logger = LoggerFactory.getLogger(BusiAccountCheckingServiceImpl.class);
    @Autowired
    private PingAnAcTranDataService pingAnAcTranDataService;

    @Override
    @PostMapping("execAcChecking")
    public BusiAccountCheckingRspBO execAcChecking(@RequestBody BusiAccountCheckingReqBO busiAccountCheckingReqBO) {
        String acDate = busiAccountCheckingReqBO.getYyyyMMddAcDate();
        logger.info("--------对账服务执行------acDate=" + acDate + ",service=" + pingAnAcTranDataService);
        String actType = busiAccountCheckingReqBO.getActType();
        // A null, empty or whitespace-only date calls process with a null Date; otherwise the date
        // string goes to process unchanged, together with the same actType.
        if (!StringUtils.hasText(acDate)) {
            // Declaring the null as a Date picks the Date overload of process, where a bare null
            // literal could not tell the two overloads apart.
            Date dt = null;
            pingAnAcTranDataService.process(dt, actType);
        } else {
            pingAnAcTranDataService.process(acDate, actType);
        }
        // Nothing process does is reflected in the response, and its exceptions are not caught
        // here.
        return new BusiAccountCheckingRspBO();
    }
}
