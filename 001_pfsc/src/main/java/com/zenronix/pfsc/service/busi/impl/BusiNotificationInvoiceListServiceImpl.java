/*
 * Serves a paged list of invoice notifications through a POST endpoint, in one of two modes.
 * Import mode pages the requested notification numbers that have the HAS_MAKE status, sorted by
 * SEQ. Filter mode builds a BillNotificationInfoExt from the request and adds derived filters.
 * Each row returned by the mapper is copied into a NotificationInvoiceInfoVO and filled in with
 * invoice numbers, attachments, names from the organization, user and enum services, linked
 * purchase orders, day counts and an invoice total. The single Page object is filled by the mapper
 * query, and its totals are copied into the response after the row loop.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.BusiNotificationInvoiceListService;
import com.zenronix.pfsc.core.api.bo.busi.BusiNotificationInvoiceListReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiNotificationInvoiceListRspBO;
import com.zenronix.pfsc.api.busi.bo.PurchaseOrderDetailInfoRspBO;
import com.zenronix.pfsc.api.busi.vo.InvoiceAttchVO;
import com.zenronix.pfsc.api.busi.vo.NotificationInvoiceInfoVO;
import com.zenronix.pfsc.dao.vo.NotificationInvoiceVO;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.dao.PayInvoiceInfoMapper;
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
import com.zenronix.umcext.ability.org.UmcZhEnterpriseOrgQueryAbilityService;
import com.zenronix.umcext.ability.org.bo.UmcZhEnterpriseOrgDetailAbilityRspBO;
import com.zenronix.umcext.ability.org.bo.UmcZhEnterpriseOrgQueryAbilityReqBO;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Exposed as a REST controller under a versioned path, so notifiInvoiceList is reachable as a POST
 * endpoint taking a JSON body.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiNotificationInvoiceListService")
public class BusiNotificationInvoiceListServiceImpl implements BusiNotificationInvoiceListService {

	private final static Logger logger = LoggerFactory.getLogger(BusiNotificationInvoiceListServiceImpl.class);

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
	private UserInfoService userInfoService;

	@Autowired
	private UmcZhEnterpriseOrgQueryAbilityService umcZhEnterpriseOrgQueryAbilityService;

	/**
	 * When an invoice-number filter matches no invoice, returns early with empty rows, total 0 and
	 * page 1. Otherwise the paging fields come from the Page after the query.
	 */
	@Override
	@PostMapping("notifiInvoiceList")
	public BusiNotificationInvoiceListRspBO notifiInvoiceList(@RequestBody BusiNotificationInvoiceListReqBO reqBO) {

		if (logger.isDebugEnabled()) {
			logger.debug("查询开票通知单服务入参:" + reqBO);
		}

		BusiNotificationInvoiceListRspBO resp = new BusiNotificationInvoiceListRspBO();
		// Rows start as an empty list, so rows is never null, even on the early return, and the
		// loop can append through getRows().add.
		resp.setRows(new ArrayList<NotificationInvoiceInfoVO>());

		// The mapper call that receives this Page fills in its total pages and total count, which
		// are read at the end.
		Page<Map<String, Object>> page = new Page<Map<String, Object>>(reqBO.getPageNo(), reqBO.getPageSize());

		List<NotificationInvoiceVO> list;

		// An importFlag of "1" selects import mode, which ignores companyId and every other filter
		// field except the notification numbers.
		if ("1".equals(reqBO.getImportFlag())) {
			String orderBy = " t3.SEQ asc";
			BillNotificationInfoExt notificationInfoExt = new BillNotificationInfoExt();
			notificationInfoExt.setInvoiceStatus(NotificationInvoiceStatus.HAS_MAKE.getCode());
			notificationInfoExt.setOrderBy(orderBy);
			notificationInfoExt.setNotificationNos(reqBO.getNotificationNos());

			list = billNotificationInfoMapper.selectNotificationImportInfoForPage(notificationInfoExt,page);
		}else {


			Long companyId = reqBO.getCompanyId();
			// A company ID is required only in filter mode; a null value raises error code 0001.
			if (companyId == null) {
				throw new PfscExtBusinessException("0001","公司ID错误");
			}

			Long operUnitNo = reqBO.getOperUnitNo();
			String notificationNo = reqBO.getNotificationNo();

			// The query uses the operating unit returned by BusinessUtils.judgeOperUnitNo, not the
			// raw request value.
			operUnitNo = BusinessUtils.judgeOperUnitNo(operUnitNo, companyId,false);

			Long supNo = reqBO.getSupplierNo();
			String invoiceNo = reqBO.getInvoiceNo();

			// An invoice-number filter is turned into a notification-number filter. The first
			// matching invoice's notification replaces any notificationNo sent in the request, and
			// further matches are ignored.
			if (StringUtils.hasText(invoiceNo)) {
				List<PayInvoiceInfo> invoices = payInvoiceInfoMapper.selectByInvoiceNo(invoiceNo);
				if (invoices.size() <= 0) {
					resp.setTotal(0);
					resp.setRecordsTotal(0);
					resp.setPageNo(1);
					return resp;
				} else {
					notificationNo = invoices.get(0).getNotificationNo();
				}
			}
			String invoiceStatus = reqBO.getInvoiceStatus();
			// An empty status string is treated as no status filter.
			if (invoiceStatus != null && invoiceStatus.length() == 0) {
				invoiceStatus = null;
			}
			String source = reqBO.getSource();
			// A blank source defaults to ELECTRIC_MARKET. Through the check further down, that
			// default also limits results to the MINMARKET purchase-sale type.
			if(!StringUtils.hasText(source)){
				source = OrderSource.ELECTRIC_MARKET.getCode();
			}

			String invoiceType = reqBO.getInvoiceType();
			// An invoice type of "0" means all types. Any other non-blank value must parse as an
			// integer when it is set on the filter, or Integer.valueOf throws
			// NumberFormatException.
			if ("0".equals(invoiceType)) {
				invoiceType = null;
			}
			// Stays null, meaning no user restriction, unless the company's org extJson has
			// settleModel "purchaser". In that case the query is limited to the requesting user's
			// ID.
			Long purchaserId = null;
			// 关联查询核心企业参数(集团/分子公司)
			if ("1".equals(reqBO.getIsProfessionalOrgExt())) {
				UmcZhEnterpriseOrgQueryAbilityReqBO umcZhEnterpriseOrgQueryAbilityReqBO = new UmcZhEnterpriseOrgQueryAbilityReqBO();
				umcZhEnterpriseOrgQueryAbilityReqBO.setOrgIdWeb(reqBO.getCompanyId());
				UmcZhEnterpriseOrgDetailAbilityRspBO umcZhEnterpriseOrgDetailAbilityRspBO = umcZhEnterpriseOrgQueryAbilityService.queryEnterpriseOrgByDetail(umcZhEnterpriseOrgQueryAbilityReqBO);
				// A response code other than "0000", a missing org object, or blank extJson leaves
				// purchaserId null.
				if ("0000".equals(umcZhEnterpriseOrgDetailAbilityRspBO.getRespCode()) && null != umcZhEnterpriseOrgDetailAbilityRspBO && null != umcZhEnterpriseOrgDetailAbilityRspBO.getUmcEnterpriseOrgAbilityBO() ) {
					String extJson = umcZhEnterpriseOrgDetailAbilityRspBO.getUmcEnterpriseOrgAbilityBO().getExtJson();
					if(null != extJson && !"".equals(extJson)){
						JSONObject json = JSON.parseObject(extJson);
						String settleModel = json.getString("settleModel");
						if("purchaser".equals(settleModel)){
							purchaserId = reqBO.getUserId();
						}
					}
				}
			}
			BillNotificationInfoExt extInfo = new BillNotificationInfoExt();
			// Copies same-named request properties first. The explicit setters below override
			// them, so they must stay after this call.
			BeanUtils.copyProperties(reqBO, extInfo);
			extInfo.setNotificationNo(notificationNo);

			if (StringUtils.hasText(invoiceType)) {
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

			if(OrderSource.ELECTRIC_MARKET.getCode().equals(source)){
				extInfo.setPurchaseSaleType(PurchaseSaleType.MINMARKET.getCode());
			}
			String defaultOrderBy = " APPLY_DATE desc,NOTIFICATION_NO desc ";
			String tableName = "d_bill_notification_info";
			// The ordering comes from FscStringUtils.obtainOrderBy, given the request, the table
			// name and the default of newest apply date, then notification number descending.
			String orderBy = FscStringUtils.obtainOrderBy(reqBO, tableName, defaultOrderBy);
			extInfo.setOrderBy(orderBy);
			extInfo.setUserId(purchaserId);
			// 查询列表
			list = billNotificationInfoMapper.selectForPageAndFilter(extInfo,page);
		}
		// Each row triggers several further queries and service lookups, so their cost grows with
		// the page size.
		for (NotificationInvoiceVO inf : list) {
			NotificationInvoiceInfoVO vo = new NotificationInvoiceInfoVO();
			BeanUtils.copyProperties(inf, vo);
			vo.setSignDate(inf.getEntryDate());

			String notificationNo = inf.getNotificationNo();
			// 前端回显发票信息附件发票号
			List<PayInvoiceInfo> invoices = payInvoiceInfoMapper.selectByNotifyNo(notificationNo);
			vo.setInvoiceNos("");
			// With no invoices, invoiceNos stays "" and the attachment and invoice dates are left
			// unset.
			if (invoices.size() > 0) {
				List<InvoiceAttchVO> attchVOSlist = new ArrayList<>();

				StringBuilder ivs = new StringBuilder();
				for (PayInvoiceInfo invoice : invoices) {
					InvoiceAttchVO voattch = new InvoiceAttchVO();
					// Each number is prefixed with a comma and the first comma is removed
					// afterwards. For invoices A and B this builds ",A,B", which becomes "A,B".
					ivs.append(",").append(invoice.getInvoiceNo());
					// 只保留一份发票日期与开票日期
					vo.setInvoiceDate(invoice.getInvoiceDate());
					vo.setImportDate(invoice.getCreateDate());

					voattch.setInvoiceCode(invoice.getInvoiceCode());
					voattch.setInvoiceNo(invoice.getInvoiceNo());
					// Null attachment names and URLs become "" before the list is serialized to a
					// JSON string.
					voattch.setElectronicInvoiceName(null == invoice.getElectronicInvoiceName() ? "" : invoice.getElectronicInvoiceName());
					voattch.setElectronicInvoiceUrl(null == invoice.getElectronicInvoiceUrl() ? "" : invoice.getElectronicInvoiceUrl());
					attchVOSlist.add(voattch);
				}
				vo.setInoviceAttch(JSON.toJSONString(attchVOSlist));
				vo.setInvoiceNos(ivs.deleteCharAt(0).toString());
			}

			// The receiver name is looked up only when a verifier ID is present.
			if (!StringUtils.isEmpty(inf.getVerifyPersonId())) {
				vo.setReceiver(userInfoService.queryUserNameByUserId(inf.getVerifyPersonId()));
			}
			String supName = organizationInfoService.querySupplierName(inf.getSupplierNo());
			vo.setSupplierName(supName);

			// The type and status descriptions are left unset when getInstance finds no matching
			// enum.
			InvoiceType vt = InvoiceType.getInstance(vo.getInvoceType());
			if (vt != null) {
				vo.setInvoiceTypeDescr(vt.getDescr());
			}
			NotificationInvoiceStatus nis = NotificationInvoiceStatus.getInstance(vo.getInvoiceStatus());
			if (nis != null) {
				vo.setInvoiceStatusDescr(nis.getDescr());
			}
			vo.setSourceDescr(enumsService.getDescr(OrderSource.getInstance(vo.getSource())));
			List<PurchaseOrderDetailInfoRspBO> purchaseOrderDetailList = new LinkedList<>();
			List<String> purchaseOrderNameList = new LinkedList<>();
			List<String> invoiceNoList = new LinkedList<>();
			PayPurchaseOrderInfoVO purchaseOrderInfoVO = new PayPurchaseOrderInfoVO();
			purchaseOrderInfoVO.setNotificationNo(vo.getNotificationNo());
			List<PayPurchaseOrderInfo> purchaseOrderInfos = payPurchaseOrderInfoMapper.getListByItemNotifNo(purchaseOrderInfoVO);
			PurchaseOrderDetailInfoRspBO detailRspBO = null;
			Long purchaseProjectId = null;
			// Each purchase order adds one detail entry and one name. purchaseProjectId ends as
			// the last order's project; with no orders it stays null when passed to
			// queryProjectName.
			for (PayPurchaseOrderInfo purchaseOrder : purchaseOrderInfos) {
				purchaseProjectId = purchaseOrder.getPurchaseProjectId();
				detailRspBO = new PurchaseOrderDetailInfoRspBO();
				detailRspBO.setPurchaseOrderCode(purchaseOrder.getPurchaseOrderCode());
				detailRspBO.setInspectionId(purchaseOrder.getInspectionId());
				detailRspBO.setRecvDate(purchaseOrder.getRecvDate());
				purchaseOrderDetailList.add(detailRspBO);
				purchaseOrderNameList.add(purchaseOrder.getPurchaseOrderName());
			}
			vo.setPurchaseProjectName(organizationInfoService.queryProjectName(purchaseProjectId).getAccountName());
			// 增补发票号
			List<PayInvoiceInfo> allInvoices = payInvoiceInfoMapper.selectByNotifyNo(vo.getNotificationNo());

			StringBuilder sb = new StringBuilder();
			// Groups invoice numbers into comma-separated strings of up to five. Once sb holds
			// "1,2,3,4,5,", split gives five parts, so "1,2,3,4,5" is stored and sb restarts with
			// the sixth number. Seven invoices give ["1,2,3,4,5", "6,7"].
			for (PayInvoiceInfo payInvoiceInfo : allInvoices) {
				if (!StringUtils.isEmpty(sb.toString()) && sb.toString().split(",").length >= 5) {
					invoiceNoList.add(sb.toString().substring(0, sb.length() - 1));
					sb.delete(0, sb.length());
					sb.append(payInvoiceInfo.getInvoiceNo()).append(",");
				} else {
					sb.append(payInvoiceInfo.getInvoiceNo()).append(",");
				}
			}

			// 增补开票天数
			vo.setTicketDays(DatesUtils.obtainDaysBetween(vo.getApplyDate(), vo.getImportDate()));

			// 增补签收天数
			vo.setSignDays(DatesUtils.obtainDaysBetween(vo.getImportDate(), vo.getSignDate()));

			// Stores the last partial group without its trailing comma; with no invoices,
			// invoiceNoList stays empty.
			if (sb.length() >= 1) {
				invoiceNoList.add(sb.toString().substring(0, sb.length() - 1));
			}

			PurchaseSaleType purchaseSaleTypeEnum = PurchaseSaleType.getInstance(inf.getPurchaseSaleType());
			vo.setPurchaseSaleTypeStr(enumsService.getDescr(purchaseSaleTypeEnum));
			vo.setPurchaseSaleType(inf.getPurchaseSaleType());

			vo.setProfessionalDepartDescr(organizationInfoService.queryOrgName(vo.getProfessionalDepartId()));
			vo.setServiceDepartDescr(organizationInfoService.queryServiceDepartName(vo.getServiceDepartId()));
			vo.setBranchCompanyName(organizationInfoService.queryOrgName(inf.getBranchCompany()));
			vo.setPurchaseOrderCodeList(purchaseOrderDetailList);
			vo.setPurchaseOrderNameList(purchaseOrderNameList);
			vo.setInvoiceNoList(invoiceNoList);

			// 增补合计含税金额
			Statis ivStatis = payInvoiceInfoMapper.invoiceStatis(vo.getNotificationNo());

			// sumInvoiceAmt is left unset when the statistics query returns null.
			if (null != ivStatis) {
				vo.setSumInvoiceAmt(ivStatis.getTotAmt());
			}
			resp.getRows().add(vo);
		}
		// total holds the page count, while recordsTotal holds the record count.
		resp.setTotal(page.getTotalPages());
		resp.setRecordsTotal(page.getTotalCount());
		resp.setPageNo(page.getPageNo());

		return resp;
	}

}
