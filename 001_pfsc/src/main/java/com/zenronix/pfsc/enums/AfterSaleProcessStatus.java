/*
 * Three after-sale processing states coded "00" to "02" with Chinese labels; getInstance maps a
 * stored code to its constant, and getCodeAsString and getDescr return that code and label while
 * getGroupName returns null.
 */
package com.zenronix.pfsc.enums;

public enum AfterSaleProcessStatus implements BaseEnums {
    /**
     * 未处理
     */
    NO_PROCESS("00", "未处理"),
    /**
     * 已处理
     */
    PROCESSED("01", "已处理"),
    /**
     * 处理失败
     */
    PROCESS_FAILED("02", "处理失败");

    private String code;
    private String codeDescr;

    private AfterSaleProcessStatus(String code, String codeDescr) {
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
     * Checks each constant in declaration order: "02" gives PROCESS_FAILED, whereas a blank,
     * padded or null code returns null rather than throwing.
     */
    public static AfterSaleProcessStatus getInstance(String code) {
        AfterSaleProcessStatus[] values;
        int length = (values = values()).length;
        for (int i = 0; i < length; i++) {
            AfterSaleProcessStatus tmp = values[i];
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
