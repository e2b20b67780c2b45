/*
 * Serves a POST endpoint that looks up a single payment application by its pay number and copies
 * the stored fields into the response. The response is marked with code "0000" whether or not a
 * record is found. If any exception occurs, only its stack trace is printed, and the response goes
 * back without a code.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiQueryApplyPayInfoDetailService;
import com.zenronix.pfsc.api.busi.bo.QueryApplyPayInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryApplyPayInfoRspBO;
import com.zenronix.pfsc.core.dao.ApplyPayInfoMapper;
import com.zenronix.pfsc.core.dao.po.ApplyPayInfo;
import com.zenronix.pfsc.dao.po.ApplyPayInfoPO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 功能描述:付款管理-付款详情
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQueryApplyPayInfoDetailService")
public class BusiQueryApplyPayInfoDetailServiceImpl implements BusiQueryApplyPayInfoDetailService {

    private static final Logger logger = LoggerFactory.getLogger(BusiQueryApplyPayInfoDetailServiceImpl.class);

    @Autowired
    private ApplyPayInfoMapper applyPayInfoMapper;

    /**
     * 功能描述: 查询支付单详情服务
     */
    @Override
    @PostMapping("queryApplyPayInfoDetail")
    public QueryApplyPayInfoRspBO queryApplyPayInfoDetail(@RequestBody QueryApplyPayInfoReqBO queryApplyPayInfoReqBO) {
        // The guard skips building the log string when debug logging is off.
        if(logger.isDebugEnabled()){
            logger.debug("查询支付单详情服务入参：" + queryApplyPayInfoReqBO.toString());
        }
        QueryApplyPayInfoRspBO queryApplyPayInfoRspBO = new QueryApplyPayInfoRspBO();
        try {
            ApplyPayInfo applyPayInfo = new ApplyPayInfo();
            BeanUtils.copyProperties(queryApplyPayInfoReqBO, applyPayInfo);
            // The lookup uses only payno; none of the other request fields affect which record is
            // returned.
            ApplyPayInfoPO applyPayInfoPO = applyPayInfoMapper.getModelById(queryApplyPayInfoReqBO.getPayno());
            // If no record is found, the response carries only the success code and description,
            // with every data field empty.
            if(applyPayInfoPO != null){
                BeanUtils.copyProperties(applyPayInfoPO, queryApplyPayInfoRspBO);
            }
            queryApplyPayInfoRspBO.setRespCode("0000");
            queryApplyPayInfoRspBO.setRespDesc("成功");

        }catch(Exception e){
            e.printStackTrace();
        }
        return queryApplyPayInfoRspBO;
    }
}
