/*
 * Returns one page of sale order items that are still in NO_APPLY status. The items are filtered
 * by the caller's SKU name, tax rate, sale order code, apply-amount and order-amount ranges, order
 * date range and inspection ids. The filters go into a SaleItemInfoVO and the paging into a Page
 * object passed next to it. The mapper's rows are copied into SaleItemInfoExt objects with an item
 * status description added.
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.bo.BusiQuerySaleOrderInfoByItemsReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQuerySaleOrderInfoByItemsRspBO;
import com.zenronix.pfsc.api.busi.BusiQuerySaleOrderInfoByItemsService;
import com.zenronix.pfsc.api.busi.vo.SaleItemInfoExt;
import com.zenronix.pfsc.dao.SaleItemInfoMapper;
import com.zenronix.pfsc.dao.vo.SaleItemInfoVO;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.service.atom.EnumsService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusiQuerySaleOrderInfoByItemsServiceImpl implements BusiQuerySaleOrderInfoByItemsService {
	
	private static final Logger logger = LoggerFactory.getLogger(BusiQuerySaleOrderInfoByItemsServiceImpl.class);
	
	/**
	 * The two dependencies are field-injected, so they are set by the container only after the
	 * object is constructed.
	 */
	@Autowired
	private SaleItemInfoMapper saleItemInfoMapper;
	@Autowired
	private EnumsService enumsAtomService;
	@Override
	public BusiQuerySaleOrderInfoByItemsRspBO querySaleOrderInfoByItemsList(BusiQuerySaleOrderInfoByItemsReqBO reqBO) {
		if (logger.isDebugEnabled())
			logger.debug("查询申请开票拆分商品明细入参reqBO:" + reqBO);
		
		List<Long> inspectionIds = reqBO.getInspectionIds();

		SaleItemInfoVO saleItemInfoVO = new SaleItemInfoVO();
		//商品名称
		saleItemInfoVO.setSkuName(reqBO.getSkuName());
		//税率
		saleItemInfoVO.setTaxRate(reqBO.getTaxRate());
		//销售订单号
		saleItemInfoVO.setSaleOrderCode(reqBO.getSaleOrderCode());
		//可申请金额min
		saleItemInfoVO.setApplyAmountMin(reqBO.getApplyAmountMin());
		//可申请金额max
		saleItemInfoVO.setApplyAmountMax(reqBO.getApplyAmountMax());
		//下单开始时间
		saleItemInfoVO.setOrderDateBegin(reqBO.getOrderDateBegin());
		//下单结束时间
		saleItemInfoVO.setOrderDateEnd(reqBO.getOrderDateEnd());
		//状态
		saleItemInfoVO.setItemStatus(OrderStatus.NO_APPLY.getCode());
		//验收单id列表
		saleItemInfoVO.setInspectionIdList(inspectionIds);
		
		//订单金额min
		saleItemInfoVO.setOrderAmtMin(reqBO.getOrderAmtMin());
		//订单金额max
		saleItemInfoVO.setOrderAmtMax(reqBO.getOrderAmtMax());

		// Sorts by order id ascending, then by inspection id descending within each order; DESC
		// applies only to the column just before it.
		saleItemInfoVO.setOrderBy(" o.ORDER_ID, o.INSPECTION_ID DESC");//按订单号、验收单号 排序

		List<SaleItemInfoExt> rows = new ArrayList<SaleItemInfoExt>();
		// The page number and size come from the request, and the totals are read back from this
		// same object after the mapper call.
		Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(),reqBO.getPageSize());
		List<SaleItemInfoVO> dataList =saleItemInfoMapper.querySaleJoinOrderItemsPage(saleItemInfoVO, page);
		for (SaleItemInfoVO saleVO : dataList) {
			SaleItemInfoExt saleExtBO = new SaleItemInfoExt();
			BeanUtils.copyProperties(saleVO,saleExtBO);
			// 明细状态
			saleExtBO.setItemStatusDescr(enumsAtomService
					.getDescr(OrderStatus.getInstance(saleVO.getItemStatus())));
			rows.add(saleExtBO);
		}
		BusiQuerySaleOrderInfoByItemsRspBO rspPageBO = new BusiQuerySaleOrderInfoByItemsRspBO();

		rspPageBO.setRespCode("0000");
		rspPageBO.setRespDesc("查询成功");
		rspPageBO.setRows(rows);
		// The total record count, the page count and the page number all come from the Page object
		// rather than from the size of rows.
		rspPageBO.setRecordsTotal(page.getTotalCount());
		rspPageBO.setTotal( page.getTotalPages());
		rspPageBO.setPageNo(page.getPageNo());
		return rspPageBO;
	}

}
