/*
 * Paged request for account adjustment details, filtered by sub-account number, business type,
 * business number and a transaction-time range given by tranDate and endTranDate. No field is
 * validated in this class.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import java.util.Date;

/**
 * 账户调整明细请求参数上
 */
public class BusiCheckAccountBalanceTranDetailReqBO extends PfscExtReqPageBaseBO {
    private static final long serialVersionUID = 3523798208461105467L;
    /**
     *业务类型
     */
    private String businessType;
    /**
     *业务编号
     */
    private String serviceNo;
    /**
     *交易时间
     */
    private Date tranDate;
    /**
     *交易结束时间
     */
    private Date endTranDate;
    /**
     *子账户编号
     */
    private String subAcctNo;

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getServiceNo() {
        return serviceNo;
    }

    public void setServiceNo(String serviceNo) {
        this.serviceNo = serviceNo;
    }

    /**
     * tranDate is paired with endTranDate as the start of the range. No ordering between the two
     * is enforced here, so a start later than the end is accepted.
     */
    public Date getTranDate() {
        return tranDate;
    }

    public void setTranDate(Date tranDate) {
        this.tranDate = tranDate;
    }

    /**
     * Returns the stored Date itself, so mutating it changes the request's range.
     */
    public Date getEndTranDate() {
        return endTranDate;
    }

    public void setEndTranDate(Date endTranDate) {
        this.endTranDate = endTranDate;
    }

    public String getSubAcctNo() {
        return subAcctNo;
    }

    public void setSubAcctNo(String subAcctNo) {
        this.subAcctNo = subAcctNo;
    }

    @Override
    public String toString() {
        // The base text comes first, then this class's fields, starting with subAcctNo.
        return super.toString() + "BusiCheckAccountBalanceTranDetailReqBO{" +
                "subAcctNo='" + subAcctNo + '\'' +
                ", businessType='" + businessType + '\'' +
                ", serviceNo='" + serviceNo + '\'' +
                ", tranDate=" + tranDate +
                ", endTranDate=" + endTranDate +
                '}';
    }
}
