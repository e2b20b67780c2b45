/*
 * Hands out a request log number by asking BillSNService for the next serial of type
 * SERVICE_REQ_LOG and wrapping it in a response. The request itself is only logged.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.PayCenterObtainReqLogNoService;
import com.zenronix.pfsc.api.busi.bo.PayCenterObtainReqLogNoRspBO;
import com.zenronix.pfsc.base.PfscExtReqBaseBO;
import com.zenronix.pfsc.enums.BillType;
import com.zenronix.pfsc.service.atom.BillSNService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 
 * 描述：获取请求支付结算服务的流水号服务
 *
 */
@Service
public class PayCenterObtainReqLogNoServiceImpl implements PayCenterObtainReqLogNoService {

	private static final Logger logger = LoggerFactory.getLogger(PayCenterObtainReqLogNoServiceImpl.class);

	@Autowired
	private BillSNService billSNService;

	@Override
	public PayCenterObtainReqLogNoRspBO query(PfscExtReqBaseBO reqBO) {
		if (logger.isDebugEnabled()) {
			logger.debug("获取请求支付结算服务的流水号服务入参：" + reqBO);
		}
		String reqLogNo = null;
		// Any failure from the serial service is logged and swallowed, so the response still
		// returns, with a null reqLogNo that callers must check for.
		try{
			reqLogNo = billSNService.getSnAsString(BillType.SERVICE_REQ_LOG);
		}catch (Exception e){
			logger.error("产生流水号失败", e);
		}
		PayCenterObtainReqLogNoRspBO rspBO = new PayCenterObtainReqLogNoRspBO();
		rspBO.setReqLogNo(reqLogNo);
		return rspBO;
	}
}
