/*
 * Reads the invoicing retry and timing settings (try count, wait seconds and a file-size
 * comparison value) from the configuration map of EnumsService and returns them, after rejecting a
 * null request.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiGetHolytaxConfigInfoService;
import com.zenronix.pfsc.api.busi.bo.BusiGetHolytaxConfigInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiGetHolytaxConfigInfoRspBO;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 获取合力中税配置信息服务
 */
@Service
public class BusiGetHolytaxConfigInfoServiceImpl implements BusiGetHolytaxConfigInfoService {
    private static final Logger logger = LoggerFactory.getLogger(BusiGetHolytaxConfigInfoServiceImpl.class);

    @Autowired
    private EnumsService enumsService;

    @Override
    public BusiGetHolytaxConfigInfoRspBO query(BusiGetHolytaxConfigInfoReqBO reqBO) {

        if(logger.isDebugEnabled()) {
            logger.debug("获取合力中税配置信息服务入参："+reqBO);
        }
        //入参校验
        if(null==reqBO){
            throw new PfscExtBusinessException("0001", "入参不能为空");
        }

        BusiGetHolytaxConfigInfoRspBO rspBO = new BusiGetHolytaxConfigInfoRspBO ();
        // 调用EnumsService的querHolytaxConfigInfo方法
        Map<String, Object> configInfoMap = enumsService.querHolytaxConfigInfo();
        // The casts need an Integer under tryCount and waitSecond and a Double under
        // fileSizeCompareVal. A missing key passes null through the cast, while a value of another
        // type, such as a Long or a String, throws ClassCastException.
        rspBO.setTryCount((Integer)configInfoMap.get("tryCount"));
        rspBO.setWaitSecond((Integer)configInfoMap.get("waitSecond"));
        rspBO.setFileSizeCompareVal((Double)configInfoMap.get("fileSizeCompareVal"));

        // 响应组织
        return rspBO;
    }
}
