/*
 * Builds one page of stock-entry records for a query. The request is copied into a query object,
 * the entry mapper fetches the page, and each record becomes a response item. Each item gets an
 * operator company id, a source description, supplier and branch company names, a status label,
 * and lists of related purchase orders and invoice numbers. Which order and invoice lookups run
 * depends on the record's source and on a show-order-code switch, which is read from the enum
 * service once per record. Paging totals are read from the Page object passed to the mapper, after
 * the loop.
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.bo.BusiEntryInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.EntryInfoBO;
import com.zenronix.pfsc.api.busi.bo.PurchaseOrderDetailInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.QueryEntryInfoReqBO;
import com.zenronix.pfsc.api.busi.QueryEntryInfoService;
import com.zenronix.pfsc.core.dao.EntryInfoMapper;
import com.zenronix.pfsc.dao.PayInvoiceInfoMapper;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.EntryInfoPO;
import com.zenronix.pfsc.dao.po.PayInvoiceInfo;
import com.zenronix.pfsc.core.dao.po.PayPurchaseOrderInfo;
import com.zenronix.pfsc.core.dao.vo.EntryInfoVO;
import com.zenronix.pfsc.core.dao.vo.PayPurchaseOrderInfoVO;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.EnumsService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 电子超市入库单查询服务
 */
@Service
public class QueryEntryInfoServiceImpl implements QueryEntryInfoService {
	
	private static final Logger logger = LoggerFactory.getLogger(QueryEntryInfoServiceImpl.class);

	@Autowired
	private EntryInfoMapper entryInfoMapper;
	
	@Autowired
	private OrganizationInfoService organizationInfoAtomService;
	
	@Autowired
	private EnumsService enumsAtomService;
	@Autowired
	private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;
	@Autowired
	private PayInvoiceInfoMapper payInvoiceInfoMapper;

	@Override
	public BusiEntryInfoRspBO<EntryInfoBO> queryListPage(QueryEntryInfoReqBO queryEntryInfoReqBO) {
		if(logger.isDebugEnabled()){
			logger.debug("电子超市入库单查询业务服务的实现类入参：" + queryEntryInfoReqBO.toString());
		}
		
		// Newest entry date first, with entry number breaking ties; the text is passed unchanged
		// to the mapper as the ordering.
		String orderBy = "t.ENTRY_DATE DESC,t.ENTRY_NO DESC";
		
		BusiEntryInfoRspBO<EntryInfoBO> rspPageBO = new BusiEntryInfoRspBO<>();
		
		EntryInfoVO entryInfoVO = new EntryInfoVO();
		// copyProperties only copies same-named properties, so the request's companyId is mapped
		// to the operator company id explicitly on the next line.
		BeanUtils.copyProperties(queryEntryInfoReqBO, entryInfoVO);
		entryInfoVO.setOprCompanyId(queryEntryInfoReqBO.getCompanyId());
		
		Page<Map<String, Object>> page = new Page<>(queryEntryInfoReqBO.getPageNo(), queryEntryInfoReqBO.getPageSize());
		
		String notificationNo = entryInfoVO.getNotificationNo();
		// A comma-separated notification number becomes a list, e.g. "N1,N2" gives [N1, N2]; split
		// does not trim, so "N1, N2" yields " N2" with a leading space. Blank input leaves the
		// list unset. Arrays.asList returns a fixed-size list backed by the array.
		if(StringUtils.isNotBlank(notificationNo)){
			String[] notificationNoArray = notificationNo.split(",");
			List<String> notificationNoList = Arrays.asList(notificationNoArray);
			entryInfoVO.setNotificationNoList(notificationNoList);
		}

		List<EntryInfoPO> entryInfoPOs = entryInfoMapper.getListPage(entryInfoVO, page, orderBy);
		List<EntryInfoBO> entryInfoBOs = new ArrayList<>();
		for (EntryInfoPO entryInfo : entryInfoPOs) {
			EntryInfoBO entryInfoBO = new EntryInfoBO();
			BeanUtils.copyProperties(entryInfo, entryInfoBO);
			// Reverse of the request mapping: the item's companyId comes from the record's
			// operator company id.
			entryInfoBO.setCompanyId(entryInfo.getOprCompanyId());
			//根据入库单来源处理入库单来源描述
			entryInfoBO.setSourceDescr(enumsAtomService.getDescr(OrderSource.getInstance(entryInfo.getSource())));
			
			//查询 入库单相关的采购订单对应的供应商名称
			String purchaseName = organizationInfoAtomService.querySupplierName(entryInfoBO.getPurchaseId());

			//设置  入库单相关信息
			if ("01".equals(entryInfo.getStatus())) {
				// Status "01" gets this label; any other status, null included, gets the label
				// below.
				entryInfoBO.setStatusDesc("未汇总");
			} else {
				entryInfoBO.setStatusDesc("已汇总");
			}
			entryInfoBO.setPurchaseName(purchaseName);

			// The lists start empty and are set on the item even when no lookups run, so hidden
			// rows carry empty lists, not null.
			List<PurchaseOrderDetailInfoRspBO> purchaseOrderDetailList = new LinkedList<>();
			List<String> purchaseOrderNameList = new LinkedList<>();
			List<String> purchaseProjectNameList = new LinkedList<>();
			List<String> invoiceNoList = new LinkedList<>();

			//处理订单编号不展示的商品类型
			if ("0".equals(enumsAtomService.queryShowOrderCodeSwitch()) && OrderSource.ELECTRIC_MARKET.getCode().equals(entryInfo.getSource())) {
				//电子超市来源且不展示订单编号：不查询采购订单及发票
			} else {
				// Reached when the switch is not "0" or the source is not the electronic market;
				// the source is then checked again to pick the lookup.
				if(OrderSource.ELECTRIC_MARKET.getCode().equals(entryInfo.getSource())){
					//根据入库通知单编号获取采购订单信息
					List<PayPurchaseOrderInfo> orders = payPurchaseOrderInfoMapper.selectByNotifNo(entryInfo.getNotificationNo());
					// Each order adds one element to each of the detail, name and project-name
					// lists, so the three stay index-aligned; one project lookup runs per order.
					for (PayPurchaseOrderInfo singleOrder:
							orders) {
						PurchaseOrderDetailInfoRspBO purchaseOrderInfo = new PurchaseOrderDetailInfoRspBO();
						purchaseOrderInfo.setPurchaseOrderCode(singleOrder.getPurchaseOrderCode());
						purchaseOrderInfo.setInspectionId(singleOrder.getInspectionId());
						purchaseOrderDetailList.add(purchaseOrderInfo);
						purchaseOrderNameList.add(singleOrder.getPurchaseOrderName());
						//根据采购项目ID获取采购项目名
						purchaseProjectNameList.add(organizationInfoAtomService.queryProjectName(singleOrder.getPurchaseProjectId()).getAccountName());
					}
					//根据入库通知单编号获取发票编号
					List<PayInvoiceInfo> invoices = payInvoiceInfoMapper.selectByNotifyNo(entryInfo.getNotificationNo());
					// Only the first invoice record for the notification is used, and its invoice
					// number field may itself hold several numbers separated by commas.
					if(!CollectionUtils.isEmpty(invoices)){
						PayInvoiceInfo payInvoiceInfo = invoices.get(0);
						if(!StringUtils.isEmpty(payInvoiceInfo.getInvoiceNo())){
							String[] invoiceNoVal = payInvoiceInfo.getInvoiceNo().split(",");
							StringBuilder sb = new StringBuilder();
							// Numbers are packed into comma-joined groups of at most five. For
							// "A,B,C,D,E,F,G" the buffer grows to "A,B,C,D,E," (five parts), so F
							// flushes "A,B,C,D,E" without its trailing comma and starts a new
							// buffer; the final flush adds "F,G".
							for (String invoiceNo: invoiceNoVal) {
								if(StringUtils.isEmpty(sb.toString()) || sb.toString().split(",").length < 5){
									sb.append(invoiceNo).append(",");
								}
								else{
									invoiceNoList.add(sb.toString().substring(0, sb.length() - 1));
									sb.delete(0, sb.length());
									sb.append(invoiceNo).append(",");
								}
							}
							//处理最后剩余的一组发票编号
							if(sb.length()>=1){
								invoiceNoList.add(sb.toString().substring(0, sb.length() - 1));
							}
						}
					}
				}
				else{
					// Other sources find orders through the item-level notification query, which
					// takes a VO carrying only the notification number.
					PayPurchaseOrderInfoVO purchaseOrderInfoVO = new PayPurchaseOrderInfoVO();
					purchaseOrderInfoVO.setNotificationNo(entryInfo.getNotificationNo());
					List<PayPurchaseOrderInfo> purchaseOrderInfos = payPurchaseOrderInfoMapper.getListByItemNotifNo(purchaseOrderInfoVO);
					PurchaseOrderDetailInfoRspBO detailRspBO = null;
					for (PayPurchaseOrderInfo purchaseOrder:
							purchaseOrderInfos) {
						detailRspBO = new PurchaseOrderDetailInfoRspBO();
						detailRspBO.setPurchaseOrderCode(purchaseOrder.getPurchaseOrderCode());
						detailRspBO.setInspectionId(purchaseOrder.getInspectionId());
						purchaseOrderDetailList.add(detailRspBO);
						purchaseOrderNameList.add(purchaseOrder.getPurchaseOrderName());
						//根据采购项目ID获取采购项目名
						purchaseProjectNameList.add(organizationInfoAtomService.queryProjectName(purchaseOrder.getPurchaseProjectId()).getAccountName());
					}
					//根据入库通知单编号获取发票编号
					List<PayInvoiceInfo> invoices = payInvoiceInfoMapper.selectByNotifyNo(entryInfo.getNotificationNo());
					StringBuilder sb = new StringBuilder();
					// Here every invoice record adds one number to the same five-per-group
					// packing, instead of splitting one record's field; no invoices leaves the
					// buffer empty and the list empty.
					for (PayInvoiceInfo payInvoiceInfo:
							invoices) {
						if(StringUtils.isEmpty(sb.toString()) || sb.toString().split(",").length < 5){
							sb.append(payInvoiceInfo.getInvoiceNo()).append(",");
						}
						else{
							invoiceNoList.add(sb.toString().substring(0, sb.length() - 1));
							sb.delete(0, sb.length());
							sb.append(payInvoiceInfo.getInvoiceNo()).append(",");
						}
					}
					//处理最后剩余的一组发票编号
					if(sb.length()>=1){
						invoiceNoList.add(sb.toString().substring(0, sb.length() - 1));
					}
				}
			}

			entryInfoBO.setPurchaseOrderCodeList(purchaseOrderDetailList);
			entryInfoBO.setPurchaseOrderNameList(purchaseOrderNameList);
			entryInfoBO.setPurchaseProjectNameList(purchaseProjectNameList);
			entryInfoBO.setInvoiceNoList(invoiceNoList);

			// The branch company name lookup runs for every record, whatever its source or the
			// switch.
			entryInfoBO.setBranchCompanyName(organizationInfoAtomService.queryOrgName(entryInfo.getBranchCompany()));
			entryInfoBOs.add(entryInfoBO);
		}
		
		rspPageBO.setRows(entryInfoBOs);
		// These totals come from the Page instance handed to getListPage, so the reads must stay
		// after that call.
		rspPageBO.setRecordsTotal(page.getTotalCount());
		rspPageBO.setTotal(page.getTotalPages());
		rspPageBO.setPageNo(page.getPageNo());
		
		return rspPageBO;
	}
}
