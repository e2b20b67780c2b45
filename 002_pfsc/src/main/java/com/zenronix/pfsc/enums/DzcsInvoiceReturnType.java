/*
 * Maps the two-digit invoice return reason codes "01" to "05" to constants under the group
 * "DZCS_INVOICE_RETURN_TYPE". It provides lookup by code and the shared enum contract.
 */
package com.zenronix.pfsc.enums;

/**
 * 退票类型
 */
public enum DzcsInvoiceReturnType implements BaseEnums{

    INVOICE_NAME_WRONG("01","发票抬头有误"),
    INVOICE_TYPE_WRONG("02","发票类型有误"),
    BROKEN("03","票面破损"),
    ELECTRONIC_2_PAPER("04","电子发票换纸质发票"),
    REFUND("05","退货退款");

    private String groupName = "DZCS_INVOICE_RETURN_TYPE";

    private String code;

    private String codeDescr;

    DzcsInvoiceReturnType(String code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    public String getCode(){
        return code;
    }
    public static DzcsInvoiceReturnType getInstance(String code) {
        // Matching is exact string equality, so "1" does not find "01"; an unknown code or null
        // returns null.
        for (DzcsInvoiceReturnType o : DzcsInvoiceReturnType.values()) {
            if (o.getCode().equals(code)) {
                return o;
            }
        }
        return null;
    }

    @Override
    public String getGroupName() {
        return groupName;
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
