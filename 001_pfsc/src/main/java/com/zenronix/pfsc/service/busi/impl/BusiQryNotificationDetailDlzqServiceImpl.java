/*
 * Serves two POST endpoints that build the detail view of one billing notification, each called
 * independently with the same request object. Both load the notification by its number and reject
 * the call if it is absent. They then turn an optional sort name and order into an ORDER BY
 * fragment only after validation, and run a paged mapper query, reading totals back from the same
 * Page afterwards. Part one pages the notification's purchase orders and, through
 * moveOrderInfosToVO, adds names, status text and item lines to each. Part two pages invoices and
 * attaches each invoice's detail lines.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.BusiQryNotificationDetailDlzqService;
import com.zenronix.pfsc.api.busi.bo.BusiQryNotificationDetailReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryNtfDetailPart1RspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryNtfDetailPart2DlzqRspBO;
import com.zenronix.pfsc.api.busi.vo.InvoiceDetailVO;
import com.zenronix.pfsc.api.busi.vo.InvoiceInfoVO;
import com.zenronix.pfsc.core.api.vo.busi.OrderInfoVO;
import com.zenronix.pfsc.api.busi.vo.OrderItemVO;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.dao.PayInvoiceDetailMapper;
import com.zenronix.pfsc.dao.PayInvoiceInfoMapper;
import com.zenronix.pfsc.dao.PayItemInfoMapper;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillNotificationInfo;
import com.zenronix.pfsc.core.dao.po.PayInvoiceDetail;
import com.zenronix.pfsc.dao.po.PayInvoiceInfo;
import com.zenronix.pfsc.core.dao.po.PayItemInfo;
import com.zenronix.pfsc.core.dao.po.PayPurchaseOrderInfo;
import com.zenronix.pfsc.core.enums.InvoiceType;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.utils.AntiSqlInjectionManage;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * （电力专区）查询开票通知详情业务服务，分为两部分：
 * 第一部分返回：开票主体，订单明细等，按订单分页
 * 第二部分返回：发票相关信息，按发票分页
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQryNotificationDetailDlzqService")
public class BusiQryNotificationDetailDlzqServiceImpl implements BusiQryNotificationDetailDlzqService {
	private static final Logger logger = LoggerFactory.getLogger(BusiQryNotificationDetailDlzqServiceImpl.class);

	/**
	 * The whole trimmed sort name must match: a letter or underscore first, then letters, digits,
	 * underscores or dots, so "o.order_date" passes while "order_date desc" or "amt;drop" fails.
	 */
	private static final Pattern SORT_NAME_PATTERN = Pattern.compile("[A-Za-z_][A-Za-z0-9_.]*");

	@Autowired
	private PayItemInfoMapper payItemInfoMapper;
	@Autowired
	private BillNotificationInfoMapper billNotificationInfoMapper;
	@Autowired
	private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;
	@Autowired
	private PayInvoiceInfoMapper payInvoiceInfoMapper;
	@Autowired
	private PayInvoiceDetailMapper payInvoiceDetailMapper;
	/**
	 * Resolves display names for the applicant branch, suppliers and purchasers from their codes.
	 */
	@Autowired
	private OrganizationInfoService organizationInfoService;
	@Autowired
	private EnumsService enumsService;

	/**
	 * Part one: notification header fields plus one page of its orders, each carrying its item
	 * list.
	 */
	@PostMapping("qryNotifyDetailPart1Dlzq")
	@Override
	public BusiQryNtfDetailPart1RspBO qryNotifyDetailPart1Dlzq(@RequestBody BusiQryNotificationDetailReqBO reqBO) {
		if (logger.isDebugEnabled()) {
			logger.debug("查询开票通知详情业务服务第一部分入参：" + reqBO.toString());
		}
		// Only null is rejected here; an empty string goes on to the key lookup and fails there as
		// "no record".
		if (null == reqBO.getNotificationNo()) {
			throw new PfscExtBusinessException("0001", "查询开票通知详情业务服务-开票通知单号[notificationNo]不能为空");
		}
		//查询通知单主表
		BillNotificationInfo notification = new BillNotificationInfo();
		// The placeholder object is always replaced by the mapper result; any exception from the
		// lookup becomes error 18000.
		try {
			notification = billNotificationInfoMapper.selectByPrimaryKey(reqBO.getNotificationNo());
		} catch (Exception e) {
			logger.error("查询开票通知单列表-通知单号入参：" + reqBO.getNotificationNo(), e);
			throw new PfscExtBusinessException("18000", "查询开票通知列表-数据库操作错误");
		}
		// A null result means no notification has this number, reported as 18001.
		if (null == notification) {
			logger.info("billNotificationInfoMapper.selectByPrimaryKey查询返回为空,入参：" + reqBO.getNotificationNo());
			throw new PfscExtBusinessException("18001",
					"开票通知单号：" + reqBO.getNotificationNo() + "没有通知单记录");
		}

		//排序处理
		String orderBy = null;
		// Sorting applies only when both name and order are non-empty; otherwise orderBy stays
		// null and is passed to the mapper as null.
		if(!StringUtils.isEmpty(reqBO.getSortName()) && !StringUtils.isEmpty(reqBO.getSortOrder())) {
			// Failing any of the three checks rejects the whole request rather than silently
			// dropping the sort.
			if(AntiSqlInjectionManage.sqlValidate(reqBO.getSortName()) || AntiSqlInjectionManage.sqlValidate(reqBO.getSortOrder())
					|| !isValidSort(reqBO.getSortName(), reqBO.getSortOrder())) {
				logger.error("您发送请求中的参数中含有非法字符");
				throw new PfscExtBusinessException("18000", "您发送请求中的参数中含有非法字符");
			}
			// Both parts are trimmed before joining, e.g. " amt " and "desc" give "amt desc".
			orderBy = reqBO.getSortName().trim() + " " + reqBO.getSortOrder().trim();
		}

		//分页查询订单
		Page<Map<String, Object>> page = new Page<Map<String, Object>>(reqBO.getPageNo(), reqBO.getPageSize());
		// The empty list is only a default; the mapper's return value replaces it.
		List<PayPurchaseOrderInfo> orderInfos = new LinkedList<PayPurchaseOrderInfo>();
		try {
			//查询订单列表
			orderInfos = payPurchaseOrderInfoMapper.getListPageByItemNotifNo(reqBO.getNotificationNo(), page, orderBy);
		} catch (Exception e) {
			logger.info("payPurchaseOrderInfoMapper.getListPageByNotifNo查询返回为空,入参：" + reqBO.getNotificationNo(), e);
			throw new PfscExtBusinessException("18001",
					"开票通知单号，查询订单信息，数据库操作失败");
		}
		// Unlike part two, an empty order page is an error here, not an empty response.
		if (orderInfos.isEmpty()) {
			logger.info("payPurchaseOrderInfoMapper.selectByNotifNo查询返回为空,入参：" + reqBO.getNotificationNo());
			throw new PfscExtBusinessException("18001",
					"开票通知单号：" + reqBO.getNotificationNo() + "没有订单记录");
		}

		BusiQryNtfDetailPart1RspBO rspBO = new BusiQryNtfDetailPart1RspBO();
		rspBO.setNotificationNo(notification.getNotificationNo());
		rspBO.setApplyDate(notification.getApplyDate());
		rspBO.setApplyAmt(notification.getAmt());
		// Counts only the orders returned for this page; the overall count goes to recordsTotal
		// below.
		rspBO.setOrderNum(orderInfos.size());

		rspBO.setApplyBranch(notification.getOperNo());
		// The applicant branch is the notification's operNo, and its display name is looked up
		// from it.
		String orgNameStr = organizationInfoService.queryOrgName(rspBO.getApplyBranch());
		rspBO.setApplyBranchName(orgNameStr);

		rspBO.setInvoiceTitle(notification.getInvoceName());
		rspBO.setInvoiceType(notification.getInvoceType());
		rspBO.setTaxId(notification.getTaxNo());
		rspBO.setCompanyAddr(notification.getAddr());
		rspBO.setPhone(notification.getPhone());
		rspBO.setOpenBankName(notification.getBankName());
		rspBO.setBankAcctNo(notification.getBankAccNo());

		rspBO.setMailAddr(notification.getAddrDesc());

		// For the two consult-price sources the mail phone comes from tel; for every other source,
		// including a null source, it comes from mobile.
		if (OrderSource.CONSULT_PRICE.getCode().equals(notification.getSource()) || OrderSource.CONSULT_PRICE_FRAME.getCode().equals(notification.getSource())) {
			rspBO.setMailPhone(notification.getTel());
		} else {
			rspBO.setMailPhone(notification.getMobile());
		}
		rspBO.setMailReciever(notification.getName());


		//订单处理
		rspBO.setRows(moveOrderInfosToVO(orderInfos, reqBO.getNotificationNo()));

		// These totals are read from the Page passed into the order query, so they must be read
		// after that query.
		rspBO.setRecordsTotal(page.getTotalCount());
		rspBO.setTotal(page.getTotalPages());
		rspBO.setPageNo(page.getPageNo());
		return rspBO;
	}

	/**
	 * Part two: one page of invoices for the notification, each with its detail lines.
	 */
	@PostMapping("qryNotifyDetailPart2Dlzq")
	@Override
	public BusiQryNtfDetailPart2DlzqRspBO qryNotifyDetailPart2Dlzq(@RequestBody BusiQryNotificationDetailReqBO reqBO) {
		if (logger.isDebugEnabled()) {
			logger.debug("查询开票通知详情业务服务第二部分-电力专区入参：" + reqBO.toString());
		}
		// Same null check, header lookup and sort validation as part one, because this endpoint
		// can be called on its own.
		if (null == reqBO.getNotificationNo()) {
			throw new PfscExtBusinessException("0001", "查询开票通知详情业务服务-开票通知单号[notificationNo]不能为空");
		}
		//查询通知单主表
		BillNotificationInfo notification = new BillNotificationInfo();
		try {
			notification = billNotificationInfoMapper.selectByPrimaryKey(reqBO.getNotificationNo());
		} catch (Exception e) {
			logger.error("查询开票通知单列表-通知单号入参：" + reqBO.getNotificationNo(), e);
			throw new PfscExtBusinessException("18000", "查询开票通知列表-数据库操作错误");
		}
		if (null == notification) {
			logger.info("billNotificationInfoMapper.selectByPrimaryKey查询返回为空,入参：" + reqBO.getNotificationNo());
			throw new PfscExtBusinessException("18001",
					"开票通知单号：" + reqBO.getNotificationNo() + "没有通知单记录");
		}
		//排序处理
		String orderBy = null;
		if(!StringUtils.isEmpty(reqBO.getSortName()) && !StringUtils.isEmpty(reqBO.getSortOrder())) {
			if(AntiSqlInjectionManage.sqlValidate(reqBO.getSortName()) || AntiSqlInjectionManage.sqlValidate(reqBO.getSortOrder())
					|| !isValidSort(reqBO.getSortName(), reqBO.getSortOrder())) {
				logger.error("您发送请求中的参数中含有非法字符");
				throw new PfscExtBusinessException("18000", "您发送请求中的参数中含有非法字符");
			}
			orderBy = reqBO.getSortName().trim() + " " + reqBO.getSortOrder().trim();
		}
		//分页查询发票列表
		Page<Map<String, Object>> page = new Page<Map<String, Object>>(reqBO.getPageNo(), reqBO.getPageSize());
		// Invoices are paged by notification number with the same page and sort handling as orders
		// in part one.
		List<PayInvoiceInfo> invoiceList = new LinkedList<PayInvoiceInfo>();
		try {
			//查询开票列表
			invoiceList = payInvoiceInfoMapper.getListPageByNotifNo(reqBO.getNotificationNo(), page, orderBy);
		} catch (Exception e) {
			logger.info("payInvoiceInfoMapper.selectByNotifyNo查询返回为空,入参：" + reqBO.getNotificationNo(), e);
			throw new PfscExtBusinessException("18001",
					"开票通知单号，查询发票信息，数据库操作失败");
		}


		BusiQryNtfDetailPart2DlzqRspBO rspBO = new BusiQryNtfDetailPart2DlzqRspBO();
		// With no invoices the response is returned bare: no rows and no paging fields are set.
		if (invoiceList.isEmpty()) {
			logger.info("payInvoiceInfoMapper.selectByNotifyNo查询返回为空,入参：" + reqBO.getNotificationNo());
			return rspBO;
		}

		List<InvoiceInfoVO> invoices = new LinkedList<InvoiceInfoVO>();
		for (PayInvoiceInfo singleInvoice : invoiceList) {
			//发票处理，复制属性
			InvoiceInfoVO invoiceInfo = new InvoiceInfoVO();
			// Spring copies properties whose names and types match, so the VO's invoiceType, code,
			// number and date come from the stored invoice.
			BeanUtils.copyProperties(singleInvoice, invoiceInfo);

			//发票类型枚举
			InvoiceType invoiceTypeEnum = InvoiceType.getInstance(invoiceInfo.getInvoiceType());
			// Adds the readable description for the invoice type code alongside the raw code.
			invoiceInfo.setInvoiceTypeStr(enumsService.getDescr(invoiceTypeEnum));

			//查询发票明细
			List<PayInvoiceDetail> invoiceDetails = new LinkedList<PayInvoiceDetail>();
			try {
				// Details are keyed by invoice code, number and date together, with one query per
				// invoice on the page.
				invoiceDetails = payInvoiceDetailMapper.selectByInvoiceListPK(invoiceInfo.getInvoiceCode(),
						invoiceInfo.getInvoiceNo(), invoiceInfo.getInvoiceDate());
			} catch (Exception e) {
				logger.info("payInvoiceDetailMapper.getPageByInvoiceListPK查询出错,入参："
						+ singleInvoice.getInvoiceCode() + "," + singleInvoice.getInvoiceNo() + ","
						+ singleInvoice.getInvoiceDate(), e);
				// A detail-query failure aborts the whole response, not just this invoice.
				throw new PfscExtBusinessException("18001",
						"开票通知单号，查询发票详情信息，数据库操作失败");
			}

			// An invoice with no detail lines is left out of rows, so rows can be shorter than the
			// page while recordsTotal still counts it.
			if (invoiceDetails.isEmpty()) {
				logger.info("payInvoiceInfoMapper.selectByNotifyNo查询返回为空,入参：" + singleInvoice.getInvoiceCode() + ","
						+ singleInvoice.getInvoiceNo() + "," + singleInvoice.getInvoiceDate());
				continue;
			}

			//返回类型转换
			List<InvoiceDetailVO> detailsOut = new LinkedList<InvoiceDetailVO>();
			for (PayInvoiceDetail singleDetail : invoiceDetails) {
				InvoiceDetailVO invoiceDetailOut = new InvoiceDetailVO();
				BeanUtils.copyProperties(singleDetail, invoiceDetailOut);
				detailsOut.add(invoiceDetailOut);
			}
			invoiceInfo.setInvoiceDetails(detailsOut);

			//发票列表添加发票
			invoices.add(invoiceInfo);

		}
		rspBO.setRows(invoices);

		// Totals come from the invoice query's Page and describe invoices, not detail lines.
		rspBO.setRecordsTotal(page.getTotalCount());
		rspBO.setTotal(page.getTotalPages());
		rspBO.setPageNo(page.getPageNo());
		return rspBO;
	}

	/**
	 * Both inputs are trimmed; the order is accepted case-insensitively, so " Desc " passes while
	 * "descending" fails.
	 */
	private static boolean isValidSort(String sortName, String sortOrder) {
		String order = sortOrder.trim();
		return SORT_NAME_PATTERN.matcher(sortName.trim()).matches()
				&& ("ASC".equalsIgnoreCase(order) || "DESC".equalsIgnoreCase(order));
	}

	/**
	 * Builds one OrderInfoVO per order, in the input order, with supplier and purchaser names,
	 * status text and item lines, using one item query per order.
	 */
	private List<OrderInfoVO> moveOrderInfosToVO(List<PayPurchaseOrderInfo> orderInfos, String notificationNo) {
		List<OrderInfoVO> infos = new LinkedList<OrderInfoVO>();
		for (PayPurchaseOrderInfo singleInfo : orderInfos) {
			OrderInfoVO singleVO = new OrderInfoVO();

			singleVO.setSupplierNo(singleInfo.getSupplierNo());
			String supplierStr = organizationInfoService.querySupplierName(singleVO.getSupplierNo());
			singleVO.setSupplierName(supplierStr);

			// Both the confirm date and the last confirm date take the order's receive date.
			singleVO.setConfirmDate(singleInfo.getRecvDate());
			singleVO.setInspectionId(String.valueOf(singleInfo.getInspectionId()));
			singleVO.setLastConfirmDate(singleInfo.getRecvDate());
			singleVO.setOrderAmt(singleInfo.getOrderAmt());
			singleVO.setOrderCreateDate(singleInfo.getOrderDate());
			singleVO.setOrderCreator(singleInfo.getPurchaserName());
			singleVO.setOrderId(String.valueOf(singleInfo.getOrderId()));
			singleVO.setPurchaseOrderCode(singleInfo.getPurchaseOrderCode());
			singleVO.setPurchaseOrderName(singleInfo.getPurchaseOrderName());
			singleVO.setOrderStatus(singleInfo.getOrderStatus());

			// The stored status code is kept, and its readable description is added as a separate
			// field.
			OrderStatus orderStatusEnum = OrderStatus.getInstance(singleVO.getOrderStatus());
			singleVO.setOrderStatusStr(enumsService.getDescr(orderStatusEnum));

			singleVO.setOrderType(singleInfo.getOrderType());
			singleVO.setPurchaseNo(singleInfo.getPurchaseNo());
			// The purchaser name is resolved from purchaseNo through the same organization lookup
			// used for the applicant branch.
			String purchaserName = organizationInfoService.queryOrgName(singleVO.getPurchaseNo());
			singleVO.setPurchaserName(purchaserName);

			//查询订单商品信息
			List<PayItemInfo> itemInfos = new LinkedList<PayItemInfo>();
			try {
				// Items are filtered by notification, order id and inspection id together, so one
				// order appearing under two inspections gets two separate item lists.
				itemInfos = payItemInfoMapper.selectByNtfNoAndOrderIdAndInspId(notificationNo,
						singleInfo.getOrderId(), singleInfo.getInspectionId());
			} catch (Exception e) {
				throw new PfscExtBusinessException("18000",
						"查询开票通知详情业务服务-采购商品表 数据库操作错误", e);
			}
			// An order with no items fails the whole part-one request with 18000, so a single
			// inconsistent order blocks the page.
			if (itemInfos.isEmpty()) {
				throw new PfscExtBusinessException("18000",
						"通知单号：" + notificationNo + ",订单编号：" + singleInfo.getOrderId()
								+ ",查询开票通知详情业务服务-采购商品表 查询返回结果为空");
			}

			List<OrderItemVO> itemVOs = new LinkedList<OrderItemVO>();
			for (PayItemInfo itemInfo : itemInfos) {
				OrderItemVO vo = new OrderItemVO();
				vo.setItemName(itemInfo.getItemName());
				vo.setSpec(itemInfo.getSpec());
				vo.setModel(itemInfo.getModel());
				vo.setUnit(itemInfo.getUnitName());
				vo.setUnitId(itemInfo.getUnitId());
				vo.setQuantity(itemInfo.getQuantity());
				// The sale price is the purchase unit price stored on the item.
				vo.setSalePrice(itemInfo.getPurchaseUnitPrice());
				//含税金额：不含税金额加税额
				vo.setSumTaxPrice(itemInfo.getUntaxAmt().add(itemInfo.getTaxAmt()) );
				//含税合价(总价)
				vo.setTotalAmt(itemInfo.getAmount());
				vo.setSkuId(itemInfo.getSkuId());
				itemVOs.add(vo);
			}
			singleVO.setItemList(itemVOs);

			// The order is added only after its items are attached, so every returned order has at
			// least one item.
			infos.add(singleVO);
		}

		return infos;
	}
}
