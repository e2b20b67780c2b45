/*
 * Counts unpaid pay orders of a given fee type for either one supplier or one company; the request
 * is validated, one scope is chosen and the mapper's count is returned in the response.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.PayQryUnpaidOrderNumService;
import com.zenronix.pfsc.api.busi.bo.PayQryUnpaidOrderNumReqBO;
import com.zenronix.pfsc.api.busi.bo.PayQryUnpaidOrderNumRspBO;
import com.zenronix.pfsc.core.dao.InquiryPayOrderMapper;
import com.zenronix.pfsc.dao.po.PayQryUnpaidOrderNumPO;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PayQryUnpaidOrderNumServiceImpl implements PayQryUnpaidOrderNumService {

	private static final Logger logger = LoggerFactory.getLogger(PayQryUnpaidOrderNumServiceImpl.class);

	@Autowired
	private InquiryPayOrderMapper inquiryPayOrderMapper;
	
	@Override
	public PayQryUnpaidOrderNumRspBO queryUnpaidOrderNum(PayQryUnpaidOrderNumReqBO reqBO) {
		logger.info("查询对账信息服务入参" + reqBO);
        if (null == reqBO) {
            throw new PfscExtBusinessException("0001", "入参不能为空!");
        }
        // payFeeType is required; only null is rejected here, so an empty string passes on to the
        // query.
        if (null == reqBO.getPayFeeType()) {
            throw new PfscExtBusinessException("0001", "入参缴费单类型[payFeeType]不能为空!");
        }
		// 供应商Id和专业公司Id至少传一个
		Long supplierId = null;
		Long operUnitNo = null;
		// A positive supId wins and the company id is then ignored; otherwise companyId is
		// required. For example, supId 0 with companyId 7 filters by operating unit 7 only, so
		// exactly one of the two fields on the query object is set.
		if (reqBO.getSupId() != null && reqBO.getSupId() > 0) {
			supplierId = reqBO.getSupId();
		} else {
			if (null == reqBO.getCompanyId()) {
				throw new PfscExtBusinessException("0001","供应商Id和专业公司Id不能同时为空！");
			}
			operUnitNo = reqBO.getCompanyId();
		}
		PayQryUnpaidOrderNumPO payQryUnpaidOrderNumPO = new PayQryUnpaidOrderNumPO();
		payQryUnpaidOrderNumPO.setOperUnitNo(operUnitNo);
		payQryUnpaidOrderNumPO.setSupplierId(supplierId);
		payQryUnpaidOrderNumPO.setPayFeeType(reqBO.getPayFeeType());
		int unpaidOrderNum = inquiryPayOrderMapper.queryUnpaidOrderNum(payQryUnpaidOrderNumPO);
		PayQryUnpaidOrderNumRspBO rspBO = new PayQryUnpaidOrderNumRspBO();
		rspBO.setUnpaidOrderNum(unpaidOrderNum);
		return rspBO;
	}

}
