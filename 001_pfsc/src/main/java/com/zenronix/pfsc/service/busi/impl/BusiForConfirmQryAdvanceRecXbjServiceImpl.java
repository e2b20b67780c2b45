/*
 * Lists bank receipt records for confirming payment on electric-area distribution orders, tagging
 * each record with whether it matches one of the orders the user selected. `query` first finds the
 * company's distribution-business sub-account. It then loads posted bank flows on that sub-account
 * and the company's unconfirmed receipt records. Both sets pass through `match`, which consumes
 * matched orders from a shared list, and `sortBySomeCondition`, which assigns a ranking value
 * cached per project name in a map shared across the whole call. The combined list is sorted by
 * the response type's natural ordering.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiForConfirmQryAdvanceRecXbjService;
import com.zenronix.pfsc.api.busi.bo.BusiForConfirmQryAdvanceRecXbjListRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiForConfirmQryAdvanceRecXbjReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiForConfirmQryAdvanceRecXbjRspBO;
import com.zenronix.pfsc.core.api.bo.busi.SubAcctInfoExt;
import com.zenronix.pfsc.core.dao.AdvanceReceiveExtMapper;
import com.zenronix.pfsc.core.dao.AdvanceReceiveMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.dao.bo.AdvanceReceiveExtBO;
import com.zenronix.pfsc.core.dao.po.AdvanceReceive;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;
import com.zenronix.pfsc.dao.vo.AdvanceReceiveVO;
import com.zenronix.pfsc.core.dao.vo.SaleOrderInfoVO;
import com.zenronix.pfsc.enums.AdvanceReceiveStatus;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.ReceiveType;
import com.zenronix.pfsc.core.enums.SubAccountServiceType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.SubAccountService;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusiForConfirmQryAdvanceRecXbjServiceImpl implements BusiForConfirmQryAdvanceRecXbjService {
	private static final Logger logger = LoggerFactory.getLogger(BusiForConfirmQryAdvanceRecXbjServiceImpl.class);
	@Autowired
	private SubAccountService subAccountService;
	@Autowired
    private AdvanceReceiveMapper advanceReceiveMapper;
	@Autowired
    private OrganizationInfoService organizationInfoService;
	@Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;
	@Autowired
    private EnumsService enumsService;
	@Autowired
	private AdvanceReceiveExtMapper advanceReceiveExtMapper;

	@Override
	public BusiForConfirmQryAdvanceRecXbjListRspBO query(BusiForConfirmQryAdvanceRecXbjReqBO reqBO) {
		if(logger.isDebugEnabled()){
    		logger.debug("为询比价配送类订单收款确认查询银行流水服务入参：" + reqBO);
    	}
    	if(reqBO == null){
    		throw new PfscExtBusinessException("0001", "入参不能为空");
    	}
    	// The company id does three jobs: it is the owner in the sub-account lookup, it is also
    	// passed there as the same-valued fourth argument, and it is the receiving-organisation
    	// filter for unconfirmed records, so zero or negative values are refused up front.
    	if(reqBO.getCompanyId() == null || reqBO.getCompanyId() <= 0){
    		throw new PfscExtBusinessException("0001", "专业公司不能为空");
    	}
    	
    	//获取“电力专区”的电力配送业务货款子账户
    	SubAcctInfoExt subAccInfoExt = subAccountService.getWithMainAccount(reqBO.getCompanyId(), OrderSource.ELECTRIC_AREA.getCode(), reqBO.getCompanyId(), null, SubAccountServiceType.DISTRIBUTE_BUSINESS.getCode());
		// The sub-account number found here is the only account filter on the bank-flow query, so
		// a missing sub-account stops the whole call instead of returning an unfiltered list.
		if(subAccInfoExt == null){
			throw new PfscExtBusinessException("0001", "电力专区的配送业务货款子账户不存在");
		}
        
        AdvanceReceiveVO queryVO = new AdvanceReceiveVO();
        queryVO.setTransferAcctName(reqBO.getTransferAcctName());
        queryVO.setTranAmt(reqBO.getTranAmt());
        queryVO.setPostDateBegin(reqBO.getPostDateBegin());
        queryVO.setPostDateEnd(reqBO.getPostDateEnd());
        queryVO.setRecSubAcct(subAccInfoExt.getSubAcctNo());
        // Rows with the largest unwritten-off amount come first and ties go to the newest posting
        // date, though the final `Collections.sort` may reorder them.
        queryVO.setOrderBy(" UNWRITEOFF_AMT desc, post_date desc ");
        
        //查询银行流水数据
        List<AdvanceReceive> rows = advanceReceiveMapper.selectByConditionsList(queryVO);
        
        
        List<SaleOrderInfo> saleOrderList = null;
        // Orders are loaded only when inspection ids are supplied; otherwise `saleOrderList` stays
        // null and `match` leaves every row at status 0 without a sort value.
        if(!CollectionUtils.isEmpty(reqBO.getInspectionIdList())) {
        	//订单勾选后的逻辑：1、传入验收单号，查询要勾稽的每个验收单对应的订单。为订单匹配规则做准备
	        //2、勾选验收单所在订单的采购单位不能不同
        	SaleOrderInfoVO querySaleVO = new SaleOrderInfoVO();
        	querySaleVO.setInspectionIdList(reqBO.getInspectionIdList());
            querySaleVO.setOrderBy("t.ORDER_ID DESC, t.INSPECTION_ID DESC");
            //满足验收单条件的所有订单
            saleOrderList = saleOrderInfoMapper.getList(querySaleVO);
            
            //勾选的订单的采购单位相同
            if(!CollectionUtils.isEmpty(saleOrderList)) {
            	// The first order's purchase project is the reference value, and any order with a
            	// different one rejects the whole request.
            	Long purchaseProjectId = saleOrderList.get(0).getPurchaseProjectId();
	            //验收单所在的所有订单的采购单位都相同
	            for(SaleOrderInfo saleInfo : saleOrderList) {
	            	if(!purchaseProjectId.equals(saleInfo.getPurchaseProjectId()))
	            		throw new PfscExtBusinessException("0001", "请选择相同采购单位的订单");
	            }
            }
        }
        
        BusiForConfirmQryAdvanceRecXbjListRspBO rspBO = new BusiForConfirmQryAdvanceRecXbjListRspBO();
        List<BusiForConfirmQryAdvanceRecXbjRspBO> dataList = new LinkedList<BusiForConfirmQryAdvanceRecXbjRspBO>();
        // Shared by both loops below, so a project name first ranked while handling a bank flow
        // keeps that same rank for later unconfirmed records.
        Map<String, Integer> matchMap = new HashMap<String, Integer>();
        //第一梯队：查询银行流水的匹配规则
        //银行流水“金额”与所选订单的的“订单金额”相等
        //银行流水“对方单位”包含所选订单“收款项目名称”或所选订单“收款项目名称”包含银行流水的“对方单位”
        for(AdvanceReceive row : rows){
        	BusiForConfirmQryAdvanceRecXbjRspBO detail = new BusiForConfirmQryAdvanceRecXbjRspBO();
			BeanUtils.copyProperties(row, detail);
			
			// Runs after the property copy because it reads the copied account name and amount,
			// and it may remove an order from `saleOrderList`, which shrinks the list seen by
			// every later row.
			match(detail, saleOrderList, matchMap);
        	
        	// For bank-flow rows the write-off amount shown is the row's order amount, replacing
        	// whatever the property copy put there; unconfirmed records below keep their copied
        	// value.
        	detail.setWriteoffAmt(row.getOrderAmt());
        	//添加机构名称
        	detail.setRecOrgName(organizationInfoService.queryOrgName(row.getRecOrgId()));
        	detail.setRecTypeName(enumsService.getDescr(ReceiveType.getInstance(row.getRecType())));
        	
        	dataList.add(detail);
        }
        
		AdvanceReceiveExtBO queryExtBO = new AdvanceReceiveExtBO();
		queryExtBO.setTransferAcctName(reqBO.getTransferAcctName());
		queryExtBO.setPostDateBegin(reqBO.getPostDateBegin());
		queryExtBO.setPostDateEnd(reqBO.getPostDateEnd());
		queryExtBO.setTranAmt(reqBO.getTranAmt());
		// Unconfirmed records use the same name, date and amount filters as the bank flows but are
		// scoped by receiving organisation rather than by sub-account.
		queryExtBO.setStatus(AdvanceReceiveStatus.NO_CONFIRM.getCode());
		queryExtBO.setRecOrgId(reqBO.getCompanyId());
		queryExtBO.setSource("40");
		//查询待确认数据
    	List<AdvanceReceiveExtBO> advanceExtList = advanceReceiveExtMapper.selectByConditionsList(queryExtBO);
    	for (AdvanceReceiveExtBO advanceReceiveExtBO : advanceExtList) {
			BusiForConfirmQryAdvanceRecXbjRspBO detail = new BusiForConfirmQryAdvanceRecXbjRspBO();
			BeanUtils.copyProperties(advanceReceiveExtBO, detail);
			
			// Bank flows are matched first, so an order already consumed by a bank flow can no
			// longer give an unconfirmed record status 1.
			match(detail, saleOrderList, matchMap);
			
			detail.setRecOrgName(organizationInfoService.queryOrgName(advanceReceiveExtBO.getRecOrgId()));
			dataList.add(detail);
		}
        
        Collections.sort(dataList);
        
        rspBO.setRecXbjList(dataList);
		return rspBO;
	}

	/**
	 * Sets status 1 on the first order whose project account name contains, or is contained in,
	 * the flow's counterparty name and whose amount equals the flow amount, then removes that
	 * order so each order matches at most one row per call.
	 */
	private void match(BusiForConfirmQryAdvanceRecXbjRspBO detail, List<SaleOrderInfo> saleOrderList,
			Map<String, Integer> matchMap) {
		//若所选订单有多个收款项目，则只要符合多个收款项目中的一个或者多个就可以
		detail.setMatchStatus(0);
		// Returning here also skips `sortBySomeCondition`, so such rows get no name-based rank.
		if(StringUtils.isEmpty(detail.getTransferAcctName()) || CollectionUtils.isEmpty(saleOrderList)) {
			return;
		}
		
		Iterator<SaleOrderInfo> iter = saleOrderList.iterator();
		while(iter.hasNext() && detail.getMatchStatus() == 0) {
			SaleOrderInfo order = iter.next();
		
			String projectName = organizationInfoService.queryProjectName(order.getPurchaseProjectId()).getAccountName(); 
    		// `compareTo` ignores scale, so an order amount of 100.0 matches a flow amount of
    		// 100.00, which `equals` would not.
    		if(!StringUtils.isEmpty(projectName) && !StringUtils.isEmpty(detail.getTransferAcctName()) //对方单位和
				&& (projectName.contains(detail.getTransferAcctName()) || detail.getTransferAcctName().contains(projectName)) //包含
				&& order.getOrderAmt().compareTo(detail.getTranAmt()) == 0 //银行流水金额和和所选订单金额相等
			) {
				iter.remove();
				detail.setMatchStatus(1);
			}
		}
		//对匹配的订单按采购单位名称相同情况设置排序值
		sortBySomeCondition(detail, saleOrderList, matchMap);
	}
	
	//按salesOrderList集合排序，集合前面的订单名称和收款名称匹配时，排序值大
	private void sortBySomeCondition(BusiForConfirmQryAdvanceRecXbjRspBO detail, List<SaleOrderInfo> saleOrderList,
			Map<String, Integer> matchMap) {
		//第二梯队：按名称包含规则（不比较金额）匹配，若匹配，则将排序字段值设为该订单在集合中位置对应的值
		//同一单位名称再次匹配时沿用首次设置的排序值
		int length = saleOrderList.size();
		// Ranks by name containment alone, ignoring amounts, and stops at the first hit. The value
		// is the list length minus the index: with 3 orders left, a hit at index 0 gives 3 and a
		// hit at index 2 gives 1. Because `query` requires every order to share one purchase
		// project, the first order normally decides.
		for(int index = 0; index < length && detail.getSupplierNameSort() == 0; index++) {
			SaleOrderInfo order = saleOrderList.get(index);
			String projectName = organizationInfoService.queryProjectName(order.getPurchaseProjectId()).getAccountName(); 
    		if(!StringUtils.isEmpty(projectName) && !StringUtils.isEmpty(detail.getTransferAcctName()) //对方单位和
    				&& (projectName.contains(detail.getTransferAcctName()) || detail.getTransferAcctName().contains(projectName)) //包含
    		){
    			//该单位名称是否有过相同的情况
    			if(matchMap.get(projectName) != null) {//有过
    				// A project name seen before reuses its first rank even though later removals
    				// may have shortened the list since then.
    				detail.setSupplierNameSort(matchMap.get(projectName));
    			}else {//没有过
    				detail.setSupplierNameSort(length-index);
    				matchMap.put(projectName, length-index);
    			}
    		}
		}
	}
}
