/*
 * Result object built on PfscExtRspBaseBO that adds a success flag, an ssn string and a financial
 * status, each exposed through a plain getter and setter.
 */
package com.zenronix.pfsc.dao.vo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

public class WFEventResult extends PfscExtRspBaseBO {

    private static final long serialVersionUID = 765050944761254308L;
    /**
     * Starts false, so a result whose setter is never called reports failure.
     */
    private boolean success = false;
    private String ssn;
    private String financialStatus;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getSsn() {
        return ssn;
    }

    public void setSsn(String ssn) {
        this.ssn = ssn;
    }

    public String getFinancialStatus() {
        return financialStatus;
    }

    public void setFinancialStatus(String financialStatus) {
        this.financialStatus = financialStatus;
    }

    /**
     * Puts this class's fields after the superclass text, so inherited fields appear first.
     */
    @Override
    public String toString() {
        return super.toString()+"WFEventResult{" +
                "success=" + success +
                ", ssn='" + ssn + '\'' +
                ", financialStatus='" + financialStatus + '\'' +
                '}';
    }
}
