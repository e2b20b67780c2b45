/*
 * Validity of a receipt-amount confirmation, coded "01" for valid or "02" for invalid; getInstance
 * maps a code back to its constant.
 */
package com.zenronix.pfsc.core.enums;
import com.zenronix.pfsc.enums.BaseEnums;

/**
 * 收款确认状态
 */
public enum RecAmtConfirmStatus implements BaseEnums {
    VALID("01", "有效"),
    INVALID("02", "失效"),
    ;

    private String code;
    private String codeDescr;

    RecAmtConfirmStatus(String code, String codeDescr) {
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
     * Linear exact-match lookup; null or any other code returns null.
     */
    public static RecAmtConfirmStatus getInstance(String code) {
        for(RecAmtConfirmStatus o : RecAmtConfirmStatus.values()) {
            if(o.getCode().equals(code)) {
                return o;
            }
        }
        return null;
    }

    /**
     * No group-name field exists here, so this returns null for every constant.
     */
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
