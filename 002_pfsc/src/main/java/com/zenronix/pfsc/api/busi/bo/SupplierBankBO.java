/*
 * Holds one supplier's bank details as six nullable string fields with plain getters and setters,
 * and no checks on the values. Equality and hashing use all six fields, so two instances with the
 * same values match each other in hash-based collections.
 */
package com.zenronix.pfsc.api.busi.bo;

import java.io.Serializable;

public class SupplierBankBO implements Serializable {
    /**
     * Fixed so that serialized instances still deserialize across builds; change it only when the
     * field layout changes in a way that breaks compatibility.
     */
    private static final long serialVersionUID = 3401658682279692901L;
    /**
     * 供应商编码
     **/
    private String supcode;
    /**
     * 供应商名称
     **/
    private String supname;
    /**
     * 银行账号
     **/
    private String yhzh;
    /**
     * 银行户名
     **/
    private String yhhm;
    /**
     * 开户行名称
     **/
    private String khh;
    /**
     * 联行号
     **/
    private String lhh;

    public String getSupcode() {
        return this.supcode;
    }

    public String getSupname() {
        return this.supname;
    }

    public String getYhzh() {
        return this.yhzh;
    }

    public String getYhhm() {
        return this.yhhm;
    }

    public String getKhh() {
        return this.khh;
    }

    public String getLhh() {
        return this.lhh;
    }

    public void setSupcode(final String supcode) {
        this.supcode = supcode;
    }

    public void setSupname(final String supname) {
        this.supname = supname;
    }

    public void setYhzh(final String yhzh) {
        this.yhzh = yhzh;
    }

    public void setYhhm(final String yhhm) {
        this.yhhm = yhhm;
    }

    public void setKhh(final String khh) {
        this.khh = khh;
    }

    public void setLhh(final String lhh) {
        this.lhh = lhh;
    }

    /**
     * Checks the six fields in declared order and returns false at the first difference; two null
     * fields count as equal, but a null and an empty string do not.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SupplierBankBO)) {
            return false;
        }
        final SupplierBankBO other = (SupplierBankBO) o;
        // The check is asked of the other object, so a subclass that narrows canEqual also refuses
        // to equal a plain instance, which keeps equals symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$supcode = this.getSupcode();
        final Object other$supcode = other.getSupcode();
        if (this$supcode == null ? other$supcode != null : !this$supcode.equals(other$supcode)) {
            return false;
        }
        final Object this$supname = this.getSupname();
        final Object other$supname = other.getSupname();
        if (this$supname == null ? other$supname != null : !this$supname.equals(other$supname)) {
            return false;
        }
        final Object this$yhzh = this.getYhzh();
        final Object other$yhzh = other.getYhzh();
        if (this$yhzh == null ? other$yhzh != null : !this$yhzh.equals(other$yhzh)) {
            return false;
        }
        final Object this$yhhm = this.getYhhm();
        final Object other$yhhm = other.getYhhm();
        if (this$yhhm == null ? other$yhhm != null : !this$yhhm.equals(other$yhhm)) {
            return false;
        }
        final Object this$khh = this.getKhh();
        final Object other$khh = other.getKhh();
        if (this$khh == null ? other$khh != null : !this$khh.equals(other$khh)) {
            return false;
        }
        final Object this$lhh = this.getLhh();
        final Object other$lhh = other.getLhh();
        if (this$lhh == null ? other$lhh != null : !this$lhh.equals(other$lhh)) {
            return false;
        }
        return true;
    }

    /**
     * Subclasses that add fields should override this along with equals, or mixed comparisons can
     * become asymmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SupplierBankBO;
    }

    /**
     * Starts at 1, then for each field multiplies by 59 and adds that field's hash, or 43 when it
     * is null. With all fields null the steps give 102, 6061, 357642, 21100921, 1244954382, and
     * then 73452308581, which wraps in int arithmetic to 437864549.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $supcode = this.getSupcode();
        result = result * PRIME + ($supcode == null ? 43 : $supcode.hashCode());
        final Object $supname = this.getSupname();
        result = result * PRIME + ($supname == null ? 43 : $supname.hashCode());
        final Object $yhzh = this.getYhzh();
        result = result * PRIME + ($yhzh == null ? 43 : $yhzh.hashCode());
        final Object $yhhm = this.getYhhm();
        result = result * PRIME + ($yhhm == null ? 43 : $yhhm.hashCode());
        final Object $khh = this.getKhh();
        result = result * PRIME + ($khh == null ? 43 : $khh.hashCode());
        final Object $lhh = this.getLhh();
        result = result * PRIME + ($lhh == null ? 43 : $lhh.hashCode());
        return result;
    }

    /**
     * Null fields print as the text "null" rather than being left out.
     */
    public String toString() {
        return "SupplierBankBO(supcode=" + this.getSupcode() + ", supname=" + this.getSupname() + ", yhzh=" + this.getYhzh() + ", yhhm=" + this.getYhhm() + ", khh=" + this.getKhh() + ", lhh=" + this.getLhh() + ")";
    }
}
