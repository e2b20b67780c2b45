/*
 * Serializable record of one payment application laid out for export: paying company and
 * organisation, supplier, apply date and amount, expected paid date, contract number, received
 * invoice amount, payee bank details, a second amount with its amtUpper text, remark, operator,
 * pay method, and five more manager name fields. Money is held as BigDecimal and dates as
 * java.util.Date, unlike the all-String amounts of BusiExportApplyPayInfo4DlzqItemRspBO. It
 * extends no base class, and every field is set and read through plain accessors with no checks or
 * conversions.
 */
package com.zenronix.pfsc.api.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class BusiExportApplyPayInfo4DzcsRspBO implements Serializable {

    private static final long serialVersionUID = 6308517308807936051L;

    private String companyName;
    private String orgName;
    private String supplierName;
    /**
     * java.util.Date is mutable and is stored and returned by reference, so a caller that later
     * changes the Date it passed in also changes this field.
     */
    private Date applyDate;
    private String payNo;
    /**
     * BigDecimal keeps exact decimal values; compare amounts with compareTo, because equals also
     * checks scale, so 10.0 and 10.00 are not equal under equals.
     */
    private BigDecimal applyAmt;
    /**
     * Held by reference like applyDate, so the same sharing applies.
     */
    private Date expectPaidDate;
    private String contractNo;
    private BigDecimal recInvoiceAmt;
    private String reciever;
    private String recOpenBankName;
    /**
     * Kept as a String, which preserves leading zeros and long digit runs that a numeric type
     * would drop or overflow on.
     */
    private String recAcctNo;
    /**
     * Separate from applyAmt and recInvoiceAmt; nothing in this class ties the three amounts
     * together or checks one against another.
     */
    private BigDecimal amt;
    /**
     * Plain text stored beside amt; this class never derives it from amt, so the two agree only if
     * the caller sets both.
     */
    private String amtUpper;
    private String remark;
    private String operName;
    private String payMethod;
    private String projectManagerName;
    private String departmentManagerName;
    private String operatorManagerName;
    private String devisionBossName;
    private String cheifManagerName;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    /**
     * Returns the stored Date object itself, so editing the result changes this record.
     */
    public Date getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(Date applyDate) {
        this.applyDate = applyDate;
    }

    public BigDecimal getApplyAmt() {
        return applyAmt;
    }

    public void setApplyAmt(BigDecimal applyAmt) {
        this.applyAmt = applyAmt;
    }

    public Date getExpectPaidDate() {
        return expectPaidDate;
    }

    public void setExpectPaidDate(Date expectPaidDate) {
        this.expectPaidDate = expectPaidDate;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getReciever() {
        return reciever;
    }

    public void setReciever(String reciever) {
        this.reciever = reciever;
    }

    public String getRecOpenBankName() {
        return recOpenBankName;
    }

    public void setRecOpenBankName(String recOpenBankName) {
        this.recOpenBankName = recOpenBankName;
    }

    public String getRecAcctNo() {
        return recAcctNo;
    }

    public void setRecAcctNo(String recAcctNo) {
        this.recAcctNo = recAcctNo;
    }

    /**
     * Returns the stored BigDecimal; since BigDecimal is immutable, callers cannot alter this
     * field through it.
     */
    public BigDecimal getAmt() {
        return amt;
    }

    public void setAmt(BigDecimal amt) {
        this.amt = amt;
    }

    public String getAmtUpper() {
        return amtUpper;
    }

    public void setAmtUpper(String amtUpper) {
        this.amtUpper = amtUpper;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOperName() {
        return operName;
    }

    public void setOperName(String operName) {
        this.operName = operName;
    }

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public BigDecimal getRecInvoiceAmt() {
        return recInvoiceAmt;
    }

    public void setRecInvoiceAmt(BigDecimal recInvoiceAmt) {
        this.recInvoiceAmt = recInvoiceAmt;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getProjectManagerName() {
        return projectManagerName;
    }

    public void setProjectManagerName(String projectManagerName) {
        this.projectManagerName = projectManagerName;
    }

    public String getDepartmentManagerName() {
        return departmentManagerName;
    }

    public void setDepartmentManagerName(String departmentManagerName) {
        this.departmentManagerName = departmentManagerName;
    }

    public String getOperatorManagerName() {
        return operatorManagerName;
    }

    public void setOperatorManagerName(String operatorManagerName) {
        this.operatorManagerName = operatorManagerName;
    }

    public String getDevisionBossName() {
        return devisionBossName;
    }

    public void setDevisionBossName(String devisionBossName) {
        this.devisionBossName = devisionBossName;
    }

    public String getCheifManagerName() {
        return cheifManagerName;
    }

    public void setCheifManagerName(String cheifManagerName) {
        this.cheifManagerName = cheifManagerName;
    }

    @Override
    public String toString() {
        // Most string fields are quoted, but payNo prints bare; dates print through Date.toString
        // and amounts through BigDecimal.toString, so 1E+3 can appear for a value stored with a
        // negative scale.
        return "BusiExportApplyPayInfo4DzcsRspBO{" +
                "companyName='" + companyName + '\'' +
                ", orgName='" + orgName + '\'' +
                ", supplierName='" + supplierName + '\'' +
                ", applyDate=" + applyDate +
                ", payNo=" + payNo +
                ", applyAmt=" + applyAmt +
                ", expectPaidDate=" + expectPaidDate +
                ", contractNo='" + contractNo + '\'' +
                ", recInvoiceAmt=" + recInvoiceAmt +
                ", reciever='" + reciever + '\'' +
                ", recOpenBankName='" + recOpenBankName + '\'' +
                ", recAcctNo='" + recAcctNo + '\'' +
                ", amt=" + amt +
                ", amtUpper='" + amtUpper + '\'' +
                ", remark='" + remark + '\'' +
                ", operName='" + operName + '\'' +
                ", payMethod='" + payMethod + '\'' +
                ", projectManagerName='" + projectManagerName + '\'' +
                ", departmentManagerName='" + departmentManagerName + '\'' +
                ", operatorManagerName='" + operatorManagerName + '\'' +
                ", devisionBossName='" + devisionBossName + '\'' +
                ", cheifManagerName='" + cheifManagerName + '\'' +
                '}';
    }
}
