/*
 * Moves money between two sub-accounts by debiting the source and then crediting the target. Each
 * step locks the account row, checks that the account is active, writes a transaction log entry,
 * and updates the balance and used overdraft. tranProcess runs the pair in a new transaction of
 * its own, while tranProcessWithoutTransactional runs inside whatever transaction the caller
 * holds. Failures surface as BusinessException codes: 0001 for bad input, 18001 for a missing
 * account, 18003 for an inactive account and 18000 for insufficient funds. The business
 * transaction number is shared by both log entries.
 */
package com.zenronix.pfsc.core.service.atom.impl;

import com.zenronix.pfsc.dao.SubAcctInfoMapper;
import com.zenronix.pfsc.dao.po.SubAcctInfo;
import com.zenronix.pfsc.core.enums.SubAccountStatus;
import com.zenronix.pfsc.core.exception.BusinessException;

import java.math.BigDecimal;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * 子账户转账服务
 */
@Service("accountTransferAtomService")
public class AccountTransferAtomServiceImpl {
	private static final Log logger = LogFactory.getLog(AccountTransferAtomServiceImpl.class);
	
	@Autowired
	private SubAcctInfoMapper subAcctInfoMapper;
	
	@Autowired
	private SubAccountTransLogAtomServiceImpl subAccountTransLogAtomService;
	
	/**
	 * REQUIRES_NEW suspends any caller transaction, so the transfer commits or rolls back on its
	 * own. Rollback covers any Throwable, so a failing deposit also undoes the withdrawal already
	 * applied.
	 */
	@Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Throwable.class)
	public void tranProcess(String fromAcctNo, String toAcctNo, BigDecimal amount, long busiTxnNo, boolean canOverDraft){
		if (logger.isDebugEnabled()) {
			logger.debug("--子账户转账(独立事务),转出:"+fromAcctNo+",转入:"+toAcctNo+",金额:"+amount+",业务号:"+busiTxnNo);
		}
		// The debit runs first, so a rejected withdrawal, for example one with insufficient
		// balance, stops the transfer before the target account is touched.
		withdrawal(fromAcctNo, amount, busiTxnNo, true);
		deposit(toAcctNo, amount, busiTxnNo);
		if (logger.isDebugEnabled()) {
			logger.debug("--子账户转账完成(独立事务),业务号:"+busiTxnNo);
		}
	}
	
	/**
	 * Declares no transaction of its own, so the two steps are rolled back together only when the
	 * caller runs them inside a transaction.
	 */
	public void tranProcessWithoutTransactional(String fromAcctNo, String toAcctNo, BigDecimal amount, long busiTxnNo, boolean canOverDraft){
		if (logger.isDebugEnabled()) {
			logger.debug("--子账户转账,转出:"+fromAcctNo+",转入:"+toAcctNo+",金额:"+amount+",业务号:"+busiTxnNo);
		}
		withdrawal(fromAcctNo, amount, busiTxnNo, true);
		deposit(toAcctNo, amount, busiTxnNo);
		if (logger.isDebugEnabled()) {
			logger.debug("--子账户转账完成,业务号:"+busiTxnNo);
		}
	}
	

	private long deposit(String subAcctNo, BigDecimal amount, long txnNo) {
		if (!StringUtils.hasText(subAcctNo)) {
			throw new BusinessException("0001", "存入失败,账号必须输入");
		}
		// A null, zero or negative amount skips this block and ends in the exception at the bottom
		// of the method.
		if (amount != null && amount.compareTo(BigDecimal.ZERO) > 0) {
			SubAcctInfo subAcctInfo = this.subAcctInfoMapper.selectLockPrimaryKey(subAcctNo); // 为子账户加锁
			if (subAcctInfo == null) {
				logger.error("子账号存入处理失败,子账号" + subAcctNo + "不存在");
				throw new BusinessException("18001", "存入失败,账号不存在");
			}else if (!SubAccountStatus.ACTIVED.getCode().equals(subAcctInfo.getStatus())) {
				logger.error("子账号存入处理失败,子账号" + subAcctNo + "不在启用状态");
				throw new BusinessException("18003", "存入失败,目前" + subAcctInfo.getSubAcctName() + "账号不在启用状态");
			}
			BigDecimal bal = subAcctInfo.getBalance();
			BigDecimal newBal = bal.add(amount);
			
			// Overdraft used is the negated new balance when that balance is still negative; for
			// example a balance of -50 plus a deposit of 20 gives -30 and an overdraft used of 30.
			BigDecimal userdOverdraft = newBal.negate();
			if (newBal.compareTo(BigDecimal.ZERO) >= 0) {
				userdOverdraft = BigDecimal.ZERO;
			}

			// The log row records the balances before and after, and the serial number it returns
			// becomes this method's result.
			long acctingSn = this.subAccountTransLogAtomService.addLog(subAcctNo, "CR", subAcctInfo.getCcy(), txnNo, amount, bal, newBal);
			
			// A fresh object carrying only the key, balance and used overdraft is passed to the
			// selective update, so the other columns keep their stored values.
			SubAcctInfo forUpdate = new SubAcctInfo();
			forUpdate.setSubAcctNo(subAcctNo);
			forUpdate.setBalance(newBal);
			forUpdate.setUsedOverdraft(userdOverdraft);
			
			this.subAcctInfoMapper.updateByPrimaryKeySelective(forUpdate);
			if (logger.isDebugEnabled()) {
				logger.debug("Deposit(存款) success,acNo=" + subAcctNo + ",amount=" + amount + ",acTransSeqNo="
						+ acctingSn);
			}
			return acctingSn;
		}
		throw new BusinessException("0001", "存入失败,金额必须大于0");
	}
	
	
	private long withdrawal(String subAcctNo, BigDecimal amount, long txnNo, boolean allowOverdraft) {
		if (!StringUtils.hasText(subAcctNo)) {
			throw new BusinessException("0001", "提取失败,账号必须输入");
		}
		// Amount validation happens before the lock, so invalid input never touches the row.
		if ((null == amount) || (amount.compareTo(BigDecimal.ZERO) <= 0)) {
			throw new BusinessException("0001", "提取失败,金额必须大于0");
		}
		SubAcctInfo subAcctInfo = this.subAcctInfoMapper.selectLockPrimaryKey(subAcctNo); // 为子账户加锁
		if (null == subAcctInfo) {
			logger.error("子账号提取处理失败,子账号" + subAcctNo + "不存在");
			throw new BusinessException("18001", "提取失败,账号不存在");
		}
		
		if (!SubAccountStatus.ACTIVED.getCode().equals(subAcctInfo.getStatus())) {
			logger.error("子账号提取处理失败,子账号" + subAcctNo + "不在启用状态");
			throw new BusinessException("18003", "提取失败,目前" + subAcctInfo.getSubAcctName() + "账号不在启用状态");
		}
		BigDecimal bal = subAcctInfo.getBalance();
		// The available balance is computed from the record with the overdraft flag. An amount
		// equal to it is still accepted, and only a larger amount fails.
		BigDecimal freeBal = subAcctInfo.getValidBalance(allowOverdraft);
		if (freeBal.compareTo(amount) < 0) {
			logger.error("子账号扣款失败,余额不足,acctNo=" + subAcctNo + ",可用余额=" + freeBal.toString() + ",扣款=" + amount.toString());
			throw new BusinessException("18000", "提取失败,可用余额不足");
		}
		
		// For example, a balance of 100 and an amount of 130, with enough overdraft available,
		// give a new balance of -30 and a used overdraft of 30. A non-negative result leaves the
		// used overdraft at 0.
		BigDecimal newBal = bal.subtract(amount);
		BigDecimal userdOverdraft = BigDecimal.ZERO;
		if (newBal.compareTo(BigDecimal.ZERO) < 0) {
			userdOverdraft = newBal.negate();
		}

		// "DR" marks a debit entry, matching the "CR" written by deposit.
		long acctingSn = this.subAccountTransLogAtomService.addLog(subAcctNo, "DR", subAcctInfo.getCcy(), txnNo, amount, bal, newBal);
		
		SubAcctInfo forUpdate = new SubAcctInfo();
		forUpdate.setSubAcctNo(subAcctNo);
		forUpdate.setBalance(newBal);
		forUpdate.setUsedOverdraft(userdOverdraft);
		
		this.subAcctInfoMapper.updateByPrimaryKeySelective(forUpdate);
		if (logger.isDebugEnabled()) {
			logger.debug("Withdrawal(提款) success,acNo=" + subAcctNo + ",扣款=" + amount + ",acTransSeqNo=" + acctingSn
					+ ",新余额=" + newBal + ",已透支=" + userdOverdraft);
		}
		// The accounting serial number is returned, but both transfer methods ignore it.
		return acctingSn;
	}
}
