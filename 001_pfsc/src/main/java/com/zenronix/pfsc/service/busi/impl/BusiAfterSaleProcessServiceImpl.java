/*
 * Applies pending after-sale messages for one inspection to the stored purchase and sale item
 * lines. process selects the inspection's messages that are unprocessed or previously failed,
 * ordered by inspection id and then message type, and hands each to processItem. Any message that
 * throws is logged and skipped, so the others still run. processItem runs each message in its own
 * programmatic transaction: start messages add their detail quantities and amounts to the matching
 * item lines and recompute tax, while other message types change no items. Each message handled by
 * processItem gets its process status written through saveProcessStatus.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiAfterSaleProcessService;
import com.zenronix.pfsc.api.busi.bo.BusiAfterSaleProcessReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.dao.AfterSaleDetailMapper;
import com.zenronix.pfsc.core.dao.AfterSaleMapper;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.dao.PayInvoiceInfoMapper;
import com.zenronix.pfsc.dao.PayItemInfoMapper;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.dao.SaleItemInfoMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.AfterSale;
import com.zenronix.pfsc.core.dao.po.AfterSaleDetail;
import com.zenronix.pfsc.core.dao.po.PayItemInfo;
import com.zenronix.pfsc.core.dao.vo.AfterSaleDetailVO;
import com.zenronix.pfsc.core.dao.vo.AfterSaleVO;
import com.zenronix.pfsc.dao.po.SaleItemInfo;
import com.zenronix.pfsc.enums.AfterSaleMessageType;
import com.zenronix.pfsc.enums.AfterSaleProcessStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.stereotype.Service;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;
import org.springframework.util.StringUtils;

/**
 * 电子超市售后信息提供 消息处理服务
 */
@Service
public class BusiAfterSaleProcessServiceImpl implements BusiAfterSaleProcessService {
	
	private static final Logger logger = LoggerFactory.getLogger(BusiAfterSaleProcessServiceImpl.class);
	
	@Autowired
	private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;
	@Autowired
	private PayItemInfoMapper payItemInfoMapper;
	@Autowired
	private SaleOrderInfoMapper saleOrderInfoMapper;
	@Autowired
	private SaleItemInfoMapper saleItemInfoMapper;
	@Autowired
	private AfterSaleMapper afterSaleMapper;
	@Autowired
	private AfterSaleDetailMapper afterSaleDetailMapper;
	@Autowired
	BillNotificationInfoMapper billNotificationInfoMapper;
	@Autowired
	private PayInvoiceInfoMapper payInvoiceInfoMapper;
	@Autowired
	private EnumsService enumsService;
	/**
	 * Used in processItem to open, commit and roll back one transaction per message by hand.
	 */
	@Autowired
	private DataSourceTransactionManager dataSourceTransactionManager;

	@Override
	public PfscExtRspBaseBO process(BusiAfterSaleProcessReqBO reqBO) {
		if(logger.isDebugEnabled()) {
			logger.debug("电子超市售后消息处理服务入参：" + reqBO);
		}
		
		Long inspectionId = reqBO.getInspectionId();
		
			AfterSaleVO afterSaleVO = new AfterSaleVO();
			afterSaleVO.setInspectionId(inspectionId);
			List<String> processStatusList = new ArrayList<>();
			processStatusList.add(AfterSaleProcessStatus.NO_PROCESS.getCode());
			processStatusList.add(AfterSaleProcessStatus.PROCESS_FAILED.getCode());
			afterSaleVO.setProcessStatusList(processStatusList);
			// Raw SQL ordering fragment, so messages of one inspection are applied in ascending
			// type-code order.
			afterSaleVO.setOrderBy(" INSPECTION_ID ASC,MESSAGE_TYPE ASC");
			List<AfterSale> afterSales = afterSaleMapper.selectList(afterSaleVO);
			// A failed message is picked up again by a later call because PROCESS_FAILED is in the
			// status filter.
			for(AfterSale afterSale : afterSales) {
				try {
					processItem(afterSale);
				}catch(Exception e) {
					logger.error("处理售后消息失败", e);
				}
				
			}
		
		// An empty response is returned even when some messages failed; failures show only in each
		// message's stored status.
		return new PfscExtRspBaseBO();
		
	}
	
	/**
	 * 售后开始消息：按售后明细增减采购商品明细（采购订单、验收单、采购商品序号）和销售商品明细（验收单、销售商品序号）的数量和金额，
	 * 税额按商品税率重算；明细的数量、金额即增减量（退货为负）。处理结果记入消息的处理状态。
	 * 明细的增减与处理成功在一个事务内提交；失败时回滚明细，再记处理失败。
	 */
	private void processItem(final AfterSale afterSale) {
		// The default definition uses REQUIRED propagation, so this joins a transaction the caller
		// already holds instead of starting a new one.
		TransactionStatus transactionStatus = dataSourceTransactionManager.getTransaction(new DefaultTransactionDefinition());
		try {
			if (AfterSaleMessageType.START.getCode().equals(afterSale.getMessageType())) {
				AfterSaleDetailVO detailVO = new AfterSaleDetailVO();
				detailVO.setRefSeq(afterSale.getSeq());
				List<AfterSaleDetail> details = afterSaleDetailMapper.selectList(detailVO);
				List<PayItemInfo> payItems = new ArrayList<>();
				List<SaleItemInfo> saleItems = new ArrayList<>();
				// All purchase lines for the order and inspection are loaded once and matched by
				// item number in memory.
				List<PayItemInfo> purchaseItems = payItemInfoMapper.selectByOrderAndInspector(afterSale.getPurchaseOrderId(), afterSale.getInspectionId());
				// Lookups run in a first pass, so a missing purchase or sale line throws before
				// any row is updated; index i stays aligned across details, payItems and
				// saleItems.
				for (AfterSaleDetail detail : details) {
					payItems.add(payPurchaseItem(afterSale, purchaseItems, detail.getPurchaseItemNo()));
					SaleItemInfo saleItem = saleItemInfoMapper.selectByConditions(afterSale.getInspectionId(), detail.getSaleItemNo());
					if (saleItem == null) {
						throw new PfscExtBusinessException("18000", "验收单[" + afterSale.getInspectionId() + "]无销售商品明细[" + detail.getSaleItemNo() + "]");
					}
					saleItems.add(saleItem);
				}
				for (int i = 0; i < details.size(); i++) {
					AfterSaleDetail detail = details.get(i);
					PayItemInfo payItem = new PayItemInfo();
					payItem.setSeq(payItems.get(i).getSeq());
					// Detail values are signed deltas: a stored quantity of 5 with a detail of -2
					// gives 3.
					payItem.setQuantity(payItems.get(i).getQuantity().add(detail.getPurchaseQuantity()));
					payItem.setAmount(payItems.get(i).getAmount().add(detail.getPurchaseAmount()));
					// At a rate of 0.13, an amount of 113.00 gives an untaxed 100.00 and tax
					// 13.00; tax is taken as the remainder, so untaxed plus tax always equals the
					// amount.
					payItem.setUntaxAmt(untaxAmt(payItem.getAmount(), payItems.get(i).getTaxRate()));
					payItem.setTaxAmt(payItem.getAmount().subtract(payItem.getUntaxAmt()));
					payItemInfoMapper.updateByPrimaryKeySelective(payItem);
					// payItems entries are the same objects held in purchaseItems, so when two
					// details point to one purchase line the second adds to the updated totals,
					// not the loaded ones.
					payItems.get(i).setQuantity(payItem.getQuantity());
					payItems.get(i).setAmount(payItem.getAmount());
					SaleItemInfo saleItem = new SaleItemInfo();
					saleItem.setSeq(saleItems.get(i).getSeq());
					saleItem.setQuantity(saleItems.get(i).getQuantity().add(detail.getSaleQuantity()));
					saleItem.setAmount(saleItems.get(i).getAmount().add(detail.getSaleAmount()));
					saleItem.setUntaxAmt(untaxAmt(saleItem.getAmount(), saleItems.get(i).getTaxRate()));
					saleItem.setTaxAmt(saleItem.getAmount().subtract(saleItem.getUntaxAmt()));
					saleItemInfoMapper.updateByPrimaryKeySelective(saleItem);
					// Sale lines are fetched once per detail, so several entries can hold the same
					// row; every entry with this seq takes the new totals, so a later detail for
					// that row builds on them.
					for (SaleItemInfo sameItem : saleItems) {
						if (sameItem.getSeq().equals(saleItem.getSeq())) {
							sameItem.setQuantity(saleItem.getQuantity());
							sameItem.setAmount(saleItem.getAmount());
						}
					}
				}
			}
			// Also reached for non-start message types, which are simply marked processed.
			saveProcessStatus(afterSale, AfterSaleProcessStatus.PROCESSED.getCode(), "处理成功");
		} catch (RuntimeException e) {
			// The rollback discards the item updates first; the failure status is written after it
			// so it is not undone with them.
			dataSourceTransactionManager.rollback(transactionStatus);
			saveProcessStatus(afterSale, AfterSaleProcessStatus.PROCESS_FAILED.getCode(), e.getMessage());
			// Rethrown so process logs it; only runtime exceptions are caught here.
			throw e;
		}
		// Commit covers both the item updates and the PROCESSED status, and is reached only when
		// nothing was thrown.
		dataSourceTransactionManager.commit(transactionStatus);
	}

	private PayItemInfo payPurchaseItem(final AfterSale afterSale, List<PayItemInfo> purchaseItems, Long purchaseItemNo) {
		for (PayItemInfo payItem : purchaseItems) {
			// purchaseItemNo must not be null, since equals is called on it.
			if (purchaseItemNo.equals(payItem.getItemNo())) {
				return payItem;
			}
		}
		throw new PfscExtBusinessException("18000", "采购订单[" + afterSale.getPurchaseOrderId() + "]无采购商品明细[" + purchaseItemNo + "]");
	}

	/** 含税金额按税率折算不含税金额 */
	private BigDecimal untaxAmt(BigDecimal amount, BigDecimal taxRate) {
		// taxRate is a fraction; the result is scaled to 2 places with HALF_UP, e.g. 100.00 at
		// 0.13 gives 88.4955… rounded to 88.50.
		return amount.divide(BigDecimal.ONE.add(taxRate), 2, RoundingMode.HALF_UP);
	}

	private void saveProcessStatus(final AfterSale afterSale, String processStatus, String processRemark) {
		AfterSaleVO afterSaleVO = new AfterSaleVO();
		afterSaleVO.setSeq(afterSale.getSeq());
		afterSaleVO.setProcessStatus(processStatus);
		// Remarks longer than 500 characters are cut to the first 500; null or blank remarks, such
		// as an exception without a message, pass through unchanged.
		processRemark = StringUtils.hasText(processRemark) && processRemark.length() > 500 ? processRemark.substring(0, 500) : processRemark;
		afterSaleVO.setProcessRemark(processRemark);
		// The update is keyed by seq; only status, remark and update date are set on the VO.
		afterSaleVO.setUpdateDate(new Date());
		afterSaleMapper.updateProcessStatus(afterSaleVO);
	}
}
