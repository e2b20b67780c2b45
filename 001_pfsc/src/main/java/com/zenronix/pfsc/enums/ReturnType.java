/*
 * Lists the same five return reasons and codes "01" to "05" as InvoiceReturnType, but under group
 * RETURN_TYPE and with REFUND where that enum has RETURN.
 */
package com.zenronix.pfsc.enums;

/**
 * @description: 退票类型
 **/
public enum ReturnType implements BaseEnums {

    INVOICE_NAME_WRONG("01", "发票抬头有误"),
    INVOICE_TYPE_WRONG("02", "发票类型有误"),
    BROKEN("03", "票面破损"),
    ELECTRONIC_2_PAPER("04", "电子发票换纸质发票"),
    REFUND("05", "退货退款");

    private String groupName = "RETURN_TYPE";
    private String code;
    private String codeDescr;

    ReturnType(String code, String codeDescr) {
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
     * Two-digit codes must match exactly: "05" gives REFUND, but "5" or null gives null.
     */
    public static ReturnType getInstance(String code) {
        for (ReturnType o : ReturnType.values()) {
            if (o.getCode().equals(code)) {
                return o;
            }
        }
        return null;
    }

    @Override
    public String getCodeAsString() {
        return code;
    }

    @Override
    public String getDescr() {
        return codeDescr;
    }
}
