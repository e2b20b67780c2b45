/*
 * Two application dimensions, by order ("00") and by item quantity ("01"); getInstance converts a
 * code to its constant, and the BaseEnums overrides return the code and label.
 */
package com.zenronix.pfsc.enums;

public enum ApplyType implements BaseEnums {

    APPLY_TYPE_ORDER("00","按订单维度"),
    APPLY_TYPE_ITEM("01","按商品数量维度");
    /**
     * Never assigned, so getGroupName returns null for both constants.
     */
    private String groupName;
    private String code;
    private String codeDescr;

    private ApplyType(String code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    @Override
    public String getGroupName() {
        return this.groupName;
    }

    public String getCode() {
        return this.code;
    }

    public String getCodeDescr() {
        return this.codeDescr;
    }

    /**
     * Compares each constant's code with equals, so "1" or "00 " does not match and returns null,
     * as does null.
     */
    public static ApplyType getInstance(String code) {
        ApplyType[] values;
        int length = (values = values()).length;
        for (int i = 0; i < length; i++) {
            ApplyType tmp = values[i];
            if (tmp.getCode().equals(code)) {
                return tmp;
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
