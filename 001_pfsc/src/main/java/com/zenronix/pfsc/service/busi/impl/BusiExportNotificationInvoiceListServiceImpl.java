/*
 * Exports the invoice-notification list, one row per notification and invoice pair. The public
 * method normalises the request filters, resolves an invoice number to its notification, and runs
 * a paged, sorted notification query. For each notification it fetches the invoices and builds a
 * row through getExportInfo. That helper fills in display names, purchase orders, grouped invoice
 * numbers, day counts and amount totals from several mappers and services.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.BusiExportNotificationInvoiceListService;
import com.zenronix.pfsc.api.busi.bo.BusiExportNotificationInvoiceListReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportNotificationInvoiceListRspBO;
import com.zenronix.pfsc.api.busi.bo.PurchaseOrderDetailInfoRspBO;
import com.zenronix.pfsc.api.busi.vo.BusiExportNotificationInvoiceInfoVO;
import com.zenronix.pfsc.dao.vo.NotificationInvoiceVO;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.dao.PayInvoiceInfoMapper;
import com.zenronix.pfsc.dao.PayItemInfoMapper;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillNotificationInfoExt;
import com.zenronix.pfsc.dao.po.PayInvoiceInfo;
import com.zenronix.pfsc.core.dao.po.PayPurchaseOrderInfo;
import com.zenronix.pfsc.core.dao.vo.PayPurchaseOrderInfoVO;
import com.zenronix.pfsc.dao.vo.Statis;
import com.zenronix.pfsc.core.enums.InvoiceType;
import com.zenronix.pfsc.core.enums.NotificationInvoiceStatus;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.PurchaseSaleType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.UserInfoService;
import com.zenronix.pfsc.utils.BusinessUtils;
import com.zenronix.pfsc.utils.DatesUtils;
import com.zenronix.pfsc.utils.FscStringUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 导出开票通知单清单服务 </br>
 */

@Service
public class BusiExportNotificationInvoiceListServiceImpl implements BusiExportNotificationInvoiceListService {

	private static final Logger logger = LoggerFactory.getLogger(BusiExportNotificationInvoiceListServiceImpl.class);

	@Autowired
	private PayInvoiceInfoMapper payInvoiceInfoMapper;

	@Autowired
	private BillNotificationInfoMapper billNotificationInfoMapper;

	@Autowired
	private OrganizationInfoService organizationInfoService;

	@Autowired
	private EnumsService enumsService;

	@Autowired
	private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;
	
	@Autowired
	private PayItemInfoMapper payItemInfoMapper;
	
	@Autowired
	private UserInfoService userInfoService;

	/**
	 * A requested invoice type equal to this code is cleared, so it means no invoice-type filter
	 * rather than a filter on that value.
	 */
	private static final String NON_INVOICE_TYPE = "0";

	/**
	 * 获取通知单开票信息 </br>
	 * 根据条件查询开票通知单清单信息</br>
	 */
	public BusiExportNotificationInvoiceListRspBO notifiInvoiceList(BusiExportNotificationInvoiceListReqBO reqBO) {
		if (logger.isDebugEnabled()) {
			logger.debug("查询开票通知单服务入参:" + reqBO);
		}
		Long companyId = reqBO.getCompanyId();
		// A missing company id fails the call before anything is queried; the company id is also
		// passed to judgeOperUnitNo below.
		if (companyId == null) {
			throw new PfscExtBusinessException("0001", "公司ID错误");
		}
		Long operUnitNo = reqBO.getOperUnitNo();
		String notificationNo = reqBO.getNotificationNo();
		operUnitNo = BusinessUtils.judgeOperUnitNo(operUnitNo, companyId, false);
		Long supNo = reqBO.getSupplierNo();
		BusiExportNotificationInvoiceListRspBO resp = new BusiExportNotificationInvoiceListRspBO();
		resp.setRows(new ArrayList<BusiExportNotificationInvoiceInfoVO>());
		String invoiceNo = reqBO.getInvoiceNo();
		// An invoice-number search replaces any requested notification number with the first
		// matching invoice's notification number, so the list narrows to that notification.
		if (StringUtils.hasText(invoiceNo)) {
			List<PayInvoiceInfo> invoices = payInvoiceInfoMapper.selectByInvoiceNo(invoiceNo);
			// No matching invoice returns an empty first page right away, with totals 0 and no
			// notification query.
			if (invoices.size() <= 0) {
				resp.setTotal(0);
				resp.setRecordsTotal(0);
				resp.setPageNo(1);
				return resp;
			} else {
				notificationNo = invoices.get(0).getNotificationNo();
			}
		}

		// 开票状态
		String invoiceStatus = reqBO.getInvoiceStatus();
		// An empty string becomes null so that it means "any status" instead of matching an empty
		// value.
		if (invoiceStatus != null && invoiceStatus.length() == 0) {
			invoiceStatus = null;
		}

		// 订单来源
		String source = reqBO.getSource();
		// With no source given, the query defaults to the electric-market source, which also turns
		// on the purchase-sale-type filter further down.
		if (!StringUtils.hasText(source)) {
			source = OrderSource.ELECTRIC_MARKET.getCode();
		}

		// 发票类型,未开票时为空
		String invoiceType = reqBO.getInvoiceType();
		if (NON_INVOICE_TYPE.equals(invoiceType)) {
			invoiceType = null;
		}

		BillNotificationInfoExt extInfo = new BillNotificationInfoExt();
		// The bulk copy comes first so the explicit setters below override any same-named values
		// it copied.
		BeanUtils.copyProperties(reqBO, extInfo);
		extInfo.setNotificationNo(notificationNo);
		if (StringUtils.hasText(invoiceType)) {
			// Integer.valueOf throws NumberFormatException for a non-numeric type code; "0" never
			// gets here because it was cleared above.
			extInfo.setInvoceType(Integer.valueOf(invoiceType));
		}
		extInfo.setInvoiceStatus(invoiceStatus);
		extInfo.setSupplierNo(supNo);
		extInfo.setSource(source);
		extInfo.setOperNo(operUnitNo);
		extInfo.setFromApplyDate(reqBO.getFromDate());
		extInfo.setToApplyDate(reqBO.getToDate());
		extInfo.setSignStartDate(reqBO.getSignStartDate());
		extInfo.setSignEndDate(reqBO.getSignEndDate());
		extInfo.setInvoiceDateStart(reqBO.getInvoiceDateStart());
		extInfo.setInvoiceDateEnd(reqBO.getInvoiceDateEnd());

		if (OrderSource.ELECTRIC_MARKET.getCode().equals(source)) {
			extInfo.setPurchaseSaleType(PurchaseSaleType.MINMARKET.getCode());
		}
		String defaultOrderBy = " APPLY_DATE desc,NOTIFICATION_NO desc ";
		String tableName = "d_bill_notification_info";
		// Sorting falls back to apply date then notification number, both descending, as the
		// default when the request gives no order.
		String orderBy = FscStringUtils.obtainOrderBy(reqBO, tableName, defaultOrderBy);
		extInfo.setOrderBy(orderBy);

		// The same Page object is passed to the query, and after the query the totals are read
		// back from it.
		Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
		List<NotificationInvoiceVO> list = billNotificationInfoMapper.selectForPageAndFilter(extInfo, page);
		if (CollectionUtils.isNotEmpty(list)) {
			// Rows can outnumber the page size: a page of 2 notifications, one with 3 invoices and
			// one with none, yields 3 + 1 = 4 rows.
			for (NotificationInvoiceVO inf : list) {
				List<PayInvoiceInfo> invoices = payInvoiceInfoMapper.selectByNotifyNo(inf.getNotificationNo());
				if (CollectionUtils.isNotEmpty(invoices)) {
					for(PayInvoiceInfo payInvoiceInfo : invoices) {
						resp.getRows().add(getExportInfo(inf,payInvoiceInfo));
					}
				} else {
					resp.getRows().add(getExportInfo(inf,null));
				}

			}
		}

		// The total field gets the page count, and the record count goes in recordsTotal.
		resp.setTotal(page.getTotalPages());
		resp.setRecordsTotal(page.getTotalCount());
		resp.setPageNo(page.getPageNo());

		return resp;

	}
	
	/**
	 * Builds one export row from a notification. When invoiceInfo is null, the invoice-specific
	 * fields keep whatever the copy from the notification put there.
	 */
	private BusiExportNotificationInvoiceInfoVO getExportInfo(NotificationInvoiceVO inf, PayInvoiceInfo invoiceInfo){
		BusiExportNotificationInvoiceInfoVO vo = new BusiExportNotificationInvoiceInfoVO();
		BeanUtils.copyProperties(inf, vo);
		// The sign date is taken from the notification's entry date.
		vo.setSignDate(inf.getEntryDate());
		if (null != invoiceInfo) {
			vo.setInvoiceDate(invoiceInfo.getInvoiceDate());
			vo.setImportDate(invoiceInfo.getCreateDate());
			vo.setInvoiceNos(invoiceInfo.getInvoiceNo());
			vo.setInvoiceAmt(invoiceInfo.getAmt());
			vo.setInvoiceNotTaxAmt(invoiceInfo.getNotTaxAmt());
			vo.setInvoiceTaxAmt(invoiceInfo.getTaxAmt());
			InvoiceType vt = InvoiceType.getInstance(invoiceInfo.getInvoiceType());
			if (vt != null) {
				vo.setInvoiceTypeDescr(vt.getDescr());
			}
		}

		// The receiver name is looked up only when a verify person id is present; otherwise it is
		// left as copied.
		if (!StringUtils.isEmpty(inf.getVerifyPersonId())) {
			vo.setReceiver(userInfoService.queryUserNameByUserId(inf.getVerifyPersonId()));
		}
		// 级联查询供应商名称
		String supName = organizationInfoService.querySupplierName(inf.getSupplierNo());
		vo.setSupplierName(supName);

		// 开票状态
		NotificationInvoiceStatus nis = NotificationInvoiceStatus.getInstance(vo.getInvoiceStatus());
		if (nis != null) {
			vo.setInvoiceStatusDescr(nis.getDescr());
		}

		// 订单来源
		vo.setSourceDescr(enumsService.getDescr(OrderSource.getInstance(vo.getSource())));

		List<PurchaseOrderDetailInfoRspBO> purchaseOrderDetailList = new LinkedList<PurchaseOrderDetailInfoRspBO>();
		List<String> purchaseOrderNameList = new LinkedList<String>();
		List<String> invoiceNoList = new LinkedList<String>();

		PayPurchaseOrderInfoVO purchaseOrderInfoVO = new PayPurchaseOrderInfoVO();
		purchaseOrderInfoVO.setNotificationNo(vo.getNotificationNo());
		// Every purchase order linked to the notification adds one entry to the detail list and
		// its name to the name list, both in the same order.
		List<PayPurchaseOrderInfo> purchaseOrderInfos = payPurchaseOrderInfoMapper.getListByItemNotifNo(purchaseOrderInfoVO);
		PurchaseOrderDetailInfoRspBO detailRspBO = null;
		for (PayPurchaseOrderInfo purchaseOrder : purchaseOrderInfos) {
			detailRspBO = new PurchaseOrderDetailInfoRspBO();
			detailRspBO.setPurchaseOrderCode(purchaseOrder.getPurchaseOrderCode());
			detailRspBO.setInspectionId(purchaseOrder.getInspectionId());
			detailRspBO.setRecvDate(purchaseOrder.getRecvDate());
			purchaseOrderDetailList.add(detailRspBO);
			purchaseOrderNameList.add(purchaseOrder.getPurchaseOrderName());
		}
		// All of the notification's invoices are loaded again here, so every row for the same
		// notification carries the full invoice-number list, not only its own invoice.
		List<PayInvoiceInfo> allInvoices = payInvoiceInfoMapper.selectByNotifyNo(vo.getNotificationNo());
		StringBuilder sb = new StringBuilder();

		// 发票号每5个一组，以逗号拼接
		for (PayInvoiceInfo payInvoiceInfo : allInvoices) {
			// A group is flushed once it already holds 5 numbers. For 12 invoices this gives
			// groups of 5, 5 and 2, each without its trailing comma, because split drops the
			// trailing empty element.
			if (StringUtils.isEmpty(sb.toString()) || sb.toString().split(",").length < 5) {
				sb.append(payInvoiceInfo.getInvoiceNo()).append(",");
			} else {
				invoiceNoList.add(sb.toString().substring(0, sb.length() - 1));
				sb.delete(0, sb.length());
				sb.append(payInvoiceInfo.getInvoiceNo()).append(",");
			}
		}
		
		// The ticket days run from the apply date to the import date, and the sign days from the
		// import date to the sign date. The import date is the invoice's create date when an
		// invoice is given.
		vo.setTicketDays(DatesUtils.obtainDaysBetween(vo.getApplyDate(), vo.getImportDate()));
		vo.setSignDays(DatesUtils.obtainDaysBetween(vo.getImportDate(), vo.getSignDate()));

		// This adds the last, partly filled group. With no invoices the builder is empty, so the
		// list stays empty.
		if (sb.length() >= 1) {
			invoiceNoList.add(sb.toString().substring(0, sb.length() - 1));
		}

		PurchaseSaleType purchaseSaleTypeEnum = PurchaseSaleType.getInstance(inf.getPurchaseSaleType());
		vo.setPurchaseSaleTypeStr(enumsService.getDescr(purchaseSaleTypeEnum));
		vo.setPurchaseSaleType(inf.getPurchaseSaleType());
		vo.setProfessionalDepartDescr(organizationInfoService.queryOrgName(vo.getProfessionalDepartId()));
		vo.setServiceDepartDescr(organizationInfoService.queryServiceDepartName(vo.getServiceDepartId()));
		// 物资采购订单编号集合
		vo.setPurchaseOrderCodeList(purchaseOrderDetailList);
		// 物资采购订单名称集合
		vo.setPurchaseOrderNameList(purchaseOrderNameList);
		// 开票单号集合
		vo.setInvoiceNoList(invoiceNoList);
		// The invoice total covers every invoice of the notification. The order totals come from
		// its item records, and each field is set only when a statistic row is returned.
		Statis ivStatis = payInvoiceInfoMapper.invoiceStatis(vo.getNotificationNo());
		if (null != ivStatis) {
			vo.setSumInvoiceAmt(ivStatis.getTotAmt());
		}
		Statis ordStatis = payItemInfoMapper.orderStatis(vo.getNotificationNo());
		if (null != ordStatis) {
			vo.setNotificationSumAmt(ordStatis.getTotAmt());
			vo.setNotificationSumNotTaxAmt(ordStatis.getTotUntaxAmt());
			vo.setNotificationSumTaxAmt(ordStatis.getTotTaxAmt());
		}
		return vo;
	}
	
}
