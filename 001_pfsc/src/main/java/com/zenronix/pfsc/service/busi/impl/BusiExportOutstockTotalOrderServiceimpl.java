/*
 * Builds the order export for a set of outstock total documents. It gathers their total numbers,
 * loads the bill applications tied to them, and produces one row per application. Each row carries
 * the application's sale order codes, purchase project names, supplier, invoice type description
 * and invoice list. Sale orders are read with a market-specific query for the electric market
 * source and with a general query otherwise. Invoice amounts from all applications are added into
 * three grand totals on the response.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiExportOutstockTotalOrderService;
import com.zenronix.pfsc.api.busi.bo.BusiExportOutstockTotalOrderRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockTotalShowRspBO;
import com.zenronix.pfsc.api.busi.bo.OutstockTotalOrderBO;
import com.zenronix.pfsc.api.busi.vo.SaleInvoiceVO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.dao.SaleInvoiceInfoMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceInfo;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;
import com.zenronix.pfsc.core.dao.vo.BillApplyInfoVO;
import com.zenronix.pfsc.core.enums.InvoiceType;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.utils.AmountUtils;
import com.zenronix.pfsc.utils.FscStringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 *出库汇总单导出订单的的信息的实现类
 **/
@Service
public class BusiExportOutstockTotalOrderServiceimpl implements BusiExportOutstockTotalOrderService {

	private static final Logger logger = LoggerFactory.getLogger(BusiExportOutstockTotalOrderServiceimpl.class);

	@Autowired
	private SaleOrderInfoMapper saleOrderInfoMapper;

	@Autowired
	private SaleInvoiceInfoMapper saleInvoiceInfoMapper;

	@Autowired
	private OrganizationInfoService organizationInfoService;

	@Autowired
	private BillApplyInfoMapper billApplyInfoMapper;

	/**
	 * Rows are produced per bill application, not per input document, and each row keeps the
	 * totalNo that links it back. The input list must be non-null because it is iterated directly.
	 */
	@Override
	public BusiExportOutstockTotalOrderRspBO export(List<BusiQueryOutstockTotalShowRspBO> outstockTotalInfoBOS) {
		if(logger.isDebugEnabled())
		{
			logger.debug("出库汇总单导出订单服务的实现类入参："+outstockTotalInfoBOS);
		}

		BusiExportOutstockTotalOrderRspBO resp = new BusiExportOutstockTotalOrderRspBO();//返回
		List<OutstockTotalOrderBO> rows = new ArrayList<OutstockTotalOrderBO>();
		List<SaleOrderInfo> saleOrderInfolList = null;//销售单信息集合
		BigDecimal nottaxAmtSum = BigDecimal.ZERO;//不含税金额合计
		BigDecimal taxAmtSum = BigDecimal.ZERO;//税额合计
		BigDecimal amtSum = BigDecimal.ZERO;//金额合计

		// The total numbers are collected so that the applications are fetched in one batch query
		// rather than one query per document.
		List<String> totalNoList = new ArrayList<String>(); //拼集totalNo
		for(BusiQueryOutstockTotalShowRspBO outstockTotalInfoBO : outstockTotalInfoBOS ){
			totalNoList.add(outstockTotalInfoBO.getTotalNo());
		}

		List<BillApplyInfoVO> billApplyInfoList=billApplyInfoMapper.getListByTotalNoList(totalNoList);
		//遍历汇总单对应的申请单,按申请单号查询销售单和发票.
		for(BillApplyInfoVO billApplyInfo : billApplyInfoList ){
			OutstockTotalOrderBO  outstockTotalOrderBO = new OutstockTotalOrderBO();
			outstockTotalOrderBO.setTotalNo(billApplyInfo.getTotalNo());
			if(OrderSource.ELECTRIC_MARKET.getCode().equals(billApplyInfo.getSource())){//电子超市
				saleOrderInfolList = saleOrderInfoMapper.getMarketSaleOrderListByApplyNo(billApplyInfo.getApplyNo());
			}else{
				saleOrderInfolList = saleOrderInfoMapper.getSaleOrderListByApplyNo(billApplyInfo.getApplyNo());
			}

			//查询采购项目名称
			Map<String,String> map = new HashMap<String,String>();
			for(int i=0;i<saleOrderInfolList.size();i++){
				String purchaseName = organizationInfoService.queryProjectName(saleOrderInfolList.get(i).getPurchaseProjectId()).getAccountName();
				map.put(saleOrderInfolList.get(i).getSaleOrderCode(), purchaseName);
			}
			//map中key作为销售单号,map中value作为采购项目名称
			List<String> saleOrderCodes = new ArrayList<String>();
			List<String> purchaseNames = new ArrayList<String>();

			// HashMap iteration order is unspecified, but codes and names are appended in the same
			// pass, so the two lists stay aligned. Example: orders A(p1), B(p2), A(p1) give "A,B"
			// with "p1,p2", or the same pairs in reverse order.
			for(String code : map.keySet()){
				saleOrderCodes.add(code);
				purchaseNames.add(map.get(code));
			}

			String purchaseName=FscStringUtils.list2String(purchaseNames, ",");
			String saleOrderCode=FscStringUtils.list2String(saleOrderCodes, ",");
			//采购项目名称
			outstockTotalOrderBO.setPurchaseName(purchaseName);
			//销售单号
			outstockTotalOrderBO.setSaleOrderCode(saleOrderCode);
			//供应商名称
			if(null!=saleOrderInfolList && !saleOrderInfolList.isEmpty()){
				outstockTotalOrderBO.setSupplierName(saleOrderInfolList.get(0).getSupplierName());
			}

			List<SaleInvoiceInfo> saleInvoiceInfoList=saleInvoiceInfoMapper.selectByApplyNo(billApplyInfo.getApplyNo());
			List<SaleInvoiceVO> voList=new ArrayList<>();
			//发票号,金额,不含税金额,税额,税率

			for(SaleInvoiceInfo saleInvoiceInfo : saleInvoiceInfoList){
				SaleInvoiceVO saleInvoiceVO=new SaleInvoiceVO();
				saleInvoiceVO.setInvoiceNo(saleInvoiceInfo.getInvoiceNo());
				saleInvoiceVO.setAmt(AmountUtils.format(saleInvoiceInfo.getAmt()));
				saleInvoiceVO.setUntaxAmt(AmountUtils.format(saleInvoiceInfo.getUntaxAmt()));
				saleInvoiceVO.setTaxAmt(AmountUtils.format(saleInvoiceInfo.getTaxAmt()));
				// The tax rate is calculated from the tax and untaxed amounts rather than read
				// from a stored field.
				saleInvoiceVO.setTaxRate(FscStringUtils.valueOf(AmountUtils.calcTaxRate(saleInvoiceInfo.getTaxAmt(), saleInvoiceInfo.getUntaxAmt())));
				voList.add(saleInvoiceVO);
				//计算金额
				nottaxAmtSum=nottaxAmtSum.add(saleInvoiceInfo.getUntaxAmt());
				taxAmtSum=taxAmtSum.add(saleInvoiceInfo.getTaxAmt());
				amtSum=amtSum.add(saleInvoiceInfo.getAmt());
			}

			// The stored invoice type must be numeric, or Integer.valueOf throws
			// NumberFormatException. An unrecognized code yields null and leaves the description
			// unset.
			InvoiceType vt = InvoiceType.getInstance(Integer.valueOf(billApplyInfo.getInvoiceType()));
			if(vt!=null){
				outstockTotalOrderBO.setInvoiceTypeDescr(vt.getDescr());
			}
			outstockTotalOrderBO.setSaleInvoiceVOs(voList);
			rows.add(outstockTotalOrderBO);
		}

		resp.setRows(rows);
		// The response totals are the three grand sums, formatted with AmountUtils.format like the
		// per-invoice amounts.
		resp.setAmtSum((AmountUtils.format(amtSum)));
		resp.setNotTaxAmtSum(AmountUtils.format(nottaxAmtSum));
		resp.setTaxAmtSum(AmountUtils.format(taxAmtSum));

		return resp;
	}

}
