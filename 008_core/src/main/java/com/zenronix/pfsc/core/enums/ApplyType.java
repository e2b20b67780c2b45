/*
 * Two-code set, "00" and "01", each paired with a display description and exposed through the
 * BaseEnums getters; getInstance maps a stored code back to its constant.
 */
package com.zenronix.pfsc.core.enums;

public enum ApplyType implements BaseEnums {

    APPLY_TYPE_ORDER("00", "按订单维度"),
    APPLY_TYPE_ITEM("01", "按商品数量维度")
    ;

    /**
     * No constructor or setter assigns this field, so getGroupName returns null for both
     * constants.
     */
    private String groupName;
    private String code;
    private String codeDescr;

    ApplyType(String code, String codeDescr) {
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
     * Linear scan over values(); an unknown or null code returns null, since the constants' codes
     * are never null.
     */
    public static ApplyType getInstance(String code){
        for (ApplyType o : ApplyType.values()){
            if (o.getCode().equals(code)){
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
