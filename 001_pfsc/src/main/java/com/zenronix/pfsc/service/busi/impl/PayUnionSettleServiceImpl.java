/*
 * Logs the reconciliation request at debug level and answers with response code 0000 and a success
 * description; no data is read or changed.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.PayAddUnionSettleInfoService;
import com.zenronix.pfsc.api.busi.PayQryOrgPayConfigService;
import com.zenronix.pfsc.api.busi.PayUnionSettleService;
import com.zenronix.pfsc.api.busi.bo.PayUnionSettleReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.service.atom.EnumsService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PayUnionSettleServiceImpl implements PayUnionSettleService {

  private static final Logger logger = LoggerFactory.getLogger(PayUnionSettleServiceImpl.class);

  @Autowired private EnumsService enumsService;

  @Autowired private PayQryOrgPayConfigService payQryOrgPayConfigService;

  @Autowired private PayAddUnionSettleInfoService payAddUnionSettleInfoService;

  @Override
  public PfscExtRspBaseBO process(PayUnionSettleReqBO reqBO) {

    // The guard avoids building the request string when debug logging is off.
    if (logger.isDebugEnabled()) {
      logger.debug("和联动优势对账服务入参：" + reqBO);
    }

    PfscExtRspBaseBO rspBO = new PfscExtRspBaseBO();

    // TODO 和联动优势对账，暂无实现方案

    rspBO.setRespCode("0000");
    // The response is built from these two fixed values only.
    rspBO.setRespDesc("成功");

    return rspBO;
  }
}
