/*
 * Writes the request's accessories value onto the bill notification with the given notification
 * number and replies with code "0000" and "成功". The request is not validated, and the mapper's
 * result is not examined.
 */
package com.zenronix.pfsc.service.zm.impl;

import com.zenronix.pfsc.api.busi.UpdateAccessoriesService;
import com.zenronix.pfsc.api.zm.bo.UpdateAccessoriesReqBO;
import com.zenronix.pfsc.api.zm.bo.UpdateAccessoriesRspBO;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.UpdateAccessoriesService")
public class UpdateAccessoriesServiceImpl implements UpdateAccessoriesService {
    private static final Logger logger = LoggerFactory.getLogger(UpdateAccessoriesServiceImpl.class);

    @Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;

    @PostMapping(value = "updateAccessoriesService")
    public UpdateAccessoriesRspBO updateAccessoriesService(@RequestBody UpdateAccessoriesReqBO reqBO) {
        UpdateAccessoriesRspBO rspBO = new UpdateAccessoriesRspBO();
        billNotificationInfoMapper.updateAccessories(reqBO.getNotificationNo(), reqBO.getAccessories());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

}
