/*
 * Defines a mutable bean that extends BillApplyInfo with extra fields: exclusion lists, paired
 * start and end bounds for invoice numbers, invoice dates and apply dates, text patterns, minimum
 * and maximum amounts, and single values such as tax number, address, bank details and amount.
 * Each added field is a private property reached only through its getter and setter, with no
 * validation, conversion or defaulting, so a field left unset stays null. equals and hashCode
 * first defer to the superclass and then fold in each added field through its getter, so two
 * objects match only when both inherited and added state match. toString prints only the added
 * fields, and no call order is required.
 */
package com.zenronix.pfsc.core.dao.vo;

import com.zenronix.pfsc.core.dao.po.BillApplyInfo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Has no logic beyond accessors and the equality, hashing and text methods. Seen from this side,
 * any object that is not a BillApplyInfoVO, including a plain BillApplyInfo, never equals an
 * instance of this class.
 */
public class BillApplyInfoVO extends BillApplyInfo {
    /**
     * 要除外的单据状态
     */
    private List<String> billStatusNotIn;
    /**
     * Held as a Set beside the List billStatusNotIn. In equals a Set compares without regard to
     * order, while a List compares element by element in order, so [A, B] and [B, A] match as sets
     * but not as lists.
     */
    private Set<String> billStatusSet;
    /** 发票种类，即发票类别的大类 */
    private String invoiceType;
    /** 发票申请编号 */
    private String applyNo;
    /** 以逗号分隔的多个发票号码 */
    private String invoiceNos;
    /** 发票号码列表 */
    private List<String> invoiceNoList;
    /** 发票号码 */
    private String invoiceNoStart;
    /**
     * Upper bound paired with invoiceNoStart. Both are Strings, and nothing in this class checks
     * that either is set or that start comes before end.
     */
    private String invoiceNoEnd;

    /**
     * Single String kept beside the Date pair below. No code here parses it or keeps it in step
     * with invoiceDateStart and invoiceDateEnd.
     */
    private String invoiceDates;
    /** 发票日期 */
    private Date invoiceDateStart;
    /**
     * Date is mutable and the getter returns this very reference, so a caller that changes the
     * returned Date also changes this object's equals and hashCode results.
     */
    private Date invoiceDateEnd;

    /**
     * The spelling is repeated in the getter, setter, equals, hashCode and toString, so renaming
     * it means changing all of them together.
     */
    private String invoceNameLike;
    /**
     * Stored and compared independently of invoceNameLike; setting one never touches the other.
     */
    private String invoceName;

    /** 申请提交时间 */
    private Date applyDateStart;
    /**
     * Upper bound paired with applyDateStart. Either may be null, and no ordering between the two
     * is enforced here.
     */
    private Date applyDateEnd;

    /**
     * The setter keeps the caller's list by reference, so later changes to that list show up here
     * and in hashCode.
     */
    private List<String> applyNoList;
    /**
     * Stored exactly as set; this class applies no checks or trimming to its content.
     */
    private String orderBy;
    /**
     * Compared and hashed like every other field; nothing here reads its text.
     */
    private String condition1;

    /**
     * Values are kept verbatim for this pair; this class adds no wildcard and does no trimming.
     */
    private String saleOrderCodeLike;
    private String saleOrderNameLike;

    /**
     * Compared with BigDecimal.equals, which also compares scale, so a min of 10.0 on one object
     * and 10.00 on another makes them unequal.
     */
    private BigDecimal minAmt;
    /**
     * No check here that this is at least minAmt; both bounds are independent and may be null.
     */
    private BigDecimal maxAmt;

    /**
     * 发票申请列表，要除外的发票种类
     */
    private List<String> invoiceClassesNotIn;

    /**
     * Long ids compare by value in equals, so two distinct Long objects both holding 5 still
     * match.
     */
    private Long professionalDepartId;
    private Long serviceDepartId;

    /**
     * Strings rather than numbers, so "03" and "3" count as different values in equals and
     * hashCode.
     */
    private String theYear;
    /**
     * Any String is accepted; no range such as 1 to 12 is checked in this class.
     */
    private String theMonth;

    /** 单据申请状态 */
    private String billStatus;
    /** 纳税人识别号 */
    private String taxNo;
    /**
     * Address, phone and bank fields are plain Strings with no format or length checks in this
     * class.
     */
    private String addr;
    private String phone;
    private String bankName;
    private String bankAcctNo;
    /** 发票申请来源 */
    private String source;
    /** 采购项目Id */
    private Long purchaseProjectId;
    /** 金额 */
    private BigDecimal amt;
    /** 邮寄地址 */
    private String mailDesc;
    /**
     * 备注信息
     */
    private String remark;
    /**
     * Despite the names, both are Strings, so equals treats an empty string and null as different
     * values.
     */
    private String yesNo;
    private String returnBillNoIsNull;

    /** 查询款项类型 */
    private List<String> payFeeTypeList;

    /** 用户ID列表 */
    private List<Long> userIdList;

    /**
     * Held as a String, so its content is never checked to be numeric here.
     */
    private String totalNo;

    /**
     * Returns true at once for the same instance and false for anything that is not a
     * BillApplyInfoVO or whose canEqual refuses this object. It then requires super.equals before
     * walking the added fields in declaration order, stopping at the first mismatch. Any field
     * added to the class must be added here and in hashCode together, so that equal objects keep
     * hashing alike.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof BillApplyInfoVO)) return false;
        final BillApplyInfoVO other = (BillApplyInfoVO) o;
        // Asking the other object rather than this one lets a subclass that overrides canEqual
        // decline to equal a plain BillApplyInfoVO, which keeps a.equals(b) and b.equals(a) in
        // agreement.
        if (!other.canEqual((Object) this)) return false;
        // Inherited state must match before any added field is examined.
        if (!super.equals(o)) return false;
        // Values come through getters rather than direct field reads, so a subclass that overrides
        // a getter changes what is compared.
        final Object this$billStatusNotIn = this.getBillStatusNotIn();
        final Object other$billStatusNotIn = other.getBillStatusNotIn();
        // Null-safe test repeated for every field: two nulls pass, exactly one null fails, and
        // otherwise List.equals compares size and then elements in order.
        if (this$billStatusNotIn == null ? other$billStatusNotIn != null : !this$billStatusNotIn.equals(other$billStatusNotIn))
            return false;
        final Object this$billStatusSet = this.getBillStatusSet();
        final Object other$billStatusSet = other.getBillStatusSet();
        // Set equality ignores iteration order, so two sets holding the same statuses match
        // however they were built.
        if (this$billStatusSet == null ? other$billStatusSet != null : !this$billStatusSet.equals(other$billStatusSet))
            return false;
        final Object this$invoiceType = this.getInvoiceType();
        final Object other$invoiceType = other.getInvoiceType();
        if (this$invoiceType == null ? other$invoiceType != null : !this$invoiceType.equals(other$invoiceType))
            return false;
        final Object this$applyNo = this.getApplyNo();
        final Object other$applyNo = other.getApplyNo();
        if (this$applyNo == null ? other$applyNo != null : !this$applyNo.equals(other$applyNo)) return false;
        final Object this$invoiceNos = this.getInvoiceNos();
        final Object other$invoiceNos = other.getInvoiceNos();
        // invoiceNos and invoiceNoList are compared separately, so two objects with the same
        // invoice numbers in only one of these forms are unequal.
        if (this$invoiceNos == null ? other$invoiceNos != null : !this$invoiceNos.equals(other$invoiceNos))
            return false;
        final Object this$invoiceNoList = this.getInvoiceNoList();
        final Object other$invoiceNoList = other.getInvoiceNoList();
        if (this$invoiceNoList == null ? other$invoiceNoList != null : !this$invoiceNoList.equals(other$invoiceNoList))
            return false;
        final Object this$invoiceNoStart = this.getInvoiceNoStart();
        final Object other$invoiceNoStart = other.getInvoiceNoStart();
        if (this$invoiceNoStart == null ? other$invoiceNoStart != null : !this$invoiceNoStart.equals(other$invoiceNoStart))
            return false;
        final Object this$invoiceNoEnd = this.getInvoiceNoEnd();
        final Object other$invoiceNoEnd = other.getInvoiceNoEnd();
        if (this$invoiceNoEnd == null ? other$invoiceNoEnd != null : !this$invoiceNoEnd.equals(other$invoiceNoEnd))
            return false;
        final Object this$invoiceDates = this.getInvoiceDates();
        final Object other$invoiceDates = other.getInvoiceDates();
        if (this$invoiceDates == null ? other$invoiceDates != null : !this$invoiceDates.equals(other$invoiceDates))
            return false;
        final Object this$invoiceDateStart = this.getInvoiceDateStart();
        final Object other$invoiceDateStart = other.getInvoiceDateStart();
        if (this$invoiceDateStart == null ? other$invoiceDateStart != null : !this$invoiceDateStart.equals(other$invoiceDateStart))
            return false;
        final Object this$invoiceDateEnd = this.getInvoiceDateEnd();
        final Object other$invoiceDateEnd = other.getInvoiceDateEnd();
        if (this$invoiceDateEnd == null ? other$invoiceDateEnd != null : !this$invoiceDateEnd.equals(other$invoiceDateEnd))
            return false;
        final Object this$invoceNameLike = this.getInvoceNameLike();
        final Object other$invoceNameLike = other.getInvoceNameLike();
        if (this$invoceNameLike == null ? other$invoceNameLike != null : !this$invoceNameLike.equals(other$invoceNameLike))
            return false;
        final Object this$invoceName = this.getInvoceName();
        final Object other$invoceName = other.getInvoceName();
        if (this$invoceName == null ? other$invoceName != null : !this$invoceName.equals(other$invoceName))
            return false;
        final Object this$applyDateStart = this.getApplyDateStart();
        final Object other$applyDateStart = other.getApplyDateStart();
        if (this$applyDateStart == null ? other$applyDateStart != null : !this$applyDateStart.equals(other$applyDateStart))
            return false;
        final Object this$applyDateEnd = this.getApplyDateEnd();
        final Object other$applyDateEnd = other.getApplyDateEnd();
        if (this$applyDateEnd == null ? other$applyDateEnd != null : !this$applyDateEnd.equals(other$applyDateEnd))
            return false;
        final Object this$applyNoList = this.getApplyNoList();
        final Object other$applyNoList = other.getApplyNoList();
        if (this$applyNoList == null ? other$applyNoList != null : !this$applyNoList.equals(other$applyNoList))
            return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        final Object this$condition1 = this.getCondition1();
        final Object other$condition1 = other.getCondition1();
        if (this$condition1 == null ? other$condition1 != null : !this$condition1.equals(other$condition1))
            return false;
        final Object this$saleOrderCodeLike = this.getSaleOrderCodeLike();
        final Object other$saleOrderCodeLike = other.getSaleOrderCodeLike();
        if (this$saleOrderCodeLike == null ? other$saleOrderCodeLike != null : !this$saleOrderCodeLike.equals(other$saleOrderCodeLike))
            return false;
        final Object this$saleOrderNameLike = this.getSaleOrderNameLike();
        final Object other$saleOrderNameLike = other.getSaleOrderNameLike();
        if (this$saleOrderNameLike == null ? other$saleOrderNameLike != null : !this$saleOrderNameLike.equals(other$saleOrderNameLike))
            return false;
        final Object this$minAmt = this.getMinAmt();
        final Object other$minAmt = other.getMinAmt();
        // BigDecimal.equals counts scale, so a minAmt of 1.0 against 1.00 returns false here even
        // though compareTo reports them equal.
        if (this$minAmt == null ? other$minAmt != null : !this$minAmt.equals(other$minAmt)) return false;
        final Object this$maxAmt = this.getMaxAmt();
        final Object other$maxAmt = other.getMaxAmt();
        if (this$maxAmt == null ? other$maxAmt != null : !this$maxAmt.equals(other$maxAmt)) return false;
        final Object this$invoiceClassesNotIn = this.getInvoiceClassesNotIn();
        final Object other$invoiceClassesNotIn = other.getInvoiceClassesNotIn();
        if (this$invoiceClassesNotIn == null ? other$invoiceClassesNotIn != null : !this$invoiceClassesNotIn.equals(other$invoiceClassesNotIn))
            return false;
        final Object this$professionalDepartId = this.getProfessionalDepartId();
        final Object other$professionalDepartId = other.getProfessionalDepartId();
        if (this$professionalDepartId == null ? other$professionalDepartId != null : !this$professionalDepartId.equals(other$professionalDepartId))
            return false;
        final Object this$serviceDepartId = this.getServiceDepartId();
        final Object other$serviceDepartId = other.getServiceDepartId();
        if (this$serviceDepartId == null ? other$serviceDepartId != null : !this$serviceDepartId.equals(other$serviceDepartId))
            return false;
        final Object this$theYear = this.getTheYear();
        final Object other$theYear = other.getTheYear();
        if (this$theYear == null ? other$theYear != null : !this$theYear.equals(other$theYear)) return false;
        final Object this$theMonth = this.getTheMonth();
        final Object other$theMonth = other.getTheMonth();
        if (this$theMonth == null ? other$theMonth != null : !this$theMonth.equals(other$theMonth)) return false;
        final Object this$billStatus = this.getBillStatus();
        final Object other$billStatus = other.getBillStatus();
        if (this$billStatus == null ? other$billStatus != null : !this$billStatus.equals(other$billStatus))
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
        final Object this$source = this.getSource();
        final Object other$source = other.getSource();
        if (this$source == null ? other$source != null : !this$source.equals(other$source)) return false;
        final Object this$purchaseProjectId = this.getPurchaseProjectId();
        final Object other$purchaseProjectId = other.getPurchaseProjectId();
        if (this$purchaseProjectId == null ? other$purchaseProjectId != null : !this$purchaseProjectId.equals(other$purchaseProjectId))
            return false;
        final Object this$amt = this.getAmt();
        final Object other$amt = other.getAmt();
        if (this$amt == null ? other$amt != null : !this$amt.equals(other$amt)) return false;
        final Object this$mailDesc = this.getMailDesc();
        final Object other$mailDesc = other.getMailDesc();
        if (this$mailDesc == null ? other$mailDesc != null : !this$mailDesc.equals(other$mailDesc)) return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$yesNo = this.getYesNo();
        final Object other$yesNo = other.getYesNo();
        if (this$yesNo == null ? other$yesNo != null : !this$yesNo.equals(other$yesNo)) return false;
        final Object this$returnBillNoIsNull = this.getReturnBillNoIsNull();
        final Object other$returnBillNoIsNull = other.getReturnBillNoIsNull();
        if (this$returnBillNoIsNull == null ? other$returnBillNoIsNull != null : !this$returnBillNoIsNull.equals(other$returnBillNoIsNull))
            return false;
        final Object this$payFeeTypeList = this.getPayFeeTypeList();
        final Object other$payFeeTypeList = other.getPayFeeTypeList();
        if (this$payFeeTypeList == null ? other$payFeeTypeList != null : !this$payFeeTypeList.equals(other$payFeeTypeList))
            return false;
        final Object this$userIdList = this.getUserIdList();
        final Object other$userIdList = other.getUserIdList();
        // A List of Long compares element by element with Long.equals, so [1, 2] and [2, 1]
        // differ.
        if (this$userIdList == null ? other$userIdList != null : !this$userIdList.equals(other$userIdList))
            return false;
        final Object this$totalNo = this.getTotalNo();
        final Object other$totalNo = other.getTotalNo();
        if (this$totalNo == null ? other$totalNo != null : !this$totalNo.equals(other$totalNo)) return false;
        // Reached only when the inherited state and every added field matched.
        return true;
    }

    /**
     * Hook used by equals: a subclass that adds its own fields can override it so that instances
     * of this class are not treated as equal to it. As written, any BillApplyInfoVO qualifies,
     * including subclasses that do not override it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof BillApplyInfoVO;
    }

    /**
     * Seeds result with super.hashCode(), then for each added field, in the same order as equals,
     * multiplies by 59 and adds the field's hash, or 43 when the field is null. Int arithmetic
     * wraps on overflow, which does no harm because only consistency between calls matters. Worked
     * example: with a seed of 0 and both billStatusNotIn and billStatusSet null, result goes
     * 0*59+43 = 43, then 43*59+43 = 2580.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Inherited state enters first, so objects that differ only in superclass fields can still
        // hash differently.
        int result = super.hashCode();
        final Object $billStatusNotIn = this.getBillStatusNotIn();
        // Collections and Dates hash by content, so changing a list or date held here after the
        // object is used as a hash key moves its hash and can make it unfindable in a HashSet or
        // HashMap.
        result = result * PRIME + ($billStatusNotIn == null ? 43 : $billStatusNotIn.hashCode());
        final Object $billStatusSet = this.getBillStatusSet();
        // A Set hashes as the sum of its elements' hashes, so the order of insertion does not
        // affect this step, in line with equals.
        result = result * PRIME + ($billStatusSet == null ? 43 : $billStatusSet.hashCode());
        final Object $invoiceType = this.getInvoiceType();
        result = result * PRIME + ($invoiceType == null ? 43 : $invoiceType.hashCode());
        final Object $applyNo = this.getApplyNo();
        result = result * PRIME + ($applyNo == null ? 43 : $applyNo.hashCode());
        final Object $invoiceNos = this.getInvoiceNos();
        result = result * PRIME + ($invoiceNos == null ? 43 : $invoiceNos.hashCode());
        final Object $invoiceNoList = this.getInvoiceNoList();
        result = result * PRIME + ($invoiceNoList == null ? 43 : $invoiceNoList.hashCode());
        final Object $invoiceNoStart = this.getInvoiceNoStart();
        result = result * PRIME + ($invoiceNoStart == null ? 43 : $invoiceNoStart.hashCode());
        final Object $invoiceNoEnd = this.getInvoiceNoEnd();
        result = result * PRIME + ($invoiceNoEnd == null ? 43 : $invoiceNoEnd.hashCode());
        final Object $invoiceDates = this.getInvoiceDates();
        result = result * PRIME + ($invoiceDates == null ? 43 : $invoiceDates.hashCode());
        final Object $invoiceDateStart = this.getInvoiceDateStart();
        result = result * PRIME + ($invoiceDateStart == null ? 43 : $invoiceDateStart.hashCode());
        final Object $invoiceDateEnd = this.getInvoiceDateEnd();
        result = result * PRIME + ($invoiceDateEnd == null ? 43 : $invoiceDateEnd.hashCode());
        final Object $invoceNameLike = this.getInvoceNameLike();
        result = result * PRIME + ($invoceNameLike == null ? 43 : $invoceNameLike.hashCode());
        final Object $invoceName = this.getInvoceName();
        result = result * PRIME + ($invoceName == null ? 43 : $invoceName.hashCode());
        final Object $applyDateStart = this.getApplyDateStart();
        result = result * PRIME + ($applyDateStart == null ? 43 : $applyDateStart.hashCode());
        final Object $applyDateEnd = this.getApplyDateEnd();
        result = result * PRIME + ($applyDateEnd == null ? 43 : $applyDateEnd.hashCode());
        final Object $applyNoList = this.getApplyNoList();
        result = result * PRIME + ($applyNoList == null ? 43 : $applyNoList.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        final Object $condition1 = this.getCondition1();
        result = result * PRIME + ($condition1 == null ? 43 : $condition1.hashCode());
        final Object $saleOrderCodeLike = this.getSaleOrderCodeLike();
        result = result * PRIME + ($saleOrderCodeLike == null ? 43 : $saleOrderCodeLike.hashCode());
        final Object $saleOrderNameLike = this.getSaleOrderNameLike();
        result = result * PRIME + ($saleOrderNameLike == null ? 43 : $saleOrderNameLike.hashCode());
        final Object $minAmt = this.getMinAmt();
        result = result * PRIME + ($minAmt == null ? 43 : $minAmt.hashCode());
        final Object $maxAmt = this.getMaxAmt();
        // BigDecimal.hashCode depends on scale as equals does: 1.0 contributes 311 and 1.00
        // contributes 3102, so the two rarely collide.
        result = result * PRIME + ($maxAmt == null ? 43 : $maxAmt.hashCode());
        final Object $invoiceClassesNotIn = this.getInvoiceClassesNotIn();
        result = result * PRIME + ($invoiceClassesNotIn == null ? 43 : $invoiceClassesNotIn.hashCode());
        final Object $professionalDepartId = this.getProfessionalDepartId();
        result = result * PRIME + ($professionalDepartId == null ? 43 : $professionalDepartId.hashCode());
        final Object $serviceDepartId = this.getServiceDepartId();
        result = result * PRIME + ($serviceDepartId == null ? 43 : $serviceDepartId.hashCode());
        final Object $theYear = this.getTheYear();
        result = result * PRIME + ($theYear == null ? 43 : $theYear.hashCode());
        final Object $theMonth = this.getTheMonth();
        result = result * PRIME + ($theMonth == null ? 43 : $theMonth.hashCode());
        final Object $billStatus = this.getBillStatus();
        result = result * PRIME + ($billStatus == null ? 43 : $billStatus.hashCode());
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
        final Object $source = this.getSource();
        result = result * PRIME + ($source == null ? 43 : $source.hashCode());
        final Object $purchaseProjectId = this.getPurchaseProjectId();
        result = result * PRIME + ($purchaseProjectId == null ? 43 : $purchaseProjectId.hashCode());
        final Object $amt = this.getAmt();
        result = result * PRIME + ($amt == null ? 43 : $amt.hashCode());
        final Object $mailDesc = this.getMailDesc();
        result = result * PRIME + ($mailDesc == null ? 43 : $mailDesc.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $yesNo = this.getYesNo();
        result = result * PRIME + ($yesNo == null ? 43 : $yesNo.hashCode());
        final Object $returnBillNoIsNull = this.getReturnBillNoIsNull();
        result = result * PRIME + ($returnBillNoIsNull == null ? 43 : $returnBillNoIsNull.hashCode());
        final Object $payFeeTypeList = this.getPayFeeTypeList();
        result = result * PRIME + ($payFeeTypeList == null ? 43 : $payFeeTypeList.hashCode());
        final Object $userIdList = this.getUserIdList();
        result = result * PRIME + ($userIdList == null ? 43 : $userIdList.hashCode());
        final Object $totalNo = this.getTotalNo();
        result = result * PRIME + ($totalNo == null ? 43 : $totalNo.hashCode());
        // The value is not cached, so every call walks all fields again and reflects their current
        // contents.
        return result;
    }

    /**
     * Returns the stored list itself, not a copy, so edits by the caller change this object's
     * state and hash.
     */
    public List<String> getBillStatusNotIn() {
        return this.billStatusNotIn;
    }

    public Set<String> getBillStatusSet() {
        return this.billStatusSet;
    }

    public String getInvoiceType() {
        return this.invoiceType;
    }

    public String getApplyNo() {
        return this.applyNo;
    }

    public String getInvoiceNos() {
        return this.invoiceNos;
    }

    /**
     * Returns the stored list as is; it is never rebuilt from invoiceNos.
     */
    public List<String> getInvoiceNoList() {
        return this.invoiceNoList;
    }

    public String getInvoiceNoStart() {
        return this.invoiceNoStart;
    }

    public String getInvoiceNoEnd() {
        return this.invoiceNoEnd;
    }

    public String getInvoiceDates() {
        return this.invoiceDates;
    }

    /**
     * Returns the stored Date reference, so changing it through the result alters this object.
     */
    public Date getInvoiceDateStart() {
        return this.invoiceDateStart;
    }

    public Date getInvoiceDateEnd() {
        return this.invoiceDateEnd;
    }

    public String getInvoceNameLike() {
        return this.invoceNameLike;
    }

    public String getInvoceName() {
        return this.invoceName;
    }

    public Date getApplyDateStart() {
        return this.applyDateStart;
    }

    public Date getApplyDateEnd() {
        return this.applyDateEnd;
    }

    /**
     * The same list reference given to the setter comes back here, or null when none was set.
     */
    public List<String> getApplyNoList() {
        return this.applyNoList;
    }

    public String getOrderBy() {
        return this.orderBy;
    }

    public String getCondition1() {
        return this.condition1;
    }

    public String getSaleOrderCodeLike() {
        return this.saleOrderCodeLike;
    }

    public String getSaleOrderNameLike() {
        return this.saleOrderNameLike;
    }

    /**
     * May return null; no default amount is supplied.
     */
    public BigDecimal getMinAmt() {
        return this.minAmt;
    }

    public BigDecimal getMaxAmt() {
        return this.maxAmt;
    }

    public List<String> getInvoiceClassesNotIn() {
        return this.invoiceClassesNotIn;
    }

    public Long getProfessionalDepartId() {
        return this.professionalDepartId;
    }

    public Long getServiceDepartId() {
        return this.serviceDepartId;
    }

    public String getTheYear() {
        return this.theYear;
    }

    public String getTheMonth() {
        return this.theMonth;
    }

    public String getBillStatus() {
        return this.billStatus;
    }

    public String getTaxNo() {
        return this.taxNo;
    }

    public String getAddr() {
        return this.addr;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getBankName() {
        return this.bankName;
    }

    public String getBankAcctNo() {
        return this.bankAcctNo;
    }

    public String getSource() {
        return this.source;
    }

    public Long getPurchaseProjectId() {
        return this.purchaseProjectId;
    }

    public BigDecimal getAmt() {
        return this.amt;
    }

    public String getMailDesc() {
        return this.mailDesc;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getYesNo() {
        return this.yesNo;
    }

    public String getReturnBillNoIsNull() {
        return this.returnBillNoIsNull;
    }

    public List<String> getPayFeeTypeList() {
        return this.payFeeTypeList;
    }

    /**
     * Returns the caller-supplied list directly; an empty list and null stay distinct, and equals
     * treats them as unequal.
     */
    public List<Long> getUserIdList() {
        return this.userIdList;
    }

    public String getTotalNo() {
        return this.totalNo;
    }

    /**
     * Keeps the caller's reference; null is accepted and then contributes 43 to hashCode.
     */
    public void setBillStatusNotIn(final List<String> billStatusNotIn) {
        this.billStatusNotIn = billStatusNotIn;
    }

    public void setBillStatusSet(final Set<String> billStatusSet) {
        this.billStatusSet = billStatusSet;
    }

    public void setInvoiceType(final String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setApplyNo(final String applyNo) {
        this.applyNo = applyNo;
    }

    /**
     * Stores the text only; invoiceNoList is left as it was, so the two can disagree until both
     * are set.
     */
    public void setInvoiceNos(final String invoiceNos) {
        this.invoiceNos = invoiceNos;
    }

    /**
     * Replaces the list reference outright; no merge with an earlier list and no copy is made.
     */
    public void setInvoiceNoList(final List<String> invoiceNoList) {
        this.invoiceNoList = invoiceNoList;
    }

    public void setInvoiceNoStart(final String invoiceNoStart) {
        this.invoiceNoStart = invoiceNoStart;
    }

    public void setInvoiceNoEnd(final String invoiceNoEnd) {
        this.invoiceNoEnd = invoiceNoEnd;
    }

    public void setInvoiceDates(final String invoiceDates) {
        this.invoiceDates = invoiceDates;
    }

    /**
     * Stores the Date reference as given, with no check against invoiceDateEnd.
     */
    public void setInvoiceDateStart(final Date invoiceDateStart) {
        this.invoiceDateStart = invoiceDateStart;
    }

    public void setInvoiceDateEnd(final Date invoiceDateEnd) {
        this.invoiceDateEnd = invoiceDateEnd;
    }

    public void setInvoceNameLike(final String invoceNameLike) {
        this.invoceNameLike = invoceNameLike;
    }

    public void setInvoceName(final String invoceName) {
        this.invoceName = invoceName;
    }

    public void setApplyDateStart(final Date applyDateStart) {
        this.applyDateStart = applyDateStart;
    }

    public void setApplyDateEnd(final Date applyDateEnd) {
        this.applyDateEnd = applyDateEnd;
    }

    public void setApplyNoList(final List<String> applyNoList) {
        this.applyNoList = applyNoList;
    }

    /**
     * Any String, including null or an empty one, is stored unchanged.
     */
    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    public void setCondition1(final String condition1) {
        this.condition1 = condition1;
    }

    public void setSaleOrderCodeLike(final String saleOrderCodeLike) {
        this.saleOrderCodeLike = saleOrderCodeLike;
    }

    public void setSaleOrderNameLike(final String saleOrderNameLike) {
        this.saleOrderNameLike = saleOrderNameLike;
    }

    /**
     * No check that the minimum is not above the maximum; a pair such as 500 and 100 is stored as
     * given.
     */
    public void setMinAmt(final BigDecimal minAmt) {
        this.minAmt = minAmt;
    }

    /**
     * Accepts any BigDecimal, negative values included, with its scale kept as passed.
     */
    public void setMaxAmt(final BigDecimal maxAmt) {
        this.maxAmt = maxAmt;
    }

    public void setInvoiceClassesNotIn(final List<String> invoiceClassesNotIn) {
        this.invoiceClassesNotIn = invoiceClassesNotIn;
    }

    public void setProfessionalDepartId(final Long professionalDepartId) {
        this.professionalDepartId = professionalDepartId;
    }

    public void setServiceDepartId(final Long serviceDepartId) {
        this.serviceDepartId = serviceDepartId;
    }

    /**
     * Any String is kept, including values that are not a year.
     */
    public void setTheYear(final String theYear) {
        this.theYear = theYear;
    }

    public void setTheMonth(final String theMonth) {
        this.theMonth = theMonth;
    }

    public void setBillStatus(final String billStatus) {
        this.billStatus = billStatus;
    }

    public void setTaxNo(final String taxNo) {
        this.taxNo = taxNo;
    }

    public void setAddr(final String addr) {
        this.addr = addr;
    }

    public void setPhone(final String phone) {
        this.phone = phone;
    }

    public void setBankName(final String bankName) {
        this.bankName = bankName;
    }

    public void setBankAcctNo(final String bankAcctNo) {
        this.bankAcctNo = bankAcctNo;
    }

    public void setSource(final String source) {
        this.source = source;
    }

    public void setPurchaseProjectId(final Long purchaseProjectId) {
        this.purchaseProjectId = purchaseProjectId;
    }

    /**
     * Stores the amount with its scale unchanged, which matters to equals and hashCode.
     */
    public void setAmt(final BigDecimal amt) {
        this.amt = amt;
    }

    public void setMailDesc(final String mailDesc) {
        this.mailDesc = mailDesc;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setYesNo(final String yesNo) {
        this.yesNo = yesNo;
    }

    public void setReturnBillNoIsNull(final String returnBillNoIsNull) {
        this.returnBillNoIsNull = returnBillNoIsNull;
    }

    /**
     * Keeps the list by reference, so the caller must not reuse it if this object's hash has to
     * stay stable.
     */
    public void setPayFeeTypeList(final List<String> payFeeTypeList) {
        this.payFeeTypeList = payFeeTypeList;
    }

    public void setUserIdList(final List<Long> userIdList) {
        this.userIdList = userIdList;
    }

    /**
     * Stored verbatim; no numbering or format check is applied.
     */
    public void setTotalNo(final String totalNo) {
        this.totalNo = totalNo;
    }

    /**
     * Builds text from the added fields only, in declaration order; neither inherited fields nor
     * super.toString() are included, so two objects with different superclass state can print
     * identically.
     */
    @Override
    public String toString() {
        // Each value is read through its getter; a null field prints as null, and lists, sets,
        // dates and amounts use their own toString.
        return "BillApplyInfoVO(billStatusNotIn=" + this.getBillStatusNotIn() + ", billStatusSet=" + this.getBillStatusSet() + ", invoiceType=" + this.getInvoiceType() + ", applyNo=" + this.getApplyNo() + ", invoiceNos=" + this.getInvoiceNos() + ", invoiceNoList=" + this.getInvoiceNoList() + ", invoiceNoStart=" + this.getInvoiceNoStart() + ", invoiceNoEnd=" + this.getInvoiceNoEnd() + ", invoiceDates=" + this.getInvoiceDates() + ", invoiceDateStart=" + this.getInvoiceDateStart() + ", invoiceDateEnd=" + this.getInvoiceDateEnd() + ", invoceNameLike=" + this.getInvoceNameLike() + ", invoceName=" + this.getInvoceName() + ", applyDateStart=" + this.getApplyDateStart() + ", applyDateEnd=" + this.getApplyDateEnd() + ", applyNoList=" + this.getApplyNoList() + ", orderBy=" + this.getOrderBy() + ", condition1=" + this.getCondition1() + ", saleOrderCodeLike=" + this.getSaleOrderCodeLike() + ", saleOrderNameLike=" + this.getSaleOrderNameLike() + ", minAmt=" + this.getMinAmt() + ", maxAmt=" + this.getMaxAmt() + ", invoiceClassesNotIn=" + this.getInvoiceClassesNotIn() + ", professionalDepartId=" + this.getProfessionalDepartId() + ", serviceDepartId=" + this.getServiceDepartId() + ", theYear=" + this.getTheYear() + ", theMonth=" + this.getTheMonth() + ", billStatus=" + this.getBillStatus() + ", taxNo=" + this.getTaxNo() + ", addr=" + this.getAddr() + ", phone=" + this.getPhone() + ", bankName=" + this.getBankName() + ", bankAcctNo=" + this.getBankAcctNo() + ", source=" + this.getSource() + ", purchaseProjectId=" + this.getPurchaseProjectId() + ", amt=" + this.getAmt() + ", mailDesc=" + this.getMailDesc() + ", remark=" + this.getRemark() + ", yesNo=" + this.getYesNo() + ", returnBillNoIsNull=" + this.getReturnBillNoIsNull() + ", payFeeTypeList=" + this.getPayFeeTypeList() + ", userIdList=" + this.getUserIdList() + ", totalNo=" + this.getTotalNo() + ")";
    }
}
