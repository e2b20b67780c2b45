/*
 * Spring service bean for the supplier pre-invoice order query. Its one method, queryOrders,
 * returns null for every request. The two mappers and three atom services are injected as fields
 * and are not read by the method.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiQryOrdersForPreReceiptService;
import com.zenronix.pfsc.api.busi.bo.BusiQryOrdersForPreReceiptReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryOrdersForPreReceiptRspBO;
import com.zenronix.pfsc.dao.PayableDetailMapper;
import com.zenronix.pfsc.dao.RecvAbleInfoMapper;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrderCenterApiService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description:  供应商预开票查询订单
 */
@Service
public class BusiQryOrdersForPreReceiptServiceImpl implements BusiQryOrdersForPreReceiptService {

	private static final Logger logger = LoggerFactory.getLogger(BusiQryOrdersForPreReceiptServiceImpl.class);
	@Autowired
	private PayableDetailMapper payableDetailMapper;
	@Autowired
	private RecvAbleInfoMapper recvAbleInfoMapper;
	@Autowired
	private OrganizationInfoService organizationInfoService;
	@Autowired
	private OrderCenterApiService orderCenterApiService;
	@Autowired
	private EnumsService enumsService;

	/*
	 * 供应商预开票查询订单
	 * */
	@Override
	public BusiQryOrdersForPreReceiptRspBO queryOrders(BusiQryOrdersForPreReceiptReqBO reqBO) {
		// Callers always get a null response object, whatever reqBO contains, so they must handle
		// null themselves.
		return null;
	}

}
