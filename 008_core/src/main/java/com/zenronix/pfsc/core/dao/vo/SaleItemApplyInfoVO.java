/*
 * Extends SaleItemApplyInfo with five extra values: apply numbers, an applied amount and quantity,
 * a previous status and invoice numbers, kept as plain mutable fields behind getters and setters.
 * Equality and hashing first defer to the superclass and then check each added field with
 * null-aware comparisons, so two instances match only when the inherited check and all five fields
 * agree.
 */
package com.zenronix.pfsc.core.dao.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class SaleItemApplyInfoVO extends SaleItemApplyInfo implements Serializable {

    /**
     * A fixed serialVersionUID lets serialized instances still deserialize after recompiles, as
     * long as the field layout stays compatible.
     */
    private static final long serialVersionUID = -184847473738L;

    private List<String> applyNoList;

    private BigDecimal amountApplied;

    private BigDecimal quantityApplied;

    private String oldStatus;

    private List<String> invoiceList;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SaleItemApplyInfoVO)) return false;
        final SaleItemApplyInfoVO other = (SaleItemApplyInfoVO) o;
        // Asks the other object whether it accepts this type, so a subclass that overrides
        // canEqual can refuse to equal a plain instance and keep equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$applyNoList = this.getApplyNoList();
        final Object other$applyNoList = other.getApplyNoList();
        if (this$applyNoList == null ? other$applyNoList != null : !this$applyNoList.equals(other$applyNoList))
            return false;
        final Object this$amountApplied = this.getAmountApplied();
        final Object other$amountApplied = other.getAmountApplied();
        // BigDecimal.equals also compares scale, so amounts of 1.0 and 1.00 make two otherwise
        // identical objects unequal; the same holds for quantityApplied.
        if (this$amountApplied == null ? other$amountApplied != null : !this$amountApplied.equals(other$amountApplied))
            return false;
        final Object this$quantityApplied = this.getQuantityApplied();
        final Object other$quantityApplied = other.getQuantityApplied();
        if (this$quantityApplied == null ? other$quantityApplied != null : !this$quantityApplied.equals(other$quantityApplied))
            return false;
        final Object this$oldStatus = this.getOldStatus();
        final Object other$oldStatus = other.getOldStatus();
        if (this$oldStatus == null ? other$oldStatus != null : !this$oldStatus.equals(other$oldStatus))
            return false;
        final Object this$invoiceList = this.getInvoiceList();
        final Object other$invoiceList = other.getInvoiceList();
        if (this$invoiceList == null ? other$invoiceList != null : !this$invoiceList.equals(other$invoiceList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SaleItemApplyInfoVO;
    }

    public int hashCode() {
        final int PRIME = 59;
        // Seeds from the inherited hash, then folds in each field as result*59 plus its hash, with
        // 43 standing in for null. For example, with a seed of 0 and all five fields null, the
        // result is 43, 2580, 152263, 8983560 and finally 530030083.
        int result = super.hashCode();
        final Object $applyNoList = this.getApplyNoList();
        result = result * PRIME + ($applyNoList == null ? 43 : $applyNoList.hashCode());
        final Object $amountApplied = this.getAmountApplied();
        result = result * PRIME + ($amountApplied == null ? 43 : $amountApplied.hashCode());
        final Object $quantityApplied = this.getQuantityApplied();
        result = result * PRIME + ($quantityApplied == null ? 43 : $quantityApplied.hashCode());
        final Object $oldStatus = this.getOldStatus();
        result = result * PRIME + ($oldStatus == null ? 43 : $oldStatus.hashCode());
        final Object $invoiceList = this.getInvoiceList();
        result = result * PRIME + ($invoiceList == null ? 43 : $invoiceList.hashCode());
        return result;
    }

    public List<String> getApplyNoList() {
        return this.applyNoList;
    }

    public BigDecimal getAmountApplied() {
        return this.amountApplied;
    }

    public BigDecimal getQuantityApplied() {
        return this.quantityApplied;
    }

    public String getOldStatus() {
        return this.oldStatus;
    }

    public List<String> getInvoiceList() {
        return this.invoiceList;
    }

    /**
     * Stores the caller's list reference without copying, so later edits to that list show up here
     * and change equals and hashCode results; the same holds for setInvoiceList.
     */
    public void setApplyNoList(final List<String> applyNoList) {
        this.applyNoList = applyNoList;
    }

    public void setAmountApplied(final BigDecimal amountApplied) {
        this.amountApplied = amountApplied;
    }

    public void setQuantityApplied(final BigDecimal quantityApplied) {
        this.quantityApplied = quantityApplied;
    }

    public void setOldStatus(final String oldStatus) {
        this.oldStatus = oldStatus;
    }

    public void setInvoiceList(final List<String> invoiceList) {
        this.invoiceList = invoiceList;
    }

    public String toString() {
        // Prints only the five fields declared here; values held by the superclass are not
        // included.
        return "SaleItemApplyInfoVO(applyNoList=" + this.getApplyNoList() + ", amountApplied=" + this.getAmountApplied() + ", quantityApplied=" + this.getQuantityApplied() + ", oldStatus=" + this.getOldStatus() + ", invoiceList=" + this.getInvoiceList() + ")";
    }

}
