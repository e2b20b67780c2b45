/*
 * Serializable row for one account adjustment detail: transaction time, separate add and subtract
 * amounts, business type and number, and a description. It serves as the row type of
 * BusiCheckAccountBalanceTranDetailPageRspBO and does not extend the base response class.
 */
package com.zenronix.pfsc.api.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 账户调整明细返回入参
 */
public class BusiCheckAccountBalanceTranDetailRspBO implements Serializable {
    private static final long serialVersionUID = 7564966615446285843L;
    /**
     * 交易时间
     */
    private Date tranDate;
    /**
     * 加项金额
     */
    private BigDecimal addItemAmt;

    /**
     * 减项金额
     */
    private BigDecimal subtractItemAmt;

    /**
     * 业务类型
     */
    private String businessType;
    /**
     * 业务编号
     */
    private String serviceNo;

    /**
     * 业务描述
     */
    private String businessTypeDescr;

    public Date getTranDate() {
        return tranDate;
    }

    public void setTranDate(Date tranDate) {
        this.tranDate = tranDate;
    }

    /**
     * Increases and decreases are kept in two fields rather than one signed amount. Either one is
     * null when not set, so sums over rows need a null check.
     */
    public BigDecimal getAddItemAmt() {
        return addItemAmt;
    }

    public void setAddItemAmt(BigDecimal addItemAmt) {
        this.addItemAmt = addItemAmt;
    }

    public BigDecimal getSubtractItemAmt() {
        return subtractItemAmt;
    }

    public void setSubtractItemAmt(BigDecimal subtractItemAmt) {
        this.subtractItemAmt = subtractItemAmt;
    }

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
     * This property is spelled businessTypeDescr, unlike businessTypeDesrc in the apply-info row,
     * so mappings must use each name as written.
     */
    public String getBusinessTypeDescr() {
        return businessTypeDescr;
    }

    public void setBusinessTypeDescr(String businessTypeDescr) {
        this.businessTypeDescr = businessTypeDescr;
    }

    @Override
    public String toString() {
        // No base text is appended, since this class extends only Object.
        return "BusiCheckAccountBalanceTranDetailRspBO{" +
                "tranDate=" + tranDate +
                ", addItemAmt=" + addItemAmt +
                ", subtractItemAmt=" + subtractItemAmt +
                ", businessType='" + businessType + '\'' +
                ", serviceNo='" + serviceNo + '\'' +
                ", businessTypeDescr='" + businessTypeDescr + '\'' +
                '}';
    }
}
