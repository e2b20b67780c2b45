/*
 * Collects the purchased item lines of every order under a notification number and returns them as
 * one flat list. It loads the purchase orders through a VO filter, then the items of each order by
 * notification number, order id and inspection id. Selected fields are mapped onto response BOs.
 * Missing data is treated as an error: no orders throws "18001", and any order without items
 * throws "18000", discarding the lines already gathered.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiQryNtfOrderInfoDetailDlzqService;
import com.zenronix.pfsc.api.busi.bo.BusiQryNtfOrderInfoDetailDlzqReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryNtfOrderInfoDetailDlzqRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryNtfOrderInfoDetailInfoDlzqRspBO;
import com.zenronix.pfsc.dao.PayItemInfoMapper;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.PayItemInfo;
import com.zenronix.pfsc.core.dao.po.PayPurchaseOrderInfo;
import com.zenronix.pfsc.core.dao.vo.PayPurchaseOrderInfoVO;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.utils.FscStringUtils;

import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusiQryNtfOrderInfoDetailDlzqServiceImpl implements BusiQryNtfOrderInfoDetailDlzqService {

	private static final Logger logger = LoggerFactory.getLogger(BusiQryNtfOrderInfoDetailDlzqServiceImpl.class);

	@Autowired
	private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;
	@Autowired
	private PayItemInfoMapper payItemInfoMapper;

	@Override
	public BusiQryNtfOrderInfoDetailDlzqRspBO query(BusiQryNtfOrderInfoDetailDlzqReqBO reqBO) {
		if (logger.isDebugEnabled()) {
			logger.info("查询配送类开票通知下的订单明细服务reqBO:" + reqBO);
		}

		// A null request or a null notificationNo throws with code "0001".
		if (reqBO == null) {
			throw new PfscExtBusinessException("0001", "不参不能为空");
		}

		if (null == reqBO.getNotificationNo()) {
			throw new PfscExtBusinessException("0001", "开票申请单号不能为空");
		}
		String notificationNo = reqBO.getNotificationNo();

		// The VO serves only as a filter that carries the notification number.
		PayPurchaseOrderInfoVO purchaseOrderInfoVO = new PayPurchaseOrderInfoVO();
		purchaseOrderInfoVO.setNotificationNo(notificationNo);
		List<PayPurchaseOrderInfo> purchaseOrderInfos = payPurchaseOrderInfoMapper.getListByItemNotifNo(
				purchaseOrderInfoVO);

		if (purchaseOrderInfos == null || purchaseOrderInfos.isEmpty()) {
			throw new PfscExtBusinessException("18001", "开票通知单号：" + notificationNo + "没有订单记录");
		} else {

			List<BusiQryNtfOrderInfoDetailInfoDlzqRspBO> itemInfoData = new LinkedList<>();

			for (PayPurchaseOrderInfo singleInfo : purchaseOrderInfos) {
				// Queried once per order and inspection pair, so an order listed under two
				// inspection ids is fetched twice, once for each.
				List<PayItemInfo> itemInfos = payItemInfoMapper.selectByNtfNoAndOrderIdAndInspId(
						notificationNo, singleInfo.getOrderId(), singleInfo.getInspectionId());

				if (itemInfos == null || itemInfos.isEmpty()) {
					// This ends the whole request, even when earlier orders already produced
					// lines.
					throw new PfscExtBusinessException("18000", "通知单号：" + notificationNo + ",订单编号：" + singleInfo.getOrderId() + "无采购商品明细");
				}

				for (PayItemInfo itemInfo : itemInfos) {
					BusiQryNtfOrderInfoDetailInfoDlzqRspBO itemInfoRspBO = new BusiQryNtfOrderInfoDetailInfoDlzqRspBO();
					itemInfoRspBO.setPurchaseOrderCode(itemInfo.getPurchaseOrderCode());
					itemInfoRspBO.setItemNo(itemInfo.getItemNo());
					itemInfoRspBO.setItemName(itemInfo.getItemName());
					// Spec and model are each passed through FscStringUtils.valueOf and joined
					// with no separator between them.
					itemInfoRspBO.setSpecAndModel(FscStringUtils.valueOf(itemInfo.getSpec()) + FscStringUtils.valueOf(
							itemInfo.getModel()));
					itemInfoRspBO.setUnitName(itemInfo.getUnitName());
					// The tax-inclusive price is taken from the item's purchase unit price.
					itemInfoRspBO.setPriceIntax(itemInfo.getPurchaseUnitPrice());
					itemInfoRspBO.setQuantity(itemInfo.getQuantity());
					itemInfoRspBO.setAmount(itemInfo.getAmount());
					itemInfoRspBO.setUntaxAmt(itemInfo.getUntaxAmt());
					itemInfoRspBO.setTaxAmt(itemInfo.getTaxAmt());
					itemInfoData.add(itemInfoRspBO);
				}
			}
			// Built only on the success path, once every order has yielded at least one item.
			BusiQryNtfOrderInfoDetailDlzqRspBO rspBO = new BusiQryNtfOrderInfoDetailDlzqRspBO();
			rspBO.setDataList(itemInfoData);
			return rspBO;
		}
	}

}
