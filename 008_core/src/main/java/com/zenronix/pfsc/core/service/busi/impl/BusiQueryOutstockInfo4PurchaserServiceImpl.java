/*
 * Lists outbound orders for the purchaser side one page at a time, newest outstock number first.
 * queryOutstockInfo copies the request into a QueryOutstockInfoVO filter and runs the paged header
 * query. For each header it builds an OutstockInfoVO with purchaser and project names, status and
 * source descriptions, and a comma-joined string of invoice numbers for the header's applyNo. It
 * also adds the sale orders linked through the inspection ids of the order's detail lines. A null
 * or empty result returns the response with no rows.
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.SaleOrderDetailInfoRspBO;
import com.zenronix.pfsc.api.busi.BusiQueryOutstockInfo4PurchaserService;
import com.zenronix.pfsc.api.busi.vo.OutstockInfoVO;
import com.zenronix.pfsc.dao.OutstockDetailMapper;
import com.zenronix.pfsc.dao.OutstockInfoMapper;
import com.zenronix.pfsc.dao.SaleInvoiceInfoMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.OutstockInfo;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;
import com.zenronix.pfsc.core.dao.vo.QueryOutstockInfoVO;
import com.zenronix.pfsc.core.dao.vo.SaleOrderInfoVO;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.OutstockInfoStatus;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.EnumsService;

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
 * 出库单列表查询（采购内管侧）
 */
@Service
public class BusiQueryOutstockInfo4PurchaserServiceImpl implements BusiQueryOutstockInfo4PurchaserService {
	private static final Logger logger = LoggerFactory.getLogger(BusiQueryOutstockInfo4PurchaserServiceImpl.class);
	@Autowired
	private OutstockInfoMapper outstockInfoMapper;
	@Autowired
	private SaleInvoiceInfoMapper saleInvoiceInfoMapper;
	@Autowired
	private OrganizationInfoService organizationInfoAtomService;
	@Autowired
	private EnumsService enumsAtomService;
	@Autowired
	private OutstockDetailMapper outstockDetailMapper;
	@Autowired
	private SaleOrderInfoMapper saleOrderInfoMapper;

	@Override
	public BusiQueryOutstockInfoRspBO<OutstockInfoVO> queryOutstockInfo(BusiQueryOutstockInfoReqBO reqBO){
		if (logger.isDebugEnabled()){
			logger.debug("出库单查询服务的实现类入参：" + reqBO.toString());
		}
		// 排序
		String orderBy = "t.OUTSTOCK_NO DESC";
		// 初始化返回出库单对象
		BusiQueryOutstockInfoRspBO<OutstockInfoVO> rspPageBO = new BusiQueryOutstockInfoRspBO<>();
		//封装查询条件对象
		QueryOutstockInfoVO queryOutstockInfoVO = new QueryOutstockInfoVO();
		// Copies request criteria by matching property names; the fixed orderBy is set afterwards,
		// so it replaces any orderBy value the copy brought over.
		BeanUtils.copyProperties(reqBO, queryOutstockInfoVO);
		queryOutstockInfoVO.setOrderBy( orderBy );
		// The Page goes to the header query and is read afterwards for the totals.
		Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
		// 1、根据查询条件，查询出库单基本信息。
		List<OutstockInfo> returnOutstockList = outstockInfoMapper.getOutStockInfoList(queryOutstockInfoVO, page);

		if(null != returnOutstockList && !returnOutstockList.isEmpty()) {
			List<OutstockInfoVO> outstockVOList = new ArrayList<>();
			for(OutstockInfo outstockInfoPO : returnOutstockList){
				OutstockInfoVO outstockInfoVO = new OutstockInfoVO();
				//拷贝属性
				BeanUtils.copyProperties(outstockInfoPO, outstockInfoVO);
				//查询采购人名称
				String purchaseName = organizationInfoAtomService.queryOrgName( outstockInfoPO.getPurchaseNo() );
				outstockInfoVO.setPurchaseName( purchaseName );
				// 出库单状态获取
				String statusDesc = enumsAtomService.getDescr(OutstockInfoStatus.getInstance(outstockInfoPO.getStatus()));
				outstockInfoVO.setStatusDesc( statusDesc );
				//出库单来源
				String sourceDescr = enumsAtomService.getDescr(OrderSource.getInstance(outstockInfoPO.getSource()));
				outstockInfoVO.setSourceDescr( sourceDescr );
				//采购计划名称
				outstockInfoVO.setPurchaseProjectName( organizationInfoAtomService.queryProjectName(outstockInfoPO.getPurchaseProjectId()).getAccountName() );
				// 发票号查询
				List<String> invoiceNos = saleInvoiceInfoMapper.getInvoiceNoByApplyNo( outstockInfoPO.getApplyNo() );
				// Each invoice number is followed by a comma, and the last comma is cut off below.
				// Example: ["A1","B2"] builds "A1,B2," and then becomes "A1,B2"; an empty list
				// leaves "".
				String invoiceNo = "";
				if (invoiceNos.size()>0){
					// 拼接发票号
					for (String invoNo : invoiceNos) {
						invoiceNo = invoiceNo + invoNo + ",";
					}
				}
				// The hasText guard keeps substring from running on "", where length minus one
				// would be -1.
				if (StringUtils.hasText(invoiceNo)){
					invoiceNo = invoiceNo.substring( 0,invoiceNo.length()-1 );
				}

				outstockInfoVO.setInvoiceNo( invoiceNo );
				//查询出库单明细是否有销售单号，如有，则查询销售单，并返回销售单号和销售名称。
				List<SaleOrderDetailInfoRspBO> saleOrderDetailList = new LinkedList<>();
				// Inspection ids come from this order's detail lines, and one getList call with
				// all of them fetches the linked sale orders, so each header adds at most one
				// sale-order query.
				List<Long> inspectionIds = outstockDetailMapper.selectInspectionIdList(outstockInfoPO.getOutstockNo());

				// With no ids the sale-order query is skipped and the list stays empty, so
				// saleOrderDetailList is never null.
				if(!CollectionUtils.isEmpty(inspectionIds)){
					SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
					saleOrderInfoVO.setInspectionIdList(inspectionIds);
					List<SaleOrderInfo> saleOrderInfoList = saleOrderInfoMapper.getList(saleOrderInfoVO);
					// Only inspectionId, saleOrderCode and saleOrderName are copied, which lets
					// the caller match each sale order to its detail line by inspectionId.
					for(SaleOrderInfo orderInfo : saleOrderInfoList){
						SaleOrderDetailInfoRspBO detailRspBO = new SaleOrderDetailInfoRspBO();
						detailRspBO.setInspectionId(orderInfo.getInspectionId());
						detailRspBO.setSaleOrderCode(orderInfo.getSaleOrderCode());
						detailRspBO.setSaleOrderName(orderInfo.getSaleOrderName());
						saleOrderDetailList.add(detailRspBO);
					}
				}
				outstockInfoVO.setSaleOrderDetailList(saleOrderDetailList);
				outstockVOList.add(outstockInfoVO);
			}
			rspPageBO.setRows(outstockVOList);
			// Totals are read from the Page, so recordsTotal counts all matching orders and not
			// just this page.
			rspPageBO.setRecordsTotal(page.getTotalCount());
			rspPageBO.setTotal(page.getTotalPages());
			rspPageBO.setPageNo(page.getPageNo());
			return rspPageBO;
		}

		// Reached when the query returns null or no rows; the response goes back as constructed,
		// with no rows and no paging fields.
		return rspPageBO;
	}

}
