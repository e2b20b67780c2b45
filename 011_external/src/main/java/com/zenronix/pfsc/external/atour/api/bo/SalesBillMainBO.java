/*
 * Holds the header data of one sales bill as a mutable value object: seller and purchaser identity
 * with tax and bank details, e-invoice recipient contacts, three money amounts, references back to
 * an original invoice, the signers and a remark. Callers fill it through setters in any order and
 * read it back through getters. No setter validates its input or depends on another field. equals,
 * hashCode and toString all read the same thirty fields through the getters, so two instances with
 * identical field values compare equal, hash alike and print alike. A new instance has every field
 * null except priceMethod, which starts at 0.
 */
package com.zenronix.pfsc.external.atour.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Mutable and unsynchronized, so an instance shared between threads needs outside coordination. It
 * implements Serializable without a declared version id, so the JVM derives one from the class
 * shape; adding, removing or renaming a field changes that id and breaks reading of previously
 * serialized instances.
 */
public class SalesBillMainBO implements Serializable {
    private String salesbillNo; // 申请单号
    private String salesbillType; // 订单性质
    private String invoiceType; // 票面类型
    private String sellerNo; // 开票单位编号
    private String sellerAddress; // 开票单位地址，发票上的地址
    private String sellerBankAccount; // 开票单位开户行账户，发票上开户单位银行账户
    private String sellerBankName; // 开票单位开户银行，发票上开票银行名称
    private String sellerName; // 开票方名称
    private String sellerTaxNo; // 开票单位税号，发票上开票单位纳税人识别号
    private String sellerTel; // 开票单位电话，发票上开票单位联系电话
    private String receiveUserEmail; // 电子发票收受人邮箱
    private String receiveUserTel; // 电子发票收受人手机
    private String purchaserNo; // 购货单位编码
    private String purchaserName; // 购货单位名称，发票上的购方公司名称
    private String purchaserTaxNo; // 购货单位纳税人识别号，发票上购货单位纳税人识别号
    private String purchaserAddress; // 购货单位地址，发票上地址
    private String purchaserTel; // 购货单位电话，发票上电话
    private String purchaserBankName; // 购货单位开户行，发票上开户银行
    private String purchaserBankAccount; // 购货单位开户账号，发票上开户账户
    /**
     * This is the only field with an initializer, so a freshly built object prints priceMethod=0
     * and contributes Integer 0 to equals and hashCode rather than null like every other field.
     */
    private Integer priceMethod = 0; // 定价模式
    /**
     * Nothing in this class keeps amountWithTax, amountWithoutTax and taxAmount consistent with
     * each other; whatever the caller sets is stored and compared as given.
     */
    private BigDecimal amountWithTax;
    private BigDecimal amountWithoutTax; // 不含税金额，发票上不含税金额
    /**
     * Stored independently of the two amount fields above; setting any one of them never
     * recomputes the others.
     */
    private BigDecimal taxAmount;
    /**
     * Nothing here requires this field, originInvoiceCode and redNotification to be set together;
     * each can be null on its own.
     */
    private String originInvoiceNo; // 原发票编号 --红字票专用
    private String originInvoiceCode; // 原发票代码 红字票专用
    private String redNotification; // 红字确认单编号
    private String cashierName; // 收款员
    private String checkerName; // 复核人
    private String invoicerName; // 开票人
    private String remark; // 备注

    public String getSalesbillNo() {
        return this.salesbillNo;
    }

    public String getSalesbillType() {
        return this.salesbillType;
    }

    public String getInvoiceType() {
        return this.invoiceType;
    }

    public String getSellerNo() {
        return this.sellerNo;
    }

    public String getSellerAddress() {
        return this.sellerAddress;
    }

    public String getSellerBankAccount() {
        return this.sellerBankAccount;
    }

    public String getSellerBankName() {
        return this.sellerBankName;
    }

    public String getSellerName() {
        return this.sellerName;
    }

    public String getSellerTaxNo() {
        return this.sellerTaxNo;
    }

    public String getSellerTel() {
        return this.sellerTel;
    }

    public String getReceiveUserEmail() {
        return this.receiveUserEmail;
    }

    public String getReceiveUserTel() {
        return this.receiveUserTel;
    }

    public String getPurchaserNo() {
        return this.purchaserNo;
    }

    public String getPurchaserName() {
        return this.purchaserName;
    }

    public String getPurchaserTaxNo() {
        return this.purchaserTaxNo;
    }

    public String getPurchaserAddress() {
        return this.purchaserAddress;
    }

    public String getPurchaserTel() {
        return this.purchaserTel;
    }

    public String getPurchaserBankName() {
        return this.purchaserBankName;
    }

    public String getPurchaserBankAccount() {
        return this.purchaserBankAccount;
    }

    /**
     * Returns the boxed value, which is null only if setPriceMethod(null) was called; unboxing
     * that result into an int throws NullPointerException.
     */
    public Integer getPriceMethod() {
        return this.priceMethod;
    }

    /**
     * Returns the stored reference itself; BigDecimal is immutable, so a caller cannot change this
     * object's state through it.
     */
    public BigDecimal getAmountWithTax() {
        return this.amountWithTax;
    }

    public BigDecimal getAmountWithoutTax() {
        return this.amountWithoutTax;
    }

    public BigDecimal getTaxAmount() {
        return this.taxAmount;
    }

    public String getOriginInvoiceNo() {
        return this.originInvoiceNo;
    }

    public String getOriginInvoiceCode() {
        return this.originInvoiceCode;
    }

    public String getRedNotification() {
        return this.redNotification;
    }

    public String getCashierName() {
        return this.cashierName;
    }

    public String getCheckerName() {
        return this.checkerName;
    }

    public String getInvoicerName() {
        return this.invoicerName;
    }

    public String getRemark() {
        return this.remark;
    }

    /**
     * Like every setter here, it stores the argument as is, with no null check, trimming or format
     * check, and touches no other field.
     */
    public void setSalesbillNo(final String salesbillNo) {
        this.salesbillNo = salesbillNo;
    }

    public void setSalesbillType(final String salesbillType) {
        this.salesbillType = salesbillType;
    }

    public void setInvoiceType(final String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setSellerNo(final String sellerNo) {
        this.sellerNo = sellerNo;
    }

    public void setSellerAddress(final String sellerAddress) {
        this.sellerAddress = sellerAddress;
    }

    public void setSellerBankAccount(final String sellerBankAccount) {
        this.sellerBankAccount = sellerBankAccount;
    }

    public void setSellerBankName(final String sellerBankName) {
        this.sellerBankName = sellerBankName;
    }

    public void setSellerName(final String sellerName) {
        this.sellerName = sellerName;
    }

    public void setSellerTaxNo(final String sellerTaxNo) {
        this.sellerTaxNo = sellerTaxNo;
    }

    public void setSellerTel(final String sellerTel) {
        this.sellerTel = sellerTel;
    }

    public void setReceiveUserEmail(final String receiveUserEmail) {
        this.receiveUserEmail = receiveUserEmail;
    }

    public void setReceiveUserTel(final String receiveUserTel) {
        this.receiveUserTel = receiveUserTel;
    }

    public void setPurchaserNo(final String purchaserNo) {
        this.purchaserNo = purchaserNo;
    }

    public void setPurchaserName(final String purchaserName) {
        this.purchaserName = purchaserName;
    }

    public void setPurchaserTaxNo(final String purchaserTaxNo) {
        this.purchaserTaxNo = purchaserTaxNo;
    }

    public void setPurchaserAddress(final String purchaserAddress) {
        this.purchaserAddress = purchaserAddress;
    }

    public void setPurchaserTel(final String purchaserTel) {
        this.purchaserTel = purchaserTel;
    }

    public void setPurchaserBankName(final String purchaserBankName) {
        this.purchaserBankName = purchaserBankName;
    }

    public void setPurchaserBankAccount(final String purchaserBankAccount) {
        this.purchaserBankAccount = purchaserBankAccount;
    }

    /**
     * Passing null replaces the default 0; afterwards this instance no longer equals a new
     * instance that differs only in priceMethod, and hashCode uses 43 for this field instead of 0.
     */
    public void setPriceMethod(final Integer priceMethod) {
        this.priceMethod = priceMethod;
    }

    /**
     * Changing the gross amount does not adjust amountWithoutTax or taxAmount, so callers that
     * change one amount must set the related ones themselves.
     */
    public void setAmountWithTax(final BigDecimal amountWithTax) {
        this.amountWithTax = amountWithTax;
    }

    public void setAmountWithoutTax(final BigDecimal amountWithoutTax) {
        this.amountWithoutTax = amountWithoutTax;
    }

    public void setTaxAmount(final BigDecimal taxAmount) {
        this.taxAmount = taxAmount;
    }

    /**
     * Accepts any value regardless of the other fields; no check ties it to the bill type or to
     * redNotification.
     */
    public void setOriginInvoiceNo(final String originInvoiceNo) {
        this.originInvoiceNo = originInvoiceNo;
    }

    public void setOriginInvoiceCode(final String originInvoiceCode) {
        this.originInvoiceCode = originInvoiceCode;
    }

    public void setRedNotification(final String redNotification) {
        this.redNotification = redNotification;
    }

    public void setCashierName(final String cashierName) {
        this.cashierName = cashierName;
    }

    public void setCheckerName(final String checkerName) {
        this.checkerName = checkerName;
    }

    public void setInvoicerName(final String invoicerName) {
        this.invoicerName = invoicerName;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    /**
     * Two instances are equal only when all thirty fields match pairwise in declaration order, and
     * it returns false at the first mismatch. Because the fields are mutable, an instance used as
     * a HashMap key or HashSet element must not be modified afterwards, or lookups will miss it.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: comparing an object with itself skips all thirty field checks.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException.
        if (!(o instanceof SalesBillMainBO)) return false;
        final SalesBillMainBO other = (SalesBillMainBO) o;
        // Asks the other object whether it accepts this class; a subclass that overrides canEqual
        // to require its own type makes parent.equals(child) false, which keeps the relation
        // symmetric.
        if (!other.canEqual((Object) this)) return false;
        // Values are read through getters, not fields, so a subclass overriding a getter changes
        // what is compared.
        final Object this$salesbillNo = this.getSalesbillNo();
        final Object other$salesbillNo = other.getSalesbillNo();
        // Null-safe comparison: two nulls match, null against non-null fails, otherwise the
        // value's own equals decides. Every field below follows the same pattern.
        if (this$salesbillNo == null ? other$salesbillNo != null : !this$salesbillNo.equals(other$salesbillNo))
            return false;
        final Object this$salesbillType = this.getSalesbillType();
        final Object other$salesbillType = other.getSalesbillType();
        if (this$salesbillType == null ? other$salesbillType != null : !this$salesbillType.equals(other$salesbillType))
            return false;
        final Object this$invoiceType = this.getInvoiceType();
        final Object other$invoiceType = other.getInvoiceType();
        if (this$invoiceType == null ? other$invoiceType != null : !this$invoiceType.equals(other$invoiceType))
            return false;
        final Object this$sellerNo = this.getSellerNo();
        final Object other$sellerNo = other.getSellerNo();
        if (this$sellerNo == null ? other$sellerNo != null : !this$sellerNo.equals(other$sellerNo)) return false;
        final Object this$sellerAddress = this.getSellerAddress();
        final Object other$sellerAddress = other.getSellerAddress();
        if (this$sellerAddress == null ? other$sellerAddress != null : !this$sellerAddress.equals(other$sellerAddress))
            return false;
        final Object this$sellerBankAccount = this.getSellerBankAccount();
        final Object other$sellerBankAccount = other.getSellerBankAccount();
        if (this$sellerBankAccount == null ? other$sellerBankAccount != null : !this$sellerBankAccount.equals(other$sellerBankAccount))
            return false;
        final Object this$sellerBankName = this.getSellerBankName();
        final Object other$sellerBankName = other.getSellerBankName();
        if (this$sellerBankName == null ? other$sellerBankName != null : !this$sellerBankName.equals(other$sellerBankName))
            return false;
        final Object this$sellerName = this.getSellerName();
        final Object other$sellerName = other.getSellerName();
        if (this$sellerName == null ? other$sellerName != null : !this$sellerName.equals(other$sellerName))
            return false;
        final Object this$sellerTaxNo = this.getSellerTaxNo();
        final Object other$sellerTaxNo = other.getSellerTaxNo();
        if (this$sellerTaxNo == null ? other$sellerTaxNo != null : !this$sellerTaxNo.equals(other$sellerTaxNo))
            return false;
        final Object this$sellerTel = this.getSellerTel();
        final Object other$sellerTel = other.getSellerTel();
        if (this$sellerTel == null ? other$sellerTel != null : !this$sellerTel.equals(other$sellerTel)) return false;
        final Object this$receiveUserEmail = this.getReceiveUserEmail();
        final Object other$receiveUserEmail = other.getReceiveUserEmail();
        if (this$receiveUserEmail == null ? other$receiveUserEmail != null : !this$receiveUserEmail.equals(other$receiveUserEmail))
            return false;
        final Object this$receiveUserTel = this.getReceiveUserTel();
        final Object other$receiveUserTel = other.getReceiveUserTel();
        if (this$receiveUserTel == null ? other$receiveUserTel != null : !this$receiveUserTel.equals(other$receiveUserTel))
            return false;
        final Object this$purchaserNo = this.getPurchaserNo();
        final Object other$purchaserNo = other.getPurchaserNo();
        if (this$purchaserNo == null ? other$purchaserNo != null : !this$purchaserNo.equals(other$purchaserNo))
            return false;
        final Object this$purchaserName = this.getPurchaserName();
        final Object other$purchaserName = other.getPurchaserName();
        if (this$purchaserName == null ? other$purchaserName != null : !this$purchaserName.equals(other$purchaserName))
            return false;
        final Object this$purchaserTaxNo = this.getPurchaserTaxNo();
        final Object other$purchaserTaxNo = other.getPurchaserTaxNo();
        if (this$purchaserTaxNo == null ? other$purchaserTaxNo != null : !this$purchaserTaxNo.equals(other$purchaserTaxNo))
            return false;
        final Object this$purchaserAddress = this.getPurchaserAddress();
        final Object other$purchaserAddress = other.getPurchaserAddress();
        if (this$purchaserAddress == null ? other$purchaserAddress != null : !this$purchaserAddress.equals(other$purchaserAddress))
            return false;
        final Object this$purchaserTel = this.getPurchaserTel();
        final Object other$purchaserTel = other.getPurchaserTel();
        if (this$purchaserTel == null ? other$purchaserTel != null : !this$purchaserTel.equals(other$purchaserTel))
            return false;
        final Object this$purchaserBankName = this.getPurchaserBankName();
        final Object other$purchaserBankName = other.getPurchaserBankName();
        if (this$purchaserBankName == null ? other$purchaserBankName != null : !this$purchaserBankName.equals(other$purchaserBankName))
            return false;
        final Object this$purchaserBankAccount = this.getPurchaserBankAccount();
        final Object other$purchaserBankAccount = other.getPurchaserBankAccount();
        if (this$purchaserBankAccount == null ? other$purchaserBankAccount != null : !this$purchaserBankAccount.equals(other$purchaserBankAccount))
            return false;
        final Object this$priceMethod = this.getPriceMethod();
        final Object other$priceMethod = other.getPriceMethod();
        // Integer.equals compares numeric value, so the default 0 on both sides matches, while 0
        // against null does not.
        if (this$priceMethod == null ? other$priceMethod != null : !this$priceMethod.equals(other$priceMethod))
            return false;
        final Object this$amountWithTax = this.getAmountWithTax();
        final Object other$amountWithTax = other.getAmountWithTax();
        // BigDecimal.equals also compares scale, so amounts of 10.0 and 10.00 make the two objects
        // unequal even though the numbers are the same; callers who want numeric equality must
        // normalize scale before setting.
        if (this$amountWithTax == null ? other$amountWithTax != null : !this$amountWithTax.equals(other$amountWithTax))
            return false;
        final Object this$amountWithoutTax = this.getAmountWithoutTax();
        final Object other$amountWithoutTax = other.getAmountWithoutTax();
        if (this$amountWithoutTax == null ? other$amountWithoutTax != null : !this$amountWithoutTax.equals(other$amountWithoutTax))
            return false;
        final Object this$taxAmount = this.getTaxAmount();
        final Object other$taxAmount = other.getTaxAmount();
        if (this$taxAmount == null ? other$taxAmount != null : !this$taxAmount.equals(other$taxAmount)) return false;
        final Object this$originInvoiceNo = this.getOriginInvoiceNo();
        final Object other$originInvoiceNo = other.getOriginInvoiceNo();
        if (this$originInvoiceNo == null ? other$originInvoiceNo != null : !this$originInvoiceNo.equals(other$originInvoiceNo))
            return false;
        final Object this$originInvoiceCode = this.getOriginInvoiceCode();
        final Object other$originInvoiceCode = other.getOriginInvoiceCode();
        if (this$originInvoiceCode == null ? other$originInvoiceCode != null : !this$originInvoiceCode.equals(other$originInvoiceCode))
            return false;
        final Object this$redNotification = this.getRedNotification();
        final Object other$redNotification = other.getRedNotification();
        if (this$redNotification == null ? other$redNotification != null : !this$redNotification.equals(other$redNotification))
            return false;
        final Object this$cashierName = this.getCashierName();
        final Object other$cashierName = other.getCashierName();
        if (this$cashierName == null ? other$cashierName != null : !this$cashierName.equals(other$cashierName))
            return false;
        final Object this$checkerName = this.getCheckerName();
        final Object other$checkerName = other.getCheckerName();
        if (this$checkerName == null ? other$checkerName != null : !this$checkerName.equals(other$checkerName))
            return false;
        final Object this$invoicerName = this.getInvoicerName();
        final Object other$invoicerName = other.getInvoicerName();
        if (this$invoicerName == null ? other$invoicerName != null : !this$invoicerName.equals(other$invoicerName))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        // Reached only after all thirty fields matched.
        return true;
    }

    /**
     * Returns true for any SalesBillMainBO or subclass instance; equals calls it on the other
     * object so that subclasses can narrow which types they accept.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SalesBillMainBO;
    }

    /**
     * Combines the same thirty fields used by equals, in the same order, so equal objects always
     * produce the same hash. Order matters: the same values placed in different fields usually
     * give a different result.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by this constant before adding the next field's
        // hash, so earlier fields are weighted by higher powers of it.
        final int PRIME = 59;
        // Starting at 1 rather than 0 keeps the first field's contribution from multiplying out to
        // zero.
        int result = 1;
        final Object $salesbillNo = this.getSalesbillNo();
        // A null field adds 43. For example, with salesbillNo null the result becomes 1 * 59 + 43
        // = 102; if salesbillType is also null the next step gives 102 * 59 + 43 = 6061.
        result = result * PRIME + ($salesbillNo == null ? 43 : $salesbillNo.hashCode());
        final Object $salesbillType = this.getSalesbillType();
        result = result * PRIME + ($salesbillType == null ? 43 : $salesbillType.hashCode());
        final Object $invoiceType = this.getInvoiceType();
        result = result * PRIME + ($invoiceType == null ? 43 : $invoiceType.hashCode());
        final Object $sellerNo = this.getSellerNo();
        result = result * PRIME + ($sellerNo == null ? 43 : $sellerNo.hashCode());
        final Object $sellerAddress = this.getSellerAddress();
        result = result * PRIME + ($sellerAddress == null ? 43 : $sellerAddress.hashCode());
        final Object $sellerBankAccount = this.getSellerBankAccount();
        result = result * PRIME + ($sellerBankAccount == null ? 43 : $sellerBankAccount.hashCode());
        final Object $sellerBankName = this.getSellerBankName();
        result = result * PRIME + ($sellerBankName == null ? 43 : $sellerBankName.hashCode());
        final Object $sellerName = this.getSellerName();
        result = result * PRIME + ($sellerName == null ? 43 : $sellerName.hashCode());
        final Object $sellerTaxNo = this.getSellerTaxNo();
        result = result * PRIME + ($sellerTaxNo == null ? 43 : $sellerTaxNo.hashCode());
        final Object $sellerTel = this.getSellerTel();
        result = result * PRIME + ($sellerTel == null ? 43 : $sellerTel.hashCode());
        final Object $receiveUserEmail = this.getReceiveUserEmail();
        result = result * PRIME + ($receiveUserEmail == null ? 43 : $receiveUserEmail.hashCode());
        final Object $receiveUserTel = this.getReceiveUserTel();
        result = result * PRIME + ($receiveUserTel == null ? 43 : $receiveUserTel.hashCode());
        final Object $purchaserNo = this.getPurchaserNo();
        result = result * PRIME + ($purchaserNo == null ? 43 : $purchaserNo.hashCode());
        final Object $purchaserName = this.getPurchaserName();
        result = result * PRIME + ($purchaserName == null ? 43 : $purchaserName.hashCode());
        final Object $purchaserTaxNo = this.getPurchaserTaxNo();
        result = result * PRIME + ($purchaserTaxNo == null ? 43 : $purchaserTaxNo.hashCode());
        final Object $purchaserAddress = this.getPurchaserAddress();
        result = result * PRIME + ($purchaserAddress == null ? 43 : $purchaserAddress.hashCode());
        final Object $purchaserTel = this.getPurchaserTel();
        result = result * PRIME + ($purchaserTel == null ? 43 : $purchaserTel.hashCode());
        final Object $purchaserBankName = this.getPurchaserBankName();
        result = result * PRIME + ($purchaserBankName == null ? 43 : $purchaserBankName.hashCode());
        final Object $purchaserBankAccount = this.getPurchaserBankAccount();
        result = result * PRIME + ($purchaserBankAccount == null ? 43 : $purchaserBankAccount.hashCode());
        final Object $priceMethod = this.getPriceMethod();
        // Integer.hashCode returns the value itself, so the default priceMethod of 0 adds 0 at
        // this step, while a null priceMethod adds 43.
        result = result * PRIME + ($priceMethod == null ? 43 : $priceMethod.hashCode());
        final Object $amountWithTax = this.getAmountWithTax();
        // BigDecimal.hashCode depends on scale as well as value, matching equals, so 10.0 and
        // 10.00 normally hash differently.
        result = result * PRIME + ($amountWithTax == null ? 43 : $amountWithTax.hashCode());
        final Object $amountWithoutTax = this.getAmountWithoutTax();
        result = result * PRIME + ($amountWithoutTax == null ? 43 : $amountWithoutTax.hashCode());
        final Object $taxAmount = this.getTaxAmount();
        result = result * PRIME + ($taxAmount == null ? 43 : $taxAmount.hashCode());
        final Object $originInvoiceNo = this.getOriginInvoiceNo();
        result = result * PRIME + ($originInvoiceNo == null ? 43 : $originInvoiceNo.hashCode());
        final Object $originInvoiceCode = this.getOriginInvoiceCode();
        result = result * PRIME + ($originInvoiceCode == null ? 43 : $originInvoiceCode.hashCode());
        final Object $redNotification = this.getRedNotification();
        result = result * PRIME + ($redNotification == null ? 43 : $redNotification.hashCode());
        final Object $cashierName = this.getCashierName();
        result = result * PRIME + ($cashierName == null ? 43 : $cashierName.hashCode());
        final Object $checkerName = this.getCheckerName();
        result = result * PRIME + ($checkerName == null ? 43 : $checkerName.hashCode());
        final Object $invoicerName = this.getInvoicerName();
        result = result * PRIME + ($invoicerName == null ? 43 : $invoicerName.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        // Arithmetic is plain int and wraps silently on overflow after many fields; that is
        // expected and only the equal-objects-equal-hash rule matters.
        return result;
    }

    /**
     * Builds the text from all thirty fields in declaration order, with null values written as the
     * word null.
     */
    @Override
    public String toString() {
        // BigDecimal values are appended through their toString, which can use exponent notation
        // for some scales, for example 1E+3, rather than plain digits; use toPlainString on the
        // getter result when a fixed format is needed.
        return "SalesBillMainBO(salesbillNo=" + this.getSalesbillNo() + ", salesbillType=" + this.getSalesbillType() + ", invoiceType=" + this.getInvoiceType() + ", sellerNo=" + this.getSellerNo() + ", sellerAddress=" + this.getSellerAddress() + ", sellerBankAccount=" + this.getSellerBankAccount() + ", sellerBankName=" + this.getSellerBankName() + ", sellerName=" + this.getSellerName() + ", sellerTaxNo=" + this.getSellerTaxNo() + ", sellerTel=" + this.getSellerTel() + ", receiveUserEmail=" + this.getReceiveUserEmail() + ", receiveUserTel=" + this.getReceiveUserTel() + ", purchaserNo=" + this.getPurchaserNo() + ", purchaserName=" + this.getPurchaserName() + ", purchaserTaxNo=" + this.getPurchaserTaxNo() + ", purchaserAddress=" + this.getPurchaserAddress() + ", purchaserTel=" + this.getPurchaserTel() + ", purchaserBankName=" + this.getPurchaserBankName() + ", purchaserBankAccount=" + this.getPurchaserBankAccount() + ", priceMethod=" + this.getPriceMethod() + ", amountWithTax=" + this.getAmountWithTax() + ", amountWithoutTax=" + this.getAmountWithoutTax() + ", taxAmount=" + this.getTaxAmount() + ", originInvoiceNo=" + this.getOriginInvoiceNo() + ", originInvoiceCode=" + this.getOriginInvoiceCode() + ", redNotification=" + this.getRedNotification() + ", cashierName=" + this.getCashierName() + ", checkerName=" + this.getCheckerName() + ", invoicerName=" + this.getInvoicerName() + ", remark=" + this.getRemark() + ")";
    }
}
