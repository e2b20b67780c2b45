/*
 * Maps the refund-scope codes "01", "02" and "03" to constants, with lookup by code and the shared
 * enum contract.
 */
package com.zenronix.pfsc.enums;

/**
 * 是否部分退货
 */
public enum DzcsRefundType implements BaseEnums{

    ALL_REFUND("01", "全部退货"),
    PART_REFUND("02", "部分退货"),
    NO_REFUND("03", "无退货");

    private String groupName;

    private String code;

    private String codeDescr;

    DzcsRefundType(String code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    public String getCode(){
        return code;
    }
    public static DzcsRefundType getInstance(String code) {
        // Exact string match, so "2" does not find "02"; an unknown code or null returns null.
        for (DzcsRefundType o : DzcsRefundType.values()) {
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
