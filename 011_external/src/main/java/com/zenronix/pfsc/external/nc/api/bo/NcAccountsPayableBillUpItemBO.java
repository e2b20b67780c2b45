/*
 * Carries one line item's values as a mutable, serializable bean: callers fill it through the
 * setters and read it back through the getters, and nothing in the class checks, rounds or derives
 * any value. The equals, hashCode and toString methods all read every field through the getters in
 * declaration order, so they agree on which fields count. Two items are equal only when each field
 * matches, where null matches only null. The hash is built from the same fields, so equal items
 * always hash alike.
 */
package com.zenronix.pfsc.external.nc.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 应付单同步 表体项
 */
public class NcAccountsPayableBillUpItemBO implements Serializable {

    /**
     * Set explicitly so the serialized form does not depend on a hash computed from the class
     * shape. Changing this number makes streams written earlier fail to deserialize with
     * InvalidClassException. Keeping it while adding fields lets old streams still load under
     * Java's compatible-change rules, with the new fields left at their defaults.
     */
    private static final long serialVersionUID = 7806243966565992878L;
    /**购销标志*/
    private int buysellflag;
    /**合同号*/
    private  String contractno ;
    /**发票号*/
    private  String invoiceno ;
    /**本币原币合计*/
    private  java.math.BigDecimal local_money_bal ;
    /**本币金额*/
    private  java.math.BigDecimal local_money_cr ;
    /**本币不含税金额*/
    private  java.math.BigDecimal local_notax_cr ;
    /**本币税额*/
    private  java.math.BigDecimal local_tax_cr ;
    /**代方金额合计*/
    private  java.math.BigDecimal money_bal ;
    /**代方金额*/
    private  java.math.BigDecimal money_cr ;
    /**不含税金额*/
    private  java.math.BigDecimal notax_cr ;
    /**类型*/
    private  int objtype ;
    /**汇率*/
    private  java.math.BigDecimal occupationmny ;
    /**付款账户名称*/
    private  String payaccount ;
    /**收款账户名称*/
    private  String recaccount ;
    /**pk_balatype费用项目*/
    private   String pk_balatype	 ;
    /**币种*/
    private   String pk_currtype ;
    /**部门名称*/
    private   String pk_deptid ;
    /**组织*/
    private   String pk_org ;
    /**业务单号*/
    private   String purchaseorder ;
    /**摘要备注*/
    private   String scomment ;
    /**供应商名称*/
    private   String supplier ;
    /**税率*/
    private   java.math.BigDecimal taxrate ;
    /**bb20 */
    private   String def27 ;
    /**bb20*/
    private   String def28 ;
    /**bb20b */
    private   String def25 ;
    /**bb20b*/
    private   String def24 ;
    /**中文版比对字段*/
    private   String def1 ;
    /**中文版比对字段*/
    private   String def2 ;
    /**中文版比对字段*/
    private   String def3 ;
    /**中文版比对字段*/
    private   String def4 ;
    /**中文版比对字段*/
    private   String def5 ;

    /**
     * Getters hand back the stored reference as is. BigDecimal and String are immutable, so a
     * caller cannot alter the item through what it gets back. An object field never set returns
     * null, while the int getters return 0.
     */
    public int getBuysellflag() {
        return buysellflag;
    }

    public String getContractno() {
        return contractno;
    }

    public String getInvoiceno() {
        return invoiceno;
    }

    public BigDecimal getLocal_money_bal() {
        return local_money_bal;
    }

    public BigDecimal getLocal_money_cr() {
        return local_money_cr;
    }

    public BigDecimal getLocal_notax_cr() {
        return local_notax_cr;
    }

    public BigDecimal getLocal_tax_cr() {
        return local_tax_cr;
    }

    public BigDecimal getMoney_bal() {
        return money_bal;
    }

    public BigDecimal getMoney_cr() {
        return money_cr;
    }

    public BigDecimal getNotax_cr() {
        return notax_cr;
    }

    /**
     * objtype is a primitive int, like buysellflag, so an item that was never given a type reads
     * as 0 and cannot be told apart from one explicitly set to 0.
     */
    public int getObjtype() {
        return objtype;
    }

    public BigDecimal getOccupationmny() {
        return occupationmny;
    }

    public String getPayaccount() {
        return payaccount;
    }

    public String getRecaccount() {
        return recaccount;
    }

    public String getPk_balatype() {
        return pk_balatype;
    }

    public String getPk_currtype() {
        return pk_currtype;
    }

    public String getPk_deptid() {
        return pk_deptid;
    }

    public String getPk_org() {
        return pk_org;
    }

    public String getPurchaseorder() {
        return purchaseorder;
    }

    public String getScomment() {
        return scomment;
    }

    public String getSupplier() {
        return supplier;
    }

    public BigDecimal getTaxrate() {
        return taxrate;
    }

    public String getDef27() {
        return def27;
    }

    public String getDef28() {
        return def28;
    }

    public String getDef25() {
        return def25;
    }

    public String getDef24() {
        return def24;
    }

    public String getDef1() {
        return def1;
    }

    public String getDef2() {
        return def2;
    }

    public String getDef3() {
        return def3;
    }

    public String getDef4() {
        return def4;
    }

    public String getDef5() {
        return def5;
    }

    /**
     * Setters assign the argument directly, with no null, range or format check and no copy. A
     * null passed here later prints as "null" in toString and adds 43 to the hash.
     */
    public void setBuysellflag(int buysellflag) {
        this.buysellflag = buysellflag;
    }

    public void setContractno(String contractno) {
        this.contractno = contractno;
    }

    public void setInvoiceno(String invoiceno) {
        this.invoiceno = invoiceno;
    }

    /**
     * Amount setters keep the BigDecimal's scale exactly as passed. This matters because equals
     * compares amounts including scale, so storing 12.5 on one item and 12.50 on another makes the
     * two items unequal.
     */
    public void setLocal_money_bal(BigDecimal local_money_bal) {
        this.local_money_bal = local_money_bal;
    }

    public void setLocal_money_cr(BigDecimal local_money_cr) {
        this.local_money_cr = local_money_cr;
    }

    public void setLocal_notax_cr(BigDecimal local_notax_cr) {
        this.local_notax_cr = local_notax_cr;
    }

    public void setLocal_tax_cr(BigDecimal local_tax_cr) {
        this.local_tax_cr = local_tax_cr;
    }

    public void setMoney_bal(BigDecimal money_bal) {
        this.money_bal = money_bal;
    }

    public void setMoney_cr(BigDecimal money_cr) {
        this.money_cr = money_cr;
    }

    public void setNotax_cr(BigDecimal notax_cr) {
        this.notax_cr = notax_cr;
    }

    /**
     * Any int is accepted; no set of allowed type values is enforced here.
     */
    public void setObjtype(int objtype) {
        this.objtype = objtype;
    }

    public void setOccupationmny(BigDecimal occupationmny) {
        this.occupationmny = occupationmny;
    }

    public void setPayaccount(String payaccount) {
        this.payaccount = payaccount;
    }

    public void setRecaccount(String recaccount) {
        this.recaccount = recaccount;
    }

    public void setPk_balatype(String pk_balatype) {
        this.pk_balatype = pk_balatype;
    }

    public void setPk_currtype(String pk_currtype) {
        this.pk_currtype = pk_currtype;
    }

    public void setPk_deptid(String pk_deptid) {
        this.pk_deptid = pk_deptid;
    }

    public void setPk_org(String pk_org) {
        this.pk_org = pk_org;
    }

    public void setPurchaseorder(String purchaseorder) {
        this.purchaseorder = purchaseorder;
    }

    public void setScomment(String scomment) {
        this.scomment = scomment;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    /**
     * The rate is stored as given, with no bounds check, so a negative rate or a zero rate is kept
     * unchanged.
     */
    public void setTaxrate(BigDecimal taxrate) {
        this.taxrate = taxrate;
    }

    public void setDef27(String def27) {
        this.def27 = def27;
    }

    public void setDef28(String def28) {
        this.def28 = def28;
    }

    public void setDef25(String def25) {
        this.def25 = def25;
    }

    public void setDef24(String def24) {
        this.def24 = def24;
    }

    public void setDef1(String def1) {
        this.def1 = def1;
    }

    public void setDef2(String def2) {
        this.def2 = def2;
    }

    public void setDef3(String def3) {
        this.def3 = def3;
    }

    public void setDef4(String def4) {
        this.def4 = def4;
    }

    public void setDef5(String def5) {
        this.def5 = def5;
    }

    /**
     * Compares the fields one by one in declaration order and returns false at the first mismatch.
     * It reads them through the getters, so a subclass that overrides a getter changes what is
     * compared.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof is false for null, so equals(null) ends here with false and needs no separate
        // null check.
        if (!(o instanceof NcAccountsPayableBillUpItemBO)) return false;
        final NcAccountsPayableBillUpItemBO other = (NcAccountsPayableBillUpItemBO) o;
        // The reverse canEqual call keeps equals symmetric when subclasses exist. A subclass whose
        // canEqual accepts only its own type makes a plain item and that subclass instance unequal
        // whichever side the call starts from.
        if (!other.canEqual((Object) this)) return false;
        // The int flags are compared by value. The object fields that follow use a null-safe test:
        // two nulls match, and a null never matches a non-null value.
        if (this.getBuysellflag() != other.getBuysellflag()) return false;
        final Object this$contractno = this.getContractno();
        final Object other$contractno = other.getContractno();
        if (this$contractno == null ? other$contractno != null : !this$contractno.equals(other$contractno))
            return false;
        final Object this$invoiceno = this.getInvoiceno();
        final Object other$invoiceno = other.getInvoiceno();
        if (this$invoiceno == null ? other$invoiceno != null : !this$invoiceno.equals(other$invoiceno))
            return false;
        final Object this$local_money_bal = this.getLocal_money_bal();
        final Object other$local_money_bal = other.getLocal_money_bal();
        // BigDecimal.equals counts scale, so a local_money_bal of 100 against 100.00 fails here,
        // even though compareTo would call the two values equal. The same holds for every amount
        // below and for the tax rate.
        if (this$local_money_bal == null ? other$local_money_bal != null : !this$local_money_bal.equals(other$local_money_bal))
            return false;
        final Object this$local_money_cr = this.getLocal_money_cr();
        final Object other$local_money_cr = other.getLocal_money_cr();
        if (this$local_money_cr == null ? other$local_money_cr != null : !this$local_money_cr.equals(other$local_money_cr))
            return false;
        final Object this$local_notax_cr = this.getLocal_notax_cr();
        final Object other$local_notax_cr = other.getLocal_notax_cr();
        if (this$local_notax_cr == null ? other$local_notax_cr != null : !this$local_notax_cr.equals(other$local_notax_cr))
            return false;
        final Object this$local_tax_cr = this.getLocal_tax_cr();
        final Object other$local_tax_cr = other.getLocal_tax_cr();
        if (this$local_tax_cr == null ? other$local_tax_cr != null : !this$local_tax_cr.equals(other$local_tax_cr))
            return false;
        final Object this$money_bal = this.getMoney_bal();
        final Object other$money_bal = other.getMoney_bal();
        if (this$money_bal == null ? other$money_bal != null : !this$money_bal.equals(other$money_bal))
            return false;
        final Object this$money_cr = this.getMoney_cr();
        final Object other$money_cr = other.getMoney_cr();
        if (this$money_cr == null ? other$money_cr != null : !this$money_cr.equals(other$money_cr))
            return false;
        final Object this$notax_cr = this.getNotax_cr();
        final Object other$notax_cr = other.getNotax_cr();
        if (this$notax_cr == null ? other$notax_cr != null : !this$notax_cr.equals(other$notax_cr))
            return false;
        // Checks follow declaration order, which is why objtype sits among the amounts. If fields
        // are added or reordered, equals, hashCode and toString have to be kept in step.
        if (this.getObjtype() != other.getObjtype()) return false;
        final Object this$occupationmny = this.getOccupationmny();
        final Object other$occupationmny = other.getOccupationmny();
        if (this$occupationmny == null ? other$occupationmny != null : !this$occupationmny.equals(other$occupationmny))
            return false;
        final Object this$payaccount = this.getPayaccount();
        final Object other$payaccount = other.getPayaccount();
        if (this$payaccount == null ? other$payaccount != null : !this$payaccount.equals(other$payaccount))
            return false;
        final Object this$recaccount = this.getRecaccount();
        final Object other$recaccount = other.getRecaccount();
        if (this$recaccount == null ? other$recaccount != null : !this$recaccount.equals(other$recaccount))
            return false;
        final Object this$pk_balatype = this.getPk_balatype();
        final Object other$pk_balatype = other.getPk_balatype();
        if (this$pk_balatype == null ? other$pk_balatype != null : !this$pk_balatype.equals(other$pk_balatype))
            return false;
        final Object this$pk_currtype = this.getPk_currtype();
        final Object other$pk_currtype = other.getPk_currtype();
        if (this$pk_currtype == null ? other$pk_currtype != null : !this$pk_currtype.equals(other$pk_currtype))
            return false;
        final Object this$pk_deptid = this.getPk_deptid();
        final Object other$pk_deptid = other.getPk_deptid();
        if (this$pk_deptid == null ? other$pk_deptid != null : !this$pk_deptid.equals(other$pk_deptid))
            return false;
        final Object this$pk_org = this.getPk_org();
        final Object other$pk_org = other.getPk_org();
        if (this$pk_org == null ? other$pk_org != null : !this$pk_org.equals(other$pk_org))
            return false;
        final Object this$purchaseorder = this.getPurchaseorder();
        final Object other$purchaseorder = other.getPurchaseorder();
        if (this$purchaseorder == null ? other$purchaseorder != null : !this$purchaseorder.equals(other$purchaseorder))
            return false;
        final Object this$scomment = this.getScomment();
        final Object other$scomment = other.getScomment();
        if (this$scomment == null ? other$scomment != null : !this$scomment.equals(other$scomment))
            return false;
        final Object this$supplier = this.getSupplier();
        final Object other$supplier = other.getSupplier();
        if (this$supplier == null ? other$supplier != null : !this$supplier.equals(other$supplier))
            return false;
        final Object this$taxrate = this.getTaxrate();
        final Object other$taxrate = other.getTaxrate();
        // The tax rate is compared with scale too: a rate of 0.13 does not match 0.130.
        if (this$taxrate == null ? other$taxrate != null : !this$taxrate.equals(other$taxrate))
            return false;
        final Object this$def27 = this.getDef27();
        final Object other$def27 = other.getDef27();
        if (this$def27 == null ? other$def27 != null : !this$def27.equals(other$def27))
            return false;
        final Object this$def28 = this.getDef28();
        final Object other$def28 = other.getDef28();
        if (this$def28 == null ? other$def28 != null : !this$def28.equals(other$def28))
            return false;
        final Object this$def25 = this.getDef25();
        final Object other$def25 = other.getDef25();
        if (this$def25 == null ? other$def25 != null : !this$def25.equals(other$def25))
            return false;
        final Object this$def24 = this.getDef24();
        final Object other$def24 = other.getDef24();
        if (this$def24 == null ? other$def24 != null : !this$def24.equals(other$def24))
            return false;
        final Object this$def1 = this.getDef1();
        final Object other$def1 = other.getDef1();
        if (this$def1 == null ? other$def1 != null : !this$def1.equals(other$def1))
            return false;
        final Object this$def2 = this.getDef2();
        final Object other$def2 = other.getDef2();
        if (this$def2 == null ? other$def2 != null : !this$def2.equals(other$def2))
            return false;
        final Object this$def3 = this.getDef3();
        final Object other$def3 = other.getDef3();
        if (this$def3 == null ? other$def3 != null : !this$def3.equals(other$def3))
            return false;
        final Object this$def4 = this.getDef4();
        final Object other$def4 = other.getDef4();
        if (this$def4 == null ? other$def4 != null : !this$def4.equals(other$def4))
            return false;
        final Object this$def5 = this.getDef5();
        final Object other$def5 = other.getDef5();
        if (this$def5 == null ? other$def5 != null : !this$def5.equals(other$def5))
            return false;
        // Reached only when every field has matched.
        return true;
    }

    /**
     * A subclass that adds its own state would override this together with equals, so that it
     * refuses equality with plain items.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof NcAccountsPayableBillUpItemBO;
    }

    /**
     * Uses the same fields as equals, so equal items get equal hashes. Because the bean is
     * mutable, changing a field after the item has gone into a HashSet or become a HashMap key
     * leaves it filed under its old hash, and later lookups for it miss.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the next field's hash, or 43 when
        // that field is null. Integer overflow wraps silently, which does not harm hashing. For
        // example, a buysellflag of 0 gives 1*59+0 = 59, and a null contractno then gives 59*59+43
        // = 3524.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getBuysellflag();
        final Object $contractno = this.getContractno();
        result = result * PRIME + ($contractno == null ? 43 : $contractno.hashCode());
        final Object $invoiceno = this.getInvoiceno();
        result = result * PRIME + ($invoiceno == null ? 43 : $invoiceno.hashCode());
        final Object $local_money_bal = this.getLocal_money_bal();
        // BigDecimal.hashCode also depends on scale, so 1.0 and 1.00 normally hash differently.
        // This stays consistent with equals, which treats them as unequal.
        result = result * PRIME + ($local_money_bal == null ? 43 : $local_money_bal.hashCode());
        final Object $local_money_cr = this.getLocal_money_cr();
        result = result * PRIME + ($local_money_cr == null ? 43 : $local_money_cr.hashCode());
        final Object $local_notax_cr = this.getLocal_notax_cr();
        result = result * PRIME + ($local_notax_cr == null ? 43 : $local_notax_cr.hashCode());
        final Object $local_tax_cr = this.getLocal_tax_cr();
        result = result * PRIME + ($local_tax_cr == null ? 43 : $local_tax_cr.hashCode());
        final Object $money_bal = this.getMoney_bal();
        result = result * PRIME + ($money_bal == null ? 43 : $money_bal.hashCode());
        final Object $money_cr = this.getMoney_cr();
        result = result * PRIME + ($money_cr == null ? 43 : $money_cr.hashCode());
        final Object $notax_cr = this.getNotax_cr();
        result = result * PRIME + ($notax_cr == null ? 43 : $notax_cr.hashCode());
        // The primitive flag is added as its raw int value. An unset objtype therefore contributes
        // 0, the same as an explicit 0.
        result = result * PRIME + this.getObjtype();
        final Object $occupationmny = this.getOccupationmny();
        result = result * PRIME + ($occupationmny == null ? 43 : $occupationmny.hashCode());
        final Object $payaccount = this.getPayaccount();
        result = result * PRIME + ($payaccount == null ? 43 : $payaccount.hashCode());
        final Object $recaccount = this.getRecaccount();
        result = result * PRIME + ($recaccount == null ? 43 : $recaccount.hashCode());
        final Object $pk_balatype = this.getPk_balatype();
        result = result * PRIME + ($pk_balatype == null ? 43 : $pk_balatype.hashCode());
        final Object $pk_currtype = this.getPk_currtype();
        result = result * PRIME + ($pk_currtype == null ? 43 : $pk_currtype.hashCode());
        final Object $pk_deptid = this.getPk_deptid();
        result = result * PRIME + ($pk_deptid == null ? 43 : $pk_deptid.hashCode());
        final Object $pk_org = this.getPk_org();
        result = result * PRIME + ($pk_org == null ? 43 : $pk_org.hashCode());
        final Object $purchaseorder = this.getPurchaseorder();
        result = result * PRIME + ($purchaseorder == null ? 43 : $purchaseorder.hashCode());
        final Object $scomment = this.getScomment();
        result = result * PRIME + ($scomment == null ? 43 : $scomment.hashCode());
        final Object $supplier = this.getSupplier();
        result = result * PRIME + ($supplier == null ? 43 : $supplier.hashCode());
        final Object $taxrate = this.getTaxrate();
        result = result * PRIME + ($taxrate == null ? 43 : $taxrate.hashCode());
        final Object $def27 = this.getDef27();
        result = result * PRIME + ($def27 == null ? 43 : $def27.hashCode());
        final Object $def28 = this.getDef28();
        result = result * PRIME + ($def28 == null ? 43 : $def28.hashCode());
        final Object $def25 = this.getDef25();
        result = result * PRIME + ($def25 == null ? 43 : $def25.hashCode());
        final Object $def24 = this.getDef24();
        result = result * PRIME + ($def24 == null ? 43 : $def24.hashCode());
        final Object $def1 = this.getDef1();
        result = result * PRIME + ($def1 == null ? 43 : $def1.hashCode());
        final Object $def2 = this.getDef2();
        result = result * PRIME + ($def2 == null ? 43 : $def2.hashCode());
        final Object $def3 = this.getDef3();
        result = result * PRIME + ($def3 == null ? 43 : $def3.hashCode());
        final Object $def4 = this.getDef4();
        result = result * PRIME + ($def4 == null ? 43 : $def4.hashCode());
        final Object $def5 = this.getDef5();
        result = result * PRIME + ($def5 == null ? 43 : $def5.hashCode());
        // After overflow the result can be negative. Hash-based collections accept any int value.
        return result;
    }

    @Override
    public String toString() {
        // Joins every field through its getter in declaration order, and null fields print as
        // "null". Amounts print through BigDecimal.toString, which can use exponent notation such
        // as 1E+3 for values built with a negative scale.
        return "NcAccountsPayableBillUpItemBO(buysellflag=" + this.getBuysellflag() + ", contractno=" + this.getContractno() + ", invoiceno=" + this.getInvoiceno() + ", local_money_bal=" + this.getLocal_money_bal() + ", local_money_cr=" + this.getLocal_money_cr() + ", local_notax_cr=" + this.getLocal_notax_cr() + ", local_tax_cr=" + this.getLocal_tax_cr() + ", money_bal=" + this.getMoney_bal() + ", money_cr=" + this.getMoney_cr() + ", notax_cr=" + this.getNotax_cr() + ", objtype=" + this.getObjtype() + ", occupationmny=" + this.getOccupationmny() + ", payaccount=" + this.getPayaccount() + ", recaccount=" + this.getRecaccount() + ", pk_balatype=" + this.getPk_balatype() + ", pk_currtype=" + this.getPk_currtype() + ", pk_deptid=" + this.getPk_deptid() + ", pk_org=" + this.getPk_org() + ", purchaseorder=" + this.getPurchaseorder() + ", scomment=" + this.getScomment() + ", supplier=" + this.getSupplier() + ", taxrate=" + this.getTaxrate() + ", def27=" + this.getDef27() + ", def28=" + this.getDef28() + ", def25=" + this.getDef25() + ", def24=" + this.getDef24() + ", def1=" + this.getDef1() + ", def2=" + this.getDef2() + ", def3=" + this.getDef3() + ", def4=" + this.getDef4() + ", def5=" + this.getDef5() + ")";
    }
}
