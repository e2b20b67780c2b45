/*
 * Imports a settlement file for one day. Each comma-separated line is read by field position into
 * a UnionSettleInfo, which is inserted, or updated if its orderId already exists. addCheckingRst
 * then reconciles the request's settle date. Reconciliation starts only after every line is
 * stored, so it sees the whole file. A null or empty line list returns at once without
 * reconciling.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.PayAddCheckingRstService;
import com.zenronix.pfsc.api.busi.PayAddUnionSettleInfoService;
import com.zenronix.pfsc.api.busi.bo.PayAddCheckingRstReqBO;
import com.zenronix.pfsc.api.busi.bo.PayAddSettleInfoReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.dao.UnionSettleInfoMapper;
import com.zenronix.pfsc.core.dao.po.UnionSettleInfo;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PayAddUnionSettleInfoServiceImpl implements PayAddUnionSettleInfoService {

	private static final Logger logger = LoggerFactory.getLogger(PayAddUnionSettleInfoServiceImpl.class);

	@Autowired
	private UnionSettleInfoMapper unionSettleInfoMapper;
	@Autowired
	private PayAddCheckingRstService payAddCheckingRstService;

	@Override
	public PfscExtRspBaseBO addSettleInfo(PayAddSettleInfoReqBO reqBO) {
		if (logger.isDebugEnabled()) {
			logger.debug("处理联动优势对账文件服务入参：" + reqBO);
		}
		PfscExtRspBaseBO rspBO = new PfscExtRspBaseBO();
		Date settleDate = reqBO.getSettleDate();
		// Unlike addCheckingRst, which falls back to a default, this service requires the date,
		// because it is the date handed to reconciliation rather than any date read from the
		// lines.
		if (settleDate == null) {
			throw new PfscExtBusinessException("0001", "入参对账日期不能为空");
		}
		List<String> lines = reqBO.getLines();
		if (lines != null && !lines.isEmpty()) {
			List<UnionSettleInfo> unionSettleInfos = new ArrayList<>();
			for (String line : lines) {
				// Fields are taken by fixed position 0 to 15. A date, time or amount that fails to
				// parse is logged and stored as null, and the line is still kept.
				String[] fields = line.split(",");
				DateFormat dateFormat1 = new SimpleDateFormat("yyyyMMdd");
				// transTime is parsed from HHmmss alone, so only its time of day is meaningful;
				// addCheckingRst joins it with payDate to build a finish time.
				DateFormat dateFormat2 = new SimpleDateFormat("HHmmss");
				UnionSettleInfo unionSettleInfo = new UnionSettleInfo();
				unionSettleInfo.setMerId(fields[0]);
				unionSettleInfo.setGoodsId(fields[1]);
				unionSettleInfo.setMobileId(fields[2]);
				unionSettleInfo.setOrderId(fields[3]);
				Date merDate = null;
				try {
					merDate = dateFormat1.parse(fields[4]);
				} catch (Exception e) {
					logger.error("处理联动优势对账文件服务：订单日期[" + fields[4] + "]不正确", e);
				}
				unionSettleInfo.setMerDate(merDate);
				Date payDate = null;
				try {
					payDate = dateFormat1.parse(fields[5]);
				} catch (Exception e) {
					logger.error("处理联动优势对账文件服务：支付日期[" + fields[5] + "]不正确", e);
				}
				unionSettleInfo.setPayDate(payDate);
				BigDecimal amount = null;
				// The amount column is in hundredths: dividing by 100 at scale 4 with HALF_UP
				// turns 12345 into 123.4500, which addCheckingRst compares to order amounts with
				// compareTo.
				try {
					// 单位从分转为元
					amount = new BigDecimal(fields[6]).divide(new BigDecimal("100"), 4, RoundingMode.HALF_UP);
				} catch (Exception e) {
					logger.error("处理联动优势对账文件服务：金额[" + fields[6] + "]不正确", e);
				}
				unionSettleInfo.setAmount(amount);
				unionSettleInfo.setAmtType(fields[7]);
				unionSettleInfo.setBankType(fields[8]);
				Date settleDate2 = null;
				try {
					settleDate2 = dateFormat1.parse(fields[9]);
				} catch (Exception e) {
					logger.error("处理联动优势对账文件服务：对账日期[" + fields[9] + "]不正确", e);
				}
				unionSettleInfo.setSettleDate(settleDate2);
				unionSettleInfo.setTransType(fields[10]);
				unionSettleInfo.setTransState(fields[11]);
				unionSettleInfo.setBankCheck(fields[12]);
				unionSettleInfo.setProductId(fields[13]);
				unionSettleInfo.setRefundNo(fields[14]);
				Date transTime = null;
				try {
					transTime = dateFormat2.parse(fields[15]);
				} catch (Exception e) {
					logger.error("处理联动优势对账文件服务：交易成功时间[" + fields[15] + "]不正确", e);
				}
				unionSettleInfo.setTransTime(transTime);
				unionSettleInfos.add(unionSettleInfo);
			}

			for (UnionSettleInfo unionSettleInfo : unionSettleInfos) {
				// An orderId already stored goes to updateSettleInfo; otherwise the row goes to
				// addSettleInfo, so re-importing a file reaches the update path for known orders.
				UnionSettleInfo settleInfo = unionSettleInfoMapper.queryInfoByOrderId(unionSettleInfo.getOrderId());
				if (null == settleInfo) {// 不存在就插入
					int count = unionSettleInfoMapper.addSettleInfo(unionSettleInfo);
					logger.debug("处理联动优势对账文件服务：新增" + count + "条对账文件行记录[交易流水号=" + unionSettleInfo.getOrderId() + "]");
				} else {// 否则更新
					int count = unionSettleInfoMapper.updateSettleInfo(unionSettleInfo);
					logger.debug("处理联动优势对账文件服务：更新" + count + "条对账文件行记录[交易流水号=" + unionSettleInfo.getOrderId() + "]");
				}
			}

			PayAddCheckingRstReqBO payAddCheckingRstReqBO = new PayAddCheckingRstReqBO();
			payAddCheckingRstReqBO.setSettleDate(settleDate);
			PfscExtRspBaseBO rspBusiBaseBO = payAddCheckingRstService.addCheckingRst(payAddCheckingRstReqBO);
			// A null reconciliation result is only logged; the caller still gets the response
			// created at the start, whatever reconciliation returned.
			if (rspBusiBaseBO == null) {
				logger.error("处理联动优势对账文件服务：对账失败");
			}
			return rspBO;
		} else {
			return rspBO;
		}
	}

}
