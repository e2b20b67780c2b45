/*
 * Holds the details of up to three sales invoices side by side, in three slots that each have the
 * same 24 fields, marked by the suffix 1, 2 or 3. Callers fill it through the setters and read it
 * back through the getters, and no setter checks, converts or updates any other field. No
 * constructor is declared, so a new instance starts with all 72 fields null, and an unused slot
 * stays all null. equals, hashCode and toString all read the fields through the getters in
 * declaration order, slot 1 first, so the three methods agree on which fields count.
 */
package com.zenronix.pfsc.core.api.bo.busi;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 处理货到后退货而开具的销售发票相关信息
 */
public class InvoiceReturnSaleInvoiceInfoRspBO {
    //*******************第一张发票信息**********************************
    private String invoiceNo1;//发票号码
    /**
     * Kept as a String, so any leading zeros in the code are preserved. equals and hashCode treat
     * it as a field separate from invoiceNo1, so two objects match only when both fields agree.
     */
    private String invoiceCode1;//发票代码
    /**
     * java.util.Date is mutable, and the getter and setter pass the same reference through.
     * Changing that Date object after calling setInvoiceDate1 therefore also changes what this
     * object holds, and with it the results of equals and hashCode.
     */
    private Date invoiceDate1;//开票时间
    /**
     * Stored as a String code, so matching uses String.equals: "1" matches only "1", not " 1" or
     * "01". This class never checks the value against any list of allowed codes.
     */
    private String invoiceStatus1;//发票状态（正常：1）
    /**
     * Set on its own, separately from invoiceStatus1. Nothing here keeps the text in step with the
     * code, so a caller that changes one has to set the other as well.
     */
    private String invoiceStatusDescr1;//发票状态文本
    /**
     * Held exactly as given. This class enforces no link to invoiceUrl1, so either field can be
     * null while the other is set.
     */
    private String electronicInvoiceName1;//下载链接名称
    /**
     * A single String that the class neither splits nor checks for format. Readers get back
     * exactly the text the writer stored.
     */
    private String invoiceUrl1;//地址（PDf|XML|OFD）
    /**
     * BigDecimal keeps exact decimal amounts. Its equals compares scale as well as value, so 10.0
     * on one object and 10.00 on another make the two objects unequal here, even though compareTo
     * rates the amounts as the same.
     */
    private java.math.BigDecimal untaxAmt1;//不含税金额
    /**
     * No arithmetic runs in this class. taxAmt1 is never derived from untaxAmt1, and setting
     * either one leaves the other unchanged.
     */
    private java.math.BigDecimal taxAmt1;//税金
    /**
     * Nothing checks this against untaxAmt1 and taxAmt1. With untaxAmt1 at 100.00 and taxAmt1 at
     * 13.00, amt1 stays null until it is set and then keeps whatever value is passed in, whether
     * that is 113.00 or not.
     */
    private java.math.BigDecimal amt1;//含税金额
    /**
     * Separate from invoiceNo1, and either can be set without the other. The class imposes no
     * order in which they must be filled.
     */
    private String applyNo1;//开票申请单编号
    /**
     * Another mutable Date held by reference. The class does not order it against invoiceDate1, so
     * any pair of dates is accepted, including nulls.
     */
    private Date applyDate1; //开票申请提交时间
    /**
     * Separate from untaxAmt1, although both are BigDecimal. Nothing compares the two or copies
     * one into the other, and equals checks each on its own, scale included.
     */
    private java.math.BigDecimal applyAmt1;//开票申请不含税金额
    /**
     * A String code compared by exact text, like invoiceStatus1. There is no enum or range check,
     * so any string or null is accepted.
     */
    private String billStatus1;//售后结算单状态（已生单完成：3）
    /**
     * Text that travels with billStatus1 but is set through its own setter. The two can disagree
     * if only one of them is updated.
     */
    private String billStatusDescr1;//售后结算单状态文本
    /**
     * Holds its code as a String, not a number, so callers comparing it have to use String values
     * such as "1" rather than an int.
     */
    private String invoiceType1;//发票种类（电子发票：1）
    /**
     * Paired with invoiceType1 only by what callers write. This class keeps no mapping between the
     * code and its text.
     */
    private String invoiceTypeDescr1;//发票类型文本
    /**
     * Independent of invoiceType1. The two codes are separate fields, and any combination of them
     * can be stored.
     */
    private String invoiceClasses1;//发票类别（红字发票：1）
    /**
     * Like the other text fields, it is set and read on its own and is never filled in from
     * invoiceClasses1.
     */
    private String invoiceClassesDescr1;//发票类别文本
    /**
     * The field is spelled invoceName1, and so are its accessors (getInvoceName1, setInvoceName1)
     * and the key that toString prints. Renaming the field changes all of these, and any caller
     * that relies on them.
     */
    private String invoceName1;//开票名称
    /**
     * Kept as a String, so letters in the code are preserved. No length or format test runs here.
     */
    private String taxNo1;//信用代码
    /**
     * These party details are plain Strings that toString prints in full, so any log line built
     * from this object contains them.
     */
    private String address1;//地址
    /**
     * Stored as text, so formatting such as spaces or a leading plus sign is kept exactly as given
     * and affects equals.
     */
    private String phone1;//电话
    private String bankName1;//开户银行
    //*******************第二张发票信息*************************************
    private String invoiceNo2;//发票号码
    /**
     * Slot 2 repeats slot 1 field for field, and the rules noted for slot 1 hold here under the
     * suffix 2. Nothing links any slot-2 field to its slot-1 counterpart.
     */
    private String invoiceCode2;//发票代码
    /**
     * A mutable Date shared by reference, as in slot 1. Changing the object after it is set
     * changes this slot's value.
     */
    private Date invoiceDate2;//开票时间
    /**
     * A String code compared by exact text. It is not checked, and setting it does not update
     * invoiceStatusDescr2.
     */
    private String invoiceStatus2;//发票状态（正常：1）
    private String invoiceStatusDescr2;//发票状态文本
    private String electronicInvoiceName2;//下载链接名称
    private String invoiceUrl2;//地址（PDf|XML|OFD）
    /**
     * Exact BigDecimal with scale-sensitive equals, as in slot 1.
     */
    private java.math.BigDecimal untaxAmt2;//不含税金额
    private java.math.BigDecimal taxAmt2;//税金
    /**
     * Not computed from untaxAmt2 and taxAmt2. The stored value is whatever the caller passes, and
     * no sum is verified.
     */
    private java.math.BigDecimal amt2;//含税金额
    private String applyNo2;//开票申请单编号
    /**
     * Another Date held by reference, with no ordering rule against invoiceDate2.
     */
    private Date applyDate2; //开票申请提交时间
    private java.math.BigDecimal applyAmt2;//开票申请不含税金额
    /**
     * Compared by exact String text. billStatusDescr2 is not derived from it.
     */
    private String billStatus2;//售后结算单状态（已生单完成：3）
    private String billStatusDescr2;//售后结算单状态文本
    private String invoiceType2;//发票种类（电子发票：1）
    private String invoiceTypeDescr2;//发票类型文本
    private String invoiceClasses2;//发票类别（红字发票：1）
    private String invoiceClassesDescr2;//发票类别文本
    /**
     * Spelled like its slot-1 counterpart, invoceName2, in the field, its accessors and the
     * toString key.
     */
    private String invoceName2;//开票名称
    private String taxNo2;//信用代码
    private String address2;//地址
    private String phone2;//电话
    private String bankName2;//开户银行
    //*******************第三张发票信息****************************************
    private String invoiceNo3;//发票号码
    /**
     * Slot 3 is the last slot. The class has no fourth set of fields, so a caller can place at
     * most three invoices in one instance.
     */
    private String invoiceCode3;//发票代码
    /**
     * A mutable Date held by reference, the same as in slots 1 and 2.
     */
    private Date invoiceDate3;//开票时间
    private String invoiceStatus3;//发票状态（正常：1）
    private String invoiceStatusDescr3;//发票状态文本
    private String electronicInvoiceName3;//下载链接名称
    private String invoiceUrl3;//地址（PDF|XML|OFD）
    /**
     * Exact BigDecimal. Equality depends on scale as well as numeric value.
     */
    private java.math.BigDecimal untaxAmt3;//不含税金额
    private java.math.BigDecimal taxAmt3;//税金
    /**
     * Not derived from untaxAmt3 plus taxAmt3. It keeps whatever the caller sets.
     */
    private java.math.BigDecimal amt3;//含税金额
    private String applyNo3;//开票申请单编号
    /**
     * A Date held by reference and accepted without any check against invoiceDate3.
     */
    private Date applyDate3; //开票申请提交时间
    private java.math.BigDecimal applyAmt3;//开票申请不含税金额
    /**
     * Compared by exact text and never validated. Its text field is set separately.
     */
    private String billStatus3;//售后结算单状态（已生单完成：3）
    private String billStatusDescr3;//售后结算单状态文本
    private String invoiceType3;//发票种类（电子发票：1）
    private String invoiceTypeDescr3;//发票类型文本
    private String invoiceClasses3;//发票类别（红字发票：1）
    private String invoiceClassesDescr3;//发票类别文本
    /**
     * Uses the same invoceName spelling as the other slots, in its accessors and in toString.
     */
    private String invoceName3;//开票名称
    private String taxNo3;//信用代码
    private String address3;//地址
    private String phone3;//电话
    private String bankName3;//开户银行

    /**
     * Like every getter in this class, it returns the field directly, with no copy and no default.
     * An unset slot yields null, so callers must check for null before use.
     */
    public String getInvoiceNo1() {
        return invoiceNo1;
    }

    public String getInvoiceCode1() {
        return invoiceCode1;
    }

    /**
     * Returns the stored Date itself, so a caller that mutates it alters this object. A caller
     * that needs a private value has to copy it.
     */
    public Date getInvoiceDate1() {
        return invoiceDate1;
    }

    public String getInvoiceStatus1() {
        return invoiceStatus1;
    }

    public String getInvoiceStatusDescr1() {
        return invoiceStatusDescr1;
    }

    public String getElectronicInvoiceName1() {
        return electronicInvoiceName1;
    }

    public String getInvoiceUrl1() {
        return invoiceUrl1;
    }

    /**
     * Returns the same BigDecimal instance. BigDecimal values are immutable, so sharing the
     * instance leaves this object's amount as it is.
     */
    public BigDecimal getUntaxAmt1() {
        return untaxAmt1;
    }

    public BigDecimal getTaxAmt1() {
        return taxAmt1;
    }

    /**
     * Returns amt1 exactly as it was set. No sum of untaxAmt1 and taxAmt1 is computed here, even
     * when amt1 is null.
     */
    public BigDecimal getAmt1() {
        return amt1;
    }

    public String getApplyNo1() {
        return applyNo1;
    }

    public Date getApplyDate1() {
        return applyDate1;
    }

    public BigDecimal getApplyAmt1() {
        return applyAmt1;
    }

    public String getBillStatus1() {
        return billStatus1;
    }

    public String getBillStatusDescr1() {
        return billStatusDescr1;
    }

    public String getInvoiceType1() {
        return invoiceType1;
    }

    public String getInvoiceTypeDescr1() {
        return invoiceTypeDescr1;
    }

    public String getInvoiceClasses1() {
        return invoiceClasses1;
    }

    public String getInvoiceClassesDescr1() {
        return invoiceClassesDescr1;
    }

    /**
     * The accessor keeps the invoceName spelling of its field.
     */
    public String getInvoceName1() {
        return invoceName1;
    }

    public String getTaxNo1() {
        return taxNo1;
    }

    public String getAddress1() {
        return address1;
    }

    public String getPhone1() {
        return phone1;
    }

    public String getBankName1() {
        return bankName1;
    }

    /**
     * The slot-2 getters start here. They read only suffix-2 fields and never fall back to slot 1
     * when those fields are null.
     */
    public String getInvoiceNo2() {
        return invoiceNo2;
    }

    public String getInvoiceCode2() {
        return invoiceCode2;
    }

    /**
     * Returns the stored Date reference for slot 2. Mutating it changes this object.
     */
    public Date getInvoiceDate2() {
        return invoiceDate2;
    }

    public String getInvoiceStatus2() {
        return invoiceStatus2;
    }

    public String getInvoiceStatusDescr2() {
        return invoiceStatusDescr2;
    }

    public String getElectronicInvoiceName2() {
        return electronicInvoiceName2;
    }

    public String getInvoiceUrl2() {
        return invoiceUrl2;
    }

    public BigDecimal getUntaxAmt2() {
        return untaxAmt2;
    }

    public BigDecimal getTaxAmt2() {
        return taxAmt2;
    }

    /**
     * Returns the stored amt2 unchanged, with no computation.
     */
    public BigDecimal getAmt2() {
        return amt2;
    }

    public String getApplyNo2() {
        return applyNo2;
    }

    public Date getApplyDate2() {
        return applyDate2;
    }

    public BigDecimal getApplyAmt2() {
        return applyAmt2;
    }

    public String getBillStatus2() {
        return billStatus2;
    }

    public String getBillStatusDescr2() {
        return billStatusDescr2;
    }

    public String getInvoiceType2() {
        return invoiceType2;
    }

    public String getInvoiceTypeDescr2() {
        return invoiceTypeDescr2;
    }

    public String getInvoiceClasses2() {
        return invoiceClasses2;
    }

    public String getInvoiceClassesDescr2() {
        return invoiceClassesDescr2;
    }

    public String getInvoceName2() {
        return invoceName2;
    }

    public String getTaxNo2() {
        return taxNo2;
    }

    public String getAddress2() {
        return address2;
    }

    public String getPhone2() {
        return phone2;
    }

    public String getBankName2() {
        return bankName2;
    }

    /**
     * The slot-3 getters follow the same pattern. Each reads its own field only.
     */
    public String getInvoiceNo3() {
        return invoiceNo3;
    }

    public String getInvoiceCode3() {
        return invoiceCode3;
    }

    /**
     * Returns the stored Date reference for slot 3. Mutating it changes this object.
     */
    public Date getInvoiceDate3() {
        return invoiceDate3;
    }

    public String getInvoiceStatus3() {
        return invoiceStatus3;
    }

    public String getInvoiceStatusDescr3() {
        return invoiceStatusDescr3;
    }

    public String getElectronicInvoiceName3() {
        return electronicInvoiceName3;
    }

    public String getInvoiceUrl3() {
        return invoiceUrl3;
    }

    public BigDecimal getUntaxAmt3() {
        return untaxAmt3;
    }

    public BigDecimal getTaxAmt3() {
        return taxAmt3;
    }

    /**
     * Returns amt3 exactly as it was set.
     */
    public BigDecimal getAmt3() {
        return amt3;
    }

    public String getApplyNo3() {
        return applyNo3;
    }

    public Date getApplyDate3() {
        return applyDate3;
    }

    public BigDecimal getApplyAmt3() {
        return applyAmt3;
    }

    public String getBillStatus3() {
        return billStatus3;
    }

    public String getBillStatusDescr3() {
        return billStatusDescr3;
    }

    public String getInvoiceType3() {
        return invoiceType3;
    }

    public String getInvoiceTypeDescr3() {
        return invoiceTypeDescr3;
    }

    public String getInvoiceClasses3() {
        return invoiceClasses3;
    }

    public String getInvoiceClassesDescr3() {
        return invoiceClassesDescr3;
    }

    public String getInvoceName3() {
        return invoceName3;
    }

    public String getTaxNo3() {
        return taxNo3;
    }

    public String getAddress3() {
        return address3;
    }

    public String getPhone3() {
        return phone3;
    }

    public String getBankName3() {
        return bankName3;
    }

    /**
     * Like every setter here, it assigns the argument as is. Null is accepted and clears the
     * field, and no other field changes, so the matching text fields and amounts must be set by
     * the caller.
     */
    public void setInvoiceNo1(String invoiceNo1) {
        this.invoiceNo1 = invoiceNo1;
    }

    public void setInvoiceCode1(String invoiceCode1) {
        this.invoiceCode1 = invoiceCode1;
    }

    /**
     * Keeps the caller's Date reference. Later changes to that Date show up in this object and in
     * its hashCode, which matters if the object is held in a HashSet or used as a HashMap key.
     */
    public void setInvoiceDate1(Date invoiceDate1) {
        this.invoiceDate1 = invoiceDate1;
    }

    public void setInvoiceStatus1(String invoiceStatus1) {
        this.invoiceStatus1 = invoiceStatus1;
    }

    public void setInvoiceStatusDescr1(String invoiceStatusDescr1) {
        this.invoiceStatusDescr1 = invoiceStatusDescr1;
    }

    public void setElectronicInvoiceName1(String electronicInvoiceName1) {
        this.electronicInvoiceName1 = electronicInvoiceName1;
    }

    public void setInvoiceUrl1(String invoiceUrl1) {
        this.invoiceUrl1 = invoiceUrl1;
    }

    /**
     * Stores the BigDecimal with its scale, so setting 10.0 or 10.00 gives different equals
     * results against an otherwise identical object.
     */
    public void setUntaxAmt1(BigDecimal untaxAmt1) {
        this.untaxAmt1 = untaxAmt1;
    }

    public void setTaxAmt1(BigDecimal taxAmt1) {
        this.taxAmt1 = taxAmt1;
    }

    /**
     * Does not recompute amt1 or compare it with untaxAmt1 and taxAmt1. The value is stored
     * exactly, scale included, so 113.0 and 113.00 give different equals results.
     */
    public void setAmt1(BigDecimal amt1) {
        this.amt1 = amt1;
    }

    public void setApplyNo1(String applyNo1) {
        this.applyNo1 = applyNo1;
    }

    /**
     * Stores the caller's Date reference, so the same sharing rule as setInvoiceDate1 applies.
     */
    public void setApplyDate1(Date applyDate1) {
        this.applyDate1 = applyDate1;
    }

    public void setApplyAmt1(BigDecimal applyAmt1) {
        this.applyAmt1 = applyAmt1;
    }

    /**
     * Accepts any String for billStatus1. billStatusDescr1 keeps its old value until its own
     * setter runs.
     */
    public void setBillStatus1(String billStatus1) {
        this.billStatus1 = billStatus1;
    }

    public void setBillStatusDescr1(String billStatusDescr1) {
        this.billStatusDescr1 = billStatusDescr1;
    }

    public void setInvoiceType1(String invoiceType1) {
        this.invoiceType1 = invoiceType1;
    }

    public void setInvoiceTypeDescr1(String invoiceTypeDescr1) {
        this.invoiceTypeDescr1 = invoiceTypeDescr1;
    }

    public void setInvoiceClasses1(String invoiceClasses1) {
        this.invoiceClasses1 = invoiceClasses1;
    }

    public void setInvoiceClassesDescr1(String invoiceClassesDescr1) {
        this.invoiceClassesDescr1 = invoiceClassesDescr1;
    }

    public void setInvoceName1(String invoceName1) {
        this.invoceName1 = invoceName1;
    }

    public void setTaxNo1(String taxNo1) {
        this.taxNo1 = taxNo1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setPhone1(String phone1) {
        this.phone1 = phone1;
    }

    public void setBankName1(String bankName1) {
        this.bankName1 = bankName1;
    }

    /**
     * The slot-2 setters start here. Each writes only its suffix-2 field and leaves slots 1 and 3
     * untouched.
     */
    public void setInvoiceNo2(String invoiceNo2) {
        this.invoiceNo2 = invoiceNo2;
    }

    public void setInvoiceCode2(String invoiceCode2) {
        this.invoiceCode2 = invoiceCode2;
    }

    /**
     * Stores the caller's Date reference for slot 2.
     */
    public void setInvoiceDate2(Date invoiceDate2) {
        this.invoiceDate2 = invoiceDate2;
    }

    public void setInvoiceStatus2(String invoiceStatus2) {
        this.invoiceStatus2 = invoiceStatus2;
    }

    public void setInvoiceStatusDescr2(String invoiceStatusDescr2) {
        this.invoiceStatusDescr2 = invoiceStatusDescr2;
    }

    public void setElectronicInvoiceName2(String electronicInvoiceName2) {
        this.electronicInvoiceName2 = electronicInvoiceName2;
    }

    public void setInvoiceUrl2(String invoiceUrl2) {
        this.invoiceUrl2 = invoiceUrl2;
    }

    public void setUntaxAmt2(BigDecimal untaxAmt2) {
        this.untaxAmt2 = untaxAmt2;
    }

    public void setTaxAmt2(BigDecimal taxAmt2) {
        this.taxAmt2 = taxAmt2;
    }

    /**
     * Stores amt2 as given, with no check against untaxAmt2 and taxAmt2.
     */
    public void setAmt2(BigDecimal amt2) {
        this.amt2 = amt2;
    }

    public void setApplyNo2(String applyNo2) {
        this.applyNo2 = applyNo2;
    }

    public void setApplyDate2(Date applyDate2) {
        this.applyDate2 = applyDate2;
    }

    public void setApplyAmt2(BigDecimal applyAmt2) {
        this.applyAmt2 = applyAmt2;
    }

    public void setBillStatus2(String billStatus2) {
        this.billStatus2 = billStatus2;
    }

    public void setBillStatusDescr2(String billStatusDescr2) {
        this.billStatusDescr2 = billStatusDescr2;
    }

    public void setInvoiceType2(String invoiceType2) {
        this.invoiceType2 = invoiceType2;
    }

    public void setInvoiceTypeDescr2(String invoiceTypeDescr2) {
        this.invoiceTypeDescr2 = invoiceTypeDescr2;
    }

    public void setInvoiceClasses2(String invoiceClasses2) {
        this.invoiceClasses2 = invoiceClasses2;
    }

    public void setInvoiceClassesDescr2(String invoiceClassesDescr2) {
        this.invoiceClassesDescr2 = invoiceClassesDescr2;
    }

    public void setInvoceName2(String invoceName2) {
        this.invoceName2 = invoceName2;
    }

    public void setTaxNo2(String taxNo2) {
        this.taxNo2 = taxNo2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setPhone2(String phone2) {
        this.phone2 = phone2;
    }

    public void setBankName2(String bankName2) {
        this.bankName2 = bankName2;
    }

    /**
     * The slot-3 setters follow the same pattern. Each writes only its own field.
     */
    public void setInvoiceNo3(String invoiceNo3) {
        this.invoiceNo3 = invoiceNo3;
    }

    public void setInvoiceCode3(String invoiceCode3) {
        this.invoiceCode3 = invoiceCode3;
    }

    /**
     * Stores the caller's Date reference for slot 3.
     */
    public void setInvoiceDate3(Date invoiceDate3) {
        this.invoiceDate3 = invoiceDate3;
    }

    public void setInvoiceStatus3(String invoiceStatus3) {
        this.invoiceStatus3 = invoiceStatus3;
    }

    public void setInvoiceStatusDescr3(String invoiceStatusDescr3) {
        this.invoiceStatusDescr3 = invoiceStatusDescr3;
    }

    public void setElectronicInvoiceName3(String electronicInvoiceName3) {
        this.electronicInvoiceName3 = electronicInvoiceName3;
    }

    public void setInvoiceUrl3(String invoiceUrl3) {
        this.invoiceUrl3 = invoiceUrl3;
    }

    public void setUntaxAmt3(BigDecimal untaxAmt3) {
        this.untaxAmt3 = untaxAmt3;
    }

    public void setTaxAmt3(BigDecimal taxAmt3) {
        this.taxAmt3 = taxAmt3;
    }

    /**
     * Stores amt3 as given, scale included.
     */
    public void setAmt3(BigDecimal amt3) {
        this.amt3 = amt3;
    }

    public void setApplyNo3(String applyNo3) {
        this.applyNo3 = applyNo3;
    }

    public void setApplyDate3(Date applyDate3) {
        this.applyDate3 = applyDate3;
    }

    public void setApplyAmt3(BigDecimal applyAmt3) {
        this.applyAmt3 = applyAmt3;
    }

    public void setBillStatus3(String billStatus3) {
        this.billStatus3 = billStatus3;
    }

    public void setBillStatusDescr3(String billStatusDescr3) {
        this.billStatusDescr3 = billStatusDescr3;
    }

    public void setInvoiceType3(String invoiceType3) {
        this.invoiceType3 = invoiceType3;
    }

    public void setInvoiceTypeDescr3(String invoiceTypeDescr3) {
        this.invoiceTypeDescr3 = invoiceTypeDescr3;
    }

    public void setInvoiceClasses3(String invoiceClasses3) {
        this.invoiceClasses3 = invoiceClasses3;
    }

    public void setInvoiceClassesDescr3(String invoiceClassesDescr3) {
        this.invoiceClassesDescr3 = invoiceClassesDescr3;
    }

    public void setInvoceName3(String invoceName3) {
        this.invoceName3 = invoceName3;
    }

    public void setTaxNo3(String taxNo3) {
        this.taxNo3 = taxNo3;
    }

    public void setAddress3(String address3) {
        this.address3 = address3;
    }

    public void setPhone3(String phone3) {
        this.phone3 = phone3;
    }

    public void setBankName3(String bankName3) {
        this.bankName3 = bankName3;
    }

    /**
     * Compares all 72 fields pairwise in declaration order, slot 1, then 2, then 3, and returns
     * false at the first pair that differs. A difference in invoiceNo1 is found after one check,
     * while a difference in bankName3 needs all 72 checks.
     */
    @Override
    public boolean equals(final Object o) {
        // The same-reference shortcut makes x.equals(x) true without reading any field.
        if (o == this) return true;
        // Also covers null, because instanceof is false for null. equals(null) therefore returns
        // false rather than throwing.
        if (!(o instanceof InvoiceReturnSaleInvoiceInfoRspBO)) return false;
        final InvoiceReturnSaleInvoiceInfoRspBO other = (InvoiceReturnSaleInvoiceInfoRspBO) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // require its own type will then refuse a plain instance, which keeps a.equals(b) and
        // b.equals(a) in agreement.
        if (!other.canEqual((Object) this)) return false;
        // Fields are read through the getters, not directly, so a subclass that overrides a getter
        // changes what is compared.
        final Object this$invoiceNo1 = this.getInvoiceNo1();
        final Object other$invoiceNo1 = other.getInvoiceNo1();
        // This null-safe pattern is used for every field. Two nulls count as equal, null against a
        // value counts as unequal, and otherwise the field's own equals decides.
        if (this$invoiceNo1 == null ? other$invoiceNo1 != null : !this$invoiceNo1.equals(other$invoiceNo1))
            return false;
        final Object this$invoiceCode1 = this.getInvoiceCode1();
        final Object other$invoiceCode1 = other.getInvoiceCode1();
        if (this$invoiceCode1 == null ? other$invoiceCode1 != null : !this$invoiceCode1.equals(other$invoiceCode1))
            return false;
        final Object this$invoiceDate1 = this.getInvoiceDate1();
        final Object other$invoiceDate1 = other.getInvoiceDate1();
        // Date.equals compares the millisecond instant, so two separate Date objects for the same
        // instant match.
        if (this$invoiceDate1 == null ? other$invoiceDate1 != null : !this$invoiceDate1.equals(other$invoiceDate1))
            return false;
        final Object this$invoiceStatus1 = this.getInvoiceStatus1();
        final Object other$invoiceStatus1 = other.getInvoiceStatus1();
        if (this$invoiceStatus1 == null ? other$invoiceStatus1 != null : !this$invoiceStatus1.equals(other$invoiceStatus1))
            return false;
        final Object this$invoiceStatusDescr1 = this.getInvoiceStatusDescr1();
        final Object other$invoiceStatusDescr1 = other.getInvoiceStatusDescr1();
        if (this$invoiceStatusDescr1 == null ? other$invoiceStatusDescr1 != null : !this$invoiceStatusDescr1.equals(other$invoiceStatusDescr1))
            return false;
        final Object this$electronicInvoiceName1 = this.getElectronicInvoiceName1();
        final Object other$electronicInvoiceName1 = other.getElectronicInvoiceName1();
        if (this$electronicInvoiceName1 == null ? other$electronicInvoiceName1 != null : !this$electronicInvoiceName1.equals(other$electronicInvoiceName1))
            return false;
        final Object this$invoiceUrl1 = this.getInvoiceUrl1();
        final Object other$invoiceUrl1 = other.getInvoiceUrl1();
        if (this$invoiceUrl1 == null ? other$invoiceUrl1 != null : !this$invoiceUrl1.equals(other$invoiceUrl1))
            return false;
        final Object this$untaxAmt1 = this.getUntaxAmt1();
        final Object other$untaxAmt1 = other.getUntaxAmt1();
        // BigDecimal.equals is scale-sensitive. An untaxAmt1 of 5.0 on one side and 5.00 on the
        // other returns false here, although their compareTo result is 0.
        if (this$untaxAmt1 == null ? other$untaxAmt1 != null : !this$untaxAmt1.equals(other$untaxAmt1)) return false;
        final Object this$taxAmt1 = this.getTaxAmt1();
        final Object other$taxAmt1 = other.getTaxAmt1();
        if (this$taxAmt1 == null ? other$taxAmt1 != null : !this$taxAmt1.equals(other$taxAmt1)) return false;
        final Object this$amt1 = this.getAmt1();
        final Object other$amt1 = other.getAmt1();
        if (this$amt1 == null ? other$amt1 != null : !this$amt1.equals(other$amt1)) return false;
        final Object this$applyNo1 = this.getApplyNo1();
        final Object other$applyNo1 = other.getApplyNo1();
        if (this$applyNo1 == null ? other$applyNo1 != null : !this$applyNo1.equals(other$applyNo1)) return false;
        final Object this$applyDate1 = this.getApplyDate1();
        final Object other$applyDate1 = other.getApplyDate1();
        if (this$applyDate1 == null ? other$applyDate1 != null : !this$applyDate1.equals(other$applyDate1))
            return false;
        final Object this$applyAmt1 = this.getApplyAmt1();
        final Object other$applyAmt1 = other.getApplyAmt1();
        // applyAmt1 follows the same scale-sensitive rule as the other amounts.
        if (this$applyAmt1 == null ? other$applyAmt1 != null : !this$applyAmt1.equals(other$applyAmt1)) return false;
        final Object this$billStatus1 = this.getBillStatus1();
        final Object other$billStatus1 = other.getBillStatus1();
        if (this$billStatus1 == null ? other$billStatus1 != null : !this$billStatus1.equals(other$billStatus1))
            return false;
        final Object this$billStatusDescr1 = this.getBillStatusDescr1();
        final Object other$billStatusDescr1 = other.getBillStatusDescr1();
        if (this$billStatusDescr1 == null ? other$billStatusDescr1 != null : !this$billStatusDescr1.equals(other$billStatusDescr1))
            return false;
        final Object this$invoiceType1 = this.getInvoiceType1();
        final Object other$invoiceType1 = other.getInvoiceType1();
        if (this$invoiceType1 == null ? other$invoiceType1 != null : !this$invoiceType1.equals(other$invoiceType1))
            return false;
        final Object this$invoiceTypeDescr1 = this.getInvoiceTypeDescr1();
        final Object other$invoiceTypeDescr1 = other.getInvoiceTypeDescr1();
        if (this$invoiceTypeDescr1 == null ? other$invoiceTypeDescr1 != null : !this$invoiceTypeDescr1.equals(other$invoiceTypeDescr1))
            return false;
        final Object this$invoiceClasses1 = this.getInvoiceClasses1();
        final Object other$invoiceClasses1 = other.getInvoiceClasses1();
        if (this$invoiceClasses1 == null ? other$invoiceClasses1 != null : !this$invoiceClasses1.equals(other$invoiceClasses1))
            return false;
        final Object this$invoiceClassesDescr1 = this.getInvoiceClassesDescr1();
        final Object other$invoiceClassesDescr1 = other.getInvoiceClassesDescr1();
        if (this$invoiceClassesDescr1 == null ? other$invoiceClassesDescr1 != null : !this$invoiceClassesDescr1.equals(other$invoiceClassesDescr1))
            return false;
        final Object this$invoceName1 = this.getInvoceName1();
        final Object other$invoceName1 = other.getInvoceName1();
        if (this$invoceName1 == null ? other$invoceName1 != null : !this$invoceName1.equals(other$invoceName1))
            return false;
        final Object this$taxNo1 = this.getTaxNo1();
        final Object other$taxNo1 = other.getTaxNo1();
        if (this$taxNo1 == null ? other$taxNo1 != null : !this$taxNo1.equals(other$taxNo1)) return false;
        final Object this$address1 = this.getAddress1();
        final Object other$address1 = other.getAddress1();
        if (this$address1 == null ? other$address1 != null : !this$address1.equals(other$address1)) return false;
        final Object this$phone1 = this.getPhone1();
        final Object other$phone1 = other.getPhone1();
        if (this$phone1 == null ? other$phone1 != null : !this$phone1.equals(other$phone1)) return false;
        final Object this$bankName1 = this.getBankName1();
        final Object other$bankName1 = other.getBankName1();
        if (this$bankName1 == null ? other$bankName1 != null : !this$bankName1.equals(other$bankName1)) return false;
        // Slot 2 is compared only after every slot-1 field has matched. Slots are never compared
        // across suffixes, so the same invoice stored in different slots makes the objects
        // unequal.
        final Object this$invoiceNo2 = this.getInvoiceNo2();
        final Object other$invoiceNo2 = other.getInvoiceNo2();
        if (this$invoiceNo2 == null ? other$invoiceNo2 != null : !this$invoiceNo2.equals(other$invoiceNo2))
            return false;
        final Object this$invoiceCode2 = this.getInvoiceCode2();
        final Object other$invoiceCode2 = other.getInvoiceCode2();
        if (this$invoiceCode2 == null ? other$invoiceCode2 != null : !this$invoiceCode2.equals(other$invoiceCode2))
            return false;
        final Object this$invoiceDate2 = this.getInvoiceDate2();
        final Object other$invoiceDate2 = other.getInvoiceDate2();
        if (this$invoiceDate2 == null ? other$invoiceDate2 != null : !this$invoiceDate2.equals(other$invoiceDate2))
            return false;
        final Object this$invoiceStatus2 = this.getInvoiceStatus2();
        final Object other$invoiceStatus2 = other.getInvoiceStatus2();
        if (this$invoiceStatus2 == null ? other$invoiceStatus2 != null : !this$invoiceStatus2.equals(other$invoiceStatus2))
            return false;
        final Object this$invoiceStatusDescr2 = this.getInvoiceStatusDescr2();
        final Object other$invoiceStatusDescr2 = other.getInvoiceStatusDescr2();
        if (this$invoiceStatusDescr2 == null ? other$invoiceStatusDescr2 != null : !this$invoiceStatusDescr2.equals(other$invoiceStatusDescr2))
            return false;
        final Object this$electronicInvoiceName2 = this.getElectronicInvoiceName2();
        final Object other$electronicInvoiceName2 = other.getElectronicInvoiceName2();
        if (this$electronicInvoiceName2 == null ? other$electronicInvoiceName2 != null : !this$electronicInvoiceName2.equals(other$electronicInvoiceName2))
            return false;
        final Object this$invoiceUrl2 = this.getInvoiceUrl2();
        final Object other$invoiceUrl2 = other.getInvoiceUrl2();
        if (this$invoiceUrl2 == null ? other$invoiceUrl2 != null : !this$invoiceUrl2.equals(other$invoiceUrl2))
            return false;
        final Object this$untaxAmt2 = this.getUntaxAmt2();
        final Object other$untaxAmt2 = other.getUntaxAmt2();
        if (this$untaxAmt2 == null ? other$untaxAmt2 != null : !this$untaxAmt2.equals(other$untaxAmt2)) return false;
        final Object this$taxAmt2 = this.getTaxAmt2();
        final Object other$taxAmt2 = other.getTaxAmt2();
        if (this$taxAmt2 == null ? other$taxAmt2 != null : !this$taxAmt2.equals(other$taxAmt2)) return false;
        final Object this$amt2 = this.getAmt2();
        final Object other$amt2 = other.getAmt2();
        if (this$amt2 == null ? other$amt2 != null : !this$amt2.equals(other$amt2)) return false;
        final Object this$applyNo2 = this.getApplyNo2();
        final Object other$applyNo2 = other.getApplyNo2();
        if (this$applyNo2 == null ? other$applyNo2 != null : !this$applyNo2.equals(other$applyNo2)) return false;
        final Object this$applyDate2 = this.getApplyDate2();
        final Object other$applyDate2 = other.getApplyDate2();
        if (this$applyDate2 == null ? other$applyDate2 != null : !this$applyDate2.equals(other$applyDate2))
            return false;
        final Object this$applyAmt2 = this.getApplyAmt2();
        final Object other$applyAmt2 = other.getApplyAmt2();
        if (this$applyAmt2 == null ? other$applyAmt2 != null : !this$applyAmt2.equals(other$applyAmt2)) return false;
        final Object this$billStatus2 = this.getBillStatus2();
        final Object other$billStatus2 = other.getBillStatus2();
        if (this$billStatus2 == null ? other$billStatus2 != null : !this$billStatus2.equals(other$billStatus2))
            return false;
        final Object this$billStatusDescr2 = this.getBillStatusDescr2();
        final Object other$billStatusDescr2 = other.getBillStatusDescr2();
        if (this$billStatusDescr2 == null ? other$billStatusDescr2 != null : !this$billStatusDescr2.equals(other$billStatusDescr2))
            return false;
        final Object this$invoiceType2 = this.getInvoiceType2();
        final Object other$invoiceType2 = other.getInvoiceType2();
        if (this$invoiceType2 == null ? other$invoiceType2 != null : !this$invoiceType2.equals(other$invoiceType2))
            return false;
        final Object this$invoiceTypeDescr2 = this.getInvoiceTypeDescr2();
        final Object other$invoiceTypeDescr2 = other.getInvoiceTypeDescr2();
        if (this$invoiceTypeDescr2 == null ? other$invoiceTypeDescr2 != null : !this$invoiceTypeDescr2.equals(other$invoiceTypeDescr2))
            return false;
        final Object this$invoiceClasses2 = this.getInvoiceClasses2();
        final Object other$invoiceClasses2 = other.getInvoiceClasses2();
        if (this$invoiceClasses2 == null ? other$invoiceClasses2 != null : !this$invoiceClasses2.equals(other$invoiceClasses2))
            return false;
        final Object this$invoiceClassesDescr2 = this.getInvoiceClassesDescr2();
        final Object other$invoiceClassesDescr2 = other.getInvoiceClassesDescr2();
        if (this$invoiceClassesDescr2 == null ? other$invoiceClassesDescr2 != null : !this$invoiceClassesDescr2.equals(other$invoiceClassesDescr2))
            return false;
        final Object this$invoceName2 = this.getInvoceName2();
        final Object other$invoceName2 = other.getInvoceName2();
        if (this$invoceName2 == null ? other$invoceName2 != null : !this$invoceName2.equals(other$invoceName2))
            return false;
        final Object this$taxNo2 = this.getTaxNo2();
        final Object other$taxNo2 = other.getTaxNo2();
        if (this$taxNo2 == null ? other$taxNo2 != null : !this$taxNo2.equals(other$taxNo2)) return false;
        final Object this$address2 = this.getAddress2();
        final Object other$address2 = other.getAddress2();
        if (this$address2 == null ? other$address2 != null : !this$address2.equals(other$address2)) return false;
        final Object this$phone2 = this.getPhone2();
        final Object other$phone2 = other.getPhone2();
        if (this$phone2 == null ? other$phone2 != null : !this$phone2.equals(other$phone2)) return false;
        final Object this$bankName2 = this.getBankName2();
        final Object other$bankName2 = other.getBankName2();
        if (this$bankName2 == null ? other$bankName2 != null : !this$bankName2.equals(other$bankName2)) return false;
        // Reaching the slot-3 comparisons means the first 48 fields already matched.
        final Object this$invoiceNo3 = this.getInvoiceNo3();
        final Object other$invoiceNo3 = other.getInvoiceNo3();
        if (this$invoiceNo3 == null ? other$invoiceNo3 != null : !this$invoiceNo3.equals(other$invoiceNo3))
            return false;
        final Object this$invoiceCode3 = this.getInvoiceCode3();
        final Object other$invoiceCode3 = other.getInvoiceCode3();
        if (this$invoiceCode3 == null ? other$invoiceCode3 != null : !this$invoiceCode3.equals(other$invoiceCode3))
            return false;
        final Object this$invoiceDate3 = this.getInvoiceDate3();
        final Object other$invoiceDate3 = other.getInvoiceDate3();
        if (this$invoiceDate3 == null ? other$invoiceDate3 != null : !this$invoiceDate3.equals(other$invoiceDate3))
            return false;
        final Object this$invoiceStatus3 = this.getInvoiceStatus3();
        final Object other$invoiceStatus3 = other.getInvoiceStatus3();
        if (this$invoiceStatus3 == null ? other$invoiceStatus3 != null : !this$invoiceStatus3.equals(other$invoiceStatus3))
            return false;
        final Object this$invoiceStatusDescr3 = this.getInvoiceStatusDescr3();
        final Object other$invoiceStatusDescr3 = other.getInvoiceStatusDescr3();
        if (this$invoiceStatusDescr3 == null ? other$invoiceStatusDescr3 != null : !this$invoiceStatusDescr3.equals(other$invoiceStatusDescr3))
            return false;
        final Object this$electronicInvoiceName3 = this.getElectronicInvoiceName3();
        final Object other$electronicInvoiceName3 = other.getElectronicInvoiceName3();
        if (this$electronicInvoiceName3 == null ? other$electronicInvoiceName3 != null : !this$electronicInvoiceName3.equals(other$electronicInvoiceName3))
            return false;
        final Object this$invoiceUrl3 = this.getInvoiceUrl3();
        final Object other$invoiceUrl3 = other.getInvoiceUrl3();
        if (this$invoiceUrl3 == null ? other$invoiceUrl3 != null : !this$invoiceUrl3.equals(other$invoiceUrl3))
            return false;
        final Object this$untaxAmt3 = this.getUntaxAmt3();
        final Object other$untaxAmt3 = other.getUntaxAmt3();
        if (this$untaxAmt3 == null ? other$untaxAmt3 != null : !this$untaxAmt3.equals(other$untaxAmt3)) return false;
        final Object this$taxAmt3 = this.getTaxAmt3();
        final Object other$taxAmt3 = other.getTaxAmt3();
        if (this$taxAmt3 == null ? other$taxAmt3 != null : !this$taxAmt3.equals(other$taxAmt3)) return false;
        final Object this$amt3 = this.getAmt3();
        final Object other$amt3 = other.getAmt3();
        if (this$amt3 == null ? other$amt3 != null : !this$amt3.equals(other$amt3)) return false;
        final Object this$applyNo3 = this.getApplyNo3();
        final Object other$applyNo3 = other.getApplyNo3();
        if (this$applyNo3 == null ? other$applyNo3 != null : !this$applyNo3.equals(other$applyNo3)) return false;
        final Object this$applyDate3 = this.getApplyDate3();
        final Object other$applyDate3 = other.getApplyDate3();
        if (this$applyDate3 == null ? other$applyDate3 != null : !this$applyDate3.equals(other$applyDate3))
            return false;
        final Object this$applyAmt3 = this.getApplyAmt3();
        final Object other$applyAmt3 = other.getApplyAmt3();
        if (this$applyAmt3 == null ? other$applyAmt3 != null : !this$applyAmt3.equals(other$applyAmt3)) return false;
        final Object this$billStatus3 = this.getBillStatus3();
        final Object other$billStatus3 = other.getBillStatus3();
        if (this$billStatus3 == null ? other$billStatus3 != null : !this$billStatus3.equals(other$billStatus3))
            return false;
        final Object this$billStatusDescr3 = this.getBillStatusDescr3();
        final Object other$billStatusDescr3 = other.getBillStatusDescr3();
        if (this$billStatusDescr3 == null ? other$billStatusDescr3 != null : !this$billStatusDescr3.equals(other$billStatusDescr3))
            return false;
        final Object this$invoiceType3 = this.getInvoiceType3();
        final Object other$invoiceType3 = other.getInvoiceType3();
        if (this$invoiceType3 == null ? other$invoiceType3 != null : !this$invoiceType3.equals(other$invoiceType3))
            return false;
        final Object this$invoiceTypeDescr3 = this.getInvoiceTypeDescr3();
        final Object other$invoiceTypeDescr3 = other.getInvoiceTypeDescr3();
        if (this$invoiceTypeDescr3 == null ? other$invoiceTypeDescr3 != null : !this$invoiceTypeDescr3.equals(other$invoiceTypeDescr3))
            return false;
        final Object this$invoiceClasses3 = this.getInvoiceClasses3();
        final Object other$invoiceClasses3 = other.getInvoiceClasses3();
        if (this$invoiceClasses3 == null ? other$invoiceClasses3 != null : !this$invoiceClasses3.equals(other$invoiceClasses3))
            return false;
        final Object this$invoiceClassesDescr3 = this.getInvoiceClassesDescr3();
        final Object other$invoiceClassesDescr3 = other.getInvoiceClassesDescr3();
        if (this$invoiceClassesDescr3 == null ? other$invoiceClassesDescr3 != null : !this$invoiceClassesDescr3.equals(other$invoiceClassesDescr3))
            return false;
        final Object this$invoceName3 = this.getInvoceName3();
        final Object other$invoceName3 = other.getInvoceName3();
        if (this$invoceName3 == null ? other$invoceName3 != null : !this$invoceName3.equals(other$invoceName3))
            return false;
        final Object this$taxNo3 = this.getTaxNo3();
        final Object other$taxNo3 = other.getTaxNo3();
        if (this$taxNo3 == null ? other$taxNo3 != null : !this$taxNo3.equals(other$taxNo3)) return false;
        final Object this$address3 = this.getAddress3();
        final Object other$address3 = other.getAddress3();
        if (this$address3 == null ? other$address3 != null : !this$address3.equals(other$address3)) return false;
        final Object this$phone3 = this.getPhone3();
        final Object other$phone3 = other.getPhone3();
        if (this$phone3 == null ? other$phone3 != null : !this$phone3.equals(other$phone3)) return false;
        final Object this$bankName3 = this.getBankName3();
        final Object other$bankName3 = other.getBankName3();
        if (this$bankName3 == null ? other$bankName3 != null : !this$bankName3.equals(other$bankName3)) return false;
        // Reached only when all 72 pairs matched, counting pairs where both sides are null. Two
        // newly created instances are therefore equal.
        return true;
    }

    /**
     * Returns true for this class and for any subclass. equals calls it on the other object so
     * that a subclass can narrow equality by overriding it, and a subclass that adds its own
     * fields to equals needs to override it for the two sides to agree.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof InvoiceReturnSaleInvoiceInfoRspBO;
    }

    /**
     * Folds all 72 fields in the same order that equals uses, so objects that are equal under
     * equals always get the same hash. Each step multiplies the running result by 59 and adds the
     * field's hash, or 43 when the field is null.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts at 1. With invoiceNo1 and invoiceCode1 both null, the result goes 1*59+43 = 102,
        // then 102*59+43 = 6061, and so on through all 72 fields.
        int result = 1;
        final Object $invoiceNo1 = this.getInvoiceNo1();
        // int arithmetic wraps on overflow without any error, which happens after a few fields.
        // Only whether two results are equal matters, not their size or sign.
        result = result * PRIME + ($invoiceNo1 == null ? 43 : $invoiceNo1.hashCode());
        final Object $invoiceCode1 = this.getInvoiceCode1();
        result = result * PRIME + ($invoiceCode1 == null ? 43 : $invoiceCode1.hashCode());
        final Object $invoiceDate1 = this.getInvoiceDate1();
        // Date.hashCode is derived from the millisecond value, so mutating a stored Date changes
        // this result.
        result = result * PRIME + ($invoiceDate1 == null ? 43 : $invoiceDate1.hashCode());
        final Object $invoiceStatus1 = this.getInvoiceStatus1();
        result = result * PRIME + ($invoiceStatus1 == null ? 43 : $invoiceStatus1.hashCode());
        final Object $invoiceStatusDescr1 = this.getInvoiceStatusDescr1();
        result = result * PRIME + ($invoiceStatusDescr1 == null ? 43 : $invoiceStatusDescr1.hashCode());
        final Object $electronicInvoiceName1 = this.getElectronicInvoiceName1();
        result = result * PRIME + ($electronicInvoiceName1 == null ? 43 : $electronicInvoiceName1.hashCode());
        final Object $invoiceUrl1 = this.getInvoiceUrl1();
        result = result * PRIME + ($invoiceUrl1 == null ? 43 : $invoiceUrl1.hashCode());
        final Object $untaxAmt1 = this.getUntaxAmt1();
        // BigDecimal.hashCode depends on scale, just like its equals, which keeps the two
        // consistent: 5.0 and 5.00 hash differently.
        result = result * PRIME + ($untaxAmt1 == null ? 43 : $untaxAmt1.hashCode());
        final Object $taxAmt1 = this.getTaxAmt1();
        result = result * PRIME + ($taxAmt1 == null ? 43 : $taxAmt1.hashCode());
        final Object $amt1 = this.getAmt1();
        result = result * PRIME + ($amt1 == null ? 43 : $amt1.hashCode());
        final Object $applyNo1 = this.getApplyNo1();
        result = result * PRIME + ($applyNo1 == null ? 43 : $applyNo1.hashCode());
        final Object $applyDate1 = this.getApplyDate1();
        result = result * PRIME + ($applyDate1 == null ? 43 : $applyDate1.hashCode());
        final Object $applyAmt1 = this.getApplyAmt1();
        result = result * PRIME + ($applyAmt1 == null ? 43 : $applyAmt1.hashCode());
        final Object $billStatus1 = this.getBillStatus1();
        result = result * PRIME + ($billStatus1 == null ? 43 : $billStatus1.hashCode());
        final Object $billStatusDescr1 = this.getBillStatusDescr1();
        result = result * PRIME + ($billStatusDescr1 == null ? 43 : $billStatusDescr1.hashCode());
        final Object $invoiceType1 = this.getInvoiceType1();
        result = result * PRIME + ($invoiceType1 == null ? 43 : $invoiceType1.hashCode());
        final Object $invoiceTypeDescr1 = this.getInvoiceTypeDescr1();
        result = result * PRIME + ($invoiceTypeDescr1 == null ? 43 : $invoiceTypeDescr1.hashCode());
        final Object $invoiceClasses1 = this.getInvoiceClasses1();
        result = result * PRIME + ($invoiceClasses1 == null ? 43 : $invoiceClasses1.hashCode());
        final Object $invoiceClassesDescr1 = this.getInvoiceClassesDescr1();
        result = result * PRIME + ($invoiceClassesDescr1 == null ? 43 : $invoiceClassesDescr1.hashCode());
        final Object $invoceName1 = this.getInvoceName1();
        result = result * PRIME + ($invoceName1 == null ? 43 : $invoceName1.hashCode());
        final Object $taxNo1 = this.getTaxNo1();
        result = result * PRIME + ($taxNo1 == null ? 43 : $taxNo1.hashCode());
        final Object $address1 = this.getAddress1();
        result = result * PRIME + ($address1 == null ? 43 : $address1.hashCode());
        final Object $phone1 = this.getPhone1();
        result = result * PRIME + ($phone1 == null ? 43 : $phone1.hashCode());
        final Object $bankName1 = this.getBankName1();
        result = result * PRIME + ($bankName1 == null ? 43 : $bankName1.hashCode());
        // The hash depends on position. The same values placed in slot 2 instead of slot 1 are
        // multiplied by a different power of 59 and usually give a different hash, just as equals
        // treats slots as positions.
        final Object $invoiceNo2 = this.getInvoiceNo2();
        result = result * PRIME + ($invoiceNo2 == null ? 43 : $invoiceNo2.hashCode());
        final Object $invoiceCode2 = this.getInvoiceCode2();
        result = result * PRIME + ($invoiceCode2 == null ? 43 : $invoiceCode2.hashCode());
        final Object $invoiceDate2 = this.getInvoiceDate2();
        result = result * PRIME + ($invoiceDate2 == null ? 43 : $invoiceDate2.hashCode());
        final Object $invoiceStatus2 = this.getInvoiceStatus2();
        result = result * PRIME + ($invoiceStatus2 == null ? 43 : $invoiceStatus2.hashCode());
        final Object $invoiceStatusDescr2 = this.getInvoiceStatusDescr2();
        result = result * PRIME + ($invoiceStatusDescr2 == null ? 43 : $invoiceStatusDescr2.hashCode());
        final Object $electronicInvoiceName2 = this.getElectronicInvoiceName2();
        result = result * PRIME + ($electronicInvoiceName2 == null ? 43 : $electronicInvoiceName2.hashCode());
        final Object $invoiceUrl2 = this.getInvoiceUrl2();
        result = result * PRIME + ($invoiceUrl2 == null ? 43 : $invoiceUrl2.hashCode());
        final Object $untaxAmt2 = this.getUntaxAmt2();
        result = result * PRIME + ($untaxAmt2 == null ? 43 : $untaxAmt2.hashCode());
        final Object $taxAmt2 = this.getTaxAmt2();
        result = result * PRIME + ($taxAmt2 == null ? 43 : $taxAmt2.hashCode());
        final Object $amt2 = this.getAmt2();
        result = result * PRIME + ($amt2 == null ? 43 : $amt2.hashCode());
        final Object $applyNo2 = this.getApplyNo2();
        result = result * PRIME + ($applyNo2 == null ? 43 : $applyNo2.hashCode());
        final Object $applyDate2 = this.getApplyDate2();
        result = result * PRIME + ($applyDate2 == null ? 43 : $applyDate2.hashCode());
        final Object $applyAmt2 = this.getApplyAmt2();
        result = result * PRIME + ($applyAmt2 == null ? 43 : $applyAmt2.hashCode());
        final Object $billStatus2 = this.getBillStatus2();
        result = result * PRIME + ($billStatus2 == null ? 43 : $billStatus2.hashCode());
        final Object $billStatusDescr2 = this.getBillStatusDescr2();
        result = result * PRIME + ($billStatusDescr2 == null ? 43 : $billStatusDescr2.hashCode());
        final Object $invoiceType2 = this.getInvoiceType2();
        result = result * PRIME + ($invoiceType2 == null ? 43 : $invoiceType2.hashCode());
        final Object $invoiceTypeDescr2 = this.getInvoiceTypeDescr2();
        result = result * PRIME + ($invoiceTypeDescr2 == null ? 43 : $invoiceTypeDescr2.hashCode());
        final Object $invoiceClasses2 = this.getInvoiceClasses2();
        result = result * PRIME + ($invoiceClasses2 == null ? 43 : $invoiceClasses2.hashCode());
        final Object $invoiceClassesDescr2 = this.getInvoiceClassesDescr2();
        result = result * PRIME + ($invoiceClassesDescr2 == null ? 43 : $invoiceClassesDescr2.hashCode());
        final Object $invoceName2 = this.getInvoceName2();
        result = result * PRIME + ($invoceName2 == null ? 43 : $invoceName2.hashCode());
        final Object $taxNo2 = this.getTaxNo2();
        result = result * PRIME + ($taxNo2 == null ? 43 : $taxNo2.hashCode());
        final Object $address2 = this.getAddress2();
        result = result * PRIME + ($address2 == null ? 43 : $address2.hashCode());
        final Object $phone2 = this.getPhone2();
        result = result * PRIME + ($phone2 == null ? 43 : $phone2.hashCode());
        final Object $bankName2 = this.getBankName2();
        result = result * PRIME + ($bankName2 == null ? 43 : $bankName2.hashCode());
        // The slot-3 contributions are added last, so their fields see the fewest multiplications
        // by 59.
        final Object $invoiceNo3 = this.getInvoiceNo3();
        result = result * PRIME + ($invoiceNo3 == null ? 43 : $invoiceNo3.hashCode());
        final Object $invoiceCode3 = this.getInvoiceCode3();
        result = result * PRIME + ($invoiceCode3 == null ? 43 : $invoiceCode3.hashCode());
        final Object $invoiceDate3 = this.getInvoiceDate3();
        result = result * PRIME + ($invoiceDate3 == null ? 43 : $invoiceDate3.hashCode());
        final Object $invoiceStatus3 = this.getInvoiceStatus3();
        result = result * PRIME + ($invoiceStatus3 == null ? 43 : $invoiceStatus3.hashCode());
        final Object $invoiceStatusDescr3 = this.getInvoiceStatusDescr3();
        result = result * PRIME + ($invoiceStatusDescr3 == null ? 43 : $invoiceStatusDescr3.hashCode());
        final Object $electronicInvoiceName3 = this.getElectronicInvoiceName3();
        result = result * PRIME + ($electronicInvoiceName3 == null ? 43 : $electronicInvoiceName3.hashCode());
        final Object $invoiceUrl3 = this.getInvoiceUrl3();
        result = result * PRIME + ($invoiceUrl3 == null ? 43 : $invoiceUrl3.hashCode());
        final Object $untaxAmt3 = this.getUntaxAmt3();
        result = result * PRIME + ($untaxAmt3 == null ? 43 : $untaxAmt3.hashCode());
        final Object $taxAmt3 = this.getTaxAmt3();
        result = result * PRIME + ($taxAmt3 == null ? 43 : $taxAmt3.hashCode());
        final Object $amt3 = this.getAmt3();
        result = result * PRIME + ($amt3 == null ? 43 : $amt3.hashCode());
        final Object $applyNo3 = this.getApplyNo3();
        result = result * PRIME + ($applyNo3 == null ? 43 : $applyNo3.hashCode());
        final Object $applyDate3 = this.getApplyDate3();
        result = result * PRIME + ($applyDate3 == null ? 43 : $applyDate3.hashCode());
        final Object $applyAmt3 = this.getApplyAmt3();
        result = result * PRIME + ($applyAmt3 == null ? 43 : $applyAmt3.hashCode());
        final Object $billStatus3 = this.getBillStatus3();
        result = result * PRIME + ($billStatus3 == null ? 43 : $billStatus3.hashCode());
        final Object $billStatusDescr3 = this.getBillStatusDescr3();
        result = result * PRIME + ($billStatusDescr3 == null ? 43 : $billStatusDescr3.hashCode());
        final Object $invoiceType3 = this.getInvoiceType3();
        result = result * PRIME + ($invoiceType3 == null ? 43 : $invoiceType3.hashCode());
        final Object $invoiceTypeDescr3 = this.getInvoiceTypeDescr3();
        result = result * PRIME + ($invoiceTypeDescr3 == null ? 43 : $invoiceTypeDescr3.hashCode());
        final Object $invoiceClasses3 = this.getInvoiceClasses3();
        result = result * PRIME + ($invoiceClasses3 == null ? 43 : $invoiceClasses3.hashCode());
        final Object $invoiceClassesDescr3 = this.getInvoiceClassesDescr3();
        result = result * PRIME + ($invoiceClassesDescr3 == null ? 43 : $invoiceClassesDescr3.hashCode());
        final Object $invoceName3 = this.getInvoceName3();
        result = result * PRIME + ($invoceName3 == null ? 43 : $invoceName3.hashCode());
        final Object $taxNo3 = this.getTaxNo3();
        result = result * PRIME + ($taxNo3 == null ? 43 : $taxNo3.hashCode());
        final Object $address3 = this.getAddress3();
        result = result * PRIME + ($address3 == null ? 43 : $address3.hashCode());
        final Object $phone3 = this.getPhone3();
        result = result * PRIME + ($phone3 == null ? 43 : $phone3.hashCode());
        final Object $bankName3 = this.getBankName3();
        result = result * PRIME + ($bankName3 == null ? 43 : $bankName3.hashCode());
        // Every field is read at call time and no hash is cached, so the value follows any later
        // setter call.
        return result;
    }

    /**
     * Builds one string with every field as name=value in declaration order, calling each getter
     * once. Null fields print as null, and Date fields use Date.toString, which renders in the
     * JVM's default time zone. BigDecimal fields use BigDecimal.toString, which can switch to
     * exponent form, such as 1E+3, for some scales.
     */
    @Override
    public String toString() {
        // The result includes address, phone, taxNo and bankName for every slot, so it carries all
        // the party details wherever it is logged. It is long, with 72 name=value pairs, even when
        // every field is null.
        return "InvoiceReturnSaleInvoiceInfoRspBO(invoiceNo1=" + this.getInvoiceNo1() + ", invoiceCode1=" + this.getInvoiceCode1() + ", invoiceDate1=" + this.getInvoiceDate1() + ", invoiceStatus1=" + this.getInvoiceStatus1() + ", invoiceStatusDescr1=" + this.getInvoiceStatusDescr1() + ", electronicInvoiceName1=" + this.getElectronicInvoiceName1() + ", invoiceUrl1=" + this.getInvoiceUrl1() + ", untaxAmt1=" + this.getUntaxAmt1() + ", taxAmt1=" + this.getTaxAmt1() + ", amt1=" + this.getAmt1() + ", applyNo1=" + this.getApplyNo1() + ", applyDate1=" + this.getApplyDate1() + ", applyAmt1=" + this.getApplyAmt1() + ", billStatus1=" + this.getBillStatus1() + ", billStatusDescr1=" + this.getBillStatusDescr1() + ", invoiceType1=" + this.getInvoiceType1() + ", invoiceTypeDescr1=" + this.getInvoiceTypeDescr1() + ", invoiceClasses1=" + this.getInvoiceClasses1() + ", invoiceClassesDescr1=" + this.getInvoiceClassesDescr1() + ", invoceName1=" + this.getInvoceName1() + ", taxNo1=" + this.getTaxNo1() + ", address1=" + this.getAddress1() + ", phone1=" + this.getPhone1() + ", bankName1=" + this.getBankName1() + ", invoiceNo2=" + this.getInvoiceNo2() + ", invoiceCode2=" + this.getInvoiceCode2() + ", invoiceDate2=" + this.getInvoiceDate2() + ", invoiceStatus2=" + this.getInvoiceStatus2() + ", invoiceStatusDescr2=" + this.getInvoiceStatusDescr2() + ", electronicInvoiceName2=" + this.getElectronicInvoiceName2() + ", invoiceUrl2=" + this.getInvoiceUrl2() + ", untaxAmt2=" + this.getUntaxAmt2() + ", taxAmt2=" + this.getTaxAmt2() + ", amt2=" + this.getAmt2() + ", applyNo2=" + this.getApplyNo2() + ", applyDate2=" + this.getApplyDate2() + ", applyAmt2=" + this.getApplyAmt2() + ", billStatus2=" + this.getBillStatus2() + ", billStatusDescr2=" + this.getBillStatusDescr2() + ", invoiceType2=" + this.getInvoiceType2() + ", invoiceTypeDescr2=" + this.getInvoiceTypeDescr2() + ", invoiceClasses2=" + this.getInvoiceClasses2() + ", invoiceClassesDescr2=" + this.getInvoiceClassesDescr2() + ", invoceName2=" + this.getInvoceName2() + ", taxNo2=" + this.getTaxNo2() + ", address2=" + this.getAddress2() + ", phone2=" + this.getPhone2() + ", bankName2=" + this.getBankName2() + ", invoiceNo3=" + this.getInvoiceNo3() + ", invoiceCode3=" + this.getInvoiceCode3() + ", invoiceDate3=" + this.getInvoiceDate3() + ", invoiceStatus3=" + this.getInvoiceStatus3() + ", invoiceStatusDescr3=" + this.getInvoiceStatusDescr3() + ", electronicInvoiceName3=" + this.getElectronicInvoiceName3() + ", invoiceUrl3=" + this.getInvoiceUrl3() + ", untaxAmt3=" + this.getUntaxAmt3() + ", taxAmt3=" + this.getTaxAmt3() + ", amt3=" + this.getAmt3() + ", applyNo3=" + this.getApplyNo3() + ", applyDate3=" + this.getApplyDate3() + ", applyAmt3=" + this.getApplyAmt3() + ", billStatus3=" + this.getBillStatus3() + ", billStatusDescr3=" + this.getBillStatusDescr3() + ", invoiceType3=" + this.getInvoiceType3() + ", invoiceTypeDescr3=" + this.getInvoiceTypeDescr3() + ", invoiceClasses3=" + this.getInvoiceClasses3() + ", invoiceClassesDescr3=" + this.getInvoiceClassesDescr3() + ", invoceName3=" + this.getInvoceName3() + ", taxNo3=" + this.getTaxNo3() + ", address3=" + this.getAddress3() + ", phone3=" + this.getPhone3() + ", bankName3=" + this.getBankName3() + ")";
    }
}
