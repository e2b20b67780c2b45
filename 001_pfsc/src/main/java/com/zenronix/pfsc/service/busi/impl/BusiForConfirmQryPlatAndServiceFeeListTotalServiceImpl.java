/*
 * Counts one company's service-fee payment orders in two buckets, check-succeeded as the online
 * total and offline-paid as the offline total. The caller's fee type and fee type list are passed
 * as given, with no default list.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiForConfirmQryPlatAndServiceFeeListTotalService;
import com.zenronix.pfsc.api.busi.bo.BusiForConfirmQryPlatAndServiceFeeListReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiForConfirmQryPlatAndServiceFeeListRspBO;
import com.zenronix.pfsc.core.dao.InquiryPayOrderMapper;
import com.zenronix.pfsc.core.dao.po.InquiryPayOrderExt;
import com.zenronix.pfsc.core.enums.InquiryPaymentStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusiForConfirmQryPlatAndServiceFeeListTotalServiceImpl implements BusiForConfirmQryPlatAndServiceFeeListTotalService {
	private static final Logger logger = LoggerFactory.getLogger(BusiForConfirmQryPlatAndServiceFeeListTotalServiceImpl.class);
	@Autowired
	private InquiryPayOrderMapper inquiryPayOrderMapper;

	@Override
	public BusiForConfirmQryPlatAndServiceFeeListRspBO busiQryPlatAndServiceFeeInfoListTotal(BusiForConfirmQryPlatAndServiceFeeListReqBO reqBO) {
		if(logger.isDebugEnabled()){
    		logger.debug("查询使用服务费/成交服务费总数服务入参：" + reqBO);
    	}
    	// The request itself is dereferenced without a null check, so only the company id is
    	// validated.
    	if(null == reqBO.getCompanyId() || reqBO.getCompanyId() <= 0){
    		throw new PfscExtBusinessException("0001", "专业公司不能为空");
    	}
    	
    	InquiryPayOrderExt payOrderInfoExt = new InquiryPayOrderExt();
		payOrderInfoExt.setOperUnitNo(reqBO.getCompanyId());
		payOrderInfoExt.setPayFeeType(reqBO.getPayFeeType());
		payOrderInfoExt.setPayFeeTypeList(reqBO.getPayFeeTypeList());
    	BusiForConfirmQryPlatAndServiceFeeListRspBO rspBO = new BusiForConfirmQryPlatAndServiceFeeListRspBO();
    	// One filter object is reused for both counts, so each status must be set right before its
    	// own count call; reordering these lines would swap the totals.
    	payOrderInfoExt.setPaymentStatus(InquiryPaymentStatus.CHECK_SUCCEED.getCode());
    	rspBO.setOnlinePaymentTotal(inquiryPayOrderMapper.getCount(payOrderInfoExt));
    	payOrderInfoExt.setPaymentStatus(InquiryPaymentStatus.OFFLINE_PAID.getCode());
    	rspBO.setOfflinePaymentTotal(inquiryPayOrderMapper.getCount(payOrderInfoExt));
    	return rspBO;
	}

}
