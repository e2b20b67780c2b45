/*
 * Fixed set of two-digit transaction-type codes "01" to "03", each paired with a display
 * description and exposed through the BaseEnums getters; getInstance turns a stored code back into
 * its constant.
 */
package com.zenronix.pfsc.core.enums;

public enum AdvanceReceiveTransactionType implements BaseEnums{
    BANK_PUSH_RECEIVE("01", "自动收款"),
    MANUAL_RECEIVE("02", "手工收款"),
    BATCH_RECEIVE("03", "批量导入")
    ;

    private String code;
    private String codeDescr;

    AdvanceReceiveTransactionType(String code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    public String getCode() {
        return code;
    }

    public String getCodeDescr() {
        return codeDescr;
    }

    /**
     * Scans values() in declaration order and compares codes exactly, so "1" does not match "01";
     * an unknown or null code returns null.
     */
    public static AdvanceReceiveTransactionType getInstance(String code){
        for (AdvanceReceiveTransactionType transactionType : AdvanceReceiveTransactionType.values()) {
            if (transactionType.getCode().equals(code)) {
                return transactionType;
            }
        }
        return null;
    }

    @Override
    public String getGroupName() {
        // This set has no group name, so null is returned here.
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
