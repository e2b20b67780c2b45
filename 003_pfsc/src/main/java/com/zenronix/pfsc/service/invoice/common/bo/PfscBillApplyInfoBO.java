/*
 * Holds one invoice application record as a mutable, serializable bean with one getter and one
 * setter for each of its 46 fields. The fields cover the application's identity and status,
 * amounts and tax figures, invoice and bank details, purchase references, payee data, supplier
 * codes and applicant data. Nothing is checked or derived: each setter stores its argument as
 * given, null included, and each getter returns the stored reference. equals, canEqual and
 * hashCode compare and hash all 46 fields in declaration order through the getters, and toString
 * prints them in that same order. Every field takes part in hashing and every field can be changed
 * by a setter, so changing any field changes the instance's hash.
 */
package com.zenronix.pfsc.service.invoice.common.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Implementing Serializable requires every field type to be serializable too; String, Long,
 * Integer, BigDecimal and Date all are, so any field added later must keep that true or writing an
 * instance throws NotSerializableException.
 */
public class PfscBillApplyInfoBO implements Serializable {

    /**
     * Java serialization checks this fixed id when reading. Bytes written earlier still load after
     * compatible edits, such as adding a field, which then reads back as null. Changing the id
     * makes older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 3400776397204194397L;

    /**
     * Held as a Long, while applyCode below is a String with the same label. The class never
     * copies one into the other, so callers must set each one they need, and equals treats them as
     * two independent fields.
     */
    private Long applyNo; //开票申请单号
    private String returnBillNo;    //蓝字发票商品订单编号
    /**
     * Plain String with no check on its content. equals compares it with String.equals, which is
     * case-sensitive and counts spaces, so values that differ only in case or spacing make two
     * records unequal.
     */
    private String redBlue;
    /**
     * java.util.Date is mutable, and the setter and getter pass the same object in and out without
     * copying it. A change made through either reference therefore changes this record.
     */
    private Date applyDate; //申请日期
    /**
     * Integer wrappers keep null as a state separate from every number. Code that unboxes an unset
     * value into an int throws NullPointerException.
     */
    private Integer applyType; //是否新申请
    private Integer billStatus;     //开票状态
    private Integer source;//发票来源
    /**
     * BigDecimal equality depends on scale. An amt of 100.0 and one of 100.00 make equals return
     * false, even though compareTo would report them as equal.
     */
    private BigDecimal amt;//发票金额
    private String mailDesc;//邮寄方式
    private Integer invoiceType;//发票类型
    private String invoceName;//代开发票名称
    private String taxNo;//纳税人识别编号
    private String addr;//单位地址
    private String phone;//单位电话
    private String bankName;//开户行
    /**
     * Kept as a String, so leading zeros and separators survive exactly as they were set and are
     * compared as text.
     */
    private String bankAcctNo;//开户行账号
    private String purchaseNo;//采购单号
    private String purchaseName;//采购事项名称
    private String purchaseProjectId;//采购项目ID
    private String operUnitNo;//直接经办单位编号
    private String branchCompany;//直接经办单位所属分公司
    private String operUnitName;//直接经办单位名称
    private String remark;//备注
    /**
     * A separate Integer alongside invoceName. Nothing in this class links the two or checks one
     * against the other.
     */
    private Integer invoceNameType;//代开发票名称类型
    /**
     * These three identifiers are free text with no format check. They take part in equals and
     * hashCode like every other field.
     */
    private String serialNo;
    private String normalInvoiceNo;
    private String normalInvoiceCode;
    /**
     * taxAmt and untaxAmt are stored independently of amt. Nothing here computes them or checks
     * that they add up to amt, so keeping them consistent is up to the code that sets them.
     */
    private BigDecimal taxAmt;
    private BigDecimal untaxAmt;
    /**
     * The payee block is kept apart from taxNo, addr, phone and the bank fields above. Setting one
     * group never fills in the other.
     */
    private String payeeName;
    private String payeeRegisterNo;
    private String payeeAddress;
    private String payeePhone;
    private String payeeOperator;
    /**
     * Stored as a String, so "0.13" and "0.130" count as different values for equals and hashCode.
     * For arithmetic, new BigDecimal(taxRate) parses it but throws NumberFormatException on
     * non-numeric text and NullPointerException when it is null.
     */
    private String taxRate;
    private String supplierId;//供应商编码
    private String supplierShopId;//供应商商户编码
    /**
     * Free text, yet still part of equality, so two records that match everywhere else are unequal
     * if only this text differs.
     */
    private String failDesc;
    private String platformCode; //平台标识
    private String applyCode; //开票申请单号
    private String userId; //发票申请人ID
    private String userName;//申请人名称
    private String userDeptId;//申请人单位ID
    private String userDeptName;//申请人单位名称
    private String invoiceMemo; //开票备注
    /**
     * This is the last field. equals, hashCode and toString list the fields by hand, so a new
     * field must be added to all three or it will be left out of comparison, hashing and printing.
     */
    private String outShopName;//购方企业名称

    /**
     * Getters return the field reference directly. For String, Long, Integer and BigDecimal this
     * is harmless because those types are immutable.
     */
    public Long getApplyNo() {
        return applyNo;
    }

    public String getReturnBillNo() {
        return returnBillNo;
    }

    public String getRedBlue() {
        return redBlue;
    }

    /**
     * Returns the Date object held in the field, not a copy. Calling setTime on the result changes
     * this record, including its equals result and hash code.
     */
    public Date getApplyDate() {
        return applyDate;
    }

    public Integer getApplyType() {
        return applyType;
    }

    public Integer getBillStatus() {
        return billStatus;
    }

    public Integer getSource() {
        return source;
    }

    public BigDecimal getAmt() {
        return amt;
    }

    public String getMailDesc() {
        return mailDesc;
    }

    public Integer getInvoiceType() {
        return invoiceType;
    }

    public String getInvoceName() {
        return invoceName;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public String getAddr() {
        return addr;
    }

    public String getPhone() {
        return phone;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankAcctNo() {
        return bankAcctNo;
    }

    public String getPurchaseNo() {
        return purchaseNo;
    }

    public String getPurchaseName() {
        return purchaseName;
    }

    public String getPurchaseProjectId() {
        return purchaseProjectId;
    }

    public String getOperUnitNo() {
        return operUnitNo;
    }

    public String getBranchCompany() {
        return branchCompany;
    }

    public String getOperUnitName() {
        return operUnitName;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getInvoceNameType() {
        return invoceNameType;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getNormalInvoiceNo() {
        return normalInvoiceNo;
    }

    public String getNormalInvoiceCode() {
        return normalInvoiceCode;
    }

    public BigDecimal getTaxAmt() {
        return taxAmt;
    }

    public BigDecimal getUntaxAmt() {
        return untaxAmt;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public String getPayeeRegisterNo() {
        return payeeRegisterNo;
    }

    public String getPayeeAddress() {
        return payeeAddress;
    }

    public String getPayeePhone() {
        return payeePhone;
    }

    public String getPayeeOperator() {
        return payeeOperator;
    }

    public String getTaxRate() {
        return taxRate;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getSupplierShopId() {
        return supplierShopId;
    }

    public String getFailDesc() {
        return failDesc;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public String getApplyCode() {
        return applyCode;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserDeptId() {
        return userDeptId;
    }

    public String getUserDeptName() {
        return userDeptName;
    }

    public String getInvoiceMemo() {
        return invoiceMemo;
    }

    public String getOutShopName() {
        return outShopName;
    }

    /**
     * Setters accept null and store the value without checks. A null clears the field and then
     * matches only another null in equals.
     */
    public void setApplyNo(Long applyNo) {
        this.applyNo = applyNo;
    }

    public void setReturnBillNo(String returnBillNo) {
        this.returnBillNo = returnBillNo;
    }

    public void setRedBlue(String redBlue) {
        this.redBlue = redBlue;
    }

    /**
     * Stores the caller's Date reference. Any later change the caller makes to that Date shows up
     * here and shifts this record's hash.
     */
    public void setApplyDate(Date applyDate) {
        this.applyDate = applyDate;
    }

    public void setApplyType(Integer applyType) {
        this.applyType = applyType;
    }

    public void setBillStatus(Integer billStatus) {
        this.billStatus = billStatus;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    /**
     * No rounding or scale adjustment is applied. The scale the caller passes decides whether this
     * record equals another one with the same numeric amount.
     */
    public void setAmt(BigDecimal amt) {
        this.amt = amt;
    }

    public void setMailDesc(String mailDesc) {
        this.mailDesc = mailDesc;
    }

    public void setInvoiceType(Integer invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setInvoceName(String invoceName) {
        this.invoceName = invoceName;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankAcctNo(String bankAcctNo) {
        this.bankAcctNo = bankAcctNo;
    }

    public void setPurchaseNo(String purchaseNo) {
        this.purchaseNo = purchaseNo;
    }

    public void setPurchaseName(String purchaseName) {
        this.purchaseName = purchaseName;
    }

    public void setPurchaseProjectId(String purchaseProjectId) {
        this.purchaseProjectId = purchaseProjectId;
    }

    public void setOperUnitNo(String operUnitNo) {
        this.operUnitNo = operUnitNo;
    }

    public void setBranchCompany(String branchCompany) {
        this.branchCompany = branchCompany;
    }

    public void setOperUnitName(String operUnitName) {
        this.operUnitName = operUnitName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setInvoceNameType(Integer invoceNameType) {
        this.invoceNameType = invoceNameType;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setNormalInvoiceNo(String normalInvoiceNo) {
        this.normalInvoiceNo = normalInvoiceNo;
    }

    public void setNormalInvoiceCode(String normalInvoiceCode) {
        this.normalInvoiceCode = normalInvoiceCode;
    }

    /**
     * Stored as given, like amt. A caller that computes tax with a different scale than an
     * existing record's produces an unequal record.
     */
    public void setTaxAmt(BigDecimal taxAmt) {
        this.taxAmt = taxAmt;
    }

    public void setUntaxAmt(BigDecimal untaxAmt) {
        this.untaxAmt = untaxAmt;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public void setPayeeRegisterNo(String payeeRegisterNo) {
        this.payeeRegisterNo = payeeRegisterNo;
    }

    public void setPayeeAddress(String payeeAddress) {
        this.payeeAddress = payeeAddress;
    }

    public void setPayeePhone(String payeePhone) {
        this.payeePhone = payeePhone;
    }

    public void setPayeeOperator(String payeeOperator) {
        this.payeeOperator = payeeOperator;
    }

    /**
     * Any text is accepted, including an empty string or a value with a percent sign. Nothing here
     * parses or normalises it.
     */
    public void setTaxRate(String taxRate) {
        this.taxRate = taxRate;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierShopId(String supplierShopId) {
        this.supplierShopId = supplierShopId;
    }

    /**
     * Overwrites any earlier text instead of appending to it.
     */
    public void setFailDesc(String failDesc) {
        this.failDesc = failDesc;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public void setApplyCode(String applyCode) {
        this.applyCode = applyCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserDeptId(String userDeptId) {
        this.userDeptId = userDeptId;
    }

    public void setUserDeptName(String userDeptName) {
        this.userDeptName = userDeptName;
    }

    public void setInvoiceMemo(String invoiceMemo) {
        this.invoiceMemo = invoiceMemo;
    }

    public void setOutShopName(String outShopName) {
        this.outShopName = outShopName;
    }

    /**
     * Equality is field-by-field over all 46 fields, kept consistent with hashCode below. Two
     * records are equal only when every field matches.
     */
    @Override
    public boolean equals(Object o) {
        // Same reference returns true at once, without reading any field.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false instead of throwing.
        if (!(o instanceof PfscBillApplyInfoBO)) return false;
        final PfscBillApplyInfoBO other = (PfscBillApplyInfoBO) o;
        // Asks the other object whether it accepts this class. A subclass that overrides canEqual
        // to require its own type makes the comparison fail in both directions, so a.equals(b)
        // always agrees with b.equals(a).
        if (!other.canEqual((Object) this)) return false;
        // Each field is read through its getter, so a subclass that overrides a getter changes
        // what is compared. In every check, null matches only null; otherwise the field's own
        // equals decides, and the first mismatch returns false.
        final Object this$applyNo = this.getApplyNo();
        final Object other$applyNo = other.getApplyNo();
        if (this$applyNo == null ? other$applyNo != null : !this$applyNo.equals(other$applyNo)) return false;
        final Object this$returnBillNo = this.getReturnBillNo();
        final Object other$returnBillNo = other.getReturnBillNo();
        if (this$returnBillNo == null ? other$returnBillNo != null : !this$returnBillNo.equals(other$returnBillNo))
            return false;
        final Object this$redBlue = this.getRedBlue();
        final Object other$redBlue = other.getRedBlue();
        if (this$redBlue == null ? other$redBlue != null : !this$redBlue.equals(other$redBlue)) return false;
        // Date.equals compares millisecond values, so two distinct Date objects for the same
        // instant are equal here.
        final Object this$applyDate = this.getApplyDate();
        final Object other$applyDate = other.getApplyDate();
        if (this$applyDate == null ? other$applyDate != null : !this$applyDate.equals(other$applyDate)) return false;
        final Object this$applyType = this.getApplyType();
        final Object other$applyType = other.getApplyType();
        if (this$applyType == null ? other$applyType != null : !this$applyType.equals(other$applyType)) return false;
        final Object this$billStatus = this.getBillStatus();
        final Object other$billStatus = other.getBillStatus();
        if (this$billStatus == null ? other$billStatus != null : !this$billStatus.equals(other$billStatus))
            return false;
        final Object this$source = this.getSource();
        final Object other$source = other.getSource();
        if (this$source == null ? other$source != null : !this$source.equals(other$source)) return false;
        // Scale-sensitive, as noted on the field: 5.0 against 5.00 returns false at this point.
        final Object this$amt = this.getAmt();
        final Object other$amt = other.getAmt();
        if (this$amt == null ? other$amt != null : !this$amt.equals(other$amt)) return false;
        final Object this$mailDesc = this.getMailDesc();
        final Object other$mailDesc = other.getMailDesc();
        if (this$mailDesc == null ? other$mailDesc != null : !this$mailDesc.equals(other$mailDesc)) return false;
        final Object this$invoiceType = this.getInvoiceType();
        final Object other$invoiceType = other.getInvoiceType();
        if (this$invoiceType == null ? other$invoiceType != null : !this$invoiceType.equals(other$invoiceType))
            return false;
        final Object this$invoceName = this.getInvoceName();
        final Object other$invoceName = other.getInvoceName();
        if (this$invoceName == null ? other$invoceName != null : !this$invoceName.equals(other$invoceName))
            return false;
        final Object this$taxNo = this.getTaxNo();
        final Object other$taxNo = other.getTaxNo();
        if (this$taxNo == null ? other$taxNo != null : !this$taxNo.equals(other$taxNo)) return false;
        final Object this$addr = this.getAddr();
        final Object other$addr = other.getAddr();
        if (this$addr == null ? other$addr != null : !this$addr.equals(other$addr)) return false;
        final Object this$phone = this.getPhone();
        final Object other$phone = other.getPhone();
        if (this$phone == null ? other$phone != null : !this$phone.equals(other$phone)) return false;
        final Object this$bankName = this.getBankName();
        final Object other$bankName = other.getBankName();
        if (this$bankName == null ? other$bankName != null : !this$bankName.equals(other$bankName)) return false;
        final Object this$bankAcctNo = this.getBankAcctNo();
        final Object other$bankAcctNo = other.getBankAcctNo();
        if (this$bankAcctNo == null ? other$bankAcctNo != null : !this$bankAcctNo.equals(other$bankAcctNo))
            return false;
        final Object this$purchaseNo = this.getPurchaseNo();
        final Object other$purchaseNo = other.getPurchaseNo();
        if (this$purchaseNo == null ? other$purchaseNo != null : !this$purchaseNo.equals(other$purchaseNo))
            return false;
        final Object this$purchaseName = this.getPurchaseName();
        final Object other$purchaseName = other.getPurchaseName();
        if (this$purchaseName == null ? other$purchaseName != null : !this$purchaseName.equals(other$purchaseName))
            return false;
        final Object this$purchaseProjectId = this.getPurchaseProjectId();
        final Object other$purchaseProjectId = other.getPurchaseProjectId();
        if (this$purchaseProjectId == null ? other$purchaseProjectId != null : !this$purchaseProjectId.equals(other$purchaseProjectId))
            return false;
        final Object this$operUnitNo = this.getOperUnitNo();
        final Object other$operUnitNo = other.getOperUnitNo();
        if (this$operUnitNo == null ? other$operUnitNo != null : !this$operUnitNo.equals(other$operUnitNo))
            return false;
        final Object this$branchCompany = this.getBranchCompany();
        final Object other$branchCompany = other.getBranchCompany();
        if (this$branchCompany == null ? other$branchCompany != null : !this$branchCompany.equals(other$branchCompany))
            return false;
        final Object this$operUnitName = this.getOperUnitName();
        final Object other$operUnitName = other.getOperUnitName();
        if (this$operUnitName == null ? other$operUnitName != null : !this$operUnitName.equals(other$operUnitName))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$invoceNameType = this.getInvoceNameType();
        final Object other$invoceNameType = other.getInvoceNameType();
        if (this$invoceNameType == null ? other$invoceNameType != null : !this$invoceNameType.equals(other$invoceNameType))
            return false;
        final Object this$serialNo = this.getSerialNo();
        final Object other$serialNo = other.getSerialNo();
        if (this$serialNo == null ? other$serialNo != null : !this$serialNo.equals(other$serialNo)) return false;
        final Object this$normalInvoiceNo = this.getNormalInvoiceNo();
        final Object other$normalInvoiceNo = other.getNormalInvoiceNo();
        if (this$normalInvoiceNo == null ? other$normalInvoiceNo != null : !this$normalInvoiceNo.equals(other$normalInvoiceNo))
            return false;
        final Object this$normalInvoiceCode = this.getNormalInvoiceCode();
        final Object other$normalInvoiceCode = other.getNormalInvoiceCode();
        if (this$normalInvoiceCode == null ? other$normalInvoiceCode != null : !this$normalInvoiceCode.equals(other$normalInvoiceCode))
            return false;
        // taxAmt and untaxAmt follow the same BigDecimal scale rule as amt.
        final Object this$taxAmt = this.getTaxAmt();
        final Object other$taxAmt = other.getTaxAmt();
        if (this$taxAmt == null ? other$taxAmt != null : !this$taxAmt.equals(other$taxAmt)) return false;
        final Object this$untaxAmt = this.getUntaxAmt();
        final Object other$untaxAmt = other.getUntaxAmt();
        if (this$untaxAmt == null ? other$untaxAmt != null : !this$untaxAmt.equals(other$untaxAmt)) return false;
        final Object this$payeeName = this.getPayeeName();
        final Object other$payeeName = other.getPayeeName();
        if (this$payeeName == null ? other$payeeName != null : !this$payeeName.equals(other$payeeName)) return false;
        final Object this$payeeRegisterNo = this.getPayeeRegisterNo();
        final Object other$payeeRegisterNo = other.getPayeeRegisterNo();
        if (this$payeeRegisterNo == null ? other$payeeRegisterNo != null : !this$payeeRegisterNo.equals(other$payeeRegisterNo))
            return false;
        final Object this$payeeAddress = this.getPayeeAddress();
        final Object other$payeeAddress = other.getPayeeAddress();
        if (this$payeeAddress == null ? other$payeeAddress != null : !this$payeeAddress.equals(other$payeeAddress))
            return false;
        final Object this$payeePhone = this.getPayeePhone();
        final Object other$payeePhone = other.getPayeePhone();
        if (this$payeePhone == null ? other$payeePhone != null : !this$payeePhone.equals(other$payeePhone))
            return false;
        final Object this$payeeOperator = this.getPayeeOperator();
        final Object other$payeeOperator = other.getPayeeOperator();
        if (this$payeeOperator == null ? other$payeeOperator != null : !this$payeeOperator.equals(other$payeeOperator))
            return false;
        // Compared as text, so "0.13" and "0.130" fail here even though they are the same number.
        final Object this$taxRate = this.getTaxRate();
        final Object other$taxRate = other.getTaxRate();
        if (this$taxRate == null ? other$taxRate != null : !this$taxRate.equals(other$taxRate)) return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$supplierShopId = this.getSupplierShopId();
        final Object other$supplierShopId = other.getSupplierShopId();
        if (this$supplierShopId == null ? other$supplierShopId != null : !this$supplierShopId.equals(other$supplierShopId))
            return false;
        final Object this$failDesc = this.getFailDesc();
        final Object other$failDesc = other.getFailDesc();
        if (this$failDesc == null ? other$failDesc != null : !this$failDesc.equals(other$failDesc)) return false;
        final Object this$platformCode = this.getPlatformCode();
        final Object other$platformCode = other.getPlatformCode();
        if (this$platformCode == null ? other$platformCode != null : !this$platformCode.equals(other$platformCode))
            return false;
        final Object this$applyCode = this.getApplyCode();
        final Object other$applyCode = other.getApplyCode();
        if (this$applyCode == null ? other$applyCode != null : !this$applyCode.equals(other$applyCode)) return false;
        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
        final Object this$userName = this.getUserName();
        final Object other$userName = other.getUserName();
        if (this$userName == null ? other$userName != null : !this$userName.equals(other$userName)) return false;
        final Object this$userDeptId = this.getUserDeptId();
        final Object other$userDeptId = other.getUserDeptId();
        if (this$userDeptId == null ? other$userDeptId != null : !this$userDeptId.equals(other$userDeptId))
            return false;
        final Object this$userDeptName = this.getUserDeptName();
        final Object other$userDeptName = other.getUserDeptName();
        if (this$userDeptName == null ? other$userDeptName != null : !this$userDeptName.equals(other$userDeptName))
            return false;
        final Object this$invoiceMemo = this.getInvoiceMemo();
        final Object other$invoiceMemo = other.getInvoiceMemo();
        // invoiceMemo is compared separately from remark. Equal memos with different remarks still
        // make the records unequal.
        if (this$invoiceMemo == null ? other$invoiceMemo != null : !this$invoiceMemo.equals(other$invoiceMemo))
            return false;
        final Object this$outShopName = this.getOutShopName();
        final Object other$outShopName = other.getOutShopName();
        if (this$outShopName == null ? other$outShopName != null : !this$outShopName.equals(other$outShopName))
            return false;
        // Reached only after all 46 field checks have passed.
        return true;
    }

    /**
     * equals calls this on the other object. A subclass that adds fields overrides it to return
     * other instanceof that subclass, so a base instance and a subclass instance never compare
     * equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof PfscBillApplyInfoBO;
    }

    /**
     * Hashes exactly the fields equals compares, through the same getters, so equal records always
     * produce equal hash codes.
     */
    @Override
    public int hashCode() {
        // The hash is built as result = result * 59 + fieldHash, starting from 1, with 43 used in
        // place of a null field. For example, with applyNo and returnBillNo both null: 1*59+43 =
        // 102, then 102*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        // int multiplication over 46 fields overflows and wraps silently. That causes no harm,
        // because a hash only has to be the same for equal objects.
        final Object $applyNo = this.getApplyNo();
        result = result * PRIME + ($applyNo == null ? 43 : $applyNo.hashCode());
        final Object $returnBillNo = this.getReturnBillNo();
        result = result * PRIME + ($returnBillNo == null ? 43 : $returnBillNo.hashCode());
        final Object $redBlue = this.getRedBlue();
        result = result * PRIME + ($redBlue == null ? 43 : $redBlue.hashCode());
        // Date.hashCode is computed from the millisecond value, so calling setTime on the stored
        // Date changes this record's hash.
        final Object $applyDate = this.getApplyDate();
        result = result * PRIME + ($applyDate == null ? 43 : $applyDate.hashCode());
        final Object $applyType = this.getApplyType();
        result = result * PRIME + ($applyType == null ? 43 : $applyType.hashCode());
        final Object $billStatus = this.getBillStatus();
        result = result * PRIME + ($billStatus == null ? 43 : $billStatus.hashCode());
        final Object $source = this.getSource();
        result = result * PRIME + ($source == null ? 43 : $source.hashCode());
        final Object $amt = this.getAmt();
        // BigDecimal.hashCode includes the scale, so 100.0 and 100.00 hash differently, in line
        // with equals treating them as unequal.
        result = result * PRIME + ($amt == null ? 43 : $amt.hashCode());
        final Object $mailDesc = this.getMailDesc();
        result = result * PRIME + ($mailDesc == null ? 43 : $mailDesc.hashCode());
        final Object $invoiceType = this.getInvoiceType();
        result = result * PRIME + ($invoiceType == null ? 43 : $invoiceType.hashCode());
        final Object $invoceName = this.getInvoceName();
        result = result * PRIME + ($invoceName == null ? 43 : $invoceName.hashCode());
        final Object $taxNo = this.getTaxNo();
        result = result * PRIME + ($taxNo == null ? 43 : $taxNo.hashCode());
        final Object $addr = this.getAddr();
        result = result * PRIME + ($addr == null ? 43 : $addr.hashCode());
        final Object $phone = this.getPhone();
        result = result * PRIME + ($phone == null ? 43 : $phone.hashCode());
        final Object $bankName = this.getBankName();
        result = result * PRIME + ($bankName == null ? 43 : $bankName.hashCode());
        final Object $bankAcctNo = this.getBankAcctNo();
        result = result * PRIME + ($bankAcctNo == null ? 43 : $bankAcctNo.hashCode());
        final Object $purchaseNo = this.getPurchaseNo();
        result = result * PRIME + ($purchaseNo == null ? 43 : $purchaseNo.hashCode());
        final Object $purchaseName = this.getPurchaseName();
        result = result * PRIME + ($purchaseName == null ? 43 : $purchaseName.hashCode());
        final Object $purchaseProjectId = this.getPurchaseProjectId();
        result = result * PRIME + ($purchaseProjectId == null ? 43 : $purchaseProjectId.hashCode());
        final Object $operUnitNo = this.getOperUnitNo();
        result = result * PRIME + ($operUnitNo == null ? 43 : $operUnitNo.hashCode());
        final Object $branchCompany = this.getBranchCompany();
        result = result * PRIME + ($branchCompany == null ? 43 : $branchCompany.hashCode());
        final Object $operUnitName = this.getOperUnitName();
        result = result * PRIME + ($operUnitName == null ? 43 : $operUnitName.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $invoceNameType = this.getInvoceNameType();
        result = result * PRIME + ($invoceNameType == null ? 43 : $invoceNameType.hashCode());
        final Object $serialNo = this.getSerialNo();
        result = result * PRIME + ($serialNo == null ? 43 : $serialNo.hashCode());
        final Object $normalInvoiceNo = this.getNormalInvoiceNo();
        result = result * PRIME + ($normalInvoiceNo == null ? 43 : $normalInvoiceNo.hashCode());
        final Object $normalInvoiceCode = this.getNormalInvoiceCode();
        result = result * PRIME + ($normalInvoiceCode == null ? 43 : $normalInvoiceCode.hashCode());
        final Object $taxAmt = this.getTaxAmt();
        result = result * PRIME + ($taxAmt == null ? 43 : $taxAmt.hashCode());
        final Object $untaxAmt = this.getUntaxAmt();
        result = result * PRIME + ($untaxAmt == null ? 43 : $untaxAmt.hashCode());
        final Object $payeeName = this.getPayeeName();
        result = result * PRIME + ($payeeName == null ? 43 : $payeeName.hashCode());
        final Object $payeeRegisterNo = this.getPayeeRegisterNo();
        result = result * PRIME + ($payeeRegisterNo == null ? 43 : $payeeRegisterNo.hashCode());
        final Object $payeeAddress = this.getPayeeAddress();
        result = result * PRIME + ($payeeAddress == null ? 43 : $payeeAddress.hashCode());
        final Object $payeePhone = this.getPayeePhone();
        result = result * PRIME + ($payeePhone == null ? 43 : $payeePhone.hashCode());
        final Object $payeeOperator = this.getPayeeOperator();
        result = result * PRIME + ($payeeOperator == null ? 43 : $payeeOperator.hashCode());
        // A String hash over the text, so two spellings of the same rate hash differently.
        final Object $taxRate = this.getTaxRate();
        result = result * PRIME + ($taxRate == null ? 43 : $taxRate.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $supplierShopId = this.getSupplierShopId();
        result = result * PRIME + ($supplierShopId == null ? 43 : $supplierShopId.hashCode());
        final Object $failDesc = this.getFailDesc();
        result = result * PRIME + ($failDesc == null ? 43 : $failDesc.hashCode());
        final Object $platformCode = this.getPlatformCode();
        result = result * PRIME + ($platformCode == null ? 43 : $platformCode.hashCode());
        final Object $applyCode = this.getApplyCode();
        result = result * PRIME + ($applyCode == null ? 43 : $applyCode.hashCode());
        final Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        final Object $userName = this.getUserName();
        result = result * PRIME + ($userName == null ? 43 : $userName.hashCode());
        final Object $userDeptId = this.getUserDeptId();
        result = result * PRIME + ($userDeptId == null ? 43 : $userDeptId.hashCode());
        final Object $userDeptName = this.getUserDeptName();
        result = result * PRIME + ($userDeptName == null ? 43 : $userDeptName.hashCode());
        final Object $invoiceMemo = this.getInvoiceMemo();
        result = result * PRIME + ($invoiceMemo == null ? 43 : $invoiceMemo.hashCode());
        final Object $outShopName = this.getOutShopName();
        result = result * PRIME + ($outShopName == null ? 43 : $outShopName.hashCode());
        // An instance used as a HashMap key or HashSet element must not have any field changed
        // while it is stored, or lookups will miss it under its new hash.
        return result;
    }

    /**
     * Prints every field in declaration order, matching the field list in equals and hashCode.
     */
    @Override
    public String toString() {
        // String concatenation prints each unset field as "null". applyDate is printed by
        // Date.toString in the JVM's default time zone. Amounts are printed by
        // BigDecimal.toString, which uses exponent notation for some scales, such as a negative
        // scale. Every field's text, bank account and phone included, appears in the output.
        return "PfscBillApplyInfoBO(applyNo=" + this.getApplyNo() + ", returnBillNo=" + this.getReturnBillNo() + ", redBlue=" + this.getRedBlue() + ", applyDate=" + this.getApplyDate() + ", applyType=" + this.getApplyType() + ", billStatus=" + this.getBillStatus() + ", source=" + this.getSource() + ", amt=" + this.getAmt() + ", mailDesc=" + this.getMailDesc() + ", invoiceType=" + this.getInvoiceType() + ", invoceName=" + this.getInvoceName() + ", taxNo=" + this.getTaxNo() + ", addr=" + this.getAddr() + ", phone=" + this.getPhone() + ", bankName=" + this.getBankName() + ", bankAcctNo=" + this.getBankAcctNo() + ", purchaseNo=" + this.getPurchaseNo() + ", purchaseName=" + this.getPurchaseName() + ", purchaseProjectId=" + this.getPurchaseProjectId() + ", operUnitNo=" + this.getOperUnitNo() + ", branchCompany=" + this.getBranchCompany() + ", operUnitName=" + this.getOperUnitName() + ", remark=" + this.getRemark() + ", invoceNameType=" + this.getInvoceNameType() + ", serialNo=" + this.getSerialNo() + ", normalInvoiceNo=" + this.getNormalInvoiceNo() + ", normalInvoiceCode=" + this.getNormalInvoiceCode() + ", taxAmt=" + this.getTaxAmt() + ", untaxAmt=" + this.getUntaxAmt() + ", payeeName=" + this.getPayeeName() + ", payeeRegisterNo=" + this.getPayeeRegisterNo() + ", payeeAddress=" + this.getPayeeAddress() + ", payeePhone=" + this.getPayeePhone() + ", payeeOperator=" + this.getPayeeOperator() + ", taxRate=" + this.getTaxRate() + ", supplierId=" + this.getSupplierId() + ", supplierShopId=" + this.getSupplierShopId() + ", failDesc=" + this.getFailDesc() + ", platformCode=" + this.getPlatformCode() + ", applyCode=" + this.getApplyCode() + ", userId=" + this.getUserId() + ", userName=" + this.getUserName() + ", userDeptId=" + this.getUserDeptId() + ", userDeptName=" + this.getUserDeptName() + ", invoiceMemo=" + this.getInvoiceMemo() + ", outShopName=" + this.getOutShopName() + ")";
    }
}
