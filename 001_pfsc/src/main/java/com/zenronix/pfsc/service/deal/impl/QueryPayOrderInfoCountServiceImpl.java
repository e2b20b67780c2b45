/*
 * Serves a POST endpoint that returns, with a success code, how many payment orders the mapper
 * counts for one supplier id.
 */
package com.zenronix.pfsc.service.deal.impl;

import com.zenronix.pfsc.api.deal.QueryPayOrderInfoCountService;
import com.zenronix.pfsc.api.deal.bo.QueryPayOrderInfoCountReqBO;
import com.zenronix.pfsc.api.deal.bo.QueryPayOrderInfoCountRspBO;
import com.zenronix.pfsc.dao.PayOrderInfoMapper;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 缴费单数量查询服务
 */
@RestController
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.deal.QueryPayOrderInfoCountService")
public class QueryPayOrderInfoCountServiceImpl implements QueryPayOrderInfoCountService {
    private static final Logger LOGGER = LoggerFactory.getLogger(QueryPayOrderInfoCountServiceImpl.class);

    @Autowired
    private PayOrderInfoMapper payOrderInfoMapper;

    @PostMapping("queryPayOrderInfoCount")
    public QueryPayOrderInfoCountRspBO queryPayOrderInfoCount(@RequestBody QueryPayOrderInfoCountReqBO queryPayOrderInfoReqBO) {
        // The guard skips building the concatenated string when debug logging is off.
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("入参：" + queryPayOrderInfoReqBO);
        }
        // This check sits before the try, so its specific message reaches the caller instead of
        // the generic query failure.
        if(null == queryPayOrderInfoReqBO.getSupplierId()){
            throw new PfscExtBusinessException("18000", "供应商ID不能为空");
        }
        QueryPayOrderInfoCountRspBO rspBO = new QueryPayOrderInfoCountRspBO();
        try{
            Integer count = payOrderInfoMapper.selectCountForSup(queryPayOrderInfoReqBO.getSupplierId());
            // A null count from the mapper is reported as 0, so on success the response always
            // carries a number.
            if(null != count){
                rspBO.setPayOrderCount(count);
            }else{
                rspBO.setPayOrderCount(0);
            }
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        }catch (Exception e){
            LOGGER.error("查询待办服务失败",e);
            throw new PfscExtBusinessException("18000", "查询待办服务失败");
        }
    }
}
