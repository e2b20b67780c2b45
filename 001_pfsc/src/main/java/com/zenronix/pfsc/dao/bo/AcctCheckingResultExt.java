/*
 * Extends the checking-result entity with a paging pair, an end date and three text values, kept
 * as plain mutable properties with no logic beyond accessors and toString. Every added field
 * starts null, and each setter stores its argument as given, with no range or null check, so a
 * caller must set rowIndex and pageSize before anything reads them.
 */
package com.zenronix.pfsc.dao.bo;

import com.zenronix.pfsc.core.dao.po.AcctCheckingResult;

import java.util.Date;

public class AcctCheckingResultExt extends AcctCheckingResult {
    private Integer rowIndex;//本次查询的起始行
    private Integer pageSize;//本次查询的数量
    private Date endCheckDate;//对账截止日期
    private String mainAcctName;//账户名称
    private String mainOrg;//账户组织
    private String mainOrgName;//账户组织名称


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

    public Date getEndCheckDate() {
        return endCheckDate;
    }

    /**
     * The Date is kept by reference, so a later setTime on the caller's object also changes the
     * value held here.
     */
    public void setEndCheckDate(Date endCheckDate) {
        this.endCheckDate = endCheckDate;
    }

    public String getMainAcctName() {
        return mainAcctName;
    }

    public void setMainAcctName(String mainAcctName) {
        this.mainAcctName = mainAcctName;
    }

    public String getMainOrg() {
        return mainOrg;
    }

    public void setMainOrg(String mainOrg) {
        this.mainOrg = mainOrg;
    }

    public String getMainOrgName() {
        return mainOrgName;
    }

    public void setMainOrgName(String mainOrgName) {
        this.mainOrgName = mainOrgName;
    }

    /**
     * Added fields print first inside braces, with text in single quotes and null as null, and the
     * parent's own text follows "} ". For example, rowIndex 0 and pageSize 20 start the output as
     * AcctCheckingResultExt{rowIndex=0, pageSize=20.
     */
    @Override
    public String toString() {
        return "AcctCheckingResultExt{" +
                "rowIndex=" + rowIndex +
                ", pageSize=" + pageSize +
                ", endCheckDate=" + endCheckDate +
                ", mainAcctName='" + mainAcctName + '\'' +
                ", mainOrg='" + mainOrg + '\'' +
                ", mainOrgName='" + mainOrgName + '\'' +
                "} " + super.toString();
    }
}
