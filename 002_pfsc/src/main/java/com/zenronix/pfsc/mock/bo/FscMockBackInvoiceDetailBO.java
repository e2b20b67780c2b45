/*
 * Describes one invoiced line returned under FscMockBackInvoiceBO.detail, holding quantity and
 * money values as BigDecimal and the line number as a Long, with plain accessors and a
 * field-by-field toString.
 */
package com.zenronix.pfsc.mock.bo;

import java.io.Serializable;
import java.math.BigDecimal;

public class FscMockBackInvoiceDetailBO implements Serializable {
    private static final long serialVersionUID = -4626398273550297875L;

    private String order_no;
    /**
     * lines_number is a boxed Long and may be null; nothing here checks that line numbers are
     * unique or sequential.
     */
    private Long lines_number;
    private String materiel_name;
    private String materiel_standard;
    private String materiel_unit;
    /**
     * The BigDecimal fields keep the scale they are given, so equals treats 0.16 and 0.160 as
     * different; use compareTo to test numeric equality.
     */
    private BigDecimal quantity;
    private BigDecimal amount;
    private BigDecimal tax;
    /**
     * No check ties tax to amount times tax_rate: amount 100.00 multiplied by tax_rate 0.16 gives
     * 16.0000, but tax holds only what was set.
     */
    private BigDecimal tax_rate;
    /**
     * tax_class_code stays a String, so leading zeros survive, unlike in the numeric fields above.
     */
    private String tax_class_code;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public Long getLines_number() {
        return lines_number;
    }

    public void setLines_number(Long lines_number) {
        this.lines_number = lines_number;
    }

    public String getMateriel_name() {
        return materiel_name;
    }

    public void setMateriel_name(String materiel_name) {
        this.materiel_name = materiel_name;
    }

    public String getMateriel_standard() {
        return materiel_standard;
    }

    public void setMateriel_standard(String materiel_standard) {
        this.materiel_standard = materiel_standard;
    }

    public String getMateriel_unit() {
        return materiel_unit;
    }

    public void setMateriel_unit(String materiel_unit) {
        this.materiel_unit = materiel_unit;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getTax() {
        return tax;
    }

    public void setTax(BigDecimal tax) {
        this.tax = tax;
    }

    public BigDecimal getTax_rate() {
        return tax_rate;
    }

    public void setTax_rate(BigDecimal tax_rate) {
        this.tax_rate = tax_rate;
    }

    public String getTax_class_code() {
        return tax_class_code;
    }

    public void setTax_class_code(String tax_class_code) {
        this.tax_class_code = tax_class_code;
    }

    @Override
    public String toString() {
        // BigDecimal fields print through BigDecimal.toString, which can use exponent form, so new
        // BigDecimal("1E+3") prints as 1E+3 rather than 1000. String fields are quoted and numbers
        // are not.
        return "FscMockBackInvoiceDetailBO{" +
                "order_no='" + order_no + '\'' +
                ", lines_number=" + lines_number +
                ", materiel_name='" + materiel_name + '\'' +
                ", materiel_standard='" + materiel_standard + '\'' +
                ", materiel_unit='" + materiel_unit + '\'' +
                ", quantity=" + quantity +
                ", amount=" + amount +
                ", tax=" + tax +
                ", tax_rate=" + tax_rate +
                ", tax_class_code='" + tax_class_code + '\'' +
                '}';
    }
}
