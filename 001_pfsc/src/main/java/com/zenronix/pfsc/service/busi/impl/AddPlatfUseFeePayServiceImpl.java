/*
 * Creates a platform-usage-fee payment order, with idempotency handled through the request log
 * provided by BasePayService. The public entry first asks the log for an earlier response, and
 * returns it if one exists. Otherwise it validates the request, inserts an order with initial
 * statuses, and records the outcome in the log, whether that outcome is a response or an
 * exception. fillRspBO turns a JSON response string back into a response object.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.PayAddPlatfUseFeeService;
import com.zenronix.pfsc.api.busi.bo.PayAddPlatfUseFeeReqBO;
import com.zenronix.pfsc.core.base.BasePayService;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.dao.InquiryPayOrderMapper;
import com.zenronix.pfsc.core.dao.po.InquiryPayOrder;
import com.zenronix.pfsc.core.enums.InquiryApprovalStatus;
import com.zenronix.pfsc.core.enums.InquiryMailStatus;
import com.zenronix.pfsc.core.enums.InquiryPayFeeType;
import com.zenronix.pfsc.core.enums.InquiryPaymentStatus;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import net.sf.json.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AddPlatfUseFeePayServiceImpl extends BasePayService<PfscExtRspBaseBO> implements PayAddPlatfUseFeeService {

	private static final Logger logger = LoggerFactory.getLogger(AddPlatfUseFeePayServiceImpl.class);

	@Autowired
	private InquiryPayOrderMapper inquiryPayOrderMapper;

	@Override
	public PfscExtRspBaseBO addPlatfUseFee(PayAddPlatfUseFeeReqBO reqBO) {
		// 判断幂等，如果日志表已有响应，直接返回
		PfscExtRspBaseBO rspBO = this.queryRspOrSaveLog(reqBO);
		if(rspBO != null) {
			return rspBO;
		}
		// 处理单据
		try {
			rspBO = this.addPlatfUseFee2(reqBO);
		} catch (Exception e) {
			logger.error("失败",e);
			this.updateLog(reqBO, e);
			throw new PfscExtBusinessException("18000", e.getMessage());
		}
		// 处理日志
		this.updateLog(reqBO, rspBO);

		return rspBO;
	}

	private PfscExtRspBaseBO addPlatfUseFee2(PayAddPlatfUseFeeReqBO reqBO) {
		logger.debug("新增平台使用费缴费单功能Start......");

		//入参校验
		if(null == reqBO.getPayOrderNo()){
			throw new PfscExtBusinessException("0001", "缴费订单号[payOrderNo]为空");
		}
		if(null == reqBO.getOrderDate()){
			throw new PfscExtBusinessException("0001", "订单日期[orderDate]为空");
		}
		if(null == reqBO.getMaterialsClass()){
			throw new PfscExtBusinessException("0001", "物资分类[materialsClass]为空");
		}
		if(null == reqBO.getSupplierId()){
			throw new PfscExtBusinessException("0001", "缴费单位编号[supplierId]为空");
		}
		if(null == reqBO.getCompanyType()){
			throw new PfscExtBusinessException("0001", "缴费单位类型[companyType]为空");
		}
		if(null == reqBO.getPayMoney()){
			throw new PfscExtBusinessException("0001", "缴费金额[payMoney]为空");
		}
		if(null == reqBO.getOperUnitNo()){
			throw new PfscExtBusinessException("0001", "收款单位机构号[operUnitNo]为空");
		}

		// 新增缴费单
		InquiryPayOrder payOrderInfo = new InquiryPayOrder();
		payOrderInfo.setPayOrderNo(reqBO.getPayOrderNo());// 缴费订单号
		// The inquiry number reuses the pay order number, so both columns hold the same value.
		payOrderInfo.setInquiryNo(reqBO.getPayOrderNo());// 询价单号
		payOrderInfo.setOrderTime(reqBO.getOrderDate());// 订单时间
		String materialsClass = reqBO.getMaterialsClass();//物资分类
		// Any value longer than 200 characters is cut to its first 196 characters, followed by
		// "...". A 250-character value therefore becomes 199 characters, and values of 200 or
		// fewer are stored unchanged.
		if (materialsClass.length() > 200) {
			materialsClass = materialsClass.substring(0, 196) + "...";
		}
		payOrderInfo.setMaterialsClass(materialsClass);
		payOrderInfo.setCompanyType(reqBO.getCompanyType().getCode());// 公司类型
		payOrderInfo.setOperUnitNo(reqBO.getOperUnitNo());// 收款单位机构号
		payOrderInfo.setPayMoney(reqBO.getPayMoney());// 缴费金额
		payOrderInfo.setSupplierId(reqBO.getSupplierId());// 供应商编号
		payOrderInfo.setMark(reqBO.getMark());// 备注
		// A new order always starts unpaid, not mailed, with no application made and approval not
		// submitted. These statuses apply to every order created here.
		payOrderInfo.setPaymentStatus(InquiryPaymentStatus.NO_PAYMENT.getCode());// 缴费状态，未缴费
		payOrderInfo.setMailStatus(InquiryMailStatus.NOT_MAILING.getCode());// 寄件状态，未寄件
		payOrderInfo.setPayFeeType(InquiryPayFeeType.PLAT_USE_FEE.getCode());// 缴费类型，平台使用费
		payOrderInfo.setOrderStatus(OrderStatus.NO_APPLY.getCode());// 订单状态
		payOrderInfo.setApprovalStatus(InquiryApprovalStatus.UNSUBMITTED.getCode());// 审批状态

		logger.debug("数据库新增缴费订单参数："+payOrderInfo);
		inquiryPayOrderMapper.insert(payOrderInfo);

		logger.debug("新增平台使用费缴费单功能End......");
		// A plain response object is returned, and this method sets no response code or
		// description on it.
		return new PfscExtRspBaseBO();
	}

	@Override
	protected PfscExtRspBaseBO fillRspBO(String respPackage) {
		PfscExtRspBaseBO rspBO = new PfscExtRspBaseBO();
		// Each key that is missing from the JSON leaves the matching field null, instead of
		// causing an error.
		JSONObject jsonObject = JSONObject.fromObject(respPackage);
		rspBO.setRespCode(jsonObject.containsKey("respCode") ? jsonObject.getString("respCode") : null);
		rspBO.setRespDesc(jsonObject.containsKey("respDesc") ? jsonObject.getString("respDesc") : null);
		return rspBO;
	}
}
