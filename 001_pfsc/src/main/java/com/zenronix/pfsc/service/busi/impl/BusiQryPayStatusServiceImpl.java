/*
 * Looks up transaction records in the transaction detail table through TranDetailMapper.
 * busiQryAcctStat answers whether an order has been paid: it queries by the ORDER_PAY business
 * type and the order number, then reduces the result to Y or N. selectByBusiTypeAndServiceNo runs
 * the same mapper query for any business type and service number and copies each record into a
 * TranDetailVo.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiQryPayStatusService;
import com.zenronix.pfsc.api.busi.bo.BusiQryPayStatusReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryPayStatusRspBO;
import com.zenronix.pfsc.api.busi.vo.TranDetailVo;
import com.zenronix.pfsc.dao.TranDetailMapper;
import com.zenronix.pfsc.core.dao.po.TranDetail;
import com.zenronix.pfsc.enums.BusinessType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusiQryPayStatusServiceImpl implements BusiQryPayStatusService {

	private static final Logger logger = LoggerFactory.getLogger(BusiQryPayStatusServiceImpl.class);

	@Autowired
	private TranDetailMapper tranDetailMapper;
	@Override
	public BusiQryPayStatusRspBO busiQryAcctStat(BusiQryPayStatusReqBO reqBO) {
		// The guard keeps reqBO.toString() and the string joining from running when debug logging
		// is off.
		if(logger.isDebugEnabled()){
			logger.debug("付款状态查询业务服务入参：" + reqBO.toString());
		}
		BusiQryPayStatusRspBO result = new BusiQryPayStatusRspBO();


		// A missing order number is rejected before the query with code 0001.
		if (null == reqBO.getOrderNo()) {
			throw new PfscExtBusinessException("0001", "付款状态查询业务服务-订单编号[orderNo]不能为空");
		}
		List<TranDetail> tranDetails = new LinkedList<>();
		//查询交易流水表
		try {
			// Database errors are rethrown with code 18000, and the original exception is kept as
			// the cause.
			tranDetails = tranDetailMapper.selectByBusiTypeAndServiceNo(
					BusinessType.ORDER_PAY.getCode(),reqBO.getOrderNo());
		}catch (Exception e){
			throw new PfscExtBusinessException("18000", "付款状态查询业务服务-数据库异常，交易流水表查询出错",e);
		}
		// Only the first record is checked. An empty list, or a first record without a txnNo,
		// gives N; a first record with a txnNo gives Y.
		if(!tranDetails.isEmpty() && tranDetails.get(0).getTxnNo() != null){
			result.setStatus("Y");
		}else {
				result.setStatus("N");
			}
		return result;
	}

	@Override
	public List<TranDetailVo> selectByBusiTypeAndServiceNo(String businessType, String serviceNo) {
		// Unlike busiQryAcctStat, this method does no input check and does not wrap exceptions.
		// Records are copied in the order the mapper returns them.
		List<TranDetail> tranDetails = tranDetailMapper.selectByBusiTypeAndServiceNo(businessType, serviceNo);
		List<TranDetailVo> tranDetailVoList= new ArrayList<TranDetailVo>();
		for (TranDetail tranDetail : tranDetails) {
			TranDetailVo tranDetailVo = new TranDetailVo();
			BeanUtils.copyProperties(tranDetail, tranDetailVo);
			tranDetailVoList.add(tranDetailVo);
		}
		return tranDetailVoList;
	}
}
