/*
 * Two after-sale message kinds, START with code "00" and FINISH with "01", each with a Chinese
 * label; getInstance resolves a code string to its constant for use with the BaseEnums accessors.
 */
package com.zenronix.pfsc.enums;

public enum AfterSaleMessageType implements BaseEnums {
    /**
     * 售后开始
     */
    START("00", "售后开始"),
    /**
     * 售后结束
     */
    FINISH("01", "售后结束");

    private String code;
    private String codeDescr;

    private AfterSaleMessageType(String code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    public String getCode() {
        return this.code;
    }

    public String getCodeDescr() {
        return this.codeDescr;
    }

    /**
     * Returns the first constant whose code equals the argument; any other string, including null,
     * gives null because String.equals(null) is false.
     */
    public static AfterSaleMessageType getInstance(String code) {
        AfterSaleMessageType[] values;
        int length = (values = values()).length;
        for (int i = 0; i < length; i++) {
            AfterSaleMessageType tmp = values[i];
            if (tmp.getCode().equals(code)) {
                return tmp;
            }
        }
        return null;
    }

    @Override
    public String getGroupName() {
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
