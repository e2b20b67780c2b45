/*
 * Exports the detail of one outstock summary, identified by its total number. Each outstock under
 * that summary becomes a row carrying its stock-entry untaxed amount and its sale invoices, found
 * by the outstock's apply number. Two running totals are kept across all rows: the entry amounts
 * and the invoice amounts including tax. These are returned with the summary's org id and its
 * creation date.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiExportOutstockDetailInfoService;
import com.zenronix.pfsc.api.busi.bo.BusiExportListOutstockInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportOutstockDetailInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportRowOutstockDetailInfoRspBO;
import com.zenronix.pfsc.api.busi.vo.SaleInvoiceVO;
import com.zenronix.pfsc.dao.OutstockDetailMapper;
import com.zenronix.pfsc.dao.OutstockInfoMapper;
import com.zenronix.pfsc.dao.OutstockTotalMapper;
import com.zenronix.pfsc.dao.SaleInvoiceInfoMapper;
import com.zenronix.pfsc.dao.StocksDetailMapper;
import com.zenronix.pfsc.dao.po.OutstockDetail;
import com.zenronix.pfsc.core.dao.po.OutstockInfo;
import com.zenronix.pfsc.dao.po.OutstockTotal;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceInfo;
import com.zenronix.pfsc.core.dao.po.StocksDetail;
import com.zenronix.pfsc.dao.vo.OutstockInfoVO;
import com.zenronix.pfsc.dao.vo.OutstockTotalVO;
import com.zenronix.pfsc.core.dao.vo.SaleInvoiceInfoVO;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.utils.AmountUtils;
import com.zenronix.pfsc.utils.BeanUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 功能说明: 导出出库单详情服务的实现类
 */

@Service
public class BusiExportOutstockDetailInfoServiceImpl implements BusiExportOutstockDetailInfoService {

	private static final Logger logger = LoggerFactory.getLogger(BusiExportOutstockDetailInfoServiceImpl.class);

	@Autowired
	private OutstockInfoMapper outstockInfoMapper;

	@Autowired
	private OutstockDetailMapper outstockDetailMapper;

	@Autowired
	private StocksDetailMapper stocksDetailMapper;

	@Autowired
	private SaleInvoiceInfoMapper saleInvoiceInfoMapper;
	
	@Autowired
	private OutstockTotalMapper outstockTotalMapper;

	@Override
	public BusiExportOutstockDetailInfoRspBO exportOutstockDetailInfo(BusiExportListOutstockInfoReqBO reqBO) {
		if (logger.isDebugEnabled()) {
			logger.debug("导出出库单服务的实现类入参：" + reqBO);
		}
		BusiExportOutstockDetailInfoRspBO rspBO = new BusiExportOutstockDetailInfoRspBO();
		// The total number is required because it keys both the summary lookup and the outstock
		// query.
		if (reqBO.getTotalNo() == null) {
			throw new PfscExtBusinessException("0001", "汇总单号不能为空");
		}
		OutstockTotalVO outstockTotalVO = new OutstockTotalVO();
		outstockTotalVO.setTotalNo(reqBO.getTotalNo());
		OutstockTotal outstockTotal = outstockTotalMapper.selectSelective(outstockTotalVO);
		// 创建日期
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// 物资入库金额（合计）
		BigDecimal sum = BigDecimal.ZERO;
		// 物资销售开票金额（合计）
		BigDecimal sumAmt = BigDecimal.ZERO;
		// 结果集
		List<BusiExportRowOutstockDetailInfoRspBO> rows = new LinkedList<BusiExportRowOutstockDetailInfoRspBO>();
		OutstockInfoVO outstockInfoVO = new OutstockInfoVO();
		outstockInfoVO.setTotalNo(reqBO.getTotalNo());
		List<OutstockInfo> outstockInfoList = outstockInfoMapper.selectByCondition(outstockInfoVO);
		for (OutstockInfo outstockInfo : outstockInfoList) {
			// 物资入库金额
			BigDecimal untaxAmtSum = BigDecimal.ZERO;
			BusiExportRowOutstockDetailInfoRspBO row = new BusiExportRowOutstockDetailInfoRspBO();
			// 出库单号
			row.setOutstockNo(outstockInfo.getOutstockNo());
			// A row's entry amount is the sum of the untaxed amounts of the stock details matched
			// by inspection id and purchase item number. Details with no stock match, or with a
			// null amount, add nothing.
			List<OutstockDetail> list = outstockDetailMapper.selectByCondition(outstockInfo.getOutstockNo());
			for (OutstockDetail outstockDetail : list) {
				StocksDetail stocksDetail = stocksDetailMapper.selectByConditions(outstockDetail.getInspectionId(),
						outstockDetail.getPurchaseItemNo());
				// 物资入库金额
				if (stocksDetail != null && stocksDetail.getUntaxAmt() != null) {
					untaxAmtSum = untaxAmtSum.add(stocksDetail.getUntaxAmt());
				}
			}
			// The raw sum also goes into the overall total, while the row shows the formatted
			// value.
			row.setAmt(AmountUtils.format(untaxAmtSum));
			// 物资入库金额（合计）
			sum = sum.add(untaxAmtSum);
			String applyNo = outstockInfo.getApplyNo();
			//按申请单号查询销售发票
			SaleInvoiceInfoVO InvoiceInfoVO = new SaleInvoiceInfoVO();
			InvoiceInfoVO.setApplyNo(applyNo);
			// Sale invoices are found by the outstock's apply number, so outstocks that share an
			// apply number list the same invoices, and those invoices count again in the overall
			// total.
			List<SaleInvoiceInfo> InvoiceInfoList = saleInvoiceInfoMapper.selectBy(InvoiceInfoVO);
			// 物资销售开票信息
			List<SaleInvoiceVO> InvoiceList = new ArrayList<SaleInvoiceVO>();
			for (SaleInvoiceInfo InvoiceInfo : InvoiceInfoList) {
				SaleInvoiceVO saleInvoiceVO = new SaleInvoiceVO();
				//获取销售发票表的发票号码
				saleInvoiceVO.setInvoiceNo(InvoiceInfo.getInvoiceNo());
				//获取物资销售开票不含税金额
				saleInvoiceVO.setUntaxAmt((AmountUtils.format(InvoiceInfo.getUntaxAmt())));
				//获取物资销售开票合计税额
				saleInvoiceVO.setTaxAmt((AmountUtils.format(InvoiceInfo.getTaxAmt())));
				// Each invoice adds untaxed plus tax to the overall invoice total. For example,
				// 100.00 and 13.00 add 113.00.
				InvoiceList.add(saleInvoiceVO);
				//获取物资销售开票金额（合计）
				sumAmt = sumAmt.add(InvoiceInfo.getUntaxAmt()).add(InvoiceInfo.getTaxAmt());
			}
			row.setSaleInvoiceList(InvoiceList);
			// Defaults are filled in only after every field of the row is set, so the row goes out
			// with defaults wherever no value was set.
			BeanUtils.null2DefaultValue(row);
			rows.add(row);
		}
		rspBO.setOrgId(outstockTotal.getOrgId());
		rspBO.setRows(rows);
		// The creation date is formatted as yyyy-MM-dd. SimpleDateFormat is created per call, so
		// it is not shared between threads.
		rspBO.setCreateDate(sdf.format(outstockTotal.getCreateDate()));
		rspBO.setSum(AmountUtils.format(sum));
		rspBO.setSumAmt(AmountUtils.format(sumAmt));
		// This success code is set only when the whole build has finished without an exception.
		rspBO.setRespCode("0000");
		return rspBO;
	}
}
