/*
 * Three receipt transaction types, each holding a two-digit string code and a Chinese label;
 * getInstance turns a stored code back into its constant, and the BaseEnums overrides return that
 * code and label, with no group name.
 */
package com.zenronix.pfsc.enums;

public enum AdvanceReceiveTransactionType implements BaseEnums {
    /**
     * 自动收款
     */
    BANK_PUSH_RECEIVE("01", "自动收款"),
    /**
     * 手工收款
     */
    MANUAL_RECEIVE("02", "手工收款"),
    /**
     * 批量导入
     */
    BATCH_RECEIVE("03", "批量导入");

    private String code;
    private String codeDescr;

    private AdvanceReceiveTransactionType(String code, String codeDescr) {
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
     * Searches values() in order: "03" returns BATCH_RECEIVE, while "04" or null matches nothing
     * and returns null, so callers must check the result.
     */
    public static AdvanceReceiveTransactionType getInstance(String code) {
        AdvanceReceiveTransactionType[] values;
        int length = (values = values()).length;
        for (int i = 0; i < length; i++) {
            AdvanceReceiveTransactionType tmp = values[i];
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
