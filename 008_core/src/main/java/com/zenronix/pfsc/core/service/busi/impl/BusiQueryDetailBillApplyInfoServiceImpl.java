/*
 * Provides two read-only detail views of a single invoicing application identified by applyNo.
 * Both methods first load the application by primary key and throw BusinessException 18000 if it
 * is missing. queryApply pages the sale orders tied to the application and nests each order's item
 * lines. It chooses applied or full amounts by apply type. queryInvoice pages the application's
 * sales invoices and nests each invoice's detail lines. In both methods, paging totals are read
 * from the Page passed to the mapper.
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailBillApplyInfoApplyRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailBillApplyInfoInvoiceDetailRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailBillApplyInfoInvoiceInfoRspBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiQueryDetailBillApplyInfoInvoiceRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailBillApplyInfoItemRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailBillApplyInfoOrderRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailBillApplyInfoReqBO;
import com.zenronix.pfsc.api.busi.BusiQueryDetailBillApplyInfoService;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.dao.SaleInvoiceDetailMapper;
import com.zenronix.pfsc.dao.SaleInvoiceInfoMapper;
import com.zenronix.pfsc.dao.SaleItemInfoMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceDetail;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceInfo;
import com.zenronix.pfsc.dao.po.SaleItemInfo;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;
import com.zenronix.pfsc.core.dao.vo.SaleInvoiceInfoVO;
import com.zenronix.pfsc.dao.vo.SaleItemInfoVO;
import com.zenronix.pfsc.core.dao.vo.SaleOrderInfoVO;
import com.zenronix.pfsc.enums.ApplyType;
import com.zenronix.pfsc.core.enums.InvoiceType;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.core.enums.SaleInvoiceInfoInvoiceStatus;
import com.zenronix.pfsc.core.exception.BusinessException;
import com.zenronix.pfsc.service.atom.UserInfoService;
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
public class BusiQueryDetailBillApplyInfoServiceImpl implements BusiQueryDetailBillApplyInfoService {
	private static final Logger logger = LoggerFactory.getLogger(BusiQueryDetailBillApplyInfoServiceImpl.class);
	
	@Autowired
	private EnumsService enumsAtomService;
	@Autowired
	private BillApplyInfoMapper billApplyInfoMapper;
	@Autowired
	private SaleOrderInfoMapper saleOrderInfoMapper;
	@Autowired
	private SaleItemInfoMapper saleItemInfoMapper;
	@Autowired
	private SaleInvoiceInfoMapper saleInvoiceInfoMapper;
	@Autowired
	private SaleInvoiceDetailMapper saleInvoiceDetailMapper;
	@Autowired
	private UserInfoService userInfoAtomService;
	
	@Override
	public BusiQueryDetailBillApplyInfoApplyRspBO queryApply(BusiQueryDetailBillApplyInfoReqBO reqBO) {
		if (logger.isDebugEnabled()) {
			logger.debug("查询开票申请详情服务(电子超市)-查询开票申请信息入参：" + reqBO);
		}
		String applyNo = reqBO.getApplyNo();
		BillApplyInfo billApplyInfo = billApplyInfoMapper.selectByPrimaryKey(applyNo);
		if(null == billApplyInfo){
			throw new BusinessException("18000", "找不到开票申请单【开票申请单号="+applyNo+"】");
		}
		//查询开票申请明细信息
		SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
		saleOrderInfoVO.setApplyNo(applyNo);
		// Orders are matched on the application's own number, operating unit and source, not on
		// request values. This keeps the list consistent with the stored application.
		saleOrderInfoVO.setOperUnitNo(billApplyInfo.getOperUnitNo());
		saleOrderInfoVO.setSource(billApplyInfo.getSource());
		// Lists orders with the newest inspection ids first.
		saleOrderInfoVO.setOrderBy(" tt.inspectionId DESC");
		Page<Map<String, Object>> page = new Page<Map<String, Object>>(reqBO.getPageNo(), reqBO.getPageSize());
		List<SaleOrderInfo> saleOrderInfoList = saleOrderInfoMapper.getListPageByApplyNo(saleOrderInfoVO, page);
		
		List<BusiQueryDetailBillApplyInfoOrderRspBO> orderList = new ArrayList<BusiQueryDetailBillApplyInfoOrderRspBO>();
		// Only the order list is null-guarded. The item list fetched below is iterated directly.
		if(null!=saleOrderInfoList){
			for(SaleOrderInfo saleOrderInfo : saleOrderInfoList){
				SaleItemInfoVO condition = new SaleItemInfoVO();
				condition.setInspectionId(saleOrderInfo.getInspectionId());
				condition.setApplyNo(billApplyInfo.getApplyNo());
				// Fetches the items of this inspection together with the apply figures recorded
				// for this particular application.
				List<SaleItemInfo> saleItemInfoList = saleItemInfoMapper.getListContainsItemApplyInfo(condition);
				List<BusiQueryDetailBillApplyInfoItemRspBO> itemList = new ArrayList<BusiQueryDetailBillApplyInfoItemRspBO>();
				for(SaleItemInfo saleItemInfo : saleItemInfoList){
					BusiQueryDetailBillApplyInfoItemRspBO item = new BusiQueryDetailBillApplyInfoItemRspBO();
					BeanUtils.copyProperties(saleItemInfo, item);
					// Item-type applications show the amount and quantity applied for in this
					// application. Every other apply type shows the item's full amount and
					// quantity. Both values overwrite whatever copyProperties set.
					if(ApplyType.APPLY_TYPE_ITEM.getCode().equals(billApplyInfo.getApplyType())){
						item.setAmountApply(saleItemInfo.getAmountApplied());
						item.setQuantityApply(saleItemInfo.getQuantityApplied());
					}else{
						item.setAmountApply(saleItemInfo.getAmount());
						item.setQuantityApply(saleItemInfo.getQuantity());
					}
					itemList.add(item);
				}
				BusiQueryDetailBillApplyInfoOrderRspBO order = new BusiQueryDetailBillApplyInfoOrderRspBO();
				BeanUtils.copyProperties(saleOrderInfo, order);
				// Converts the numeric order id to text. A null id becomes the string "null".
				order.setOrderId(String.valueOf(saleOrderInfo.getOrderId()));
				order.setOrderStatusDescr(enumsAtomService.getDescr(OrderStatus.getInstance(saleOrderInfo.getOrderStatus())));
				order.setItemList(itemList);
				orderList.add(order);
			}
		}
		BusiQueryDetailBillApplyInfoApplyRspBO rspBO = new BusiQueryDetailBillApplyInfoApplyRspBO();
		// Copies the application's fields into the response after the order list is built. Setters
		// called later override any fields with the same name.
		BeanUtils.copyProperties(billApplyInfo, rspBO);
		try {
			// Only the submitter-name lookup is wrapped. Its failure becomes BusinessException
			// 18000 even though the order data was already loaded.
			rspBO.setSubUserName(userInfoAtomService.queryUserNameByUserId(billApplyInfo.getUserId()));
		} catch (Exception e) {
			throw new BusinessException("18000", "调用会员中心接口：UmcMemDetailQueryAbilityService 失败");
		}
		// orderCount is the total number of matching orders across all pages, not the size of this
		// page. It equals recordsTotal.
		rspBO.setOrderCount(page.getTotalCount());
		rspBO.setRows(orderList);
		rspBO.setRecordsTotal(page.getTotalCount());
		rspBO.setTotal(page.getTotalPages());
		rspBO.setPageNo(page.getPageNo());
		return rspBO;
	}

	@Override
	public BusiQueryDetailBillApplyInfoInvoiceRspBO queryInvoice(BusiQueryDetailBillApplyInfoReqBO reqBO) {
		if (logger.isDebugEnabled()) {
			logger.debug("查询开票申请详情服务(电子超市)-查询发票信息入参：" + reqBO);
		}
		
		String applyNo = reqBO.getApplyNo();
		BillApplyInfo billApplyInfo = billApplyInfoMapper.selectByPrimaryKey(applyNo);
		if(null == billApplyInfo){
			throw new BusinessException("18000", "找不到开票申请单【开票申请单号="+applyNo+"】");
		}
		
		BusiQueryDetailBillApplyInfoInvoiceRspBO rspBO = new BusiQueryDetailBillApplyInfoInvoiceRspBO();
		List<BusiQueryDetailBillApplyInfoInvoiceInfoRspBO> rows = new ArrayList<BusiQueryDetailBillApplyInfoInvoiceInfoRspBO>();
		// The empty list is attached before filling. Rows added in the loop below reach the
		// response because it holds the same list.
		rspBO.setRows(rows);
		
		SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
		saleInvoiceInfoVO.setApplyNo(applyNo);
		Page<Map<String, Object>> page = new Page<Map<String, Object>>(reqBO.getPageNo(), reqBO.getPageSize());
		List<SaleInvoiceInfo> saleInvoiceInfoList = saleInvoiceInfoMapper.selectListPage(saleInvoiceInfoVO, page);
		// The flag reflects only the current page. A page number past the last page also yields
		// "0" even when the application has invoices.
		rspBO.setIsExistsInvoice("1");
		if(saleInvoiceInfoList.isEmpty()){
			rspBO.setIsExistsInvoice("0");
		}
		rspBO.setRecordsTotal(page.getTotalCount());
		rspBO.setTotal(page.getTotalPages());
		rspBO.setPageNo(page.getPageNo());

		for(SaleInvoiceInfo saleInvoiceInfo : saleInvoiceInfoList){
			BusiQueryDetailBillApplyInfoInvoiceInfoRspBO row = new BusiQueryDetailBillApplyInfoInvoiceInfoRspBO();
			List<BusiQueryDetailBillApplyInfoInvoiceDetailRspBO> invoiceDetails = new ArrayList<BusiQueryDetailBillApplyInfoInvoiceDetailRspBO>();
			row.setInvoiceDetails(invoiceDetails);
			// The row is added first and filled in place afterwards, so every later setter still
			// affects the returned data.
			rows.add(row);
			// Application fields are copied first, then the invoice-specific setters below
			// overwrite any fields with the same names.
			BeanUtils.copyProperties(billApplyInfo, row);
			row.setInvoiceCode(saleInvoiceInfo.getInvoiceCode());
			row.setInvoiceNo(saleInvoiceInfo.getInvoiceNo());
			row.setInvoiceDate(saleInvoiceInfo.getInvoiceDate());
			row.setTaxAmt(saleInvoiceInfo.getTaxAmt());
			row.setUntaxAmt(saleInvoiceInfo.getUntaxAmt());
			row.setAmt(saleInvoiceInfo.getAmt());
			// The invoice type comes from the application, not from the invoice, so every row
			// shows the same type. Integer.valueOf throws NumberFormatException if the stored type
			// is not numeric.
			row.setInvoiceType(enumsAtomService.getDescr(InvoiceType.getInstance(Integer.valueOf(billApplyInfo.getInvoiceType()))));
			row.setInvoiceStatusDescr(enumsAtomService.getDescr(SaleInvoiceInfoInvoiceStatus.getInstance(saleInvoiceInfo.getInvoiceStatus())));

			
			// Detail lines are matched on invoice number alone, not on invoice code.
			List<SaleInvoiceDetail> saleInvoiceDetailList = saleInvoiceDetailMapper.selectByInvoiceNo(saleInvoiceInfo.getInvoiceNo());
			for(SaleInvoiceDetail saleInvoiceDetail : saleInvoiceDetailList){
				BusiQueryDetailBillApplyInfoInvoiceDetailRspBO invoiceDetail = new BusiQueryDetailBillApplyInfoInvoiceDetailRspBO();
				BeanUtils.copyProperties(saleInvoiceDetail, invoiceDetail);
				// Inspection id and item number are turned into strings for the response. Null
				// values become "null".
				invoiceDetail.setInspectionId(String.valueOf(saleInvoiceDetail.getInspectionId()));
				invoiceDetail.setItemNo(String.valueOf(saleInvoiceDetail.getItemNo()));
				invoiceDetails.add(invoiceDetail);
			}
		}
		return rspBO;
	}

}
