/*
 * Request for a supplier applying for payment. It holds contact and supplier details, the
 * receiving account and bank, the pay method, a remark, and a list of ApplyPayBO entries. It also
 * has channel, voucher, pay number and status fields. Accessors pass values through unchanged,
 * with no validation of the field marked as required.
 */
package com.zenronix.pfsc.core.api.bo.busi;
import com.zenronix.pfsc.api.busi.bo.ApplyPayBO;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import java.util.List;

/**
 * 供应商申请付款服务
 */
public class BusiApplyPayServiceReqBO extends PfscExtReqBaseBO {

    /**
     * Must stay fixed for serialized requests to remain compatible across rebuilds.
     */
    private static final long serialVersionUID = -1831554431974978710L;
    /**
     * 联系电话
     */
    private String contactNo;
    /**
     * 联系人
     */
    private String contactName;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 收款账户名称-银行账号
     */
    private String recAcctName;
    /**
     * 收款账户名称-银行账号
     */
    private String receiptAcctNo;
    /**
     * 开户行名称
     */
    private String openBankName;
    /**
     * 付款方式：银行转账 (必填)
     */
    private String payMathod;
    /**
     * 供应商编号
     */
    private Long supplierId;
    /**
     * 备注
     */
    private String remark;
    /**
     * 申请列表
     */
    private List<ApplyPayBO> applyPayBOList;
    /**
     * 付款渠道
     */
    private String payChannel;
    /**
     * 付款凭证
     */
    private String payVoucher;
    /**
     * 付款凭证名称
     */
    private String payVoucherName;
    /**
     * 付款单号
     */
    private String payNo;
    /**
     * 付款状态
     */
    private String payStatus;

    /**
     * The channel, voucher, payNo and payStatus fields have accessors but are not printed by
     * toString.
     */
    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getPayVoucher() {
        return payVoucher;
    }

    public void setPayVoucher(String payVoucher) {
        this.payVoucher = payVoucher;
    }

    public String getPayVoucherName() {
        return payVoucherName;
    }

    public void setPayVoucherName(String payVoucherName) {
        this.payVoucherName = payVoucherName;
    }

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getContactNo() {
        return contactNo;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getRecAcctName() {
        return recAcctName;
    }

    public void setRecAcctName(String recAcctName) {
        this.recAcctName = recAcctName;
    }

    public String getOpenBankName() {
        return openBankName;
    }

    public void setOpenBankName(String openBankName) {
        this.openBankName = openBankName;
    }

    /**
     * Accessor names follow the field name exactly, so callers and any bean mapping must use
     * payMathod as spelled.
     */
    public String getPayMathod() {
        return payMathod;
    }

    public void setPayMathod(String payMathod) {
        this.payMathod = payMathod;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getReceiptAcctNo() {
        return receiptAcctNo;
    }

    public void setReceiptAcctNo(String receiptAcctNo) {
        this.receiptAcctNo = receiptAcctNo;
    }

    /**
     * Returns the held list itself, so adding to it or removing from it changes this request.
     */
    public List<ApplyPayBO> getApplyPayBOList() {
        return applyPayBOList;
    }

    /**
     * Stores the caller's list reference without copying it. A null list stays null.
     */
    public void setApplyPayBOList(List<ApplyPayBO> applyPayBOList) {
        this.applyPayBOList = applyPayBOList;
    }

    @Override
    public String toString() {
        // Prints the contact, supplier, account, bank, method, supplier id, remark and apply list
        // fields. It adds no superclass part.
        return "BusiApplyPayServiceReqBO [contactNo=" + contactNo + ", contactName=" + contactName + ", supplierName="
                + supplierName + ", recAcctName=" + recAcctName + ", receiptAcctNo=" + receiptAcctNo + ", openBankName="
                + openBankName + ", payMathod=" + payMathod + ", supplierId=" + supplierId + ", remark=" + remark
                + ", applyPayBOList=" + applyPayBOList + "]";
    }

}
