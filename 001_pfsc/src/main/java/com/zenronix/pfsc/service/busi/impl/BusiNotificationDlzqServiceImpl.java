/*
 * Turns a user's selection of unapplied pay items into invoice notifications, exposed as a POST
 * endpoint. makeNotify validates the request, reloads the selected items and rejects the call if
 * their state has changed or the selection is partial. It then splits the items into groups, by
 * supplier for consult-price sources and by order id otherwise, and builds one notification per
 * group. Each item is marked APPLIED under its group's notification number. After that, the
 * orders' status is updated, the notifications are batch-inserted and the generated numbers are
 * returned.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiNotificationDlzqService;
import com.zenronix.pfsc.api.busi.bo.BusiNotificationDlzqReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiNotificationDlzqRspBO;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.dao.PayItemInfoMapper;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillNotificationInfoExt;
import com.zenronix.pfsc.core.dao.po.PayItemInfo;
import com.zenronix.pfsc.core.dao.po.PayPurchaseOrderInfo;
import com.zenronix.pfsc.core.dao.vo.PayItemInfoVO;
import com.zenronix.pfsc.core.dao.vo.PayPurchaseOrderInfoVO;
import com.zenronix.pfsc.enums.BillType;
import com.zenronix.pfsc.core.enums.InvoiceStatus;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.BillSNService;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.SequenceNoService;
import com.zenronix.pfsc.service.atom.SmsService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiNotificationDlzqService")
public class BusiNotificationDlzqServiceImpl implements BusiNotificationDlzqService {
	private static final Logger logger = LoggerFactory.getLogger(BusiNotificationDlzqServiceImpl.class);
	private SequenceNoService notificationSeqNoService;

	@Autowired
	private PayItemInfoMapper payItemInfoMapper;

	@Autowired
	private BillNotificationInfoMapper billNotificationInfoMapper;

	@Autowired
	private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;

	@Autowired
	private BillSNService billSNService;

	@Autowired
	private SmsService smsService;

	@Autowired
	private EnumsService enumsService;


	@PostMapping("makeNotify")
	public BusiNotificationDlzqRspBO makeNotify(@RequestBody BusiNotificationDlzqReqBO reqBO) {

		if(logger.isDebugEnabled()) {
			logger.debug("电力专区-开票通知业务服务入参："+ reqBO.toString());
		}
		// The invoice title, the mail recipient name and the company id are required, and each
		// missing value fails with code 0001 before any query runs.
		if(null == reqBO.getInvoiceInfo() || !StringUtils.hasText(reqBO.getInvoiceInfo().getInvoiceTitle())){
			throw new PfscExtBusinessException("0001","发票信息不正确");
		}
		if(null == reqBO.getMailAddrInfo() || !StringUtils.hasText(reqBO.getMailAddrInfo().getName())){
			throw new PfscExtBusinessException("0001","邮寄信息不正确");
		}
		if(reqBO.getCompanyId() == null){
			throw new PfscExtBusinessException("0001","开票通知业务服务-Session专业公司机构ID[companyId]不能为空");
		}

		List<Long> seqNos = reqBO.getSeqNos();
		if(seqNos == null || seqNos.isEmpty()) {
			throw new PfscExtBusinessException("0001", "请选择商品明细");
		}


		// 查询订单明细
		PayItemInfoVO payItemInfoVO = new PayItemInfoVO();
		// Only items still in NO_APPLY status are fetched, so the result also acts as the check on
		// whether the items have changed.
		payItemInfoVO.setSeqList(seqNos);
		payItemInfoVO.setItemStatus(OrderStatus.NO_APPLY.getCode());
		List<PayItemInfo> payItemList = payItemInfoMapper.selectBy(payItemInfoVO);
		// Any seq that no longer exists or has already been applied drops out of the result, so a
		// size mismatch means the page is stale.
		if(payItemList.size() != seqNos.size()){
			throw new PfscExtBusinessException("18001","状态已变化，请刷新页面后重试");
		}
		PayPurchaseOrderInfo order = new PayPurchaseOrderInfo();
		// The grouping strategy is chosen from the source of the first item's order and applies to
		// all selected items.
		order.setInspectionId(payItemList.get(0).getInspectionId());
		order = payPurchaseOrderInfoMapper.getModelBy(order);
		String source = order.getSource();

		// 验证明细是否全选
		Set<Long> inspectionIds = new HashSet<Long>();
		for (PayItemInfo payItemInfo : payItemList) {
			inspectionIds.add(payItemInfo.getInspectionId());
		}
		payItemInfoVO = new PayItemInfoVO();
		payItemInfoVO.setInspectionIds(new ArrayList(inspectionIds));
		payItemInfoVO.setItemStatus(OrderStatus.NO_APPLY.getCode());
		// Counts every unapplied item of every inspection touched by the selection. For example,
		// if inspection 7 has 3 unapplied items and only 2 were selected, total is 3 and the
		// request fails with 18000.
		int total = payItemInfoMapper.selectCount(payItemInfoVO);
		if (payItemList.size() < total) {
			throw new PfscExtBusinessException("18000", "订单的商品明细必须全选");
		}

		// Holds the notification numbers in the order the groups are processed, which becomes the
		// order of the response.
		List<String> notificationNos = new LinkedList<String>();
		// 拆分订单
		List<List<PayItemInfo>> groupList = null;
		// 如果是咨询议价或者框议价 则拆分单需要根据供货商来区分
		if (OrderSource.CONSULT_PRICE.getCode().equals(source) || OrderSource.CONSULT_PRICE_FRAME.getCode().equals(source)) {
			groupList = getGroupBySupplierNo(payItemList, new ArrayList(inspectionIds));
		} else {
			groupList = getGroupByOrderId(payItemList);
		}

		// Supplier grouping can yield nothing when no purchase order matches the inspection ids,
		// so an empty result is rejected here.
		if (CollectionUtils.isEmpty(groupList)) {
			throw new PfscExtBusinessException("18001","请选择商品明细");
		}
		if(logger.isDebugEnabled()) {
			logger.debug("groupList========："+ groupList.size());
			logger.debug("groupList.tostring========："+ groupList.toString());
		}
		// 成功修改订单状态的订单ID
		Set<Long> inspectionIdSet = new HashSet<Long>();
		// 通知单集合
		List<BillNotificationInfoExt> insertList = new LinkedList<BillNotificationInfoExt>();
		for (List<PayItemInfo> payItems : groupList) {
			if (CollectionUtils.isEmpty(payItems)) {
				continue;
			}
			PayItemInfo firstPayItemInfo = payItems.get(0);
			// 校验订单权限，只能操作自己的订单
			PayPurchaseOrderInfo payPurchaseOrderInfo = payPurchaseOrderInfoMapper.getModelByPrimaryKey(firstPayItemInfo.getOrderId(), firstPayItemInfo.getInspectionId());
			if (payPurchaseOrderInfo == null) {
				throw new PfscExtBusinessException("18001","订单号为：" + payItems.get(0).getOrderId() + "订单信息不存在");
			}
				source = payPurchaseOrderInfo.getSource();
				Long operUnitNo = payPurchaseOrderInfo.getOperUnitNo();// 经办单位
				// The group's operating unit must equal the caller's companyId, or the whole
				// request fails.
				if (!operUnitNo.equals(reqBO.getCompanyId())) {
					throw new PfscExtBusinessException("18001","不能办理其他公司的业务");
				}

				// 生成通知单
				String notifyNo = billSNService.getSnAsString(BillType.INVOICE_NOTIFYCATION);
				BillNotificationInfoExt notifyInfo = new BillNotificationInfoExt();
				BigDecimal sumAmt = BigDecimal.ZERO;
				notifyInfo.setNotificationNo(notifyNo);
				notifyInfo.setApplyDate(new Date());
				notifyInfo.setOperNo(operUnitNo);
				// The frame consult-price source is stored under the plain CONSULT_PRICE code, so
				// both kinds of notification share one source value.
				if (OrderSource.CONSULT_PRICE.getCode().equals(payPurchaseOrderInfo.getSource()) || OrderSource.CONSULT_PRICE_FRAME.getCode().equals(payPurchaseOrderInfo.getSource())) {
					notifyInfo.setSource(OrderSource.CONSULT_PRICE.getCode());
				} else {
					notifyInfo.setSource(payPurchaseOrderInfo.getSource());
				}
				notifyInfo.setSupplierNo(payPurchaseOrderInfo.getSupplierNo());
				notifyInfo.setUserId(reqBO.getUserId());
				notifyInfo.setAddr(reqBO.getInvoiceInfo().getAddress());
				notifyInfo.setBankAccNo(reqBO.getInvoiceInfo().getAccount());
				notifyInfo.setBankName(reqBO.getInvoiceInfo().getBank());
				notifyInfo.setInvoceName(reqBO.getInvoiceInfo().getInvoiceTitle());
				notifyInfo.setInvoceType(reqBO.getInvoiceInfo().getInvoiceType());
				notifyInfo.setInvoiceStatus(InvoiceStatus.HAS_MAKE.getCode()); // 通知单默认已开票
				notifyInfo.setPhone(reqBO.getInvoiceInfo().getPhone());
				notifyInfo.setTaxNo(reqBO.getInvoiceInfo().getTaxpayerId());
				notifyInfo.setAddrDesc(reqBO.getMailAddrInfo().getAddrDesc());
				notifyInfo.setProvince(reqBO.getMailAddrInfo().getProvince());
				notifyInfo.setCity(reqBO.getMailAddrInfo().getCity());
				notifyInfo.setCounty(reqBO.getMailAddrInfo().getCounty());
				notifyInfo.setTown(reqBO.getMailAddrInfo().getTown());
				notifyInfo.setProvId(reqBO.getMailAddrInfo().getProvId());
				notifyInfo.setCityId(reqBO.getMailAddrInfo().getCityId());
				notifyInfo.setCountyId(reqBO.getMailAddrInfo().getCountyId());
				notifyInfo.setTownId(reqBO.getMailAddrInfo().getTownId());
				notifyInfo.setCompany(reqBO.getMailAddrInfo().getCompany());
				// The mail address's tel value goes to mobile, and its specialPlane value goes to
				// tel.
				notifyInfo.setMobile(reqBO.getMailAddrInfo().getTel());
				notifyInfo.setTel(reqBO.getMailAddrInfo().getSpecialPlane());
				notifyInfo.setName(reqBO.getMailAddrInfo().getName());
				notifyInfo.setPostCode(reqBO.getMailAddrInfo().getPostCode());
				notifyInfo.setProfessionalDepartId(payPurchaseOrderInfo.getProfessionalDepartId());
				notifyInfo.setServiceDepartId(payPurchaseOrderInfo.getServiceDepartId());
				notifyInfo.setBranchCompany(payPurchaseOrderInfo.getBranchCompany());
				for (PayItemInfo singleItem : payItems) {
					// Items without a positive inspection id are rejected, because that id drives
					// the later order-status update.
					if(singleItem.getInspectionId() == null || singleItem.getInspectionId() <= 0) {
						throw new PfscExtBusinessException("18001", "未找到商品明细对应的采购订单，请核实");
					}
					inspectionIdSet.add(singleItem.getInspectionId());
					PayItemInfo item = new PayItemInfo();
					item.setSeq(singleItem.getSeq());
					item.setNotificationNo(notifyNo);
					item.setItemStatus(OrderStatus.APPLIED.getCode());
					// Each item row is updated on its own, setting the notification number and the
					// APPLIED status.
					payItemInfoMapper.updateByPKSeqUnsent(item);
					// The notification amount is the sum of its items' amounts; for example, items
					// of 100.00 and 50.50 give 150.50.
					sumAmt = sumAmt.add(singleItem.getAmount());
				}

				notifyInfo.setAmt(sumAmt);
				insertList.add(notifyInfo);
				notificationNos.add(notifyNo);
		}
		// This runs after every group has passed its checks, so an exception in a later group
		// stops it from running.
		payPurchaseOrderInfoMapper.updateOrderStatusByInspectionIds(new ArrayList<Long>(inspectionIdSet), OrderStatus.APPLIED.getCode());

		// The notifications are inserted only after all the item rows already point to their
		// numbers.
		billNotificationInfoMapper.insertBatch(insertList);

		BusiNotificationDlzqRspBO rspBO = new BusiNotificationDlzqRspBO();
		rspBO.setNotificationNos(notificationNos);
		// SMS handling is triggered only when isSendSms is exactly 1; null or any other value
		// skips it.
		if (reqBO.getIsSendSms() != null && reqBO.getIsSendSms() == 1) {
			sendSms(payItemList, inspectionIds);
		}
		return rspBO;
	}

	private void sendSms(List<PayItemInfo> payItemList, Set<Long> inspectionIds) {

	}

	/**
	 * Buckets items by orderId, and each bucket becomes one notification. For example, items with
	 * order ids 5, 5 and 9 produce two groups, [first, second] and [third]. Groups come out in
	 * HashMap iteration order, not in input order.
	 */
	private List<List<PayItemInfo>> getGroupByOrderId(List<PayItemInfo> payItemList) {
		List<List<PayItemInfo>> groupList = new LinkedList<List<PayItemInfo>>();
		Map<Long, List<PayItemInfo>> dataMap = new HashMap<Long, List<PayItemInfo>>(16);
		for (PayItemInfo payItemInfo : payItemList) {
			// An item with no order id, or one that is not positive, fails the whole request
			// instead of being grouped.
			if(payItemInfo.getOrderId() == null || payItemInfo.getOrderId() <= 0L) {
				throw new PfscExtBusinessException("18001", "未找到商品明细对应的采购订单，请核实");
			}
			if (dataMap.get(payItemInfo.getOrderId()) != null) {
				dataMap.get(payItemInfo.getOrderId()).add(payItemInfo);
			}else{
				List<PayItemInfo> dataList = new LinkedList<PayItemInfo>();
				dataList.add(payItemInfo);
				dataMap.put(payItemInfo.getOrderId(), dataList);
			}
		}
		for (Map.Entry<Long, List<PayItemInfo>> entry: dataMap.entrySet()) {
			groupList.add(entry.getValue());
		}
		return groupList;
	}

	/**
	 * Loads the purchase orders for the given inspection ids and buckets each item under the
	 * supplierNo of every order that has the same inspectionId. An item with no matching order is
	 * left out of every group. An item matched by several orders is added once per match. A null
	 * supplierNo is an allowed HashMap key, so it forms a group of its own.
	 */
	private List<List<PayItemInfo>> getGroupBySupplierNo(List<PayItemInfo> payItemList, List<Long> inspectionIds) {
		List<List<PayItemInfo>> groupList = new LinkedList<List<PayItemInfo>>();
		Map<Long, List<PayItemInfo>> dataMap = new HashMap<Long, List<PayItemInfo>>(16);
		PayPurchaseOrderInfoVO payPurchaseOrderInfoVO = new PayPurchaseOrderInfoVO();
		payPurchaseOrderInfoVO.setInspectionIds(inspectionIds);
		List<PayPurchaseOrderInfo> purchaseOrderInfoList = payPurchaseOrderInfoMapper.getListByVO(payPurchaseOrderInfoVO);
		for (PayItemInfo payItemInfo : payItemList) {
			for (PayPurchaseOrderInfo payPurchaseOrder : purchaseOrderInfoList) {
				if (payPurchaseOrder.getInspectionId().equals(payItemInfo.getInspectionId())) {
					if (dataMap.get(payPurchaseOrder.getSupplierNo()) != null) {
						dataMap.get(payPurchaseOrder.getSupplierNo()).add(payItemInfo);
					}else{
						List<PayItemInfo> dataList = new LinkedList<PayItemInfo>();
						dataList.add(payItemInfo);
						dataMap.put(payPurchaseOrder.getSupplierNo(), dataList);
					}
				}
			}
		}
		// The groups follow the iteration order of the supplierNo keys in the map, not the order
		// of the input.
		for (Map.Entry<Long, List<PayItemInfo>> entry: dataMap.entrySet()) {
			groupList.add(entry.getValue());
		}
		return groupList;
	}
}
