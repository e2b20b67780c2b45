/*
 * Fixed set of four statuses, each pairing a two-digit string code with a Chinese label;
 * getInstance maps a stored code back to its constant, and the BaseEnums overrides expose the same
 * code and label.
 */
package com.zenronix.pfsc.enums;

public enum AdvanceReceiveStatus implements BaseEnums {
    /**
     * 待审批
     */
    PENDING_APPROVA("00", "待审批"),
    /**
     * 未生成收款单
     */
    NO_CONFIRM("01", "未生成收款单"),
    /**
     * 已生成收款单
     */
    CONFIRM("02", "已生成收款单"),
    /**
     * 无效
     */
    INVALID("99", "无效");

    private String code;
    private String codeDescr;

    private AdvanceReceiveStatus(String code, String codeDescr) {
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
     * Scans values() in declaration order and returns the first constant whose code equals the
     * argument, so "02" yields CONFIRM; an unknown code or null yields null.
     */
    public static AdvanceReceiveStatus getInstance(String code) {
        AdvanceReceiveStatus[] values;
        int length = (values = values()).length;
        for (int i = 0; i < length; i++) {
            AdvanceReceiveStatus tmp = values[i];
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
