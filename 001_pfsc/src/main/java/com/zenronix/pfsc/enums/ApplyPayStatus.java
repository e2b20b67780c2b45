/*
 * Five payment statuses with two-digit codes "01" to "05", all sharing the group name PAY_STATUS;
 * getInstance maps a code to its constant, and the BaseEnums overrides return the group, code and
 * label.
 */
package com.zenronix.pfsc.enums;

public enum ApplyPayStatus implements BaseEnums {

    APPLYING("01", "付款中"),
    FAILED("02", "作废"),
    PAY_CONFIRMED("03", "已确认付款"),
    SUCCESS("04", "付款失败"),
    SUCCESS_PIDNG("05","付款成功待确认");
    /**
     * Every constant gets this same value, because the initializer runs for each constant and the
     * constructor never sets it.
     */
    private String groupName = "PAY_STATUS";
    private String code;
    private String codeDescr;

    private ApplyPayStatus(String code, String codeDescr) {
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
     * Compares with equals, so an unknown, padded or null code returns null.
     */
    public static ApplyPayStatus getInstance(String code) {
        ApplyPayStatus[] values;
        int length = (values = values()).length;
        for (int i = 0; i < length; i++) {
            ApplyPayStatus tmp = values[i];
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
