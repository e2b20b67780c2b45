/*
 * Returns the result of a balance query as a boolean outcome plus two amounts, on top of the
 * response fields inherited from PfscExtRspBaseBO.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import java.math.BigDecimal;

public class BusiQryAccountBalanceRspBO extends PfscExtRspBaseBO {
	private static final long serialVersionUID = 2296717851264433996L;

	/**
	 * 真假标记位 0:fakse 1:true
	 */
	private boolean flag;

	/**
	 * 余额(透支剩余)
	 */
	private BigDecimal remainOverDraft;

	/**
	 * 可用余额
	 */
	private BigDecimal acctBalance;

	/**
	 * Named isFlag by the JavaBeans rule for primitive booleans, so bean tools and Jackson see a
	 * property called flag; if never set, it reads false.
	 */
	public boolean isFlag() {
		return flag;
	}

	public void setFlag(boolean flag) {
		this.flag = flag;
	}

	public BigDecimal getRemainOverDraft() {
		return remainOverDraft;
	}

	public void setRemainOverDraft(BigDecimal remainOverDraft) {
		this.remainOverDraft = remainOverDraft;
	}

	public BigDecimal getAcctBalance() {
		return acctBalance;
	}

	public void setAcctBalance(BigDecimal acctBalance) {
		this.acctBalance = acctBalance;
	}

	@Override
	public String toString() {
		return "BusiQryAccountRspBO [flag=" + flag + ", remainOverDraft=" + remainOverDraft + ", acctBalance=" + acctBalance + "]";
	}
}
