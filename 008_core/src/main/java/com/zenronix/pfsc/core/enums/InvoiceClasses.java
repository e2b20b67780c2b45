/*
 * Invoice categories, electronic or paper, stored as the one-character string codes "1" and "2"
 * within group INVOICE_CLASSES; getInstance maps a code back to its constant.
 */
package com.zenronix.pfsc.core.enums;
import com.zenronix.pfsc.enums.BaseEnums;

/**
 * @description: 发票类别枚举
 **/
public enum InvoiceClasses implements BaseEnums {
    ELECTRONIC_INVOICE("1", "电子发票"),
    PAPER_INVOICE("2", "纸质发票"),;

    private String groupName = "INVOICE_CLASSES";
    private String code;
    private String codeDescr;

    InvoiceClasses(String code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    @Override
    public String getGroupName() {
        return groupName;
    }

    public String getCode() {
        return code;
    }

    public String getCodeDescr() {
        return codeDescr;
    }

    /**
     * Exact string match, so "1" gives ELECTRONIC_INVOICE but "01" gives null.
     */
    public static InvoiceClasses getInstance(String code) {
        for (InvoiceClasses o : InvoiceClasses.values()) {
            if (o.getCode().equals(code)) {
                return o;
            }
        }
        return null;
    }

    @Override
    public String getCodeAsString() {
        // String concatenation returns the code's text unchanged, for example "2" for
        // PAPER_INVOICE.
        return "" + code;
    }

    @Override
    public String getDescr() {
        return codeDescr;
    }
}
