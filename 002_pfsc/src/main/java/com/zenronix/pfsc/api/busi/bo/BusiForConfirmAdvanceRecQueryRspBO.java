/*
 * Paged response of advance-receipt rows, typed on the sub-row class, that adds the virtual
 * account balance and the total amount still awaiting claim.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import java.math.BigDecimal;

public class BusiForConfirmAdvanceRecQueryRspBO extends PfscExtRspPageBaseBO<BusiForConfirmAdvanceRecQuerySubRspBO>{

	private static final long serialVersionUID = -4663719105028145144L;
	
	/**
	 * Both amounts are BigDecimal, so sums keep exact decimal values; they are null until set.
	 */
	private BigDecimal balanceAmt;    //虚账户余额
    private BigDecimal unWriteoffAmtTotal;    //待认领合计
    
    
    
    
    public BigDecimal getBalanceAmt() {
		return balanceAmt;
	}
	public void setBalanceAmt(BigDecimal balanceAmt) {
		this.balanceAmt = balanceAmt;
	}
	public BigDecimal getUnWriteoffAmtTotal() {
		return unWriteoffAmtTotal;
	}
	public void setUnWriteoffAmtTotal(BigDecimal unWriteoffAmtTotal) {
		this.unWriteoffAmtTotal = unWriteoffAmtTotal;
	}
	@Override
    public String toString() {
        // Builds its text from inherited accessors and super.toString(), then appends the two
        // amounts.
        return "BusiForConfirmAdvanceRecQueryRspBO [getRows()=" + getRows() + ", getRecordsTotal()=" + getRecordsTotal()
                + ", getTotal()=" + getTotal() + ", toString()=" + super.toString() + ", getRespCode()="
                + getRespCode() + ", getRespDesc()=" + getRespDesc() + ", getRemark()=" + getRemark() + ", getClass()="
                + getClass() + ", hashCode()=" + hashCode() + ", balanceAmt="+balanceAmt+", unwriteOffAmtTotal="+unWriteoffAmtTotal+"]";
    }
	
	
	
}
