/*
 * Adds paging, an end date, an amount cap, a project id and several account, organization and
 * source values to the transaction-info entity it extends, all as mutable bean properties. Nothing
 * here computes or validates. Every added field starts null, each setter stores its argument
 * unchanged, and only toString reads the fields together.
 */
package com.zenronix.pfsc.dao.bo;

import com.zenronix.pfsc.dao.po.AcctTranInfo;

import java.math.BigDecimal;
import java.util.Date;

public class AcctTranInfoExt extends AcctTranInfo {
    /**
     * Read only by Java serialization: a stream written under a different value fails to load with
     * InvalidClassException, so changing it stops older serialized forms from loading.
     */
    private static final long serialVersionUID = -7689188545158573642L;

    private Integer rowIndex;//本次查询的起始行
    private Integer pageSize;//本次查询的数量
    private Date endTranDate;//交易结束日期
    /**
     * BigDecimal equals counts scale, so 10.0 and 10.00 are unequal under equals while compareTo
     * returns 0 for them; compare this cap with compareTo.
     */
    private BigDecimal maxTranAmt;
    private Long projectId;//项目id

    private Integer serviceType;

    private String subAcctName;

    private String mainAcctNo;

    private String mainAcctName;

    private Long superiorOrgId;

    private String source;

    private String openBank;

    public Integer getRowIndex() {
        return rowIndex;
    }

    public void setRowIndex(Integer rowIndex) {
        this.rowIndex = rowIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Date getEndTranDate() {
        return endTranDate;
    }

    /**
     * Stored by reference, so later setTime calls on the caller's Date show up here too.
     */
    public void setEndTranDate(Date endTranDate) {
        this.endTranDate = endTranDate;
    }

    public BigDecimal getMaxTranAmt() {
        return maxTranAmt;
    }

    public void setMaxTranAmt(BigDecimal maxTranAmt) {
        this.maxTranAmt = maxTranAmt;
    }

    public Long getProjectId() {
        return projectId;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public Integer getServiceType() {
        return serviceType;
    }

    public void setServiceType(Integer serviceType) {
        this.serviceType = serviceType;
    }

    public String getMainAcctNo() {
        return mainAcctNo;
    }

    public void setMainAcctNo(String mainAcctNo) {
        this.mainAcctNo = mainAcctNo;
    }

    public String getMainAcctName() {
        return mainAcctName;
    }

    public void setMainAcctName(String mainAcctName) {
        this.mainAcctName = mainAcctName;
    }

    public Long getSuperiorOrgId() {
        return superiorOrgId;
    }

    public void setSuperiorOrgId(Long superiorOrgId) {
        this.superiorOrgId = superiorOrgId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getOpenBank() {
        return openBank;
    }

    public void setOpenBank(String openBank) {
        this.openBank = openBank;
    }

    public String getSubAcctName() {
        return subAcctName;
    }

    public void setSubAcctName(String subAcctName) {
        this.subAcctName = subAcctName;
    }

    /**
     * Added fields print in declaration order, which differs from the accessor order above:
     * subAcctName comes right after serviceType. Strings are quoted, nulls print as null, and the
     * parent's text is appended after "} ".
     */
    @Override
    public String toString() {
        return "AcctTranInfoExt{" +
                "rowIndex=" + rowIndex +
                ", pageSize=" + pageSize +
                ", endTranDate=" + endTranDate +
                ", maxTranAmt=" + maxTranAmt +
                ", projectId=" + projectId +
                ", serviceType=" + serviceType +
                ", subAcctName='" + subAcctName + '\'' +
                ", mainAcctNo='" + mainAcctNo + '\'' +
                ", mainAcctName='" + mainAcctName + '\'' +
                ", superiorOrgId=" + superiorOrgId +
                ", source='" + source + '\'' +
                ", openBank='" + openBank + '\'' +
                "} " + super.toString();
    }
}
