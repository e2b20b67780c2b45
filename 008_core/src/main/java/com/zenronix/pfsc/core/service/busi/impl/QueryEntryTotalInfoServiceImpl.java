/*
 * Builds one page of summary stock-entry records. The request is copied into a query object, the
 * summary mapper fetches the page, and each row is enriched with supplier, company and user names,
 * source and approval-status descriptions, and the purchase orders of every entry record sharing
 * its apply number. A failed query becomes a BusinessException, and an empty result returns the
 * bare response early. The show-order-code switch is read once per row; when it is "0" and the
 * row's source is the electronic market, the order lookup is suppressed. Paging figures are copied
 * from the Page after the loop.
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.bo.BusiEntryTotalInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.EntryTotalInfoBO;
import com.zenronix.pfsc.api.busi.bo.PurchaseOrderDetailInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.QueryEntryTotalInfoReqBO;
import com.zenronix.pfsc.api.busi.QueryEntryTotalInfoService;
import com.zenronix.pfsc.core.dao.EntryInfoMapper;
import com.zenronix.pfsc.core.dao.EntryTotalInfoMapper;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.EntryInfoPO;
import com.zenronix.pfsc.core.dao.po.PayPurchaseOrderInfo;
import com.zenronix.pfsc.core.dao.vo.EntryTotalInfoVO;
import com.zenronix.pfsc.core.dao.vo.PayPurchaseOrderInfoVO;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.enums.WFStatus;
import com.zenronix.pfsc.core.exception.BusinessException;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.UserInfoService;
import com.zenronix.pfsc.service.atom.EnumsService;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 入库单查询服务
 */
@Service
public class QueryEntryTotalInfoServiceImpl implements QueryEntryTotalInfoService {
	
	private static final Logger logger = LoggerFactory.getLogger(QueryEntryTotalInfoServiceImpl.class);

	@Autowired
	private EntryTotalInfoMapper entryTotalInfoMapper;
	
	@Autowired
	private OrganizationInfoService organizationInfoAtomService;
	
	@Autowired
	private EnumsService enumsAtomService;
	
	@Autowired
	private UserInfoService userInfoAtomService;

	@Autowired
	private EntryInfoMapper entryInfoMapper;

	@Autowired
	private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;

	@Override
	public BusiEntryTotalInfoRspBO<EntryTotalInfoBO> queryListPage(QueryEntryTotalInfoReqBO queryEntryTotalInfoReqBO) {
		if(logger.isDebugEnabled()){
			logger.debug("入库单查询业务服务的实现类入参：" + queryEntryTotalInfoReqBO.toString());
		}
		
		// Latest documentation date first, with apply number breaking ties.
		String orderBy = "t.DOCUMENTATION_DATE DESC,t.APPLY_NO DESC";
		
		EntryTotalInfoVO entryTotalInfoVO = new EntryTotalInfoVO();
		BeanUtils.copyProperties(queryEntryTotalInfoReqBO, entryTotalInfoVO);
		
		BusiEntryTotalInfoRspBO<EntryTotalInfoBO> rspPageBO = new BusiEntryTotalInfoRspBO<>();
		
		Page<Map<String, Object>> page = new Page<Map<String, Object>>(queryEntryTotalInfoReqBO.getPageNo(),queryEntryTotalInfoReqBO.getPageSize());		

		List<EntryTotalInfoVO> entryTotalInfoVOs = null;
		// Any exception from the paged query is logged with the query object, the page and the
		// ordering, then replaced by a BusinessException with code "18000"; the cause is not
		// attached to the thrown exception.
		try {
			entryTotalInfoVOs = entryTotalInfoMapper.getListPageExt(entryTotalInfoVO, page, orderBy);
		} catch (Exception e) {
			logger.error("条件查询物资汇总单记录失败,查询条件为：" + entryTotalInfoVO.toString() + "page=" + page
					+ ",orderBy=" + orderBy, e);
			throw new BusinessException("18000", "条件查询物资汇总单记录失败");
		}

		// A null or empty result returns the response with no rows or paging fields set, and is
		// logged at error level.
		if (null == entryTotalInfoVOs || entryTotalInfoVOs.isEmpty()) {
			
			logger.error("找不到查询条件对应的物资汇总单记录，查询条件为：" + entryTotalInfoVO.toString() + "page=" + page
					+ ",orderBy=" + orderBy);

			return rspPageBO;
		}
		
		List<EntryTotalInfoBO> entryTotalInfoBOs = new ArrayList<>();
		for (EntryTotalInfoVO entryTotalInfo : entryTotalInfoVOs) {
			EntryTotalInfoBO entryTotalInfoBO = new EntryTotalInfoBO();
			BeanUtils.copyProperties(entryTotalInfo, entryTotalInfoBO);
			
			//查询 供应商名称
			String purchaseName = organizationInfoAtomService.querySupplierName(entryTotalInfoBO.getPurchaseId());
			entryTotalInfoBO.setPurchaseName(purchaseName);
			logger.debug("供应商ID为：" + entryTotalInfoBO.getPurchaseId() + "对应的供应商名称为：" + purchaseName);
			
			//查询填报单位名称
			String companyName = organizationInfoAtomService.queryOrgName(entryTotalInfoBO.getCompanyId());
			entryTotalInfoBO.setCompanyName(companyName);
			logger.debug("填报单位ID为" + entryTotalInfoBO.getCompanyId() + "对应的填报单位名称为：" + companyName);
			
			//根据入库单来源处理入库单来源描述
			entryTotalInfoBO.setSourceDescr(enumsAtomService.getDescr(OrderSource.getInstance(entryTotalInfo.getSource())));
			
			//根据审批状态code处理审批状态描述
			if(StringUtils.isNotBlank(entryTotalInfoBO.getApprovalStatus())){
				entryTotalInfoBO.setApprovalStatusDescr(enumsAtomService.getDescr(WFStatus.getInstance(entryTotalInfoBO.getApprovalStatus())));
			}
			
			//处理最后操作人名称
			entryTotalInfoBO.setLastOperator(userInfoAtomService.queryUserNameByUserId(entryTotalInfo.getLastOperator()));
			
			//处理入库单填报人名称
			entryTotalInfoBO.setDocumentationName(userInfoAtomService.queryUserNameByUserId(entryTotalInfo.getDocumentationId()));
			
			//查询 入库单汇总单对应的采购订单编号
			List<PurchaseOrderDetailInfoRspBO> purchaseOrderDetailList = new LinkedList<>();
			List<String> purchaseOrderNameList = new LinkedList<>();
			PurchaseOrderDetailInfoRspBO detailRspBO;

			//处理订单编号不展示的商品类型
			if ("0".equals(enumsAtomService.queryShowOrderCodeSwitch()) && OrderSource.ELECTRIC_MARKET.getCode().equals(entryTotalInfo.getSource())) {
				//电子超市来源且不展示订单编号：不查询采购订单
			}else{
				// The switch check above uses the summary row's source, while the branch below
				// uses each entry record's own source, so entries under one apply number can take
				// different lookup paths. Entries are matched only on apply number, and orders
				// from all of them accumulate into the same two lists.
				EntryInfoPO entryInfo = new EntryInfoPO();
				entryInfo.setApplyNo(entryTotalInfo.getApplyNo());
				List<EntryInfoPO> entryInfoList = entryInfoMapper.getList(entryInfo);
				for (EntryInfoPO entryInfoPO:
					 entryInfoList) {
					if(OrderSource.ELECTRIC_MARKET.getCode().equals(entryInfoPO.getSource())){
						//根据入库通知单编号获取采购订单信息
						List<PayPurchaseOrderInfo> orders = payPurchaseOrderInfoMapper.selectByNotifNo(entryInfoPO.getNotificationNo());
						for (PayPurchaseOrderInfo singleOrder:
								orders) {
							detailRspBO = new PurchaseOrderDetailInfoRspBO();
							detailRspBO.setPurchaseOrderCode(singleOrder.getPurchaseOrderCode());
							detailRspBO.setInspectionId(singleOrder.getInspectionId());
							// Only this path fills the detail's order name; the other path leaves
							// it unset, and the name appears only in the separate name list.
							detailRspBO.setPurchaseOrderName(singleOrder.getPurchaseOrderName());
							purchaseOrderDetailList.add(detailRspBO);
							purchaseOrderNameList.add(singleOrder.getPurchaseOrderName());
						}
					}
					else{
						// Entries from other sources use the item-level notification query, keyed
						// by the entry's notification number.
						PayPurchaseOrderInfoVO purchaseOrderInfoVO = new PayPurchaseOrderInfoVO();
						purchaseOrderInfoVO.setNotificationNo(entryInfoPO.getNotificationNo());
						List<PayPurchaseOrderInfo> purchaseOrderInfos = payPurchaseOrderInfoMapper.getListByItemNotifNo(purchaseOrderInfoVO);
						detailRspBO = null;
						for (PayPurchaseOrderInfo purchaseOrder:
								purchaseOrderInfos) {
							detailRspBO = new PurchaseOrderDetailInfoRspBO();
							detailRspBO.setPurchaseOrderCode(purchaseOrder.getPurchaseOrderCode());
							detailRspBO.setInspectionId(purchaseOrder.getInspectionId());
							purchaseOrderDetailList.add(detailRspBO);
							purchaseOrderNameList.add(purchaseOrder.getPurchaseOrderName());
						}
					}
				}
			}

			// Both lists are set even when empty, for example when the switch hides order codes or
			// no entry matches the apply number.
			entryTotalInfoBO.setPurchaseOrderCodeList(purchaseOrderDetailList);
			entryTotalInfoBO.setPurchaseOrderNameList(purchaseOrderNameList);
			entryTotalInfoBOs.add(entryTotalInfoBO);
		}
		
		rspPageBO.setRows(entryTotalInfoBOs);
		// These values come from the Page passed to getListPageExt, so the reads must follow that
		// call.
		rspPageBO.setRecordsTotal(page.getTotalCount());
		rspPageBO.setTotal(page.getTotalPages());
		rspPageBO.setPageNo(page.getPageNo());
		
		return rspPageBO;
	}
}
