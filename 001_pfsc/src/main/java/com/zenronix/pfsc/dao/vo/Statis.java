/*
 * Plain mutable holder for one notification number, a group count and three BigDecimal totals,
 * filled through setters and read through getters; nothing here computes or checks a value, so any
 * field stays null until it is set.
 */
package com.zenronix.pfsc.dao.vo;

import java.math.BigDecimal;

public class Statis {

	private String notificationNo;
	
	/**
	 * Boxed Integer, so an unset count reads as null rather than zero.
	 */
	private Integer grpCount;
	
	private BigDecimal totAmt;
	
	private BigDecimal totUntaxAmt;
	
	private BigDecimal totTaxAmt;

    public BigDecimal getTotAmt() {
        return totAmt;
    }

    public BigDecimal getTotUntaxAmt() {
        return totUntaxAmt;
    }

    public BigDecimal getTotTaxAmt() {
        return totTaxAmt;
    }

    public void setTotAmt(BigDecimal totAmt) {
        this.totAmt = totAmt;
    }

    public void setTotUntaxAmt(BigDecimal totUntaxAmt) {
        this.totUntaxAmt = totUntaxAmt;
    }

    public void setTotTaxAmt(BigDecimal totTaxAmt) {
        this.totTaxAmt = totTaxAmt;
    }

    public String getNotificationNo() {
		return notificationNo;
	}

	public void setNotificationNo(String notificationNo) {
		this.notificationNo = notificationNo;
	}

	public Integer getGrpCount() {
		return grpCount;
	}

	public void setGrpCount(Integer grpCount) {
		this.grpCount = grpCount;
	}

	/**
	 * Prints every field and shows null for any field not yet set.
	 */
	@Override
	public String toString() {
		return "Statis [notificationNo=" + notificationNo + ", grpCount=" + grpCount + ", totAmt=" + totAmt
				+ ", totUntaxAmt=" + totUntaxAmt + ", totTaxAmt=" + totTaxAmt + "]";
	}
	
	
}
