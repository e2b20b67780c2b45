/*
 * VAT invoice types keyed by the Integer codes 1 and 2 rather than by strings; getInstance maps an
 * Integer back to its constant, and getCodeAsString renders the code as text.
 */
package com.zenronix.pfsc.core.enums;
import com.zenronix.pfsc.enums.BaseEnums;

/**
 * @description: 发票类型
 **/
public enum InvoiceType implements BaseEnums {
    NORMAL(1, "增值税普通发票"),
    SPECIAL(2, "增值税专用发票"),
    ;

    private String groupName;
    private Integer code;
    private String codeDescr;

    InvoiceType(Integer code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    @Override
    public String getGroupName() {
        return groupName;
    }

    public Integer getCode() {
        return code;
    }

    public String getCodeDescr() {
        return codeDescr;
    }

    /**
     * Integer.equals compares values, so getInstance(2) gives SPECIAL; a null or unlisted code
     * returns null.
     */
    public static InvoiceType getInstance(Integer code) {
        for (InvoiceType o : InvoiceType.values()) {
            if (o.getCode().equals(code)) {
                return o;
            }
        }
        return null;
    }

    @Override
    public String getCodeAsString() {
        // Converts the Integer to its decimal text, so NORMAL yields "1".
        return "" + code;
    }

    @Override
    public String getDescr() {
        return codeDescr;
    }


}
