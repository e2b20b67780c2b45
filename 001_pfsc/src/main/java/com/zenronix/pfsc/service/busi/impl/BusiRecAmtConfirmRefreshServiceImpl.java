/*
 * Refreshes the receipt status of receipt-confirmation records that are not yet fully received.
 * The request's document numbers and creation-date range become a query condition, with a 30-day
 * window ending now used when all three are absent. The document numbers of the matching records
 * are then passed, in order, to two mapper refresh statements. The method always returns an empty
 * base response, and the refresh counts are only logged.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiRecAmtConfirmRefreshService;
import com.zenronix.pfsc.api.busi.bo.BusiRecAmtConfirmRefreshReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.dao.RecAmtConfirmMapper;
import com.zenronix.pfsc.dao.po.RecAmtConfirm;
import com.zenronix.pfsc.core.dao.vo.RecAmtConfirmPagination;
import com.zenronix.pfsc.core.enums.ReceiptStatus;
import com.zenronix.pfsc.service.atom.SequenceNoService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class BusiRecAmtConfirmRefreshServiceImpl implements BusiRecAmtConfirmRefreshService {

	private static final Logger logger = LoggerFactory.getLogger(BusiRecAmtConfirmRefreshServiceImpl.class);

	@Resource
	private SequenceNoService recAmtConfirmSeqNoService;

	@Autowired
	private RecAmtConfirmMapper recAmtConfirmMapper;

	@Override
	public PfscExtRspBaseBO process(BusiRecAmtConfirmRefreshReqBO reqBO) {
		if(logger.isDebugEnabled()) {
			logger.debug("刷新收款单服务入参：" + reqBO);
		}
		List<Long> docNums = reqBO.getDocNums();
		Date dateStart = reqBO.getCreateDateStart();
		Date dateEnd = reqBO.getCreateDateEnd();
		// The default window applies only when all three filters are missing. If just one date is
		// given, the other stays null and is passed on as it is. For example, a run at noon gives
		// an end of noon today and a start of noon 30 calendar days earlier, and Calendar handles
		// month boundaries.
		if(CollectionUtils.isEmpty(docNums) && dateStart == null && dateEnd == null) {
			Calendar calendar = Calendar.getInstance();
			dateEnd = calendar.getTime();
			calendar.add(Calendar.DAY_OF_MONTH, -30);
			dateStart = calendar.getTime();
		}
		RecAmtConfirmPagination vo = new RecAmtConfirmPagination();
		vo.setDocNums(docNums);
		vo.setCreateDateStart(dateStart);
		vo.setCreateDateEnd(dateEnd);
		// The exclusion list holds only the full-receipt code, so records already fully received
		// are never selected again.
		List<String> receiptStatusNotIn = new ArrayList<>();
		receiptStatusNotIn.add(ReceiptStatus.ALL_RECEIPT.getCode());
		vo.setReceiptStatusNotIn(receiptStatusNotIn);//收款状态不为全部收款
		List<RecAmtConfirm> recAmtConfirms = recAmtConfirmMapper.selectByCondition(vo);
		// When nothing matches, neither refresh statement runs.
		if(!CollectionUtils.isEmpty(recAmtConfirms)) {
			// The request's list is replaced by the numbers actually found, so a requested number
			// that is fully received or absent is not refreshed.
			docNums = new ArrayList<>();
			for(RecAmtConfirm recAmtConfirm : recAmtConfirms) {
				docNums.add(recAmtConfirm.getDocNum());
			}
			// A fresh condition object carries only the document-number list into the refresh
			// statements, without the date or status filters.
			vo = new RecAmtConfirmPagination();
			vo.setDocNums(docNums);
			int count = recAmtConfirmMapper.refreshReceiptStatus(vo);//刷新收款单（电子超市）
			logger.debug("更新收款单（电子超市）笔数：" + count);
			// The second refresh runs over the same list whatever the first one returned.
			count = recAmtConfirmMapper.refreshReceiptStatusDlzq(vo);//刷新收款单（电力专区、询比价、煤炭专区）
			logger.debug("更新收款单（电力专区、询比价、煤炭专区）笔数：" + count);
		}
		return new PfscExtRspBaseBO();
	}

}
