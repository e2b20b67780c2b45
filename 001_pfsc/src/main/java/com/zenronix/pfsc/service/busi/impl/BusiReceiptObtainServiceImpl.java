/*
 * Turns the previous day's bank transaction data into advance-receipt records. The loader returns
 * the day's transactions, and each one is filtered to receive-direction entries. An entry is
 * skipped when its bank serial number is already recorded, or when its receiving sub-account
 * cannot be found. Every remaining entry becomes one inserted AdvanceReceive with a generated
 * sequence, zero written off and not-confirmed status, and the inserts are counted for the final
 * log line.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiReceiptObtainService;
import com.zenronix.pfsc.api.busi.bo.BusiReceiptObtainReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.api.bo.busi.SubAcctInfoExt;
import com.zenronix.pfsc.core.dao.AdvanceReceiveMapper;
import com.zenronix.pfsc.core.dao.po.AdvanceReceive;
import com.zenronix.pfsc.core.enums.ReceiveType;
import com.zenronix.pfsc.dao.po.AcctPinganData;
import com.zenronix.pfsc.dao.vo.AdvanceReceiveVO;
import com.zenronix.pfsc.enums.AdvanceReceiveStatus;
import com.zenronix.pfsc.enums.AdvanceReceiveTransactionType;
import com.zenronix.pfsc.service.atom.PingAnAcTranDataService;
import com.zenronix.pfsc.service.atom.PingAnCustIDService;
import com.zenronix.pfsc.service.atom.SequenceNoService;
import com.zenronix.pfsc.service.atom.SubAccountService;
import com.zenronix.pfsc.utils.DatesUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 平安银行收款获取：直联目录下银行交易数据中本系统未登记的到账交易登记为收款
 */
@Service
public class BusiReceiptObtainServiceImpl implements BusiReceiptObtainService {
	
	private static final Logger logger = LoggerFactory.getLogger(BusiReceiptObtainServiceImpl.class);

	@Autowired(required = false)
	private PingAnCustIDService pingAnCustIDService;
	
	@Autowired
	private PingAnAcTranDataService pingAnAcTranDataService;
	@Autowired
	private AdvanceReceiveMapper advanceReceiveMapper;
	@Autowired
	private SubAccountService subAccountService;
	/**
	 * Supplies the primary-key sequence for each newly inserted record.
	 */
	@Resource
	private SequenceNoService advanceReceiveSeqNoService;

	/** 交易方向：1收 */
	private static final Integer TRAN_DIR_RECEIVE = 1;
	
	@Value("${sftp.accounting.directLinkDir}")
	private String directLinkDir;//直联信息根目录
	
	/**
	 * 读取前一日直联目录下的银行交易数据：银行已到账（交易方向1收）而本系统尚未登记的交易，按银行推送的方式登记为收款（未生成收款单）。
	 */
	@Override
	public PfscExtRspBaseBO process(BusiReceiptObtainReqBO reqBO) {
		// The date is formatted as yyyyMMdd with no separators. The same string keys the bank-data
		// load and appears in the summary log.
		String acDate = new SimpleDateFormat("yyyyMMdd").format(DatesUtils.dateBefore(-1));
		int count = 0;
		for (AcctPinganData data : pingAnAcTranDataService.loadBankData(acDate)) {
			// Integer values are compared with equals, so a null direction counts as not-receive
			// and is skipped rather than failing.
			if (!TRAN_DIR_RECEIVE.equals(data.getTranDir())) {
				continue;
			}
			// Duplicates are detected only by the bank serial number. Any existing record with the
			// same hexlsh causes a skip, so running the job again for the same day inserts nothing
			// new for those transactions.
			AdvanceReceiveVO recorded = new AdvanceReceiveVO();
			recorded.setHexlsh(data.getBankSsn());
			if (!advanceReceiveMapper.selectByCondition(recorded).isEmpty()) {
				continue;
			}
			// The sub-account supplies the name and organisations. A missing sub-account is logged
			// as an error, and the transaction is neither inserted nor counted.
			SubAcctInfoExt recSubAcct = subAccountService.getWithMainAccount(data.getRelateAcctNo());
			if (recSubAcct == null) {
				logger.error("银行交易" + data.getBankSsn() + "的收款子账号" + data.getRelateAcctNo() + "不存在，未登记");
				continue;
			}
			// The receiving organisation is the sub-account's superior organisation, and the
			// paying organisation is the sub-account's own organisation. The write-off starts at
			// zero because nothing has been matched against this receipt yet.
			AdvanceReceive advanceReceive = new AdvanceReceive();
			advanceReceive.setSeq(advanceReceiveSeqNoService.generateSeqNo());
			advanceReceive.setHexlsh(data.getBankSsn());
			advanceReceive.setRecAcct(data.getMasterAcctNo());
			advanceReceive.setRecSubAcct(data.getRelateAcctNo());
			advanceReceive.setRecSubAcctName(recSubAcct.getSubAcctName());
			advanceReceive.setTranAmt(data.getTxnAmt());
			advanceReceive.setWriteoffAmt(BigDecimal.ZERO);
			advanceReceive.setPostDate(data.getTxnDate());
			advanceReceive.setCreateDate(new Date());
			advanceReceive.setRecOrgId(recSubAcct.getSuperiorOrgId());
			advanceReceive.setPayOrgId(recSubAcct.getOrgId());
			advanceReceive.setSource(recSubAcct.getSource());
			advanceReceive.setRecType(ReceiveType.BANK_RECEIVE.getCode());
			advanceReceive.setTranType(AdvanceReceiveTransactionType.BANK_PUSH_RECEIVE.getCode());
			advanceReceive.setStatus(AdvanceReceiveStatus.NO_CONFIRM.getCode());
			advanceReceiveMapper.insert(advanceReceive);
			// Only successful inserts are counted. Entries that are skipped for direction,
			// duplication or a missing sub-account are not.
			count++;
		}
		logger.info("平安银行收款获取：交易日期" + acDate + "，新登记收款" + count + "笔");
		return new PfscExtRspBaseBO();
	}

}
