/*
 * Moves money between two sub-accounts by debiting one and crediting the other under the same
 * business number. Each leg validates its input and reads the sub-account with the mapper's
 * locking select. It then requires the ACTIVED status, writes a change log through
 * SubAccountTransLogService to get an accounting serial, and updates the balance and used
 * overdraft. tranProcess runs both legs in a new transaction that rolls back on any Throwable.
 * tranProcessWithoutTransactional runs them in whatever transaction the caller already has.
 */
package com.zenronix.pfsc.service.atom;

import com.zenronix.pfsc.dao.SubAcctInfoMapper;
import com.zenronix.pfsc.dao.po.SubAcctInfo;
import com.zenronix.pfsc.core.enums.SubAccountStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.math.BigDecimal;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Service("accountTransferService")
public class AccountTransferService {

	private static final Log logger = LogFactory.getLog(AccountTransferService.class);
	@Autowired
	private SubAcctInfoMapper subAcctInfoMapper;
	@Autowired
	private SubAccountTransLogService acTransLog;

	/**
	 * 子账户间转账,独立事务
	 * @param fromAcctNo 转出子账号
	 * @param toAcctNo   转入子帐号
	 * @param amount     转账金额
	 * @param busiTxnNo  业务号（交易流水号）
	 * @param canOverDraft 职权范围内是否可透支
	 */
	@Transactional(propagation=Propagation.REQUIRES_NEW,rollbackFor={Throwable.class})
	public void tranProcess( String fromAcctNo,
			 			     String toAcctNo,
						     BigDecimal amount,
						     long busiTxnNo,
						     boolean canOverDraft){
		if(logger.isDebugEnabled()){
			logger.debug("--子账户转账(独立事务),转出:"+fromAcctNo+",转入:"
					+toAcctNo+",金额:"+amount+",业务号:"+busiTxnNo);
		}
		// The debit runs before the credit, so a missing, inactive or underfunded source account
		// fails before the target is touched. If the credit then fails, rolling back the new
		// transaction undoes the debit. Withdrawal is always called here with overdraft allowed.
		withdrawal(fromAcctNo, amount, busiTxnNo, true);
		deposit(toAcctNo,amount,busiTxnNo);
		if(logger.isDebugEnabled()){
			logger.debug("--子账户转账完成(独立事务),业务号:"+busiTxnNo);
		}
	}
	
    
	/**
	 * 子账户间转账,传入事务
	 * @param fromAcctNo 转出子账号
	 * @param toAcctNo   转入子帐号
	 * @param amount     转账金额
	 * @param busiTxnNo  业务号（交易流水号）
	 * @param canOverDraft 职权范围内是否可透支
	 */
	public void tranProcessWithoutTransactional( String fromAcctNo,
			 			     String toAcctNo,
						     BigDecimal amount,
						     long busiTxnNo,
						     boolean canOverDraft){
		if(logger.isDebugEnabled()){
			logger.debug("--子账户转账,转出:"+fromAcctNo+",转入:"
					+toAcctNo+",金额:"+amount+",业务号:"+busiTxnNo);
		}
		// Same order of legs as tranProcess. If the credit fails, undoing the debit depends on the
		// caller's transaction rolling back.
		withdrawal(fromAcctNo, amount, busiTxnNo, true);
		deposit(toAcctNo,amount,busiTxnNo);
		if(logger.isDebugEnabled()){
			logger.debug("--子账户转账完成,业务号:"+busiTxnNo);
		}
	}
	
	/**
	 * 入账(账户存款)
	 * @param subAcctNo 子账号
	 * @param amount    存入金额
	 * @param txnNo     业务号(关联交易流水号)
	 * @return acctingSn 记账流水号
	 */
	private long deposit(String subAcctNo,BigDecimal amount,long txnNo){
		if(!StringUtils.hasText(subAcctNo)){
            throw new PfscExtBusinessException("0001", 
                    "存入失败,账号必须输入");
        }
        // Zero and negative amounts are refused, so a credit can never lower a balance.
        if(amount==null||amount.compareTo(BigDecimal.ZERO)<=0){
            throw new PfscExtBusinessException("0001", "存入失败,金额必须大于0");
        }
        // 加锁查询
        SubAcctInfo subAcctInfo = subAcctInfoMapper.selectLockPrimaryKey(subAcctNo);
        if(subAcctInfo==null){
            //记录错误日志
            logger.error("子账号存入处理失败,子账号"+subAcctNo+"不存在");
            throw new PfscExtBusinessException("18001", "存入失败,账号不存在");
        }
        //判断账户状态
        if(!SubAccountStatus.ACTIVED.getCode().equals(subAcctInfo.getStatus())){
        	//子账号不在启用状态
        	logger.error("子账号存入处理失败,子账号" + subAcctNo
                    + "不在启用状态");
            throw new PfscExtBusinessException("18003", 
                    "存入失败,目前" + subAcctInfo.getSubAcctName() + "账号不在启用状态");
        }
        BigDecimal bal = subAcctInfo.getBalance();
        BigDecimal newBal = bal.add(amount);
        // Used overdraft is the negated new balance when that balance is below zero, otherwise
        // zero. Example: a balance of -50 plus 30 gives a new balance of -20 and used overdraft
        // 20; plus 80 instead gives 30 and used overdraft 0.
        BigDecimal userdOverdraft = newBal.negate();
        if(newBal.compareTo(BigDecimal.ZERO)>=0){
        	userdOverdraft = BigDecimal.ZERO;
        }
        //记账日志
        long acctingSn = acTransLog.addLog(subAcctNo, 
        		             "CR",
        		             subAcctInfo.getCcy(),
        		             txnNo, amount, bal, newBal);
        //账户余额表
        SubAcctInfo forUpdate = new SubAcctInfo();
        // Only subAcctNo, balance and usedOverdraft are set, and the selective update writes just
        // those non-null fields, leaving the rest of the row as it was.
        forUpdate.setSubAcctNo(subAcctNo);
        forUpdate.setBalance(newBal);
        forUpdate.setUsedOverdraft(userdOverdraft);
        //更新该账户
        subAcctInfoMapper.updateByPrimaryKeySelective(forUpdate);
        if(logger.isDebugEnabled()){
            logger.debug( "Deposit(存款) success,acNo="
                    + subAcctNo+",amount="
                    + amount+",acTransSeqNo="+acctingSn);
        }
        return acctingSn;
	}

	/**
	 * 出账(账户扣账)
	 * 
	 * @param subAcctNo 子账号
	 * @param amount 扣款金额
	 * @param txnNo  业务号(关联交易流水号)
	 * @param allowOverdraft 是否允许透支
	 * @return acctingSn 记账流水号
	 */
	private long withdrawal(final String subAcctNo, BigDecimal amount,
							   long txnNo, boolean allowOverdraft) {
		if(!StringUtils.hasText(subAcctNo)){
			throw new PfscExtBusinessException("0001","提取失败,账号必须输入");
		}
		if(null==amount||amount.compareTo(BigDecimal.ZERO) <= 0){
				throw new PfscExtBusinessException("0001","提取失败,金额必须大于0");
		}
		// 加锁查询
		SubAcctInfo subAcctInfo = subAcctInfoMapper
				.selectLockPrimaryKey(subAcctNo);
		if(null==subAcctInfo){
			//记录错误日志
			logger.error("子账号提取处理失败,子账号"+subAcctNo+"不存在");
			throw new PfscExtBusinessException("18001", "提取失败,账号不存在");
		}
		//判断子账户状态
		if(!SubAccountStatus.ACTIVED.getCode().equals(subAcctInfo.getStatus())){
	        //子账号不在启用状态
	        logger.error("子账号提取处理失败,子账号" + subAcctNo
	                    + "不在启用状态");
	        throw new PfscExtBusinessException("18003", 
	                    "提取失败,目前" + subAcctInfo.getSubAcctName() + "账号不在启用状态");
	    }
		BigDecimal bal = subAcctInfo.getBalance();
		//判断账户是否允许透支
		BigDecimal freeBal = subAcctInfo.getValidBalance(allowOverdraft);
		// freeBal is the spendable amount that getValidBalance reports for the overdraft flag. An
		// amount equal to it passes; only a larger one fails, with code 18000.
		if(freeBal.compareTo(amount)<0) {
			logger.error("子账号扣款失败,余额不足,acctNo="+subAcctNo
						  +",可用余额="+freeBal.toString()
						  +",扣款="+amount.toString());
			throw new PfscExtBusinessException("18000", "提取失败,可用余额不足");
		}
		
		// Example: a balance of 100 and an amount of 150 that passed the check give a new balance
		// of -50 and used overdraft 50; an amount of 60 gives 40 and used overdraft 0.
		BigDecimal newBal = bal.subtract(amount);
		BigDecimal userdOverdraft = BigDecimal.ZERO;
		if(newBal.compareTo(BigDecimal.ZERO)<0){
			//已透支
			userdOverdraft = newBal.negate();
		}
		//记入账户变动日志,并生成账务流水号
		long acctingSn = acTransLog.addLog(subAcctNo, 
				             "DR",
				             subAcctInfo.getCcy(),
				             txnNo, amount, bal, newBal);
		//生成修改用更新实体
		SubAcctInfo forUpdate = new SubAcctInfo();
		forUpdate.setSubAcctNo(subAcctNo);
		forUpdate.setBalance(newBal);
		forUpdate.setUsedOverdraft(userdOverdraft);
		//更新该账户
		subAcctInfoMapper.updateByPrimaryKeySelective(forUpdate);
		if(logger.isDebugEnabled()){
			logger.debug( "Withdrawal(提款) success,acNo="
					+subAcctNo
					+",扣款="+amount
					+",acTransSeqNo="+acctingSn
					+",新余额="+newBal
					+",已透支="+userdOverdraft);
		}
		return acctingSn;
	}



}
