/*
 * Builds one page of invoice-notification rows for a list screen, in either of two modes. Import
 * mode lists notifications in the made status, ordered by sequence. Otherwise a filtered query is
 * built from the request fields. Each returned record is then enriched one at a time with its
 * invoice numbers, receiver, supplier, enum descriptions, purchase orders, project name,
 * invoice-number groups of five and the summed invoice amount, which costs several further mapper
 * and service calls per row. The Page object is passed to whichever query runs, and its totals are
 * copied into the response only after the loop.
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.core.api.bo.busi.BusiNotificationInvoiceListReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiNotificationInvoiceListRspBO;
import com.zenronix.pfsc.api.busi.bo.PurchaseOrderDetailInfoRspBO;
import com.zenronix.pfsc.api.busi.BusiNotificationInvoiceListService;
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
import com.zenronix.pfsc.core.exception.BusinessException;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.UserInfoService;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.utils.BusinessUtils;
import com.zenronix.pfsc.utils.DatesUtils;
import com.zenronix.pfsc.utils.FscStringUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service("busiNotificationInvoiceListService")
public class BusiNotificationInvoiceListServiceImpl implements BusiNotificationInvoiceListService {

	private static final Logger logger = LoggerFactory.getLogger(BusiNotificationInvoiceListServiceImpl.class);
	@Autowired
	private PayInvoiceInfoMapper payInvoiceInfoMapper;
	@Autowired
	private BillNotificationInfoMapper billNotificationInfoMapper;
	@Autowired
	private EnumsService enumsAtomService;
	@Autowired
	private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;
	@Autowired
	private OrganizationInfoService organizationInfoAtomService;
	@Autowired
	private UserInfoService userInfoAtomService;

	@Override
	public BusiNotificationInvoiceListRspBO notifiInvoiceList(BusiNotificationInvoiceListReqBO reqBO){
		if(logger.isDebugEnabled())
			logger.debug("查询开票通知单服务入参:"+reqBO);
		BusiNotificationInvoiceListRspBO resp=new BusiNotificationInvoiceListRspBO();
		// The rows list is created up front so that the early return for an unmatched invoice
		// number yields an empty list rather than no list.
		resp.setRows(new ArrayList<NotificationInvoiceInfoVO>());
		List<NotificationInvoiceVO> list;
		Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
		// An import flag of "1" ignores every other request filter, including the company id,
		// which is checked only on the normal path.
		if ("1".equals(reqBO.getImportFlag())) {//导入发票
			String orderBy = " t3.SEQ asc";
			BillNotificationInfoExt notificationInfoExt = new BillNotificationInfoExt();
			notificationInfoExt.setInvoiceStatus(NotificationInvoiceStatus.HAS_MAKE.getCode());
			notificationInfoExt.setOrderBy(orderBy);
			list = billNotificationInfoMapper.selectNotificationImportInfoForPage(notificationInfoExt,page);
		}else{//普通查询
			Long companyId = reqBO.getCompanyId();
			if(companyId==null)
				throw new BusinessException("0001","公司ID错误");
			Long operUnitNo = reqBO.getOperUnitNo();
			String notificationNo = reqBO.getNotificationNo();
			operUnitNo = BusinessUtils.judgeOperUnitNo(operUnitNo, companyId, false);
			Long supNo = reqBO.getSupplierNo();
			String invoiceNo = reqBO.getInvoiceNo();
			// An invoice number filter is turned into a notification number through the first
			// matching invoice, replacing any notification number in the request. With no match,
			// an empty first page with total 0 is returned.
			if (StringUtils.hasText(invoiceNo)) {
				List<PayInvoiceInfo> invoices = payInvoiceInfoMapper.selectByInvoiceNo(invoiceNo);
				if (invoices.size() <= 0) {
					resp.setTotal(0);
					resp.setRecordsTotal(0);
					resp.setPageNo(1);
					return resp;
				}
				notificationNo = invoices.get(0).getNotificationNo();
			}

			String invoiceStatus = reqBO.getInvoiceStatus();
			// An empty status string is treated as no status filter, so "" becomes null while null
			// stays null.
			if (invoiceStatus!=null && invoiceStatus.length()==0)
				invoiceStatus=null;
			String source = reqBO.getSource();
			// A blank source defaults to the ELECTRIC_MARKET code, which also triggers the
			// purchase-sale restriction below.
			if(!StringUtils.hasText(source))
				source = OrderSource.ELECTRIC_MARKET.getCode();
			String invoiceType = reqBO.getInvoiceType();
			// A type of "0" means all types and clears the filter. Any other non-blank text is
			// parsed with Integer.valueOf below, so non-numeric text throws NumberFormatException.
			if ("0".equals(invoiceType))
				invoiceType=null;
			BillNotificationInfoExt extInfo=new BillNotificationInfoExt();
			// The properties are copied first so that the explicit setters after this line
			// overwrite the copied values with the normalised ones.
			BeanUtils.copyProperties(reqBO,extInfo);
			extInfo.setNotificationNo(notificationNo);
			if(StringUtils.hasText(invoiceType))
				extInfo.setInvoceType(Integer.valueOf(invoiceType));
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
			// The sort clause is derived from the request for this table. The default is the
			// newest apply date first, then the notification number descending.
			String orderBy = FscStringUtils.obtainOrderBy(reqBO, tableName,defaultOrderBy);
			extInfo.setOrderBy(orderBy);
			list=billNotificationInfoMapper.selectForPageAndFilter(extInfo,page);
		}


		for(NotificationInvoiceVO inf: list){
			NotificationInvoiceInfoVO vo=new NotificationInvoiceInfoVO();
			BeanUtils.copyProperties(inf,vo);
			// The sign date shown is the record's entry date.
			vo.setSignDate(inf.getEntryDate());
			String notificationNo = inf.getNotificationNo();
			List<PayInvoiceInfo> invoices = payInvoiceInfoMapper.selectByNotifyNo(notificationNo);
			vo.setInvoiceNos("");
			// The numbers are joined with a leading comma that is removed afterwards, so invoices
			// A and B give ",A,B" and then "A,B". The invoice and import dates end up from the
			// last invoice returned.
			if(invoices.size() > 0){
				StringBuilder ivs = new StringBuilder();
				
				for(PayInvoiceInfo invoice: invoices){
					ivs.append(",").append(invoice.getInvoiceNo());
					vo.setInvoiceDate(invoice.getInvoiceDate());
					vo.setImportDate(invoice.getCreateDate());
				}
				vo.setInvoiceNos(ivs.deleteCharAt(0).toString());
				
			}
			// The receiver name is looked up only when a verify person id is present.
			if(!StringUtils.isEmpty(inf.getVerifyPersonId())){
				vo.setReceiver(userInfoAtomService.queryUserNameByUserId(inf.getVerifyPersonId()));
			}
			
			String supName = organizationInfoAtomService.querySupplierName(inf.getSupplierNo());
			vo.setSupplierName(supName);
			
			InvoiceType vt = InvoiceType.getInstance(vo.getInvoceType());
			if(vt!=null)
				vo.setInvoiceTypeDescr(vt.getDescr());
			NotificationInvoiceStatus nis = NotificationInvoiceStatus.getInstance(vo.getInvoiceStatus());
			if(nis!=null)
				vo.setInvoiceStatusDescr(nis.getDescr());
			vo.setSourceDescr(enumsAtomService.getDescr(OrderSource.getInstance(vo.getSource())));
			
			List<PurchaseOrderDetailInfoRspBO> purchaseOrderDetailList = new LinkedList<>();
			List<String> purchaseOrderNameList = new LinkedList<>();
			List<String> invoiceNoList = new LinkedList<>();
			PayPurchaseOrderInfoVO purchaseOrderInfoVO = new PayPurchaseOrderInfoVO();
			purchaseOrderInfoVO.setNotificationNo(vo.getNotificationNo());
			List<PayPurchaseOrderInfo> purchaseOrderInfos = payPurchaseOrderInfoMapper.getListByItemNotifNo(purchaseOrderInfoVO);
			PurchaseOrderDetailInfoRspBO detailRspBO = null;
			Long purchaseProjectId = null;
			// Only the last purchase order's project id survives the loop, and with no orders it
			// stays null when passed to queryProjectName.
			for(PayPurchaseOrderInfo purchaseOrder : purchaseOrderInfos){
				purchaseProjectId = purchaseOrder.getPurchaseProjectId();
				detailRspBO = new PurchaseOrderDetailInfoRspBO();
				detailRspBO.setPurchaseOrderCode(purchaseOrder.getPurchaseOrderCode());
				detailRspBO.setInspectionId(purchaseOrder.getInspectionId());
				detailRspBO.setRecvDate(purchaseOrder.getRecvDate());
				purchaseOrderDetailList.add(detailRspBO);
				/** 加入采购订单名称列表 */
				purchaseOrderNameList.add(purchaseOrder.getPurchaseOrderName());
			}
			vo.setPurchaseProjectName(organizationInfoAtomService.queryProjectName(purchaseProjectId).getAccountName());
			/** 基于通知单号查询发票合集 */
			List<PayInvoiceInfo> allInvoices = payInvoiceInfoMapper.selectByNotifyNo(vo.getNotificationNo());
			StringBuilder sb = new StringBuilder();
			// Invoice numbers are split into groups of at most five. Before an append, the buffer
			// is flushed without its trailing comma once it already holds five entries. For seven
			// invoices this gives "1,2,3,4,5" here and "6,7" in the flush below.
			for(PayInvoiceInfo payInvoiceInfo : allInvoices){
				if(!StringUtils.isEmpty(sb.toString()) && sb.toString().split(",").length >= 5){
					invoiceNoList.add(sb.toString().substring(0, sb.length() - 1));
					sb.delete(0, sb.length());
					sb.append(payInvoiceInfo.getInvoiceNo()).append(",");
				}else{
					sb.append(payInvoiceInfo.getInvoiceNo()).append(",");
				}
			}
			/** 票据周期 */
			vo.setTicketDays(DatesUtils.obtainDaysBetween(vo.getApplyDate(), vo.getImportDate()));
			/** 签收周期 */
			vo.setSignDays(DatesUtils.obtainDaysBetween(vo.getImportDate(), vo.getSignDate()));
			// This flushes the final partial group left in the buffer. The day counts above use
			// the import date taken from the last invoice, so ticket days run from the apply date
			// to import and sign days from import to signing.
			if(sb.length() >= 1){
				invoiceNoList.add(sb.toString().substring(0, sb.length() - 1));
			}
			// The purchase-sale type is read from the raw record, not from the copied row.
			PurchaseSaleType purchaseSaleTypeEnum = PurchaseSaleType.getInstance(inf.getPurchaseSaleType());
			vo.setPurchaseSaleTypeStr(enumsAtomService.getDescr(purchaseSaleTypeEnum));
			vo.setPurchaseSaleType(inf.getPurchaseSaleType());

			/**专业部室**/
			vo.setProfessionalDepartDescr(organizationInfoAtomService.queryOrgName(vo.getProfessionalDepartId()));

			/**业务部室**/
			vo.setServiceDepartDescr(organizationInfoAtomService.queryServiceDepartName(vo.getServiceDepartId()));
			vo.setBranchCompanyName(organizationInfoAtomService.queryOrgName(inf.getBranchCompany()));
			vo.setPurchaseOrderCodeList(purchaseOrderDetailList);

			/** 采购订单 */
			vo.setPurchaseOrderNameList(purchaseOrderNameList);
			vo.setInvoiceNoList(invoiceNoList);
			/** 获取累计开票金额 **/
			Statis ivStatis = payInvoiceInfoMapper.invoiceStatis(vo.getNotificationNo());
			// The accumulated invoice amount is set only when the statistics query returns a
			// result, so the field otherwise keeps whatever the earlier property copy put there.
			if(null != ivStatis){
				vo.setSumInvoiceAmt(ivStatis.getTotAmt());
			}
			resp.getRows().add(vo);
		}

		// The totals and page number are read from the page after the query, so the import mode
		// and the filtered mode report their own counts the same way.
		resp.setTotal(page.getTotalPages());
		resp.setRecordsTotal(page.getTotalCount());
		resp.setPageNo(page.getPageNo());

		return resp;
	}
}
