/*
 * Paged request for the to-do or done approval list. Filters cover bill type, applicant,
 * application status, bill number, financial review status, whether the caller is on an auditing
 * page, and whether to-do or done items are wanted. Paging fields come from PfscExtReqPageBaseBO.
 * Every filter is an optional boxed or String value set through plain accessors, so null means the
 * filter was not given.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

/**
 * 查询待办\已办列表--入参
 */
public class FscWfQueryAuditListBusiReqBO extends PfscExtReqPageBaseBO {
    private static final long serialVersionUID = 8794943488145996283L;

    /**
     * 单据类型(字典:pfsc_bill_type)
     */
    private String billType;
    /**
     * 申请人
     */
    private String lastOperator;
    /**
     * 申请状态
     */
    private String status;
    /**
     * 单号(入账单号,付款申请单号,结算通知单号);
     * 按照以下规则传单号:
     * billType = 1入账单，那么billNo就传入账单号;
     * billType = 2付款申请单，那么billNo就传付款申请单号;
     * billType = 3结算通知单，此时0、1标识单据来源，那么billNo就需要传结算通知单号;
     */
    private String billNo;
    /**
     * 财务审核状态
     */
    private String financialStatus;
    /**
     * 是否是可审核节点 审核页面 1:是 ,查询页面 0:否
     */
    private Integer auditFlag;
    /**
     * 查询类型-1代办;0已办
     */
    private Integer searchType;


    public String getBillType() {
        return billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public String getLastOperator() {
        return lastOperator;
    }

    public void setLastOperator(String lastOperator) {
        this.lastOperator = lastOperator;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The class does not check that billNo matches billType; for example, billType 2 with an entry
     * number is accepted here unchanged.
     */
    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getFinancialStatus() {
        return financialStatus;
    }

    public void setFinancialStatus(String financialStatus) {
        this.financialStatus = financialStatus;
    }

    /**
     * Integer rather than int, so an unset flag stays null instead of defaulting to 0, the value
     * that marks the query page.
     */
    public Integer getAuditFlag() {
        return auditFlag;
    }

    public void setAuditFlag(Integer auditFlag) {
        this.auditFlag = auditFlag;
    }

    /**
     * Null when not set, which keeps "not given" apart from 0, meaning done items.
     */
    public Integer getSearchType() {
        return searchType;
    }

    public void setSearchType(Integer searchType) {
        this.searchType = searchType;
    }

    /**
     * Inherited paging fields come first; string filters are quoted and the two Integer filters
     * are not.
     */
    @Override
    public String toString() {
        return super.toString() + "FscWfQueryAuditListBusiReqBO{" +
                "billType='" + billType + '\'' +
                ", lastOperator='" + lastOperator + '\'' +
                ", status='" + status + '\'' +
                ", billNo='" + billNo + '\'' +
                ", financialStatus='" + financialStatus + '\'' +
                ", auditFlag=" + auditFlag +
                ", searchType=" + searchType +
                '}';
    }
}
